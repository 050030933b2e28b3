/*
 * Holds typed references to the four views of the fragment_booking_remark layout: btnBack,
 * btnCommit, the etContent input and the tvTextLength label. inflate builds the tree and delegates
 * to bind, which resolves the ids in that order. bind throws for the first absent view, or passes
 * all four to the private constructor. The binding adds no text watcher, so nothing here keeps
 * tvTextLength in step with etContent.
 */
package cn.bramenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bramenex.app.R;

public final class FragmentBookingRemarkBinding implements ViewBinding {
  /**
   * The outer LinearLayout of the remark layout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvTextLength;

  /**
   * Private, so the only way to obtain an instance is through bind or inflate, both of which
   * verify every view first.
   */
  private FragmentBookingRemarkBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnCommit, @NonNull EditText etContent, @NonNull TextView tvTextLength) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCommit = btnCommit;
    this.etContent = etContent;
    this.tvTextLength = tvTextLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so bind receives this layout's root even when a parent is
    // supplied.
    View root = inflater.inflate(R.layout.fragment_booking_remark, parent, false);
    // Callers asking to attach must supply a parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingRemarkBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set, for the error below.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCommit;
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      // etContent is looked up like any other view. Its EditText type is enforced when the generic
      // result is assigned, so a view of another class with this id throws ClassCastException.
      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tvTextLength;
      TextView tvTextLength = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLength == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null.
      return new FragmentBookingRemarkBinding((LinearLayout) rootView, btnBack, btnCommit,
          etContent, tvTextLength);
    }
    // Reports the first missing id by resource name. For example, if only tvTextLength is absent,
    // the message names tvTextLength.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
