/*
 * Binds the dialog_neighbor_reply layout, which holds an EditText, a FrameLayout with three
 * ImageViews, and three TextViews. inflate creates the tree and calls bind, which finds all eight
 * children under the root in field order; the constructor runs only after every lookup returns a
 * view, so each public field is non-null on a returned instance.
 */
package cn.bramenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bramenex.app.R;

public final class DialogNeighborReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public final references are set once in the constructor; callers read and modify the views
   * through them but cannot swap them for other views.
   */
  @NonNull
  public final EditText etComment;

  @NonNull
  public final FrameLayout flImg;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvLength;

  private DialogNeighborReplyBinding(@NonNull LinearLayout rootView, @NonNull EditText etComment,
      @NonNull FrameLayout flImg, @NonNull ImageView ivChoose, @NonNull ImageView ivDel,
      @NonNull ImageView ivImg, @NonNull TextView tvCancel, @NonNull TextView tvCommit,
      @NonNull TextView tvLength) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.flImg = flImg;
    this.ivChoose = ivChoose;
    this.ivDel = ivDel;
    this.ivImg = ivImg;
    this.tvCancel = tvCancel;
    this.tvCommit = tvCommit;
    this.tvLength = tvLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNeighborReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNeighborReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when attachToParent is true, and addView follows; a
    // true flag with a null parent ends in a NullPointerException from the addView call.
    View root = inflater.inflate(R.layout.dialog_neighbor_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNeighborReplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The id variable doubles as the error report: it is assigned before each of the eight
    // lookups, so after a break it holds exactly the one that came back null, for example
    // R.id.ivDel when the first three views exist and ivDel does not.
    missingId: {
      id = R.id.etComment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.flImg;
      FrameLayout flImg = ViewBindings.findChildViewById(rootView, id);
      if (flImg == null) {
        break missingId;
      }

      id = R.id.ivChoose;
      ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.ivDel;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvLength;
      TextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      // Reaching this line means all eight lookups succeeded; the cast then requires the root to
      // be a LinearLayout.
      return new DialogNeighborReplyBinding((LinearLayout) rootView, etComment, flImg, ivChoose,
          ivDel, ivImg, tvCancel, tvCommit, tvLength);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
