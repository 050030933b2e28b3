/*
 * Holds typed references to the fifteen views of the fragment_booking_invoice layout: two
 * CheckBoxes, a CheckedTextView, five EditTexts and five LinearLayout groups. inflate builds the
 * tree and delegates to bind, which checks each id in declaration order. bind throws on the first
 * id that is not found, or passes all views to the private constructor. No listeners are
 * installed, so the checked states of cbCompany, cbPersonal and btnChecked are not linked to each
 * other or to any group's visibility here.
 */
package cn.bramenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bramenex.app.R;

public final class FragmentBookingInvoiceBinding implements ViewBinding {
  /**
   * The layout's outer LinearLayout, shared through getRoot. The public fields all point to
   * descendants of it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * Typed as CheckedTextView rather than CheckBox. Its checked state is read and changed through
   * that class's API, not through a compound button.
   */
  @NonNull
  public final CheckedTextView btnChecked;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final CheckBox cbCompany;

  @NonNull
  public final CheckBox cbPersonal;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etInvoiceTitle;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etTaxNumber;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llInvoice;

  @NonNull
  public final LinearLayout llInvoiceTitle;

  @NonNull
  public final LinearLayout llPersonal;

  @NonNull
  public final LinearLayout llTaxNumber;

  /**
   * Receives views that bind has already verified as non-null. Keeping the constructor private
   * means no caller can build a binding with a missing view.
   */
  private FragmentBookingInvoiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull CheckedTextView btnChecked, @NonNull TextView btnCommit, @NonNull CheckBox cbCompany,
      @NonNull CheckBox cbPersonal, @NonNull EditText etEmail, @NonNull EditText etInvoiceTitle,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull EditText etTaxNumber,
      @NonNull LinearLayout llCompany, @NonNull LinearLayout llInvoice,
      @NonNull LinearLayout llInvoiceTitle, @NonNull LinearLayout llPersonal,
      @NonNull LinearLayout llTaxNumber) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnChecked = btnChecked;
    this.btnCommit = btnCommit;
    this.cbCompany = cbCompany;
    this.cbPersonal = cbPersonal;
    this.etEmail = etEmail;
    this.etInvoiceTitle = etInvoiceTitle;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etTaxNumber = etTaxNumber;
    this.llCompany = llCompany;
    this.llInvoice = llInvoice;
    this.llInvoiceTitle = llInvoiceTitle;
    this.llPersonal = llPersonal;
    this.llTaxNumber = llTaxNumber;
  }

  /**
   * Returns the LinearLayout root itself, not a copy or wrapper.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false. The overload below therefore never calls addView, so
    // a null parent cannot fail here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is this layout's root. Attaching to parent,
    // when requested, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_booking_invoice, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingInvoiceBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set, for the error below.
    int id;
    missingId: {
      id = R.id.btnBack;
      // Every lookup follows the same three steps: set id, search under rootView, and break out of
      // the labelled block on null. Only one id value ever reaches the error path, namely the
      // first absent view in field order.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnChecked;
      CheckedTextView btnChecked = ViewBindings.findChildViewById(rootView, id);
      if (btnChecked == null) {
        break missingId;
      }

      id = R.id.btnCommit;
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.cbCompany;
      // cbCompany and cbPersonal are found independently. The binding imposes no rule that exactly
      // one of them is checked.
      CheckBox cbCompany = ViewBindings.findChildViewById(rootView, id);
      if (cbCompany == null) {
        break missingId;
      }

      id = R.id.cbPersonal;
      CheckBox cbPersonal = ViewBindings.findChildViewById(rootView, id);
      if (cbPersonal == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etInvoiceTitle;
      EditText etInvoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (etInvoiceTitle == null) {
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

      id = R.id.etTaxNumber;
      EditText etTaxNumber = ViewBindings.findChildViewById(rootView, id);
      if (etTaxNumber == null) {
        break missingId;
      }

      id = R.id.llCompany;
      LinearLayout llCompany = ViewBindings.findChildViewById(rootView, id);
      if (llCompany == null) {
        break missingId;
      }

      id = R.id.llInvoice;
      LinearLayout llInvoice = ViewBindings.findChildViewById(rootView, id);
      if (llInvoice == null) {
        break missingId;
      }

      id = R.id.llInvoiceTitle;
      LinearLayout llInvoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (llInvoiceTitle == null) {
        break missingId;
      }

      id = R.id.llPersonal;
      LinearLayout llPersonal = ViewBindings.findChildViewById(rootView, id);
      if (llPersonal == null) {
        break missingId;
      }

      id = R.id.llTaxNumber;
      LinearLayout llTaxNumber = ViewBindings.findChildViewById(rootView, id);
      if (llTaxNumber == null) {
        break missingId;
      }

      // Reached only when all fifteen views exist. The root cast succeeds only if bind was given a
      // LinearLayout.
      return new FragmentBookingInvoiceBinding((LinearLayout) rootView, btnBack, btnChecked,
          btnCommit, cbCompany, cbPersonal, etEmail, etInvoiceTitle, etName, etPhone, etTaxNumber,
          llCompany, llInvoice, llInvoiceTitle, llPersonal, llTaxNumber);
    }
    // Resolves the failing id to its resource name for the exception message. For example, a
    // layout lacking llTaxNumber but containing every earlier view reports llTaxNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
