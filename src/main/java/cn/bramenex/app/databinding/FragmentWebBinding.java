/*
 * Holds typed references to the views of the fragment_web layout. The layout has a LinearLayout
 * root containing a back ImageView, a title TextView, a SmartRefreshLayout, a WebView, and an
 * included empty-state block wrapped in its own IncludeViewEmptyBinding. Both inflate overloads
 * end in bind, so an instance exists only after every required child has been found. The fields
 * are final and set once by the private constructor.
 */
package cn.bramenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bramenex.app.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final IncludeViewEmptyBinding viewEmpty;

  @NonNull
  public final WebView web;

  private FragmentWebBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvTitle,
      @NonNull IncludeViewEmptyBinding viewEmpty, @NonNull WebView web) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
    this.viewEmpty = viewEmpty;
    this.web = web;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachment is
    // left to the explicit addView below, so attachToParent is acted on in one place only.
    View root = inflater.inflate(R.layout.fragment_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block runs the lookups in field order, and id is overwritten before each one. A
    // failed lookup breaks out with id still holding the view that was not found, so the error
    // names the first missing view. For example, if btnBack is found but refreshLayout is not, the
    // error reports the refreshLayout ID.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }
      // The included layout's root goes to IncludeViewEmptyBinding.bind, which runs the same
      // required-view check on its own three children and throws if one of them is absent.
      IncludeViewEmptyBinding binding_viewEmpty = IncludeViewEmptyBinding.bind(viewEmpty);

      id = R.id.web;
      WebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentWebBinding((LinearLayout) rootView, btnBack, refreshLayout, tvTitle,
          binding_viewEmpty, web);
    }
    // getResourceName returns the package:type/entry form, so the message shows the readable ID
    // name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
