/*
 * Binds one image cell of the feedback layout: an add button, a delete control and a picture, all
 * under a root FrameLayout. bind finds the three children in the order btnAdd, btnDel, ivPic and
 * throws a NullPointerException naming the first missing one, so a returned binding always holds
 * all three.
 */
package cn.bramenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.bramenex.community.R;

import androidx.viewbinding.ViewBinding;

public final class ItemFeedbackImageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView btnAdd;

  /**
   * Declared as a FrameLayout rather than an ImageView; bind looks it up with that type, so the
   * view with this id in the layout must be a FrameLayout.
   */
  @NonNull
  public final FrameLayout btnDel;

  @NonNull
  public final ImageView ivPic;

  public ItemFeedbackImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnAdd,
      @NonNull FrameLayout btnDel, @NonNull ImageView ivPic) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnDel = btnDel;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_feedback_image, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.btnAdd;
      ImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnDel;
      FrameLayout btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.ivPic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      return new ItemFeedbackImageBinding((FrameLayout) rootView, btnAdd, btnDel, ivPic);
    }
    // id still holds the view that failed, for example R.id.ivPic when only the picture is
    // missing, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
