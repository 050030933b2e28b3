/*
 * Holds typed references to the views of the goods-shop info layout, so callers reach them without
 * repeated id lookups. Both inflate overloads end in bind. bind looks up each required child by id
 * and stops at the first one that is absent, throwing an exception that names it. When every view
 * is found, it wraps the included header in its own binding and passes everything to the private
 * constructor. All references are final and set once, so the object reflects the view tree as it
 * was at bind time.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bramenex.app.R;
import cn.bramenex.app.view.FlowLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentGoodsShopMyInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the given view to LinearLayout,
   * so a root of any other class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FlowLayout flGoodsInfo;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvBuyInfo;

  @NonNull
  public final RecyclerView rvGoodsInfo;

  @NonNull
  public final RecyclerView rvNorms;

  @NonNull
  public final TextView tvBuyTip;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvSaleSum;

  @NonNull
  public final TextView tvTitleTip;

  @NonNull
  public final View vLine1;

  /**
   * Nested binding for the included header rather than a plain view; the header's own children are
   * reached through this object.
   */
  @NonNull
  public final ViewGoodsInfoHeaderBinding vpGoods;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found.
   */
  private FragmentGoodsShopMyInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull FlowLayout flGoodsInfo, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvBuyInfo, @NonNull RecyclerView rvGoodsInfo,
      @NonNull RecyclerView rvNorms, @NonNull TextView tvBuyTip, @NonNull TextView tvGoodsName,
      @NonNull TextView tvSaleSum, @NonNull TextView tvTitleTip, @NonNull View vLine1,
      @NonNull ViewGoodsInfoHeaderBinding vpGoods) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.flGoodsInfo = flGoodsInfo;
    this.refreshLayout = refreshLayout;
    this.rvBuyInfo = rvBuyInfo;
    this.rvGoodsInfo = rvGoodsInfo;
    this.rvNorms = rvNorms;
    this.tvBuyTip = tvBuyTip;
    this.tvGoodsName = tvGoodsName;
    this.tvSaleSum = tvSaleSum;
    this.tvTitleTip = tvTitleTip;
    this.vLine1 = vLine1;
    this.vpGoods = vpGoods;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until some caller
   * adds it to one.
   */
  @NonNull
  public static FragmentGoodsShopMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsShopMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here: with true, LayoutInflater returns the parent
    // instead of the layout root, and bind would then search the wrong tree. Passing parent still
    // lets the root's layout params be built from it.
    View root = inflater.inflate(R.layout.fragment_goods_shop_my_info, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsShopMyInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the most recent lookup, so breaking out leaves it at the first
    // view not found; e.g. if rvNorms is absent, btnBack through rvGoodsInfo were found and id
    // equals R.id.rvNorms.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById searches the children of rootView, not rootView itself, so a root
      // carrying one of these ids would not satisfy the lookup.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.flGoodsInfo;
      FlowLayout flGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (flGoodsInfo == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvBuyInfo;
      RecyclerView rvBuyInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvBuyInfo == null) {
        break missingId;
      }

      id = R.id.rvGoodsInfo;
      RecyclerView rvGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsInfo == null) {
        break missingId;
      }

      id = R.id.rvNorms;
      RecyclerView rvNorms = ViewBindings.findChildViewById(rootView, id);
      if (rvNorms == null) {
        break missingId;
      }

      id = R.id.tvBuyTip;
      TextView tvBuyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTip == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvSaleSum;
      TextView tvSaleSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleSum == null) {
        break missingId;
      }

      id = R.id.tvTitleTip;
      TextView tvTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTip == null) {
        break missingId;
      }

      id = R.id.vLine1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.vpGoods;
      View vpGoods = ViewBindings.findChildViewById(rootView, id);
      if (vpGoods == null) {
        break missingId;
      }
      // The header is bound only after every earlier lookup has succeeded; any exception thrown by
      // the nested bind propagates out of this method unchanged.
      ViewGoodsInfoHeaderBinding binding_vpGoods = ViewGoodsInfoHeaderBinding.bind(vpGoods);

      return new FragmentGoodsShopMyInfoBinding((LinearLayout) rootView, btnBack, flGoodsInfo,
          refreshLayout, rvBuyInfo, rvGoodsInfo, rvNorms, tvBuyTip, tvGoodsName, tvSaleSum,
          tvTitleTip, vLine1, binding_vpGoods);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
