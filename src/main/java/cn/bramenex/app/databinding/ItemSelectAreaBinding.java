/*
 * Binds the item_select_area layout, a FrameLayout root with three children, to typed fields. Both
 * inflate overloads hand the inflated view to bind. bind resolves ivBg, ivOk and text in that
 * order and builds the binding only if all three exist. Otherwise it throws naming the first one
 * it could not find.
 */
package cn.bramenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bramenex.app.R;

public final class ItemSelectAreaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so any kind of view carrying this id satisfies the lookup.
   */
  @NonNull
  public final View ivBg;

  /**
   * Held as a TextView; a view of another type under this id fails with ClassCastException at the
   * assignment in bind.
   */
  @NonNull
  public final TextView ivOk;

  @NonNull
  public final TextView text;

  private ItemSelectAreaBinding(@NonNull FrameLayout rootView, @NonNull View ivBg,
      @NonNull TextView ivOk, @NonNull TextView text) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivOk = ivOk;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true, the parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_select_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectAreaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // On the first failed lookup the block exits with id set to that child, so text is skipped
    // when ivOk is missing.
    missingId: {
      id = R.id.ivBg;
      View ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivOk;
      TextView ivOk = ViewBindings.findChildViewById(rootView, id);
      if (ivOk == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root must be a FrameLayout, unlike the LinearLayout roots of the other item bindings.
      return new ItemSelectAreaBinding((FrameLayout) rootView, ivBg, ivOk, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
