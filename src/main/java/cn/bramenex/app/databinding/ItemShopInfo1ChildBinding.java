/*
 * Binds the item_shop_info1_child layout, a LinearLayout root with six TextViews, to typed fields.
 * A view reaches bind either from an inflate overload or directly from the caller. bind resolves
 * ivAdd, tvOldPrice, tvPrice, tvSpaceName, tvStatus and tvSum strictly in that order and builds
 * the binding only when all six are found. The first one missing ends the search, and a
 * NullPointerException names its resource.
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

/**
 * Every field is final and non-null, so a held binding always points to the same six views until
 * it is discarded.
 */
public final class ItemShopInfo1ChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A TextView despite its prefix; the lookup in bind casts to TextView, so a different view type
   * under this id throws ClassCastException.
   */
  @NonNull
  public final TextView ivAdd;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSpaceName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSum;

  private ItemShopInfo1ChildBinding(@NonNull LinearLayout rootView, @NonNull TextView ivAdd,
      @NonNull TextView tvOldPrice, @NonNull TextView tvPrice, @NonNull TextView tvSpaceName,
      @NonNull TextView tvStatus, @NonNull TextView tvSum) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvSpaceName = tvSpaceName;
    this.tvStatus = tvStatus;
    this.tvSum = tvSum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopInfo1ChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root's placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopInfo1ChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params during inflation; adding the view happens
    // below, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_shop_info1_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopInfo1ChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Example: if the first four children resolve and tvStatus is missing, id is R.id.tvStatus at
    // the break and tvSum is never checked.
    missingId: {
      id = R.id.ivAdd;
      TextView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.tvOldPrice;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSpaceName;
      TextView tvSpaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpaceName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvSum;
      TextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new ItemShopInfo1ChildBinding((LinearLayout) rootView, ivAdd, tvOldPrice, tvPrice,
          tvSpaceName, tvStatus, tvSum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
