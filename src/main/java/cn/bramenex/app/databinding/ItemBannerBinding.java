/*
 * Binds the banner item layout, whose root FrameLayout holds two child FrameLayouts, banner1 and
 * banner2. inflate builds the layout and passes its root to bind, which must find both children
 * before the binding is built, or it throws a NullPointerException naming the missing id.
 */
package cn.bramenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.bramenex.community.R;

import androidx.viewbinding.ViewBinding;

public final class ItemBannerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout banner1;

  @NonNull
  public final FrameLayout banner2;

  public ItemBannerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout banner1,
      @NonNull FrameLayout banner2) {
    this.rootView = rootView;
    this.banner1 = banner1;
    this.banner2 = banner2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the returned root is the item view itself and not the
    // parent.
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // banner1 is checked before banner2, so when both are missing the exception names banner1.
    missingId: {
      id = R.id.banner1;
      FrameLayout banner1 = ViewBindings.findChildViewById(rootView, id);
      if (banner1 == null) {
        break missingId;
      }

      id = R.id.banner2;
      FrameLayout banner2 = ViewBindings.findChildViewById(rootView, id);
      if (banner2 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a FrameLayout.
      return new ItemBannerBinding((FrameLayout) rootView, banner1, banner2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
