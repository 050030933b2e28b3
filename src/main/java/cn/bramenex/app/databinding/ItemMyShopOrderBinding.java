/*
 * Binds a shop order row under a LinearLayout root. It holds a RecyclerView for goods, a TextView
 * named btnInfo and three TextViews for count, order number and shop name. inflate creates the
 * views, and bind resolves the five children by id in order, returning the binding only when all
 * are present. The nested RecyclerView is only referenced here, so its adapter must be set by
 * whoever uses the binding.
 */
package cn.bramenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bramenex.app.R;

public final class ItemMyShopOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnInfo;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvShopName;

  private ItemMyShopOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView btnInfo,
      @NonNull RecyclerView rvGoods, @NonNull TextView tvNum, @NonNull TextView tvOrderNo,
      @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.btnInfo = btnInfo;
    this.rvGoods = rvGoods;
    this.tvNum = tvNum;
    this.tvOrderNo = tvOrderNo;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means the root element's layout_* attributes are not applied at inflation.
   */
  @NonNull
  public static ItemMyShopOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyShopOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Adding happens below when attachToParent is
    // true, and it throws if parent is null.
    View root = inflater.inflate(R.layout.item_my_shop_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyShopOrderBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups, each setting id before searching. The first that returns null breaks out,
    // leaving id on that view for the error message.
    missingId: {
      id = R.id.btnInfo;
      TextView btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.rvGoods;
      // The found view is taken as a RecyclerView by the assignment's type. A different class
      // under this id throws ClassCastException here.
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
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

      id = R.id.tvShopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though every
      // child was found.
      return new ItemMyShopOrderBinding((LinearLayout) rootView, btnInfo, rvGoods, tvNum, tvOrderNo,
          tvShopName);
    }
    // For example, if btnInfo and rvGoods resolve but tvNum does not, id is R.id.tvNum and its
    // full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
