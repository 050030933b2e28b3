/*
 * Binds a layout whose whole content is one ImageView; with no children to look up, bind only
 * rejects a null root and casts it, so the binding is just that view.
 */
package cn.bramenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.bramenex.community.R;

import androidx.viewbinding.ViewBinding;

public final class ItemFeedbackRecordImageBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  public ItemFeedbackRecordImageBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackRecordImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackRecordImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_feedback_record_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackRecordImageBinding bind(@NonNull View rootView) {
    // An explicit check, because the annotation alone does not stop a null argument at runtime;
    // the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not an ImageView.
    return new ItemFeedbackRecordImageBinding((ImageView) rootView);
  }
}
