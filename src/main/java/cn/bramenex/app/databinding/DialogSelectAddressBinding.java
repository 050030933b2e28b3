package cn.bramenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bramenex.app.R;

/**
 * A view binding class for the layout {@link R.layout#dialog_select_address}.
 */
public final class DialogSelectAddressBinding implements ViewBinding {
  /**
   * Root of dialog_select_address, given out only by getRoot() as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The binding field for the view with the ID {@link R.id#btnClose}.
   */
  @NonNull
  public final ImageView btnClose;

  /**
   * The binding field for the view with the ID {@link R.id#list}.
   */
  @NonNull
  public final RecyclerView list;

  /**
   * The binding field for the view with the ID {@link R.id#llExtra}.
   */
  @NonNull
  public final LinearLayout llExtra;

  /**
   * The binding field for the view with the ID {@link R.id#tvBuilding}.
   */
  @NonNull
  public final CheckedTextView tvBuilding;

  /**
   * The binding field for the view with the ID {@link R.id#tvFloor}.
   */
  @NonNull
  public final CheckedTextView tvFloor;

  /**
   * The binding field for the view with the ID {@link R.id#tvRoom}.
   */
  @NonNull
  public final CheckedTextView tvRoom;

  /**
   * The binding field for the view with the ID {@link R.id#tvTitle}.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * The binding field for the view with the ID {@link R.id#tvUnit}.
   */
  @NonNull
  public final CheckedTextView tvUnit;

  /**
   * Only bind() calls this, and it does so after finding all eight views. Every public field is
   * therefore set and non-null.
   */
  private DialogSelectAddressBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose,
      @NonNull RecyclerView list, @NonNull LinearLayout llExtra,
      @NonNull CheckedTextView tvBuilding, @NonNull CheckedTextView tvFloor,
      @NonNull CheckedTextView tvRoom, @NonNull TextView tvTitle,
      @NonNull CheckedTextView tvUnit) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.list = list;
    this.llExtra = llExtra;
    this.tvBuilding = tvBuilding;
    this.tvFloor = tvFloor;
    this.tvRoom = tvRoom;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent. The root's layout_ attributes in the XML are not resolved,
    // so the caller decides its size when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind() always gets the new root. The parent, if any, is used
    // for layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectAddressBinding bind(@NonNull View rootView) {
    int id;
    // All eight views are required. They are searched in field order, and id is set before each
    // test, so the first absent view ends the block with its ID in id. For example, if tvFloor is
    // missing, tvRoom, tvTitle and tvUnit are never looked up, and the error names tvFloor.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.llExtra;
      LinearLayout llExtra = ViewBindings.findChildViewById(rootView, id);
      if (llExtra == null) {
        break missingId;
      }

      id = R.id.tvBuilding;
      CheckedTextView tvBuilding = ViewBindings.findChildViewById(rootView, id);
      if (tvBuilding == null) {
        break missingId;
      }

      id = R.id.tvFloor;
      CheckedTextView tvFloor = ViewBindings.findChildViewById(rootView, id);
      if (tvFloor == null) {
        break missingId;
      }

      id = R.id.tvRoom;
      CheckedTextView tvRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvRoom == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      CheckedTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // ClassCastException results if rootView is not a FrameLayout, even when every child was
      // found.
      return new DialogSelectAddressBinding((FrameLayout) rootView, btnClose, list, llExtra,
          tvBuilding, tvFloor, tvRoom, tvTitle, tvUnit);
    }
    // id always holds the ID of the missing view here, because each break comes right after its
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
