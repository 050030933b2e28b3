/*
 * Binds the item_door_card2 layout, a ConstraintLayout root with two required ImageViews, ivOk and
 * ivPic. bind looks them up in that order and throws for the first one missing, so a returned
 * binding has both fields set. Both inflate overloads funnel into bind.
 */
package cn.bramenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bramenex.app.R;

public final class ItemDoorCard2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOk;

  @NonNull
  public final ImageView ivPic;

  private ItemDoorCard2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivOk,
      @NonNull ImageView ivPic) {
    this.rootView = rootView;
    this.ivOk = ivOk;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoorCard2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoorCard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but the root is attached only through the addView below
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_door_card2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoorCard2Binding bind(@NonNull View rootView) {
    int id;
    // If ivOk is missing, the break happens with id still at R.id.ivOk. If only ivPic is missing,
    // id has already moved to R.id.ivPic, so the message names ivPic.
    missingId: {
      id = R.id.ivOk;
      ImageView ivOk = ViewBindings.findChildViewById(rootView, id);
      if (ivOk == null) {
        break missingId;
      }

      id = R.id.ivPic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException.
      return new ItemDoorCard2Binding((ConstraintLayout) rootView, ivOk, ivPic);
    }
    // The resource name in package:type/entry form is appended to the fixed text of the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
