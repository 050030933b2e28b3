/*
 * Binds the nine required children of fragment_change_phone under a LinearLayout root: four
 * TextViews, one ImageView and four EditTexts. Callers either inflate through this class, which
 * then calls bind, or call bind on an existing root. bind checks the children one by one in a
 * fixed order and constructs the binding only when all are found. The first absent child ends the
 * search with a NullPointerException carrying its resource name. The widgets are stored as found;
 * this class reads and sets none of their content.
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

public final class FragmentChangePhoneBinding implements ViewBinding {
  /**
   * Private, reachable only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnGetSmsCodeNew;

  @NonNull
  public final TextView btnGetSmsCodeOld;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView clearPhoneNew;

  /**
   * The binding stores the EditText widgets; it does not read, filter or check their text.
   */
  @NonNull
  public final EditText etPhoneNew;

  @NonNull
  public final EditText etPhoneOld;

  @NonNull
  public final EditText etSmsCodeNew;

  @NonNull
  public final EditText etSmsCodeOld;

  /**
   * Private: every argument has already been checked for null by bind.
   */
  private FragmentChangePhoneBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBack,
      @NonNull TextView btnGetSmsCodeNew, @NonNull TextView btnGetSmsCodeOld,
      @NonNull TextView btnOk, @NonNull ImageView clearPhoneNew, @NonNull EditText etPhoneNew,
      @NonNull EditText etPhoneOld, @NonNull EditText etSmsCodeNew,
      @NonNull EditText etSmsCodeOld) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnGetSmsCodeNew = btnGetSmsCodeNew;
    this.btnGetSmsCodeOld = btnGetSmsCodeOld;
    this.btnOk = btnOk;
    this.clearPhoneNew = clearPhoneNew;
    this.etPhoneNew = etPhoneNew;
    this.etPhoneOld = etPhoneOld;
    this.etSmsCodeNew = etSmsCodeNew;
    this.etSmsCodeOld = etSmsCodeOld;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since the manual addView below
   * dereferences it.
   */
  @NonNull
  public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; the parent, when given, is used only to
    // shape the LayoutParams.
    View root = inflater.inflate(R.layout.fragment_change_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is btnBack, btnGetSmsCodeNew, btnGetSmsCodeOld, btnOk, clearPhoneNew, etPhoneNew,
   * etPhoneOld, etSmsCodeNew, etSmsCodeOld. Because the search stops at the first miss, a layout
   * lacking both etPhoneOld and etSmsCodeNew reports only etPhoneOld.
   */
  @NonNull
  public static FragmentChangePhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btnBack;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnGetSmsCodeNew;
      TextView btnGetSmsCodeNew = ViewBindings.findChildViewById(rootView, id);
      if (btnGetSmsCodeNew == null) {
        break missingId;
      }

      id = R.id.btnGetSmsCodeOld;
      TextView btnGetSmsCodeOld = ViewBindings.findChildViewById(rootView, id);
      if (btnGetSmsCodeOld == null) {
        break missingId;
      }

      id = R.id.btnOk;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.clearPhoneNew;
      ImageView clearPhoneNew = ViewBindings.findChildViewById(rootView, id);
      if (clearPhoneNew == null) {
        break missingId;
      }

      id = R.id.etPhoneNew;
      EditText etPhoneNew = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNew == null) {
        break missingId;
      }

      id = R.id.etPhoneOld;
      EditText etPhoneOld = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneOld == null) {
        break missingId;
      }

      id = R.id.etSmsCodeNew;
      EditText etSmsCodeNew = ViewBindings.findChildViewById(rootView, id);
      if (etSmsCodeNew == null) {
        break missingId;
      }

      id = R.id.etSmsCodeOld;
      EditText etSmsCodeOld = ViewBindings.findChildViewById(rootView, id);
      if (etSmsCodeOld == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a LinearLayout.
      return new FragmentChangePhoneBinding((LinearLayout) rootView, btnBack, btnGetSmsCodeNew,
          btnGetSmsCodeOld, btnOk, clearPhoneNew, etPhoneNew, etPhoneOld, etSmsCodeNew,
          etSmsCodeOld);
    }
    // id still holds the id of the failed lookup when control arrives here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
