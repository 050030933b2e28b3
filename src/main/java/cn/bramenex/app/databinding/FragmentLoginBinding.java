/*
 * Maps the views of the fragment_login layout onto typed final fields of one binding object.
 * inflate builds the tree from that layout and passes it to bind. bind resolves every required
 * child id in declaration order and throws on the first one it can't find; otherwise the private
 * constructor stores the views. Each field's type decides the class its view must have, so the
 * EditText, CheckBox and CheckedTextView lookups fail with a cast error if the layout element with
 * that id has a class that doesn't fit. getRoot returns the FrameLayout at the top of the same
 * tree.
 */
package cn.bramenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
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

/**
 * One instance per inflated tree; since the constructor is private, bind is the only way to get
 * one, and it guarantees all fields are filled.
 */
public final class FragmentLoginBinding implements ViewBinding {
  /**
   * The FrameLayout the lookups searched beneath; bind casts the given root to this type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnDeny;

  @NonNull
  public final ImageView btnFinger;

  @NonNull
  public final TextView btnGetSmsCode;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final CheckedTextView btnServer;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final ImageView clearPhone;

  @NonNull
  public final ImageView clearSmsCode;

  /**
   * Looked up by its own id beneath the root, so it is a separate field from rootView even though
   * both are FrameLayouts.
   */
  @NonNull
  public final FrameLayout dialogLayout;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final LinearLayout llArgee;

  @NonNull
  public final LinearLayout llServer;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvPolicy;

  /**
   * Stores the references bind already checked for null; it does no lookup or check of its own.
   */
  private FragmentLoginBinding(@NonNull FrameLayout rootView, @NonNull TextView btnDeny,
      @NonNull ImageView btnFinger, @NonNull TextView btnGetSmsCode, @NonNull TextView btnLogin,
      @NonNull TextView btnOk, @NonNull CheckedTextView btnServer, @NonNull CheckBox cbAgree,
      @NonNull ImageView clearPhone, @NonNull ImageView clearSmsCode,
      @NonNull FrameLayout dialogLayout, @NonNull EditText etPhone, @NonNull EditText etSmsCode,
      @NonNull LinearLayout llArgee, @NonNull LinearLayout llServer, @NonNull TextView tvAddress,
      @NonNull TextView tvMsg, @NonNull TextView tvPolicy) {
    this.rootView = rootView;
    this.btnDeny = btnDeny;
    this.btnFinger = btnFinger;
    this.btnGetSmsCode = btnGetSmsCode;
    this.btnLogin = btnLogin;
    this.btnOk = btnOk;
    this.btnServer = btnServer;
    this.cbAgree = cbAgree;
    this.clearPhone = clearPhone;
    this.clearSmsCode = clearSmsCode;
    this.dialogLayout = dialogLayout;
    this.etPhone = etPhone;
    this.etSmsCode = etSmsCode;
    this.llArgee = llArgee;
    this.llServer = llServer;
    this.tvAddress = tvAddress;
    this.tvMsg = tvMsg;
    this.tvPolicy = tvPolicy;
  }

  /**
   * Returns the stored root unchanged, the same object on every call.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root is left detached and has no layout params from a
   * parent.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only to build layout params, never to attach; the root is added by
   * hand when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root added to parent above stays there.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated by other means, provided its root is a FrameLayout and it holds
   * all the ids below.
   */
  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id" for the error below.
    int id;
    // id always holds the id of the lookup in progress: if cbAgree is missing, the break leaves id
    // at R.id.cbAgree, the lookups after it never run, and only that name appears in the error.
    missingId: {
      id = R.id.btnDeny;
      TextView btnDeny = ViewBindings.findChildViewById(rootView, id);
      if (btnDeny == null) {
        break missingId;
      }

      id = R.id.btnFinger;
      ImageView btnFinger = ViewBindings.findChildViewById(rootView, id);
      if (btnFinger == null) {
        break missingId;
      }

      id = R.id.btnGetSmsCode;
      TextView btnGetSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetSmsCode == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnOk;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btnServer;
      CheckedTextView btnServer = ViewBindings.findChildViewById(rootView, id);
      if (btnServer == null) {
        break missingId;
      }

      id = R.id.cbAgree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.clearPhone;
      ImageView clearPhone = ViewBindings.findChildViewById(rootView, id);
      if (clearPhone == null) {
        break missingId;
      }

      id = R.id.clearSmsCode;
      ImageView clearSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (clearSmsCode == null) {
        break missingId;
      }

      id = R.id.dialogLayout;
      FrameLayout dialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayout == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etSmsCode;
      EditText etSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (etSmsCode == null) {
        break missingId;
      }

      id = R.id.llArgee;
      LinearLayout llArgee = ViewBindings.findChildViewById(rootView, id);
      if (llArgee == null) {
        break missingId;
      }

      id = R.id.llServer;
      LinearLayout llServer = ViewBindings.findChildViewById(rootView, id);
      if (llServer == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvPolicy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      // Runs only when all lookups found a view; the cast fails if the root isn't a FrameLayout.
      return new FragmentLoginBinding((FrameLayout) rootView, btnDeny, btnFinger, btnGetSmsCode,
          btnLogin, btnOk, btnServer, cbAgree, clearPhone, clearSmsCode, dialogLayout, etPhone,
          etSmsCode, llArgee, llServer, tvAddress, tvMsg, tvPolicy);
    }
    // Resolves the failing id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends bind with this exception; no binding object is created for that tree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
