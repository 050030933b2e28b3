/*
 * Gives typed access to the item_qualification layout, whose root is a single ImageView. bind
 * performs no child lookups: it exposes the root itself as ivImg, so there is no missing-id error
 * path, only a null check and the cast.
 */
package cn.bramenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bramenex.app.R;

public final class ItemQualificationBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Same object as the root, so ivImg and getRoot() return the same ImageView.
   */
  @NonNull
  public final ImageView ivImg;

  private ItemQualificationBinding(@NonNull ImageView rootView, @NonNull ImageView ivImg) {
    this.rootView = rootView;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQualificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQualificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params; attachment happens through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_qualification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQualificationBinding bind(@NonNull View rootView) {
    // With no lookups to fail, this explicit check is the only guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an ImageView.
    ImageView ivImg = (ImageView) rootView;

    return new ItemQualificationBinding((ImageView) rootView, ivImg);
  }
}
