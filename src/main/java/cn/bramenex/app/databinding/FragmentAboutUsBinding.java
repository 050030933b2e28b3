/*
 * Gives typed access to the seven required children of the fragment_about_us layout: four
 * TextViews and three LinearLayouts under a LinearLayout root. inflate builds the layout and hands
 * its root to bind. bind can also be called on a root inflated elsewhere, and it returns a binding
 * only once every child has been found under that root. A missing child stops construction with a
 * NullPointerException naming its resource. The fields are final, so the binding reflects the tree
 * as it stood when bind ran.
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

import cn.bramenex.app.R;

public final class FragmentAboutUsBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnPrivacy;

  @NonNull
  public final TextView btnService;

  @NonNull
  public final LinearLayout llConsumer;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final TextView tvVersion;

  /**
   * Only bind calls this, after proving every argument non-null.
   */
  private FragmentAboutUsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBack,
      @NonNull TextView btnPrivacy, @NonNull TextView btnService, @NonNull LinearLayout llConsumer,
      @NonNull LinearLayout llShop, @NonNull LinearLayout llUser, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnPrivacy = btnPrivacy;
    this.btnService = btnService;
    this.llConsumer = llConsumer;
    this.llShop = llShop;
    this.llUser = llUser;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so the returned root is detached and has no parent-derived
   * LayoutParams.
   */
  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create LayoutParams for that parent
    // while still returning the layout root that bind needs. When attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.fragment_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in declaration order, and each one overwrites id first. A root that holds
   * btnBack but lacks btnPrivacy fails on R.id.btnPrivacy, and btnService and the later children
   * are never searched.
   */
  @NonNull
  public static FragmentAboutUsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btnBack;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnPrivacy;
      TextView btnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.btnService;
      TextView btnService = ViewBindings.findChildViewById(rootView, id);
      if (btnService == null) {
        break missingId;
      }

      id = R.id.llConsumer;
      LinearLayout llConsumer = ViewBindings.findChildViewById(rootView, id);
      if (llConsumer == null) {
        break missingId;
      }

      id = R.id.llShop;
      LinearLayout llShop = ViewBindings.findChildViewById(rootView, id);
      if (llShop == null) {
        break missingId;
      }

      id = R.id.llUser;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentAboutUsBinding((LinearLayout) rootView, btnBack, btnPrivacy, btnService,
          llConsumer, llShop, llUser, tvVersion);
    }
    // Runs only after a break, with id still naming the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
