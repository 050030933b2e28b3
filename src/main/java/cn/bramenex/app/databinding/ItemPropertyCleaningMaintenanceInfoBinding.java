/*
 * Gives typed access to the eight views of the item_property_cleaning_maintenance_info layout,
 * among them a status image, a RecyclerView of images, several text fields and a plain divider
 * View. Either inflate overload builds the tree and passes it to bind; bind may also be called
 * directly on a root that was inflated elsewhere. bind looks up each child in a fixed order and
 * either returns a filled holder or throws naming the first id it could not find.
 */
package cn.bramenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bramenex.app.R;

public final class ItemPropertyCleaningMaintenanceInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  /**
   * A RecyclerView held only as a reference; this class sets no adapter or layout manager on it,
   * so the caller must.
   */
  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView tvContacts;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvReservation;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed only as View, so whatever view carries this id satisfies the lookup; no
   * ClassCastException is possible for it.
   */
  @NonNull
  public final View vLine;

  private ItemPropertyCleaningMaintenanceInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStatus, @NonNull RecyclerView rvImg, @NonNull TextView tvContacts,
      @NonNull TextView tvContent, @NonNull TextView tvReservation, @NonNull TextView tvStatus,
      @NonNull TextView tvTime, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.rvImg = rvImg;
    this.tvContacts = tvContacts;
    this.tvContent = tvContent;
    this.tvReservation = tvReservation;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPropertyCleaningMaintenanceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller is responsible for adding the
    // returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPropertyCleaningMaintenanceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent is used for the root's layout params, and addView
    // below performs the attachment when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_property_cleaning_maintenance_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPropertyCleaningMaintenanceInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run ivStatus, rvImg, tvContacts, tvContent, tvReservation, tvStatus, tvTime, vLine;
    // each sets id first so a break reports the right view.
    missingId: {
      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.rvImg;
      RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.tvContacts;
      TextView tvContacts = ViewBindings.findChildViewById(rootView, id);
      if (tvContacts == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvReservation;
      TextView tvReservation = ViewBindings.findChildViewById(rootView, id);
      if (tvReservation == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Last lookup; if it succeeds, all eight required children were found and the holder is
      // built.
      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, after all lookups, so a root of
      // another class fails here with ClassCastException.
      return new ItemPropertyCleaningMaintenanceInfoBinding((LinearLayout) rootView, ivStatus,
          rvImg, tvContacts, tvContent, tvReservation, tvStatus, tvTime, vLine);
    }
    // For example, if tvContacts and tvTime are both missing, the sequence stops at tvContacts, so
    // only R.id.tvContacts is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
