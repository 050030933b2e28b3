/*
 * Binds the fragment_shop_my_info layout to typed fields in the same way: the inflate overloads
 * build the view tree, and bind looks up each listed child by id, in declaration order, before
 * calling the private constructor. The first id not found stops the lookups and is thrown as a
 * NullPointerException naming that id's resource. The root must be a FrameLayout.
 */
package cn.bramenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bramenex.app.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentShopMyInfoBinding implements ViewBinding {
  /**
   * Holds the FrameLayout at the top of this layout; getRoot returns it with that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnOff;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivShopHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvAgentSum;

  @NonNull
  public final TextView tvBusinessEntity;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvShopName;

  /**
   * Private and called only from bind; because several arguments share ImageView or TextView
   * types, their order must match the assignments and the call in bind.
   */
  private FragmentShopMyInfoBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnOff, @NonNull ImageView ivBg, @NonNull ImageView ivShopHeader,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvGoods,
      @NonNull TextView tvAgentSum, @NonNull TextView tvBusinessEntity, @NonNull TextView tvCopy,
      @NonNull TextView tvScore, @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnOff = btnOff;
    this.ivBg = ivBg;
    this.ivShopHeader = ivShopHeader;
    this.refreshLayout = refreshLayout;
    this.rvGoods = rvGoods;
    this.tvAgentSum = tvAgentSum;
    this.tvBusinessEntity = tvBusinessEntity;
    this.tvCopy = tvCopy;
    this.tvScore = tvScore;
    this.tvShopName = tvShopName;
  }

  /**
   * Covariant return, so callers get a FrameLayout without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null. The layout is inflated with attachToRoot
   * false so the returned view is its own root, then added by hand.
   */
  @NonNull
  public static FragmentShopMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shop_my_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup result is cast to the local's declared type, so a view with a matching id but a
   * different class fails with a ClassCastException rather than being reported as missing.
   */
  @NonNull
  public static FragmentShopMyInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnBack;
      // If several ids are missing, only the first in this sequence is reported, because the block
      // is left at the first null.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnOff;
      ImageView btnOff = ViewBindings.findChildViewById(rootView, id);
      if (btnOff == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivShopHeader;
      ImageView ivShopHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivShopHeader == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvGoods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tvAgentSum;
      TextView tvAgentSum = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentSum == null) {
        break missingId;
      }

      id = R.id.tvBusinessEntity;
      TextView tvBusinessEntity = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessEntity == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // Runs only after all eleven lookups succeeded; the cast throws if rootView is not a
      // FrameLayout.
      return new FragmentShopMyInfoBinding((FrameLayout) rootView, btnBack, btnOff, ivBg,
          ivShopHeader, refreshLayout, rvGoods, tvAgentSum, tvBusinessEntity, tvCopy, tvScore,
          tvShopName);
    }
    // id still holds the id that failed; its resource name becomes part of the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
