/*
 * Gives typed access to the eleven views of the fragment_goods_home layout. Unlike the others in
 * the same package, its root is a ConstraintLayout, so the root field, getRoot and the cast in
 * bind all use that type. inflate creates the tree and calls bind, which looks up each id in a
 * fixed order and builds the binding only when none is missing.
 */
package cn.bramenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bramenex.app.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentGoodsHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnPoints;

  @NonNull
  public final TextView btnSell;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivTxt;

  @NonNull
  public final LinearLayout llNewborn;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvShop;

  private FragmentGoodsHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnPoints, @NonNull TextView btnSell, @NonNull ImageView ivBg,
      @NonNull ImageView ivCar, @NonNull ImageView ivMessage, @NonNull ImageView ivSearch,
      @NonNull ImageView ivTxt, @NonNull LinearLayout llNewborn,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvShop) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnPoints = btnPoints;
    this.btnSell = btnSell;
    this.ivBg = ivBg;
    this.ivCar = ivCar;
    this.ivMessage = ivMessage;
    this.ivSearch = ivSearch;
    this.ivTxt = ivTxt;
    this.llNewborn = llNewborn;
    this.refreshLayout = refreshLayout;
    this.rvShop = rvShop;
  }

  /**
   * Returns the ConstraintLayout root that bind cast and stored, so callers need no cast of their
   * own.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build fitting layout params, but false keeps it
    // from attaching; addView below attaches only if asked.
    View root = inflater.inflate(R.layout.fragment_goods_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsHomeBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out to the error below.
    int id;
    // id is reassigned before each lookup so the error after the block can name the first absent
    // view. Example: with ivCar and rvShop both missing, the checks stop at ivCar, the fifth
    // lookup.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnPoints;
      TextView btnPoints = ViewBindings.findChildViewById(rootView, id);
      if (btnPoints == null) {
        break missingId;
      }

      id = R.id.btnSell;
      TextView btnSell = ViewBindings.findChildViewById(rootView, id);
      if (btnSell == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivCar;
      ImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.ivMessage;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivTxt;
      ImageView ivTxt = ViewBindings.findChildViewById(rootView, id);
      if (ivTxt == null) {
        break missingId;
      }

      id = R.id.llNewborn;
      LinearLayout llNewborn = ViewBindings.findChildViewById(rootView, id);
      if (llNewborn == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvShop;
      RecyclerView rvShop = ViewBindings.findChildViewById(rootView, id);
      if (rvShop == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout here; a layout whose top element is another type fails
      // with ClassCastException even if every child was found.
      return new FragmentGoodsHomeBinding((ConstraintLayout) rootView, btnBack, btnPoints, btnSell,
          ivBg, ivCar, ivMessage, ivSearch, ivTxt, llNewborn, refreshLayout, rvShop);
    }
    // getResourceName gives the full package:type/entry name, such as cn.bramenex.app:id/ivCar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
