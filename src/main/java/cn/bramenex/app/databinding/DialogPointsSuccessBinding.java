package cn.bramenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bramenex.app.R;

/**
 * A view binding class for the layout {@link R.layout#dialog_points_success}.
 */
public final class DialogPointsSuccessBinding implements ViewBinding {
  /**
   * The layout's root view. It stays private and is reached only through getRoot(), which returns
   * it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding field for the view with the ID {@link R.id#ivTxt}.
   */
  @NonNull
  public final ImageView ivTxt;

  /**
   * The binding field for the view with the ID {@link R.id#llBtn}.
   */
  @NonNull
  public final LinearLayout llBtn;

  /**
   * The binding field for the view with the ID {@link R.id#tvAfter}.
   */
  @NonNull
  public final TextView tvAfter;

  /**
   * The binding field for the view with the ID {@link R.id#tvNow}.
   */
  @NonNull
  public final TextView tvNow;

  /**
   * The binding field for the view with the ID {@link R.id#tvTimeTip}.
   */
  @NonNull
  public final TextView tvTimeTip;

  /**
   * Private, so instances come only from bind(). bind() checks every view before calling this, so
   * no field here is ever null.
   */
  private DialogPointsSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTxt,
      @NonNull LinearLayout llBtn, @NonNull TextView tvAfter, @NonNull TextView tvNow,
      @NonNull TextView tvTimeTip) {
    this.rootView = rootView;
    this.ivTxt = ivTxt;
    this.llBtn = llBtn;
    this.tvAfter = tvAfter;
    this.tvNow = tvNow;
    this.tvTimeTip = tvTimeTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPointsSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout_ attributes against,
    // so they are dropped and the caller must size the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPointsSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that bind() runs on the returned root. A given parent still
    // supplies layout params. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_points_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPointsSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before testing it. The first missing view leaves the block
    // with id naming that view, and the views after it are not looked up.
    missingId: {
      id = R.id.ivTxt;
      ImageView ivTxt = ViewBindings.findChildViewById(rootView, id);
      if (ivTxt == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.tvAfter;
      TextView tvAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvAfter == null) {
        break missingId;
      }

      id = R.id.tvNow;
      TextView tvNow = ViewBindings.findChildViewById(rootView, id);
      if (tvNow == null) {
        break missingId;
      }

      id = R.id.tvTimeTip;
      TextView tvTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTip == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new DialogPointsSuccessBinding((ConstraintLayout) rootView, ivTxt, llBtn, tvAfter,
          tvNow, tvTimeTip);
    }
    // Gives the full resource name, in the form package:id/tvNow when tvNow is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
