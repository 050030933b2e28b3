/*
 * Binds the view_goods_info_img layout, whose root is itself an ImageView with no child views, so
 * the binding holds only that root. inflate creates the view and bind wraps it after a null check.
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

public final class ViewGoodsInfoImgBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ViewGoodsInfoImgBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoodsInfoImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoodsInfoImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_goods_info_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoodsInfoImgBinding bind(@NonNull View rootView) {
    // No child views are looked up here, so bind can fail in only two ways: a null root throws
    // NullPointerException, and a root that is not an ImageView throws ClassCastException at the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewGoodsInfoImgBinding((ImageView) rootView);
  }
}
