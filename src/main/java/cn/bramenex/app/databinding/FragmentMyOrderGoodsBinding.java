/*
 * Binds the views of the order goods layout to typed fields through the same path: inflate builds
 * R.layout.fragment_my_order_goods, and bind looks up fourteen children by id before building the
 * binding. The vpGoods child is not stored as a view. bind first finds it, then wraps it with
 * ViewGoodsInfoHeaderBinding.bind, and the field holds that nested binding. The root is cast to
 * LinearLayout, and any missing id stops bind with an exception that names it.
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

public final class FragmentMyOrderGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FlowLayout flGoodsInfo;

  @NonNull
  public final LinearLayout llAfterSale;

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
  public final TextView tvSaleDesc;

  @NonNull
  public final TextView tvTitleTip;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  /**
   * Holds the binding returned for the vpGoods view rather than the view itself.
   */
  @NonNull
  public final ViewGoodsInfoHeaderBinding vpGoods;

  /**
   * Receives the nested binding already built by bind, so construction performs no lookups or
   * binding of its own.
   */
  private FragmentMyOrderGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull FlowLayout flGoodsInfo, @NonNull LinearLayout llAfterSale,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvBuyInfo,
      @NonNull RecyclerView rvGoodsInfo, @NonNull RecyclerView rvNorms, @NonNull TextView tvBuyTip,
      @NonNull TextView tvGoodsName, @NonNull TextView tvSaleDesc, @NonNull TextView tvTitleTip,
      @NonNull View vLine1, @NonNull View vLine2, @NonNull ViewGoodsInfoHeaderBinding vpGoods) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.flGoodsInfo = flGoodsInfo;
    this.llAfterSale = llAfterSale;
    this.refreshLayout = refreshLayout;
    this.rvBuyInfo = rvBuyInfo;
    this.rvGoodsInfo = rvGoodsInfo;
    this.rvNorms = rvNorms;
    this.tvBuyTip = tvBuyTip;
    this.tvGoodsName = tvGoodsName;
    this.tvSaleDesc = tvSaleDesc;
    this.tvTitleTip = tvTitleTip;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vpGoods = vpGoods;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no container layout params and stays detached until the caller
   * adds getRoot() somewhere.
   */
  @NonNull
  public static FragmentMyOrderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation and must be non-null when attachToParent
   * is true, because addView is then called on it.
   */
  @NonNull
  public static FragmentMyOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_order_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout; a different view makes a lookup fail or the
   * LinearLayout cast throw ClassCastException.
   */
  @NonNull
  public static FragmentMyOrderGoodsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block to the error below with its id.
    int id;
    // Lookups stop at the first null in this order, and id always holds the id just tried, so only
    // the first absent view is reported.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.flGoodsInfo;
      FlowLayout flGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (flGoodsInfo == null) {
        break missingId;
      }

      id = R.id.llAfterSale;
      LinearLayout llAfterSale = ViewBindings.findChildViewById(rootView, id);
      if (llAfterSale == null) {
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

      id = R.id.tvSaleDesc;
      TextView tvSaleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleDesc == null) {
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

      id = R.id.vLine2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // vpGoods is checked as a plain View first, so its absence is reported by this class's own
      // error with the vpGoods id.
      id = R.id.vpGoods;
      View vpGoods = ViewBindings.findChildViewById(rootView, id);
      if (vpGoods == null) {
        break missingId;
      }
      // Runs only once vpGoods has been found; an exception thrown inside the nested bind comes
      // from that call, not from the missing-id path below.
      ViewGoodsInfoHeaderBinding binding_vpGoods = ViewGoodsInfoHeaderBinding.bind(vpGoods);

      // Reached only when all fourteen lookups succeeded and the nested binding was built.
      return new FragmentMyOrderGoodsBinding((LinearLayout) rootView, btnBack, flGoodsInfo,
          llAfterSale, refreshLayout, rvBuyInfo, rvGoodsInfo, rvNorms, tvBuyTip, tvGoodsName,
          tvSaleDesc, tvTitleTip, vLine1, vLine2, binding_vpGoods);
    }
    // Converts the numeric id of the failed lookup into its resource name, so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown so that no partly bound instance ever reaches callers of inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
