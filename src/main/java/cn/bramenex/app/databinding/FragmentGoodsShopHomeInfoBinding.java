/*
 * Wraps the fragment_goods_shop_home_info layout, exposing nineteen child views as typed final
 * fields plus the vpGoods view through a nested ViewGoodsInfoHeaderBinding. Both inflate overloads
 * create the tree and pass it to bind, which checks every id in a fixed order, wraps vpGoods after
 * the others, and either builds a complete instance or throws a NullPointerException for the first
 * id not found. Because the constructor is private and only bind calls it, every field of a
 * returned binding refers to a view that was present. getRoot returns the LinearLayout the tree
 * was bound from.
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

public final class FragmentGoodsShopHomeInfoBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the view it is given to LinearLayout before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * Typed TextView, so the view under this id must be a TextView or a subclass such as Button for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final TextView btnMessage;

  @NonNull
  public final FlowLayout flGoodsInfo;

  @NonNull
  public final LinearLayout llAfterSale;

  /**
   * LinearLayout here, while the goods list binding types its llBottom as ConstraintLayout; each
   * class checks view types only against its own layout.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvBuyInfo;

  @NonNull
  public final RecyclerView rvGoodsInfo;

  @NonNull
  public final RecyclerView rvNorms;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvBuyTip;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvSaleDesc;

  @NonNull
  public final TextView tvSaleSum;

  @NonNull
  public final TextView tvTitleTip;

  /**
   * Plain View type, so any widget with this id passes, and vLine2 likewise.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  /**
   * Holds the nested binding built from the vpGoods view, not the view itself.
   */
  @NonNull
  public final ViewGoodsInfoHeaderBinding vpGoods;

  /**
   * Private, so instances come only from bind, which has already resolved every argument; the
   * constructor stores them unchecked.
   */
  private FragmentGoodsShopHomeInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView btnMessage, @NonNull FlowLayout flGoodsInfo,
      @NonNull LinearLayout llAfterSale, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llTip, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvBuyInfo, @NonNull RecyclerView rvGoodsInfo,
      @NonNull RecyclerView rvNorms, @NonNull TextView tvBuy, @NonNull TextView tvBuyTip,
      @NonNull TextView tvCar, @NonNull TextView tvGoodsName, @NonNull TextView tvSaleDesc,
      @NonNull TextView tvSaleSum, @NonNull TextView tvTitleTip, @NonNull View vLine1,
      @NonNull View vLine2, @NonNull ViewGoodsInfoHeaderBinding vpGoods) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnMessage = btnMessage;
    this.flGoodsInfo = flGoodsInfo;
    this.llAfterSale = llAfterSale;
    this.llBottom = llBottom;
    this.llTip = llTip;
    this.refreshLayout = refreshLayout;
    this.rvBuyInfo = rvBuyInfo;
    this.rvGoodsInfo = rvGoodsInfo;
    this.rvNorms = rvNorms;
    this.tvBuy = tvBuy;
    this.tvBuyTip = tvBuyTip;
    this.tvCar = tvCar;
    this.tvGoodsName = tvGoodsName;
    this.tvSaleDesc = tvSaleDesc;
    this.tvSaleSum = tvSaleSum;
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
   * Equivalent to inflating with a null parent and no attach, so the root's layout params come
   * from no container.
   */
  @NonNull
  public static FragmentGoodsShopHomeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsShopHomeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create layout params that suit it, while false keeps
    // the inflater from attaching the root itself.
    View root = inflater.inflate(R.layout.fragment_goods_shop_home_info, parent, false);
    // Only when true is the parent touched, and then it must be non-null, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups search the root's own descendants, so binding after addView finds the same views as
    // binding before it.
    return bind(root);
  }

  /**
   * Ids are checked in field order with vpGoods last; for example, if tvBuy and tvCar are both
   * absent, the lookup stops at tvBuy and the message names that one.
   */
  @NonNull
  public static FragmentGoodsShopHomeInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnMessage;
      TextView btnMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnMessage == null) {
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

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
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

      id = R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvBuyTip;
      TextView tvBuyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTip == null) {
        break missingId;
      }

      id = R.id.tvCar;
      TextView tvCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCar == null) {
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

      id = R.id.vLine2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.vpGoods;
      // Kept as a plain View because it is only passed on to the nested binding, not stored.
      View vpGoods = ViewBindings.findChildViewById(rootView, id);
      if (vpGoods == null) {
        break missingId;
      }
      // Reached only after vpGoods is found; if this nested bind throws, the exception leaves this
      // method and no FragmentGoodsShopHomeInfoBinding is built.
      ViewGoodsInfoHeaderBinding binding_vpGoods = ViewGoodsInfoHeaderBinding.bind(vpGoods);

      // All twenty lookups have succeeded here; the cast still throws ClassCastException if the
      // bound root is not a LinearLayout.
      return new FragmentGoodsShopHomeInfoBinding((LinearLayout) rootView, btnBack, btnMessage,
          flGoodsInfo, llAfterSale, llBottom, llTip, refreshLayout, rvBuyInfo, rvGoodsInfo,
          rvNorms, tvBuy, tvBuyTip, tvCar, tvGoodsName, tvSaleDesc, tvSaleSum, tvTitleTip, vLine1,
          vLine2, binding_vpGoods);
    }
    // getResourceName turns the integer id into a readable name such as
    // "cn.bramenex.app:id/tvCar" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id holds the id whose lookup failed, and the exception is
    // raised before any binding object exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
