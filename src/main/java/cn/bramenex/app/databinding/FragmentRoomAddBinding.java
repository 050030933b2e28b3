/*
 * Binds the fragment_room_add layout to typed view references. inflate builds the view tree from
 * that layout and hands its root to bind. bind looks up twelve child views by ID and passes them,
 * with the root, to the private constructor. Callers then read the public final fields and
 * getRoot, and the instance holds no other state. If any of the twelve views is absent, bind
 * throws before an instance exists, so every field of a returned binding is non-null.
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

public final class FragmentRoomAddBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the given view to LinearLayout,
   * so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnClear;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView btnRecord;

  @NonNull
  public final LinearLayout btnRoomLocation;

  @NonNull
  public final LinearLayout btnSelectArea;

  @NonNull
  public final LinearLayout btnSelectNeighborhood;

  @NonNull
  public final ImageView clearName;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvNeighborhood;

  @NonNull
  public final TextView tvRoomLocation;

  /**
   * Private, so bind is the only way to get an instance; it only stores the views it is given.
   */
  private FragmentRoomAddBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnClear, @NonNull TextView btnOk, @NonNull ImageView btnRecord,
      @NonNull LinearLayout btnRoomLocation, @NonNull LinearLayout btnSelectArea,
      @NonNull LinearLayout btnSelectNeighborhood, @NonNull ImageView clearName,
      @NonNull EditText etName, @NonNull TextView tvArea, @NonNull TextView tvNeighborhood,
      @NonNull TextView tvRoomLocation) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClear = btnClear;
    this.btnOk = btnOk;
    this.btnRecord = btnRecord;
    this.btnRoomLocation = btnRoomLocation;
    this.btnSelectArea = btnSelectArea;
    this.btnSelectNeighborhood = btnSelectNeighborhood;
    this.clearName = clearName;
    this.etName = etName;
    this.tvArea = tvArea;
    this.tvNeighborhood = tvNeighborhood;
    this.tvRoomLocation = tvRoomLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false), so the root is added nowhere and the caller must
   * attach getRoot() itself.
   */
  @NonNull
  public static FragmentRoomAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent is passed only so the root's layout parameters are
    // built for it, and the addView step below does the attaching.
    View root = inflater.inflate(R.layout.fragment_room_add, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view beneath rootView in a fixed order and stops at the first lookup
   * that returns null.
   */
  @NonNull
  public static FragmentRoomAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break jumps past the return to the throw after this block; id still holds the ID that
    // was not found, because each step assigns id before its lookup.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClear;
      TextView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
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

      id = R.id.btnRoomLocation;
      LinearLayout btnRoomLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnRoomLocation == null) {
        break missingId;
      }

      id = R.id.btnSelectArea;
      LinearLayout btnSelectArea = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectArea == null) {
        break missingId;
      }

      id = R.id.btnSelectNeighborhood;
      LinearLayout btnSelectNeighborhood = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectNeighborhood == null) {
        break missingId;
      }

      id = R.id.clearName;
      ImageView clearName = ViewBindings.findChildViewById(rootView, id);
      if (clearName == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvNeighborhood;
      TextView tvNeighborhood = ViewBindings.findChildViewById(rootView, id);
      if (tvNeighborhood == null) {
        break missingId;
      }

      id = R.id.tvRoomLocation;
      TextView tvRoomLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomLocation == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new FragmentRoomAddBinding((LinearLayout) rootView, btnBack, btnClear, btnOk,
          btnRecord, btnRoomLocation, btnSelectArea, btnSelectNeighborhood, clearName, etName,
          tvArea, tvNeighborhood, tvRoomLocation);
    }
    // Turns the numeric ID into its resource name, so a missing etName gives a message ending in
    // id/etName; only the first absent view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
