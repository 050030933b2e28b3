/*
 * Wraps the item_property_bill_child layout, a LinearLayout root with two TextViews beneath it, in
 * an object holding final references to the root and both children. Both inflate overloads end in
 * bind, which casts the root and looks up the children in order. bind returns an instance only
 * when both children exist.
 */
package cn.bramenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bramenex.app.R;

public final class ItemPropertyBillChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, taken by casting the root in bind, so it can never be the missing
   * view.
   */
  @NonNull
  public final LinearLayout clRoot;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvType;

  private ItemPropertyBillChildBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clRoot, @NonNull TextView tvMoney, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.tvMoney = tvMoney;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPropertyBillChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching; only a true attachToParent adds the root, through addView, and
   * that needs a non-null parent.
   */
  @NonNull
  public static ItemPropertyBillChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_property_bill_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPropertyBillChildBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Cast first, so a root that is not a LinearLayout throws ClassCastException before tvMoney
      // or tvType is looked up.
      LinearLayout clRoot = (LinearLayout) rootView;

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemPropertyBillChildBinding((LinearLayout) rootView, clRoot, tvMoney, tvType);
    }
    // Only the first missing of tvMoney, then tvType, is named, e.g. "Missing required view with
    // ID: cn.bramenex.app:id/tvType".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
