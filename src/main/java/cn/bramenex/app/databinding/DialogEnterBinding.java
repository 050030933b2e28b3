/*
 * Binds a dialog layout with the button texts btnFace and btnNfc, the tvName and tvAddress texts,
 * and llCancel, all under a LinearLayout root. bind looks up four views by id and reuses the root
 * as llCancel. So llCancel and getRoot return the same object, and a click listener set on one is
 * set on the other.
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

/**
 * 门禁弹窗
 */
public final class DialogEnterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnFace;

  @NonNull
  public final TextView btnNfc;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  private DialogEnterBinding(@NonNull LinearLayout rootView, @NonNull TextView btnFace,
      @NonNull TextView btnNfc, @NonNull LinearLayout llCancel, @NonNull TextView tvAddress,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnFace = btnFace;
    this.btnNfc = btnNfc;
    this.llCancel = llCancel;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that the layout root, not parent, is returned for bind; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnFace;
      TextView btnFace = ViewBindings.findChildViewById(rootView, id);
      if (btnFace == null) {
        break missingId;
      }

      id = R.id.btnNfc;
      TextView btnNfc = ViewBindings.findChildViewById(rootView, id);
      if (btnNfc == null) {
        break missingId;
      }

      // llCancel is the root layout itself
      LinearLayout llCancel = (LinearLayout) rootView;

      // Since llCancel takes no lookup and cannot trigger the break, the next checked id after
      // btnNfc is tvAddress.
      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast twice, once for llCancel and once here, so a root that is not a
      // LinearLayout fails before this line is reached.
      return new DialogEnterBinding((LinearLayout) rootView, btnFace, btnNfc, llCancel, tvAddress,
          tvName);
    }
    // The message names whichever of btnFace, btnNfc, tvAddress or tvName was missing; llCancel
    // can never appear here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
