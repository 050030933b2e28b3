/*
 * Binds the views of the fragment_open_shop_step_2 layout, whose root is a LinearLayout, to typed
 * final fields. inflate inflates the layout without letting the inflater attach it, optionally
 * adds it to the parent, and then delegates to bind. bind resolves thirteen child ids one after
 * another and constructs the binding only if all are present; otherwise it throws for the first
 * missing one. Callers should keep the returned instance and use getRoot as the view to display.
 */
package cn.bramenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class FragmentOpenShopStep2Binding implements ViewBinding {
  /**
   * Kept private; the cast to LinearLayout in bind fixes its type, and getRoot returns it with
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, set only by the constructor from a lookup that bind has already
   * checked against null.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnEndTime;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView btnStartTime;

  @NonNull
  public final CheckBox cb1;

  @NonNull
  public final CheckBox cb2;

  @NonNull
  public final ImageView clearCardNo;

  @NonNull
  public final ImageView clearName;

  @NonNull
  public final EditText etCardNo;

  @NonNull
  public final EditText etName;

  @NonNull
  public final FrameLayout flTime;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFront;

  /**
   * Only bind calls this, after each view argument has passed its null check.
   */
  private FragmentOpenShopStep2Binding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnEndTime, @NonNull TextView btnOk, @NonNull TextView btnStartTime,
      @NonNull CheckBox cb1, @NonNull CheckBox cb2, @NonNull ImageView clearCardNo,
      @NonNull ImageView clearName, @NonNull EditText etCardNo, @NonNull EditText etName,
      @NonNull FrameLayout flTime, @NonNull ImageView ivBack, @NonNull ImageView ivFront) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnEndTime = btnEndTime;
    this.btnOk = btnOk;
    this.btnStartTime = btnStartTime;
    this.cb1 = cb1;
    this.cb2 = cb2;
    this.clearCardNo = clearCardNo;
    this.clearName = clearName;
    this.etCardNo = etCardNo;
    this.etName = etName;
    this.flTime = flTime;
    this.ivBack = ivBack;
    this.ivFront = ivFront;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenShopStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenShopStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded to the inflater. The parent, when given,
    // contributes only layout parameters here, and addView below does any attaching.
    View root = inflater.inflate(R.layout.fragment_open_shop_step_2, parent, false);
    // A true flag with a null parent fails at addView, so callers that pass true must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenShopStep2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id currently being searched. A failed lookup breaks out with that value
    // intact, and the code after the block turns it into the error message. Order matters: with
    // cb2 and ivFront both absent, the message names cb2.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnEndTime;
      TextView btnEndTime = ViewBindings.findChildViewById(rootView, id);
      if (btnEndTime == null) {
        break missingId;
      }

      id = R.id.btnOk;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btnStartTime;
      TextView btnStartTime = ViewBindings.findChildViewById(rootView, id);
      if (btnStartTime == null) {
        break missingId;
      }

      id = R.id.cb1;
      CheckBox cb1 = ViewBindings.findChildViewById(rootView, id);
      if (cb1 == null) {
        break missingId;
      }

      id = R.id.cb2;
      CheckBox cb2 = ViewBindings.findChildViewById(rootView, id);
      if (cb2 == null) {
        break missingId;
      }

      id = R.id.clearCardNo;
      ImageView clearCardNo = ViewBindings.findChildViewById(rootView, id);
      if (clearCardNo == null) {
        break missingId;
      }

      id = R.id.clearName;
      ImageView clearName = ViewBindings.findChildViewById(rootView, id);
      if (clearName == null) {
        break missingId;
      }

      id = R.id.etCardNo;
      EditText etCardNo = ViewBindings.findChildViewById(rootView, id);
      if (etCardNo == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.flTime;
      FrameLayout flTime = ViewBindings.findChildViewById(rootView, id);
      if (flTime == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivFront;
      ImageView ivFront = ViewBindings.findChildViewById(rootView, id);
      if (ivFront == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups succeeded. The root cast can still throw
      // ClassCastException if the root is not a LinearLayout.
      return new FragmentOpenShopStep2Binding((LinearLayout) rootView, btnBack, btnEndTime, btnOk,
          btnStartTime, cb1, cb2, clearCardNo, clearName, etCardNo, etName, flTime, ivBack, ivFront
          );
    }
    // Reports the missing view by its resource name instead of its raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
