/*
 * Binds the fragment_home_main_new layout, whose root is a ConstraintLayout, to an ImageView, a
 * SmartRefreshLayout, two RecyclerViews and a nested IncludeViewEmptyBinding for the included
 * viewEmpty view. Both inflate overloads pass the inflated tree to bind, which looks the children
 * up in order and throws a NullPointerException naming the first absent id. The included view is
 * turned into its own binding before the private constructor runs, so callers reach its children
 * through viewEmpty.
 */
package cn.bramenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bramenex.app.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeMainNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivScreen;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCircle;

  @NonNull
  public final RecyclerView rvScreen;

  /**
   * Holds a binding object rather than a View; the included view and its children are reached
   * through that binding.
   */
  @NonNull
  public final IncludeViewEmptyBinding viewEmpty;

  private FragmentHomeMainNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivScreen, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvCircle, @NonNull RecyclerView rvScreen,
      @NonNull IncludeViewEmptyBinding viewEmpty) {
    this.rootView = rootView;
    this.ivScreen = ivScreen;
    this.refreshLayout = refreshLayout;
    this.rvCircle = rvCircle;
    this.rvScreen = rvScreen;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as this layout's ConstraintLayout for bind, while a non-null parent
    // still shapes its layout params. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_main_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMainNewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.ivScreen;
      ImageView ivScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivScreen == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvCircle;
      RecyclerView rvCircle = ViewBindings.findChildViewById(rootView, id);
      if (rvCircle == null) {
        break missingId;
      }

      id = R.id.rvScreen;
      RecyclerView rvScreen = ViewBindings.findChildViewById(rootView, id);
      if (rvScreen == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      // Looked up as a plain View because only its presence is checked here; handling its contents
      // is left to IncludeViewEmptyBinding.bind.
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }
      // The included view is bound only after it has been found, so an absent include reports
      // viewEmpty's own id from this method. The views inside it are handled by
      // IncludeViewEmptyBinding.bind.
      IncludeViewEmptyBinding binding_viewEmpty = IncludeViewEmptyBinding.bind(viewEmpty);

      return new FragmentHomeMainNewBinding((ConstraintLayout) rootView, ivScreen, refreshLayout,
          rvCircle, rvScreen, binding_viewEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
