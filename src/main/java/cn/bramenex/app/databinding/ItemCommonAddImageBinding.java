/*
 * Binds the item_common_add_image layout, a FrameLayout root holding an add ImageView, a delete
 * FrameLayout, and two ImageViews named ivPaly and ivPic. bind looks up all four in that order and
 * throws for the first one absent, so a returned binding always has every field set. Both inflate
 * overloads delegate to bind.
 */
package cn.bramenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bramenex.app.R;

public final class ItemCommonAddImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnAdd;

  /**
   * btnDel is typed as a FrameLayout, so it is a container, and code treating it as an ImageView
   * would not compile.
   */
  @NonNull
  public final FrameLayout btnDel;

  @NonNull
  public final ImageView ivPaly;

  @NonNull
  public final ImageView ivPic;

  private ItemCommonAddImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnAdd,
      @NonNull FrameLayout btnDel, @NonNull ImageView ivPaly, @NonNull ImageView ivPic) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnDel = btnDel;
    this.ivPaly = ivPaly;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonAddImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent; the root is attached only by the explicit addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_common_add_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonAddImageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching. If btnAdd and btnDel are found but ivPaly is
    // not, the break leaves id on R.id.ivPaly, and the exception names ivPaly.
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

      id = R.id.ivPaly;
      ImageView ivPaly = ViewBindings.findChildViewById(rootView, id);
      if (ivPaly == null) {
        break missingId;
      }

      id = R.id.ivPic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // The root is cast to FrameLayout and throws ClassCastException for any other root type.
      return new ItemCommonAddImageBinding((FrameLayout) rootView, btnAdd, btnDel, ivPaly, ivPic);
    }
    // getResourceName turns the failing int ID into the readable package:type/entry string used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
