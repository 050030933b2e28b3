/*
 * Binds the item_digital_card layout: a LinearLayout root with a refresh TextView, a QR ImageView
 * and an address TextView. bind requires all three, checked in that order, and throws for the
 * first one missing. Inflating through either overload goes through the same bind path, so any
 * returned binding has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bramenex.app.R;

public final class ItemDigitalCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnRefresh;

  @NonNull
  public final ImageView imgQR;

  @NonNull
  public final TextView tvAddress;

  private ItemDigitalCardBinding(@NonNull LinearLayout rootView, @NonNull TextView btnRefresh,
      @NonNull ImageView imgQR, @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.imgQR = imgQR;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDigitalCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDigitalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only consulted for layout params here; the addView below attaches the root
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_digital_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDigitalCardBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. If btnRefresh and imgQR are found but tvAddress is not,
    // id is R.id.tvAddress at the break, and the exception names tvAddress.
    missingId: {
      id = R.id.btnRefresh;
      TextView btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.imgQR;
      ImageView imgQR = ViewBindings.findChildViewById(rootView, id);
      if (imgQR == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different root type throws ClassCastException.
      return new ItemDigitalCardBinding((LinearLayout) rootView, btnRefresh, imgQR, tvAddress);
    }
    // The message uses the resource entry name, making the failing view identifiable without
    // looking up the numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
