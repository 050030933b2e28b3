/*
 * Keeps typed references to the views of the fragment_my_shop_order_info layout so callers need
 * not search the tree again. An instance comes either from inflate, which builds the layout and
 * hands its root to bind, or from bind alone on a tree that already exists. bind looks up all
 * thirteen child ids in a fixed order and builds the object only when each one is found; otherwise
 * it throws with the resource name of the first missing id. The references are final and set once
 * by the private constructor, so a binding always points into the tree it was made from.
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

public final class FragmentMyShopOrderInfoBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; bind casts the incoming view to LinearLayout
   * before it is stored here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnInvoice;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvChangeTime;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private FragmentMyShopOrderInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnInvoice, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvGoods, @NonNull TextView tvAddress, @NonNull TextView tvChangeTime,
      @NonNull TextView tvCreateTime, @NonNull TextView tvNum, @NonNull TextView tvOrderNo,
      @NonNull TextView tvPayTime, @NonNull TextView tvRemark, @NonNull TextView tvStatus,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnInvoice = btnInvoice;
    this.refreshLayout = refreshLayout;
    this.rvGoods = rvGoods;
    this.tvAddress = tvAddress;
    this.tvChangeTime = tvChangeTime;
    this.tvCreateTime = tvCreateTime;
    this.tvNum = tvNum;
    this.tvOrderNo = tvOrderNo;
    this.tvPayTime = tvPayTime;
    this.tvRemark = tvRemark;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout_ attributes on the root element have no container to build LayoutParams
   * from, so prefer the three-argument form when the parent is known.
   */
  @NonNull
  public static FragmentMyShopOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyShopOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply matching LayoutParams while
    // inflate still returns the layout's own root. Passing true would return parent instead, and
    // bind would then check the wrong view.
    View root = inflater.inflate(R.layout.fragment_my_shop_order_info, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached, so if an id is missing, the root is already inside
    // parent when the exception leaves.
    return bind(root);
  }

  @NonNull
  public static FragmentMyShopOrderInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnBack;
      // findChildViewById searches the descendants of rootView, not rootView itself, and yields
      // null when none has this id. A view that has the id but is not an ImageView fails the
      // implicit cast with ClassCastException instead.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnInvoice;
      TextView btnInvoice = ViewBindings.findChildViewById(rootView, id);
      if (btnInvoice == null) {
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

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvChangeTime;
      TextView tvChangeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeTime == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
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

      id = R.id.tvPayTime;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; a root of another type throws ClassCastException
      // here even when every child was found.
      return new FragmentMyShopOrderInfoBinding((LinearLayout) rootView, btnBack, btnInvoice,
          refreshLayout, rvGoods, tvAddress, tvChangeTime, tvCreateTime, tvNum, tvOrderNo, tvPayTime,
          tvRemark, tvStatus, tvTime);
    }
    // Reached only through a break, so id is the first lookup that failed. If tvTime were absent,
    // the message would end in a name like cn.bramenex.app:id/tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor inflate forces callers to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
