/*
 * Binds the fix dialog layout: a LinearLayout root holding two CheckedTextViews, a close image,
 * the llDel layout and a title text. inflate creates the tree and passes its root to bind, which
 * requires all five child views. The returned binding therefore never holds a null field; a
 * missing view ends in NullPointerException instead.
 */
package cn.bramenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bramenex.app.R;

/**
 * 修复弹窗
 */
public final class DialogFixInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckedTextView checkIm;

  @NonNull
  public final CheckedTextView checkMessage;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llDel;

  @NonNull
  public final TextView tvTitle;

  private DialogFixInfoBinding(@NonNull LinearLayout rootView, @NonNull CheckedTextView checkIm,
      @NonNull CheckedTextView checkMessage, @NonNull ImageView ivClose,
      @NonNull LinearLayout llDel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.checkIm = checkIm;
    this.checkMessage = checkMessage;
    this.ivClose = ivClose;
    this.llDel = llDel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFixInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFixInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout's own root, which bind expects; the
    // later addView needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fix_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFixInfoBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups run in the order checkIm, checkMessage, ivClose, llDel, tvTitle. The first null
    // exits the block with id naming that view, for example R.id.ivClose when both check views
    // were found but the close image was not.
    missingId: {
      id = R.id.checkIm;
      CheckedTextView checkIm = ViewBindings.findChildViewById(rootView, id);
      if (checkIm == null) {
        break missingId;
      }

      id = R.id.checkMessage;
      CheckedTextView checkMessage = ViewBindings.findChildViewById(rootView, id);
      if (checkMessage == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llDel;
      // Typed as LinearLayout here, so the view with id llDel must be one; because
      // findChildViewById has a generic return type, any other type fails with ClassCastException
      // at this assignment.
      LinearLayout llDel = ViewBindings.findChildViewById(rootView, id);
      if (llDel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogFixInfoBinding((LinearLayout) rootView, checkIm, checkMessage, ivClose,
          llDel, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
