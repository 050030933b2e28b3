/*
 * Binds the fragment_family_bind_phone layout to seven typed fields: two ImageViews, three
 * TextViews and two EditTexts. inflate builds the tree and passes its root to bind. bind finds
 * each view by id and gives all seven, with the root, to the private constructor. The first id
 * that cannot be found aborts bind with an exception naming it.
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

public final class FragmentFamilyBindPhoneBinding implements ViewBinding {
  /**
   * Private root, reached through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnGetSmsCode;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView clearPhone;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final TextView tvName;

  private FragmentFamilyBindPhoneBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnGetSmsCode, @NonNull TextView btnOk, @NonNull ImageView clearPhone,
      @NonNull EditText etPhone, @NonNull EditText etSmsCode, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnGetSmsCode = btnGetSmsCode;
    this.btnOk = btnOk;
    this.clearPhone = clearPhone;
    this.etPhone = etPhone;
    this.etSmsCode = etSmsCode;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFamilyBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent; the caller adds getRoot where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamilyBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root, which bind needs;
    // attaching is done next, by hand.
    View root = inflater.inflate(R.layout.fragment_family_bind_phone, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout containing all seven ids below it, or this throws.
   */
  @NonNull
  public static FragmentFamilyBindPhoneBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A null lookup breaks out of this block with id still set to the failing id.
    missingId: {
      id = R.id.btnBack;
      // The generic lookup returns null when the id is absent; if the view exists but is not an
      // ImageView, the assignment throws ClassCastException instead.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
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

      id = R.id.clearPhone;
      ImageView clearPhone = ViewBindings.findChildViewById(rootView, id);
      if (clearPhone == null) {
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

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Only reached when all seven views were found; the cast needs the layout root to be a
      // LinearLayout.
      return new FragmentFamilyBindPhoneBinding((LinearLayout) rootView, btnBack, btnGetSmsCode,
          btnOk, clearPhone, etPhone, etSmsCode, tvName);
    }
    // Example: if etPhone is the first missing id in lookup order, the message ends with a name of
    // the form package:id/etPhone, even if tvName is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
