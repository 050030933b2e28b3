/*
 * Keeps typed references to the fourteen child views of fragment_my_shop_sale_order_info plus its
 * LinearLayout root. Compared with the order-info binding, it adds ivHeader, the two refund amount
 * fields and tvRefundTime, and it has no tvChangeTime, tvPayTime or tvStatus, so the two bindings
 * cannot be used in place of each other. inflate builds the layout and passes its root to bind;
 * bind can also be called alone on an existing tree. bind checks the ids one after another and
 * either returns a complete binding or throws naming the first id it could not find.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Implementing ViewBinding lets generic code reach the layout root through getRoot without
 * depending on this class.
 */
public final class FragmentMyShopSaleOrderInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnInvoice;

  /**
   * Declared as ImageView, so the view that carries ivHeader in the layout must be an ImageView or
   * a subclass of it for bind to succeed.
   */
  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvActualRefundAmount;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDueRefundAmount;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvRefundTime;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; bind is the single place that creates instances, after every argument has passed its
   * null check.
   */
  private FragmentMyShopSaleOrderInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView btnInvoice, @NonNull ImageView ivHeader,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvGoods,
      @NonNull TextView tvActualRefundAmount, @NonNull TextView tvAddress,
      @NonNull TextView tvCreateTime, @NonNull TextView tvDueRefundAmount, @NonNull TextView tvNum,
      @NonNull TextView tvOrderNo, @NonNull TextView tvRefundTime, @NonNull TextView tvRemark,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnInvoice = btnInvoice;
    this.ivHeader = ivHeader;
    this.refreshLayout = refreshLayout;
    this.rvGoods = rvGoods;
    this.tvActualRefundAmount = tvActualRefundAmount;
    this.tvAddress = tvAddress;
    this.tvCreateTime = tvCreateTime;
    this.tvDueRefundAmount = tvDueRefundAmount;
    this.tvNum = tvNum;
    this.tvOrderNo = tvOrderNo;
    this.tvRefundTime = tvRefundTime;
    this.tvRemark = tvRemark;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyShopSaleOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyShopSaleOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root even when parent is given;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_my_shop_sale_order_info, parent, false);
    // parent must not be null when attachToParent is true, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyShopSaleOrderInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Every successful path leaves this block through the return, so control falls past it only
    // after one of the breaks.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnInvoice;
      TextView btnInvoice = ViewBindings.findChildViewById(rootView, id);
      if (btnInvoice == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvGoods;
      // rvGoods only has to exist; no adapter is attached here, so the caller must supply one.
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tvActualRefundAmount;
      TextView tvActualRefundAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvActualRefundAmount == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvDueRefundAmount;
      TextView tvDueRefundAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDueRefundAmount == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvRefundTime;
      TextView tvRefundTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundTime == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Casting to LinearLayout means bind rejects a root of any other type with
      // ClassCastException, even when all fourteen children are present.
      return new FragmentMyShopSaleOrderInfoBinding((LinearLayout) rootView, btnBack, btnInvoice,
          ivHeader, refreshLayout, rvGoods, tvActualRefundAmount, tvAddress, tvCreateTime,
          tvDueRefundAmount, tvNum, tvOrderNo, tvRefundTime, tvRemark, tvTime);
    }
    // If ivHeader were the first view not found, id would still hold R.id.ivHeader and the message
    // would name it; views later in the order, such as tvTime, would never have been searched.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown unchecked, so the failure also propagates out of inflate without any declared
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
