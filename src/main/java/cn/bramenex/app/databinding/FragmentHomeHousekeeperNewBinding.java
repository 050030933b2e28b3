/*
 * Binds the fragment_home_housekeeper_new layout, whose root is a LinearLayout, to six TextView
 * fields. Both inflate overloads build the view tree and pass it to bind, and bind can also be
 * called on its own with a tree that is already inflated. bind fills the fields in a fixed order,
 * tvDoorManager first and tvVisitorRecord last, and stops at the first absent id with a
 * NullPointerException. The private constructor therefore never receives a null view.
 */
package cn.bramenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bramenex.app.R;

public final class FragmentHomeHousekeeperNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDoorManager;

  @NonNull
  public final TextView tvFamily;

  @NonNull
  public final TextView tvRoomAdd;

  @NonNull
  public final TextView tvSmart;

  @NonNull
  public final TextView tvVisitorCall;

  @NonNull
  public final TextView tvVisitorRecord;

  /**
   * Parameter order matches field order. All six views share the TextView type, so a reordering
   * here or in bind would compile and bind the wrong views.
   */
  private FragmentHomeHousekeeperNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDoorManager, @NonNull TextView tvFamily, @NonNull TextView tvRoomAdd,
      @NonNull TextView tvSmart, @NonNull TextView tvVisitorCall,
      @NonNull TextView tvVisitorRecord) {
    this.rootView = rootView;
    this.tvDoorManager = tvDoorManager;
    this.tvFamily = tvFamily;
    this.tvRoomAdd = tvRoomAdd;
    this.tvSmart = tvSmart;
    this.tvVisitorCall = tvVisitorCall;
    this.tvVisitorRecord = tvVisitorRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeHousekeeperNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeHousekeeperNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root pointing at the layout's own LinearLayout.
    // LayoutInflater returns the parent instead when it attaches, and bind could not use that.
    View root = inflater.inflate(R.layout.fragment_home_housekeeper_new, parent, false);
    // Attaching here needs a non-null parent; with attachToParent false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeHousekeeperNewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.tvDoorManager;
      TextView tvDoorManager = ViewBindings.findChildViewById(rootView, id);
      if (tvDoorManager == null) {
        break missingId;
      }

      id = R.id.tvFamily;
      TextView tvFamily = ViewBindings.findChildViewById(rootView, id);
      if (tvFamily == null) {
        break missingId;
      }

      id = R.id.tvRoomAdd;
      TextView tvRoomAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomAdd == null) {
        break missingId;
      }

      id = R.id.tvSmart;
      TextView tvSmart = ViewBindings.findChildViewById(rootView, id);
      if (tvSmart == null) {
        break missingId;
      }

      id = R.id.tvVisitorCall;
      TextView tvVisitorCall = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitorCall == null) {
        break missingId;
      }

      id = R.id.tvVisitorRecord;
      TextView tvVisitorRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitorRecord == null) {
        break missingId;
      }

      return new FragmentHomeHousekeeperNewBinding((LinearLayout) rootView, tvDoorManager, tvFamily,
          tvRoomAdd, tvSmart, tvVisitorCall, tvVisitorRecord);
    }
    // If, say, tvSmart is absent from the inflated layout, id still holds R.id.tvSmart at the
    // break, and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
