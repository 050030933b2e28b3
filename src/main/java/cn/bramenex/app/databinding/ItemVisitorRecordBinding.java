/*
 * Binds a LinearLayout record row with seven child views: detail and revocation TextViews, a
 * LinearLayout under btnLayout, and four TextViews for expiry time, pass, status and time. The
 * inflate overloads create R.layout.item_visitor_record and pass the root to bind. bind resolves
 * the seven ids in a fixed order, leaves the labeled block at the first one missing and throws
 * naming it. A binding therefore exists only when all seven are found.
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

public final class ItemVisitorRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDetail;

  /**
   * A LinearLayout rather than a TextView, so the generic lookup in bind must find a LinearLayout
   * under this id or the assignment fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final TextView btnRevocation;

  @NonNull
  public final TextView tvExpTime;

  @NonNull
  public final TextView tvPass;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  private ItemVisitorRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDetail,
      @NonNull LinearLayout btnLayout, @NonNull TextView btnRevocation,
      @NonNull TextView tvExpTime, @NonNull TextView tvPass, @NonNull TextView tvStatus,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnDetail = btnDetail;
    this.btnLayout = btnLayout;
    this.btnRevocation = btnRevocation;
    this.tvExpTime = tvExpTime;
    this.tvPass = tvPass;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitorRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, LayoutInflater drops the layout_ attributes of the XML root, so sizes set
    // there do not apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitorRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_visitor_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitorRecordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.btnDetail;
      TextView btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.btnLayout;
      // Each lookup searches the whole tree below rootView, so btnLayout may sit at any depth, not
      // only as a direct child.
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.btnRevocation;
      TextView btnRevocation = ViewBindings.findChildViewById(rootView, id);
      if (btnRevocation == null) {
        break missingId;
      }

      id = R.id.tvExpTime;
      TextView tvExpTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpTime == null) {
        break missingId;
      }

      id = R.id.tvPass;
      TextView tvPass = ViewBindings.findChildViewById(rootView, id);
      if (tvPass == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Constructor arguments follow the field order; swapping two TextViews would still compile
      // yet bind the wrong views, since most of them share a type.
      return new ItemVisitorRecordBinding((LinearLayout) rootView, btnDetail, btnLayout,
          btnRevocation, tvExpTime, tvPass, tvStatus, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
