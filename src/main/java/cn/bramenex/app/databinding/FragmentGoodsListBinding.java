/*
 * Wraps the fragment_goods_list layout so callers reach its fifteen named child views through
 * final fields instead of repeated id lookups. Both inflate overloads build the view tree and pass
 * it to bind, the one place that looks up each child and constructs the instance. bind either
 * returns a binding with every field set or throws a NullPointerException naming the first id it
 * could not find, so callers never get a partly filled binding. The root must be a LinearLayout,
 * since bind casts it to that type and getRoot returns it as one.
 */
package cn.bramenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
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

public final class FragmentGoodsListBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnBooking;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageView ivCar;

  /**
   * Typed ConstraintLayout here, so the view carrying llBottom in this layout must be a
   * ConstraintLayout or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final LinearLayout llCart;

  @NonNull
  public final LinearLayout llShopTabs;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTotalNum;

  /**
   * Private, so instances come only from bind, which passes views it has already found; the
   * constructor itself checks nothing.
   */
  private FragmentGoodsListBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnBooking, @NonNull EditText etSearch,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull ImageView ivCar,
      @NonNull ConstraintLayout llBottom, @NonNull LinearLayout llCart,
      @NonNull LinearLayout llShopTabs, @NonNull LinearLayout llTip,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvGoods,
      @NonNull TextView tvAll, @NonNull TextView tvMoney, @NonNull TextView tvSearch,
      @NonNull TextView tvTotalNum) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnBooking = btnBooking;
    this.etSearch = etSearch;
    this.horizontalScrollView = horizontalScrollView;
    this.ivCar = ivCar;
    this.llBottom = llBottom;
    this.llCart = llCart;
    this.llShopTabs = llShopTabs;
    this.llTip = llTip;
    this.refreshLayout = refreshLayout;
    this.rvGoods = rvGoods;
    this.tvAll = tvAll;
    this.tvMoney = tvMoney;
    this.tvSearch = tvSearch;
    this.tvTotalNum = tvTotalNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root receives no layout params from a container and is never
   * attached.
   */
  @NonNull
  public static FragmentGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the inflater build layout params that suit it, while false stops the
    // inflater from attaching; attaching, if asked for, happens just below.
    View root = inflater.inflate(R.layout.fragment_goods_list, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly; the
    // one-argument overload always passes false, so its null parent is never dereferenced.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after the optional addView gives the same result, because lookups search only the
    // root's own descendants, not the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all fifteen ids; lookups run in field order and stop at
   * the first miss, so if both tvAll and tvMoney are absent the error names tvAll.
   */
  @NonNull
  public static FragmentGoodsListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnBooking;
      TextView btnBooking = ViewBindings.findChildViewById(rootView, id);
      if (btnBooking == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.ivCar;
      ImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.llBottom;
      ConstraintLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llCart;
      LinearLayout llCart = ViewBindings.findChildViewById(rootView, id);
      if (llCart == null) {
        break missingId;
      }

      id = R.id.llShopTabs;
      LinearLayout llShopTabs = ViewBindings.findChildViewById(rootView, id);
      if (llShopTabs == null) {
        break missingId;
      }

      id = R.id.llTip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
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

      id = R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvTotalNum;
      TextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if the
      // bound root is not a LinearLayout.
      return new FragmentGoodsListBinding((LinearLayout) rootView, btnBack, btnBooking, etSearch,
          horizontalScrollView, ivCar, llBottom, llCart, llShopTabs, llTip, refreshLayout, rvGoods,
          tvAll, tvMoney, tvSearch, tvTotalNum);
    }
    // The message carries the full resource name, such as "cn.bramenex.app:id/btnBack", rather
    // than the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding object exists, so a layout lacking a required id fails here rather
    // than later through a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
