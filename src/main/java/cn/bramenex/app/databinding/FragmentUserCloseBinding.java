/*
 * Wraps the fragment_user_close layout, whose root must be a LinearLayout, in typed references to
 * its four named child views. inflate builds the tree and passes it to bind. bind looks up
 * btnBack, btnUserClose, tvPhone and tvPhone2 in that order and builds the object only when all
 * four are found, so no field is null afterwards.
 */
package cn.bramenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bramenex.app.R;

public final class FragmentUserCloseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnUserClose;

  @NonNull
  public final TextView tvPhone;

  /**
   * Has its own id, separate from tvPhone, and bind requires both to be present.
   */
  @NonNull
  public final TextView tvPhone2;

  /**
   * Private; bind is the only caller, and every argument it passes has already passed a null
   * check.
   */
  private FragmentUserCloseBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnUserClose, @NonNull TextView tvPhone, @NonNull TextView tvPhone2) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnUserClose = btnUserClose;
    this.tvPhone = tvPhone;
    this.tvPhone2 = tvPhone2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so inflate returns the inflated root itself; when requested, the add
    // is done on the next lines instead.
    View root = inflater.inflate(R.layout.fragment_user_close, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserCloseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnUserClose;
      TextView btnUserClose = ViewBindings.findChildViewById(rootView, id);
      if (btnUserClose == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPhone2;
      TextView tvPhone2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new FragmentUserCloseBinding((LinearLayout) rootView, btnBack, btnUserClose, tvPhone,
          tvPhone2);
    }
    // Converts the last id tried into its resource name, so a layout missing only tvPhone2 reports
    // the name ending in :id/tvPhone2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
