/*
 * Binds the fragment_family_add layout to fourteen typed fields. They mix ImageView, TextView and
 * EditText leaves with the LinearLayout and FrameLayout containers btnAddress, flPhone and
 * llSmsCode. inflate creates the tree and passes its root to bind. bind looks each id up under
 * that root and, only when all are present, builds the instance through the private constructor. A
 * missing id ends the lookups and surfaces as a NullPointerException naming that id.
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

public final class FragmentFamilyAddBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnAddress is bound as a LinearLayout, so the view carrying this id must be a LinearLayout or
   * a subclass of it.
   */
  @NonNull
  public final LinearLayout btnAddress;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnContacts;

  @NonNull
  public final TextView btnGetSmsCode;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView btnRecord;

  @NonNull
  public final ImageView clearName;

  @NonNull
  public final ImageView clearPhone;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etSmsCode;

  /**
   * flPhone is a FrameLayout container and is bound separately from the etPhone and clearPhone
   * views also found by id.
   */
  @NonNull
  public final FrameLayout flPhone;

  /**
   * llSmsCode is a LinearLayout container and is bound separately from the etSmsCode view found by
   * its own id.
   */
  @NonNull
  public final LinearLayout llSmsCode;

  @NonNull
  public final TextView tvAddress;

  private FragmentFamilyAddBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnAddress, @NonNull ImageView btnBack, @NonNull ImageView btnContacts,
      @NonNull TextView btnGetSmsCode, @NonNull TextView btnOk, @NonNull ImageView btnRecord,
      @NonNull ImageView clearName, @NonNull ImageView clearPhone, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull EditText etSmsCode, @NonNull FrameLayout flPhone,
      @NonNull LinearLayout llSmsCode, @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.btnAddress = btnAddress;
    this.btnBack = btnBack;
    this.btnContacts = btnContacts;
    this.btnGetSmsCode = btnGetSmsCode;
    this.btnOk = btnOk;
    this.btnRecord = btnRecord;
    this.clearName = clearName;
    this.clearPhone = clearPhone;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etSmsCode = etSmsCode;
    this.flPhone = flPhone;
    this.llSmsCode = llSmsCode;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFamilyAddBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and its layout width and height attributes have
    // no parent to resolve them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamilyAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's root; with true it would return
    // parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_family_add, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the fourteen ids in field order; rootView must be a LinearLayout, because the
   * constructor call casts it.
   */
  @NonNull
  public static FragmentFamilyAddBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Labeled block: each failed lookup breaks here, leaving id set to the id not found.
    missingId: {
      id = R.id.btnAddress;
      // findChildViewById looks only below rootView, so an id placed on the root view itself is
      // not found; a found view of the wrong type throws ClassCastException at this assignment.
      LinearLayout btnAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddress == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnContacts;
      ImageView btnContacts = ViewBindings.findChildViewById(rootView, id);
      if (btnContacts == null) {
        break missingId;
      }

      id = R.id.btnGetSmsCode;
      TextView btnGetSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetSmsCode == null) {
        break missingId;
      }

      id = R.id.btnOk;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btnRecord;
      ImageView btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.clearName;
      ImageView clearName = ViewBindings.findChildViewById(rootView, id);
      if (clearName == null) {
        break missingId;
      }

      id = R.id.clearPhone;
      ImageView clearPhone = ViewBindings.findChildViewById(rootView, id);
      if (clearPhone == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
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

      id = R.id.flPhone;
      FrameLayout flPhone = ViewBindings.findChildViewById(rootView, id);
      if (flPhone == null) {
        break missingId;
      }

      id = R.id.llSmsCode;
      LinearLayout llSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (llSmsCode == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // Reached only when no lookup was null.
      return new FragmentFamilyAddBinding((LinearLayout) rootView, btnAddress, btnBack, btnContacts,
          btnGetSmsCode, btnOk, btnRecord, clearName, clearPhone, etName, etPhone, etSmsCode,
          flPhone, llSmsCode, tvAddress);
    }
    // Example: with clearName and tvAddress both missing, clearName is checked first, so the
    // message names it as package:id/clearName, and tvAddress is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined with the full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
