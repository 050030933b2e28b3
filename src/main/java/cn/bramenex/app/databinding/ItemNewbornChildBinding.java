/*
 * Gives typed access to the five TextViews of the item_newborn_child layout, including btnBuy,
 * which is held as a TextView rather than a Button. Callers either inflate the layout through an
 * inflate overload or hand an existing root to bind; both paths end in bind, which looks up each
 * child by id and builds the holder only when all of them are present.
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

public final class ItemNewbornChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSpaceName;

  @NonNull
  public final TextView tvStatus;

  private ItemNewbornChildBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBuy,
      @NonNull TextView tvOldPrice, @NonNull TextView tvPrice, @NonNull TextView tvSpaceName,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvSpaceName = tvSpaceName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewbornChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewbornChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attachment is left to the
    // addView call below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_newborn_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewbornChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order btnBuy, tvOldPrice, tvPrice, tvSpaceName, tvStatus, and the first
    // null one stops the sequence with id still set to it.
    missingId: {
      id = R.id.btnBuy;
      // If a view with this id exists but is not a TextView, the assignment throws
      // ClassCastException rather than reaching the missing-view path.
      TextView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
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

      // The root is cast to LinearLayout only here, after every lookup has succeeded, so a root of
      // another type fails with ClassCastException instead of the missing-view exception.
      return new ItemNewbornChildBinding((LinearLayout) rootView, btnBuy, tvOldPrice, tvPrice,
          tvSpaceName, tvStatus);
    }
    // For example, if only tvSpaceName is absent, the first three lookups succeed, id holds
    // R.id.tvSpaceName, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
