/*
 * Gives typed access to the fragment_digital_card layout: a TextView, a SmartRefreshLayout and a
 * ViewPager2 under a LinearLayout root. The subtree under the viewEmpty id is not stored as a
 * plain View. It is handed to IncludeViewEmptyBinding.bind, so this binding holds a nested binding
 * for that subtree. inflate builds the layout and delegates to bind, which constructs the object
 * only after all four lookups succeed.
 */
package cn.bramenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.bramenex.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentDigitalCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A nested binding rather than a view; the views inside the empty-state subtree are reached
   * through it.
   */
  @NonNull
  public final IncludeViewEmptyBinding viewEmpty;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentDigitalCardBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBack,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull IncludeViewEmptyBinding viewEmpty,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.refreshLayout = refreshLayout;
    this.viewEmpty = viewEmpty;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDigitalCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, or addView throws.
   */
  @NonNull
  public static FragmentDigitalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_digital_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in the order btnBack, refreshLayout, viewEmpty, viewPager. id always
   * holds the id of the lookup in progress, so the throw below names the first one that is
   * missing.
   */
  @NonNull
  public static FragmentDigitalCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btnBack;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      // Looked up as a plain View because it is passed on to the nested bind instead of being
      // stored directly.
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }
      // This runs before viewPager is checked. Any exception thrown by the nested bind propagates
      // out of this method as is, and the missing-id message below is skipped.
      IncludeViewEmptyBinding binding_viewEmpty = IncludeViewEmptyBinding.bind(viewEmpty);

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new FragmentDigitalCardBinding((LinearLayout) rootView, btnBack, refreshLayout,
          binding_viewEmpty, viewPager);
    }
    // Reached only by a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
