/*
 * Binds a type-tab row whose LinearLayout root holds a TextView and a plain View. inflate creates
 * the tree and bind resolves both children by id, throwing a NullPointerException that names the
 * first one missing.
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

public final class ItemNeighborHomepageTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvType;

  /**
   * Declared as a plain View, so a view of any class under this id satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  private ItemNeighborHomepageTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvType,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.tvType = tvType;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root element's layout_* attributes are not applied to the inflated view.
   */
  @NonNull
  public static ItemNeighborHomepageTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNeighborHomepageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. addView runs when attachToParent is true and
    // throws if parent is null.
    View root = inflater.inflate(R.layout.item_neighbor_homepage_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNeighborHomepageTypeBinding bind(@NonNull View rootView) {
    int id;
    // tvType is checked before vLine. If both are absent, id still points at tvType when the block
    // is left.
    missingId: {
      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemNeighborHomepageTypeBinding((LinearLayout) rootView, tvType, vLine);
    }
    // For example, with tvType present and vLine missing, id is R.id.vLine, and the message
    // appends its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
