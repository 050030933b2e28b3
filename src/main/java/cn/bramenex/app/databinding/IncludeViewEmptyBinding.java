/*
 * Binds the include_view_empty layout to final typed fields. The layout is a FrameLayout holding a
 * refresh TextView, a tips ImageView and a tips TextView. Both inflate overloads go through bind,
 * which fails fast if any of the three children is absent. FragmentWebBinding also calls bind
 * directly on an included root it has already found.
 */
package cn.bramenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bramenex.app.R;

public final class IncludeViewEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnRefresh;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final TextView tvTips;

  private IncludeViewEmptyBinding(@NonNull FrameLayout rootView, @NonNull TextView btnRefresh,
      @NonNull ImageView ivTips, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.ivTips = ivTips;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and calling addView afterwards keeps the parent's layout
    // params while letting the flag alone decide whether the view is attached.
    View root = inflater.inflate(R.layout.include_view_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeViewEmptyBinding bind(@NonNull View rootView) {
    int id;
    // The checks run btnRefresh, then ivTips, then tvTips. Since id is reassigned before each
    // lookup, a break leaves it on the view that was missing, and the exception below reports that
    // view.
    missingId: {
      id = R.id.btnRefresh;
      TextView btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.ivTips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type throws ClassCastException at this cast.
      return new IncludeViewEmptyBinding((FrameLayout) rootView, btnRefresh, ivTips, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
