/*
 * Gives typed access to the views of the open-shop goods info layout, which adds a message button
 * and a commit text to the set used by the my-info screen. Both inflate overloads first inflate
 * the layout root and then pass it to bind. bind checks fifteen required views in a fixed order.
 * The first one missing aborts the whole bind with an exception naming it. When all are present,
 * the header include is wrapped in its own binding, and the references are stored once in final
 * fields through the private constructor.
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

public final class FragmentGoodsShopOpenInfoBinding implements ViewBinding {
  /**
   * Layout root exposed through getRoot; bind casts the supplied view to LinearLayout, so a
   * differently typed root throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * Declared as a TextView despite the button-style name, so click handling goes through TextView
   * listeners.
   */
  @NonNull
  public final TextView btnMessage;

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
  public final TextView tvCommit;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvSaleSum;

  @NonNull
  public final TextView tvTitleTip;

  @NonNull
  public final View vLine1;

  /**
   * Holds the nested binding of the included header, not its bare view, so header children are
   * accessed through this field.
   */
  @NonNull
  public final ViewGoodsInfoHeaderBinding vpGoods;

  /**
   * Only bind calls this constructor, after each argument has been confirmed non-null.
   */
  private FragmentGoodsShopOpenInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView btnMessage, @NonNull FlowLayout flGoodsInfo,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvBuyInfo,
      @NonNull RecyclerView rvGoodsInfo, @NonNull RecyclerView rvNorms,
      @NonNull TextView tvBuyTip, @NonNull TextView tvCommit, @NonNull TextView tvGoodsName,
      @NonNull TextView tvSaleSum, @NonNull TextView tvTitleTip, @NonNull View vLine1,
      @NonNull ViewGoodsInfoHeaderBinding vpGoods) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnMessage = btnMessage;
    this.flGoodsInfo = flGoodsInfo;
    this.refreshLayout = refreshLayout;
    this.rvBuyInfo = rvBuyInfo;
    this.rvGoodsInfo = rvGoodsInfo;
    this.rvNorms = rvNorms;
    this.tvBuyTip = tvBuyTip;
    this.tvCommit = tvCommit;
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
   * Inflates with no parent: the root gets no container layout params and stays detached until
   * some caller adds it.
   */
  @NonNull
  public static FragmentGoodsShopOpenInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsShopOpenInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately passed as false: with true, LayoutInflater would return the
    // parent rather than the layout root, and bind would search the wrong tree. parent is still
    // supplied so the root's layout params are built from it.
    View root = inflater.inflate(R.layout.fragment_goods_shop_open_info, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsShopOpenInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before looking it up, so a break leaves id naming the first missing
    // view. For example, if tvCommit alone is absent, the eight lookups before it succeed and id
    // equals R.id.tvCommit. If several views are missing, only the earliest in this order is
    // reported.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById walks the children of rootView, not rootView itself, so an id on the
      // root would not be matched.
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

      id = R.id.tvCommit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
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
      // Bound only once all earlier lookups have succeeded; any exception from the nested bind
      // leaves this method unchanged.
      ViewGoodsInfoHeaderBinding binding_vpGoods = ViewGoodsInfoHeaderBinding.bind(vpGoods);

      return new FragmentGoodsShopOpenInfoBinding((LinearLayout) rootView, btnBack, btnMessage,
          flGoodsInfo, refreshLayout, rvBuyInfo, rvGoodsInfo, rvNorms, tvBuyTip, tvCommit,
          tvGoodsName, tvSaleSum, tvTitleTip, vLine1, binding_vpGoods);
    }
    // Only reached by a break; getResourceName turns the int id into a package:type/entry string,
    // so the message names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
