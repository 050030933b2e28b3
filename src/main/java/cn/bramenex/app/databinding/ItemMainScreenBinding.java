/*
 * Wraps the item_main_screen layout, whose root is itself a CheckedTextView, so getRoot() and the
 * text field return the same view. inflate builds that view and bind wraps it without any id
 * lookup, so binding depends only on the root's type.
 */
package cn.bramenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bramenex.app.R;

public final class ItemMainScreenBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView text;

  private ItemMainScreenBinding(@NonNull CheckedTextView rootView, @NonNull CheckedTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the CheckedTextView itself is returned; it is attached
    // below only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_main_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainScreenBinding bind(@NonNull View rootView) {
    // Checked explicitly because no id lookup runs that would fail first; a null root raises a
    // NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails this cast with ClassCastException.
    CheckedTextView text = (CheckedTextView) rootView;

    return new ItemMainScreenBinding((CheckedTextView) rootView, text);
  }
}
