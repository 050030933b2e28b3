/*
 * Gives typed, non-null references to the views of the invite-visitor fragment layout, so callers
 * avoid repeated id lookups. Either inflate method builds the layout and may add it to a parent,
 * then hands the root to bind. bind finds each required child by id and builds the binding through
 * the constructor. A missing child stops bind with a NullPointerException naming that id, so a
 * binding exists only when every listed view was found. The included empty-state view is exposed
 * as its own IncludeViewEmptyBinding rather than as a raw view.
 */
package cn.bramenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.bramenex.community.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;

/**
 * 邀请访客
 */
public final class FragmentInviteVisitorBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value of getRoot; bind casts the root view to
   * LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnAddress;

  @NonNull
  public final ImageView btnContacts;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView btnRecord;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPurpose;

  @NonNull
  public final RecyclerView listEffectiveTime;

  @NonNull
  public final RecyclerView listPurpose;

  @NonNull
  public final LinearLayout llPurpose;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAddress;

  /**
   * A nested binding over the included empty-state layout, so its children are reached through it
   * rather than through this class.
   */
  @NonNull
  public final IncludeViewEmptyBinding viewEmpty;

  /**
   * Only stores the references it is given and checks nothing; bind is the path that proves each
   * view exists before calling it.
   */
  public FragmentInviteVisitorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnAddress, @NonNull ImageView btnContacts, @NonNull TextView btnOk,
      @NonNull ImageView btnRecord, @NonNull LinearLayout contentLayout, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull EditText etPurpose,
      @NonNull RecyclerView listEffectiveTime, @NonNull RecyclerView listPurpose,
      @NonNull LinearLayout llPurpose, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvAddress, @NonNull IncludeViewEmptyBinding viewEmpty) {
    this.rootView = rootView;
    this.btnAddress = btnAddress;
    this.btnContacts = btnContacts;
    this.btnOk = btnOk;
    this.btnRecord = btnRecord;
    this.contentLayout = contentLayout;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etPurpose = etPurpose;
    this.listEffectiveTime = listEffectiveTime;
    this.listPurpose = listPurpose;
    this.llPurpose = llPurpose;
    this.refreshLayout = refreshLayout;
    this.tvAddress = tvAddress;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent
    // still supplies layout params, the inflater returns the layout root instead of the parent,
    // and attaching happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_invite_visitor, parent, false);
    // A true flag with a null parent fails here with a NullPointerException, since addView is
    // called on the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks children up in a fixed order and stops at the first missing one; if both etPhone and
   * tvAddress were absent, the error would name etPhone, because it is checked first.
   */
  @NonNull
  public static FragmentInviteVisitorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Each failed lookup breaks out of this labelled block past the return, leaving id set to the
    // view that was not found.
    missingId: {
      id = R.id.btnAddress;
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

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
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

      id = R.id.etPurpose;
      EditText etPurpose = ViewBindings.findChildViewById(rootView, id);
      if (etPurpose == null) {
        break missingId;
      }

      id = R.id.listEffectiveTime;
      RecyclerView listEffectiveTime = ViewBindings.findChildViewById(rootView, id);
      if (listEffectiveTime == null) {
        break missingId;
      }

      id = R.id.listPurpose;
      RecyclerView listPurpose = ViewBindings.findChildViewById(rootView, id);
      if (listPurpose == null) {
        break missingId;
      }

      id = R.id.llPurpose;
      LinearLayout llPurpose = ViewBindings.findChildViewById(rootView, id);
      if (llPurpose == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      // Found as a plain View because it is the root of an included layout; it is wrapped in its
      // own binding on the next line.
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }
      IncludeViewEmptyBinding binding_viewEmpty = IncludeViewEmptyBinding.bind(viewEmpty);

      // Reached only after every lookup succeeded; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new FragmentInviteVisitorBinding((LinearLayout) rootView, btnAddress, btnContacts,
          btnOk, btnRecord, contentLayout, etName, etPhone, etPurpose, listEffectiveTime,
          listPurpose, llPurpose, refreshLayout, tvAddress, binding_viewEmpty);
    }
    // Turns the numeric id into its full resource name, such as package:id/etName, so the message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
