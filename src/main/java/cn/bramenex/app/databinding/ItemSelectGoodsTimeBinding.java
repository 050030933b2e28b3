/*
 * Binds the item_select_goods_time layout, a LinearLayout root with two TextViews, ivChoose and
 * tvTime, to typed fields. Both inflate overloads pass their view to bind. bind finds the two
 * children in order and builds the binding, or throws a NullPointerException naming whichever id
 * was not found first.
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

public final class ItemSelectGoodsTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A TextView here, whereas the address item's ivChoose is a CheckBox, so code shared between the
   * two lists cannot treat them alike.
   */
  @NonNull
  public final TextView ivChoose;

  @NonNull
  public final TextView tvTime;

  private ItemSelectGoodsTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView ivChoose,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivChoose = ivChoose;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectGoodsTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectGoodsTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching happens only through addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_select_goods_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectGoodsTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If ivChoose is missing, tvTime is never searched and the error reports ivChoose.
    missingId: {
      id = R.id.ivChoose;
      TextView ivChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new ItemSelectGoodsTimeBinding((LinearLayout) rootView, ivChoose, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
