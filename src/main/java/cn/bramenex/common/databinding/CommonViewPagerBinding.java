/*
 * Binds a layout whose entire content is a RecyclerView, returned by getRoot. inflate creates it
 * and bind only checks for null and casts, so there are no child views to look up or report
 * missing.
 */
package cn.bramenex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.bramenex.community.R;

import androidx.viewbinding.ViewBinding;

public final class CommonViewPagerBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  public CommonViewPagerBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonViewPagerBinding bind(@NonNull View rootView) {
    // Guards against a null view with a NullPointerException that names the parameter, instead of
    // failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException here.
    return new CommonViewPagerBinding((RecyclerView) rootView);
  }
}
