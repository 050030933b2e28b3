/*
 * Binds R.layout.fragment_property_cleaning_maintenance_info, a LinearLayout root with five
 * required children: btnBack, a RecyclerView list, tvAddress, tvCopy and tvOrderNo. inflate
 * creates the root without attaching through LayoutInflater, adds it to the parent if asked, and
 * calls bind. bind finds the five ids in order, and a missing one aborts with a
 * NullPointerException naming it.
 */
package cn.bramenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bramenex.app.R;

public final class FragmentPropertyCleaningMaintenanceInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBack;

  /**
   * Cast from findChildViewById, so the view with id list must be a RecyclerView or a subclass of
   * it.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvOrderNo;

  private FragmentPropertyCleaningMaintenanceInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnBack, @NonNull RecyclerView list, @NonNull TextView tvAddress,
      @NonNull TextView tvCopy, @NonNull TextView tvOrderNo) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.list = list;
    this.tvAddress = tvAddress;
    this.tvCopy = tvCopy;
    this.tvOrderNo = tvOrderNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Gives back the root cast to LinearLayout in bind.
    return rootView;
  }

  @NonNull
  public static FragmentPropertyCleaningMaintenanceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPropertyCleaningMaintenanceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, not parent, which is what bind must
    // search.
    View root = inflater.inflate(R.layout.fragment_property_cleaning_maintenance_info, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPropertyCleaningMaintenanceInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups stop at the first null. With tvCopy missing, btnBack, list and tvAddress are found,
    // id is left as R.id.tvCopy, and tvOrderNo is never searched.
    missingId: {
      id = R.id.btnBack;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      // All five views were found to get here; the root cast throws ClassCastException if the top
      // view is not a LinearLayout.
      return new FragmentPropertyCleaningMaintenanceInfoBinding((LinearLayout) rootView, btnBack,
          list, tvAddress, tvCopy, tvOrderNo);
    }
    // Converts the int id from the failed step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
