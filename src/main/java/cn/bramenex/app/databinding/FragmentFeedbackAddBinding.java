/*
 * Gives typed access to the views of the fragment_feedback_add layout, which holds two text
 * inputs, a RecyclerView, a clear icon and several text views. inflate builds the layout and hands
 * the root to bind; bind resolves seven children by id in a fixed order and calls the private
 * constructor only when all are present, otherwise it throws with the name of the first missing
 * one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bramenex.app.R;

public final class FragmentFeedbackAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView clearPhone;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView tvTextLength;

  private FragmentFeedbackAddBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBack,
      @NonNull TextView btnOk, @NonNull ImageView clearPhone, @NonNull EditText etContent,
      @NonNull EditText etPhone, @NonNull RecyclerView list, @NonNull TextView tvTextLength) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnOk = btnOk;
    this.clearPhone = clearPhone;
    this.etContent = etContent;
    this.etPhone = etPhone;
    this.list = list;
    this.tvTextLength = tvTextLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root is left detached and receives no layout params derived
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding by hand keeps the return value the layout root
    // in both cases, which bind needs; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_feedback_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the lookup in progress; a null result breaks out with id unchanged, which is how
    // the code after this block learns which view was absent.
    missingId: {
      id = R.id.btnBack;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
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

      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tvTextLength;
      TextView tvTextLength = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLength == null) {
        break missingId;
      }

      // The cast to LinearLayout comes only after all seven lookups pass, so a root of another
      // type yields a ClassCastException here rather than a missing-view error.
      return new FragmentFeedbackAddBinding((LinearLayout) rootView, btnBack, btnOk, clearPhone,
          etContent, etPhone, list, tvTextLength);
    }
    // Only reached through a break; getResourceName gives the package:type/entry form, so a
    // missing content input reports a name ending in id/etContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
