/*
 * Wraps the item_appliance layout, whose root LinearLayout is the only view exposed. bind
 * therefore does no child lookups and only rejects a null root and casts it. Both inflate
 * overloads end in bind.
 */
package cn.bramenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bramenex.app.R;

public final class ItemApplianceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemApplianceBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplianceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplianceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the root is attached only by the addView below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_appliance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplianceBinding bind(@NonNull View rootView) {
    // Casting null does not throw in Java, so without this check a null root would yield a binding
    // whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // An inflated root that is not a LinearLayout throws ClassCastException here.
    return new ItemApplianceBinding((LinearLayout) rootView);
  }
}
