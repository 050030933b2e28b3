/*
 * Holds typed references to the views of the fragment_gateway_warn_record layout. Either inflate
 * overload builds the view tree and passes its root to bind. bind looks up eleven child ids in a
 * fixed order and calls the private constructor only after all of them are found, so every field
 * of a finished binding is non-null. The included empty-state view is wrapped in its own
 * IncludeViewEmptyBinding, and getRoot hands back the LinearLayout at the top of the tree.
 */
package cn.bramenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bramenex.app.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentGatewayWarnRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnAddress;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CheckBox cbAlarmRingtone;

  @NonNull
  public final CheckBox cbCallRingtone;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout llSmart;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View vStatus;

  @NonNull
  public final IncludeViewEmptyBinding viewEmpty;

  /**
   * Private, so bind is the only way to create an instance; it stores each argument as given and
   * checks nothing itself.
   */
  private FragmentGatewayWarnRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnAddress, @NonNull ImageView btnBack,
      @NonNull CheckBox cbAlarmRingtone, @NonNull CheckBox cbCallRingtone,
      @NonNull RecyclerView list, @NonNull LinearLayout llSmart,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvAddress,
      @NonNull TextView tvStatus, @NonNull View vStatus,
      @NonNull IncludeViewEmptyBinding viewEmpty) {
    this.rootView = rootView;
    this.btnAddress = btnAddress;
    this.btnBack = btnBack;
    this.cbAlarmRingtone = cbAlarmRingtone;
    this.cbCallRingtone = cbCallRingtone;
    this.list = list;
    this.llSmart = llSmart;
    this.refreshLayout = refreshLayout;
    this.tvAddress = tvAddress;
    this.tvStatus = tvStatus;
    this.vStatus = vStatus;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGatewayWarnRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGatewayWarnRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the root joins parent only through addView
    // below and only when asked; passing parent still lets the inflater build layout params that
    // suit it.
    View root = inflater.inflate(R.layout.fragment_gateway_warn_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGatewayWarnRecordBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out to the error below.
    int id;
    // id is set before each lookup, so after a break it still holds the view that was not found.
    // Example: if cbCallRingtone and tvStatus are both absent, the checks stop at cbCallRingtone
    // and only that one is reported.
    missingId: {
      id = R.id.btnAddress;
      LinearLayout btnAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddress == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.cbAlarmRingtone;
      CheckBox cbAlarmRingtone = ViewBindings.findChildViewById(rootView, id);
      if (cbAlarmRingtone == null) {
        break missingId;
      }

      id = R.id.cbCallRingtone;
      CheckBox cbCallRingtone = ViewBindings.findChildViewById(rootView, id);
      if (cbCallRingtone == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.llSmart;
      LinearLayout llSmart = ViewBindings.findChildViewById(rootView, id);
      if (llSmart == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.vStatus;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      // The include is fetched as a plain View and handed to IncludeViewEmptyBinding.bind, and the
      // field keeps the binding that call returns rather than the raw view.
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }
      IncludeViewEmptyBinding binding_viewEmpty = IncludeViewEmptyBinding.bind(viewEmpty);

      return new FragmentGatewayWarnRecordBinding((LinearLayout) rootView, btnAddress, btnBack,
          cbAlarmRingtone, cbCallRingtone, list, llSmart, refreshLayout, tvAddress, tvStatus, vStatus,
          binding_viewEmpty);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so a missing list gives "Missing required view with ID:
    // cn.bramenex.app:id/list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
