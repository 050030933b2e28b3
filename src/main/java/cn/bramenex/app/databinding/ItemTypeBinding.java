/*
 * Binds a layout whose root is a single CheckedTextView, exposed both as rootView and as typeText;
 * bind checks for null, then casts the same root once for each field.
 */
package cn.bramenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.bramenex.community.R;

import androidx.viewbinding.ViewBinding;

public final class ItemTypeBinding implements ViewBinding {
  @NonNull
  public final CheckedTextView rootView;

  /**
   * The same object as rootView, since bind assigns the root itself here; checking or changing
   * text through either field affects the one view.
   */
  @NonNull
  public final CheckedTextView typeText;

  public ItemTypeBinding(@NonNull CheckedTextView rootView, @NonNull CheckedTextView typeText) {
    this.rootView = rootView;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup: the root is the typed view, so a root that is not a CheckedTextView throws
    // ClassCastException here.
    CheckedTextView typeText = (CheckedTextView) rootView;

    return new ItemTypeBinding((CheckedTextView) rootView, typeText);
  }
}
