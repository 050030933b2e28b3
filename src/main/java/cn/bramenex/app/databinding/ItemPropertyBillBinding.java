/*
 * Wraps the item_property_bill layout in an object exposing its LinearLayout root, a RecyclerView
 * and two TextViews as final fields. inflate builds the tree and hands it to bind, which finds
 * each child by id in order. bind returns only once all three are present; otherwise it throws an
 * exception naming the first absent id.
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

public final class ItemPropertyBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind gets it by casting the root, not by a lookup.
   */
  @NonNull
  public final LinearLayout clRoot;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMoney;

  private ItemPropertyBillBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clRoot,
      @NonNull RecyclerView list, @NonNull TextView tvDate, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.list = list;
    this.tvDate = tvDate;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPropertyBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false and, if attachToParent is true, adds the root through
   * addView, which requires a non-null parent.
   */
  @NonNull
  public static ItemPropertyBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_property_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPropertyBillBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Cast before any lookup: a root of another type fails with ClassCastException before the
      // child checks.
      LinearLayout clRoot = (LinearLayout) rootView;

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      return new ItemPropertyBillBinding((LinearLayout) rootView, clRoot, list, tvDate, tvMoney);
    }
    // If list is found but tvDate is not, id is R.id.tvDate and the message ends in
    // "cn.bramenex.app:id/tvDate"; tvMoney is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
