/*
 * Binds the dialog_reply layout, whose root is a FrameLayout, to a reply input field and two text
 * views. The inflate overloads create the view tree and hand it to bind. bind resolves etReply,
 * tvCommit and tvCount in that order and throws a NullPointerException naming the first that is
 * missing, so a returned binding never holds a null view.
 */
package cn.bramenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bramenex.app.R;

/**
 * A view binding class for the layout {@link R.layout#dialog_reply}.
 */
public final class DialogReplyBinding implements ViewBinding {
  /**
   * The top element of dialog_reply; bind casts it to FrameLayout, so a different root type fails
   * with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The binding field for the view with the ID {@link R.id#etReply}.
   */
  @NonNull
  public final EditText etReply;

  /**
   * The binding field for the view with the ID {@link R.id#tvCommit}.
   */
  @NonNull
  public final TextView tvCommit;

  /**
   * The binding field for the view with the ID {@link R.id#tvCount}.
   */
  @NonNull
  public final TextView tvCount;

  private DialogReplyBinding(@NonNull FrameLayout rootView, @NonNull EditText etReply,
      @NonNull TextView tvCommit, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.etReply = etReply;
    this.tvCommit = tvCommit;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the layout_ attributes on the root element are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReplyBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, skipping the constructor
    // call.
    missingId: {
      id = R.id.etReply;
      EditText etReply = ViewBindings.findChildViewById(rootView, id);
      if (etReply == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      return new DialogReplyBinding((FrameLayout) rootView, etReply, tvCommit, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
