/*
 * Gives typed access to the fragment_camera layout: three TextViews and a CameraX PreviewView
 * under a LinearLayout root. Inflation and binding are split so that the same checks run whether
 * the layout was inflated here or by other code. If any of the four children is absent, binding
 * fails at once with that child's resource name.
 */
package cn.bramenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bramenex.app.R;

/**
 * Holds its views only; it attaches no camera use case and no listener.
 */
public final class FragmentCameraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnChange;

  @NonNull
  public final TextView btnShooting;

  @NonNull
  public final PreviewView previewView;

  private FragmentCameraBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBack,
      @NonNull TextView btnChange, @NonNull TextView btnShooting,
      @NonNull PreviewView previewView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnChange = btnChange;
    this.btnShooting = btnShooting;
    this.previewView = previewView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root unattached and without LayoutParams from any container.
   */
  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself. With attachToParent
    // true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is btnBack, btnChange, btnShooting, previewView. If btnChange is absent, id equals
   * R.id.btnChange at the break, and btnShooting and previewView are never searched.
   */
  @NonNull
  public static FragmentCameraBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btnBack;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnChange;
      TextView btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.btnShooting;
      TextView btnShooting = ViewBindings.findChildViewById(rootView, id);
      if (btnShooting == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast fails with ClassCastException.
      return new FragmentCameraBinding((LinearLayout) rootView, btnBack, btnChange, btnShooting,
          previewView);
    }
    // Converts the stored id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
