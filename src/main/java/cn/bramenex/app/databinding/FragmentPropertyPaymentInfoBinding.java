/*
 * Wraps the payment-info layout in an object holding typed references to its root LinearLayout, a
 * back TextView, a RecyclerView and eight text fields. Both inflate overloads end in bind, which
 * looks up each required child once by resource ID. If any child is absent, bind fails with that
 * view's name, so an instance built here never carries a null view. Callers keep the instance and
 * read its final fields instead of searching the tree again.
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

/**
 * The constructor is private, so bind is the only way to get an instance, and each view field is
 * set exactly once there.
 */
public final class FragmentPropertyPaymentInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvActualReceivedAmount;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAmountReceivable;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRoom;

  @NonNull
  public final TextView tvSerialNumber;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores the references without checking them again, because bind has already rejected every
   * null lookup before calling this.
   */
  private FragmentPropertyPaymentInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnBack, @NonNull RecyclerView rvList,
      @NonNull TextView tvActualReceivedAmount, @NonNull TextView tvAddress,
      @NonNull TextView tvAmountReceivable, @NonNull TextView tvRemark, @NonNull TextView tvRoom,
      @NonNull TextView tvSerialNumber, @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.rvList = rvList;
    this.tvActualReceivedAmount = tvActualReceivedAmount;
    this.tvAddress = tvAddress;
    this.tvAmountReceivable = tvAmountReceivable;
    this.tvRemark = tvRemark;
    this.tvRoom = tvRoom;
    this.tvSerialNumber = tvSerialNumber;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root element's layout attributes are not resolved against any container,
   * and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentPropertyPaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPropertyPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so that it only uses parent to build layout
    // parameters; attaching happens separately below so the bind step is the same either way.
    View root = inflater.inflate(R.layout.fragment_property_payment_info, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPropertyPaymentInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes its ID into id before searching, so a break leaves id naming exactly the
    // view that was not found. Lookups run in this fixed order and stop at the first miss: if
    // tvRoom and tvTime were both absent, only tvRoom would be reported.
    missingId: {
      id = R.id.btnBack;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvActualReceivedAmount;
      TextView tvActualReceivedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvActualReceivedAmount == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAmountReceivable;
      TextView tvAmountReceivable = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountReceivable == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvRoom;
      TextView tvRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvRoom == null) {
        break missingId;
      }

      id = R.id.tvSerialNumber;
      TextView tvSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNumber == null) {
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

      // The cast requires the layout's root element to be a LinearLayout; a different root type
      // fails here with ClassCastException, not with the missing-ID message.
      return new FragmentPropertyPaymentInfoBinding((LinearLayout) rootView, btnBack, rvList,
          tvActualReceivedAmount, tvAddress, tvAmountReceivable, tvRemark, tvRoom, tvSerialNumber,
          tvStatus, tvTime);
    }
    // Reached only through a break; turns the numeric ID into its package:type/entry resource name
    // so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
