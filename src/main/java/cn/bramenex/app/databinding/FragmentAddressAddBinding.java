/*
 * Holds typed references to the views of the fragment_address_add layout, so callers reach them
 * through fields instead of repeated lookups. Both inflate overloads build the view tree and pass
 * it to bind. bind looks up each of the twelve required child ids, stops at the first one that is
 * absent, and otherwise hands every view to the private constructor. All fields are final, so an
 * instance always describes the one tree it was built from.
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

public final class FragmentAddressAddBinding implements ViewBinding {
  /**
   * The layout's top-level view, exposed only through getRoot. It is the same object that was
   * passed to bind, after the cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout btnCommunity;

  @NonNull
  public final TextView btnDel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final LinearLayout btnRoomLocation;

  @NonNull
  public final ImageView clearName;

  @NonNull
  public final ImageView clearPhone;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvCommunity;

  @NonNull
  public final TextView tvRoomLocation;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor stores the views without checking them again.
   */
  private FragmentAddressAddBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull LinearLayout btnCommunity, @NonNull TextView btnDel, @NonNull TextView btnOk,
      @NonNull LinearLayout btnRoomLocation, @NonNull ImageView clearName,
      @NonNull ImageView clearPhone, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull TextView tvCommunity, @NonNull TextView tvRoomLocation, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCommunity = btnCommunity;
    this.btnDel = btnDel;
    this.btnOk = btnOk;
    this.btnRoomLocation = btnRoomLocation;
    this.clearName = clearName;
    this.clearPhone = clearPhone;
    this.etName = etName;
    this.etPhone = etPhone;
    this.tvCommunity = tvCommunity;
    this.tvRoomLocation = tvRoomLocation;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use LinearLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout params.
    // With true, inflate would return parent itself, and bind would then search the wrong root.
    View root = inflater.inflate(R.layout.fragment_address_add, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressAddBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set, for the error below.
    int id;
    missingId: {
      id = R.id.btnBack;
      // findChildViewById searches rootView's descendants for the id and yields null when none
      // matches. The checks run in field order, so when several views are absent the error names
      // the first. For example, with btnDel and tvTitle both missing, it reports btnDel.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCommunity;
      LinearLayout btnCommunity = ViewBindings.findChildViewById(rootView, id);
      if (btnCommunity == null) {
        break missingId;
      }

      id = R.id.btnDel;
      TextView btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btnRoomLocation;
      LinearLayout btnRoomLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnRoomLocation == null) {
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

      id = R.id.tvCommunity;
      TextView tvCommunity = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunity == null) {
        break missingId;
      }

      id = R.id.tvRoomLocation;
      TextView tvRoomLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomLocation == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast throws ClassCastException if the
      // root given to bind is not a LinearLayout.
      return new FragmentAddressAddBinding((LinearLayout) rootView, btnBack, btnCommunity, btnDel,
          btnOk, btnRoomLocation, clearName, clearPhone, etName, etPhone, tvCommunity,
          tvRoomLocation, tvTitle);
    }
    // getResourceName turns the int id into its full resource name, so the exception message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
