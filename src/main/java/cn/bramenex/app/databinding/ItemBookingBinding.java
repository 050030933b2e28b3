/*
 * Binds the item_booking layout, a LinearLayout root with one required ImageView, ivGoodsHeader.
 * Inflation and direct binding both pass through bind, which either returns a complete binding or
 * throws naming the missing view. The fields are final, so a binding always refers to the views it
 * was created with.
 */
package cn.bramenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bramenex.app.R;

public final class ItemBookingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoodsHeader;

  private ItemBookingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGoodsHeader) {
    this.rootView = rootView;
    this.ivGoodsHeader = ivGoodsHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent for its layout params and attached only when
    // attachToParent asks for it.
    View root = inflater.inflate(R.layout.item_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingBinding bind(@NonNull View rootView) {
    int id;
    // There is a single lookup. If ivGoodsHeader is absent, the break leaves id at
    // R.id.ivGoodsHeader, and the exception reports that name.
    missingId: {
      id = R.id.ivGoodsHeader;
      ImageView ivGoodsHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsHeader == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new ItemBookingBinding((LinearLayout) rootView, ivGoodsHeader);
    }
    // The resource name, in package:type/entry form, makes the message name the missing view
    // instead of showing the numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
