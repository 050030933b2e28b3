/*
 * Inflates or wraps a list-item layout whose LinearLayout root holds a RecyclerView and two
 * TextViews, and returns final references to them. Both inflate overloads end in bind, which finds
 * each child by id once, so callers read the public fields instead of searching the tree again.
 * The binding holds nothing besides these references.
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

public final class ItemMyOrderShopNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvSum;

  private ItemMyOrderShopNewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvGoods, @NonNull TextView tvMoney, @NonNull TextView tvSum) {
    this.rootView = rootView;
    this.rvGoods = rvGoods;
    this.tvMoney = tvMoney;
    this.tvSum = tvSum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed here, so the layout_* attributes on the layout's root element are not
   * applied to the inflated root.
   */
  @NonNull
  public static ItemMyOrderShopNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyOrderShopNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params for the
    // root, while this method decides separately whether to add it. A true attachToParent with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_my_order_shop_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyOrderShopNewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so breaking out of this block leaves id naming the first
    // child that was not found. Lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.rvGoods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvSum;
      TextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type throws ClassCastException here
      // instead of the missing-view error.
      return new ItemMyOrderShopNewBinding((LinearLayout) rootView, rvGoods, tvMoney, tvSum);
    }
    // For example, if rvGoods is found but tvMoney is not, id is R.id.tvMoney, and the message
    // ends with that id's full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
