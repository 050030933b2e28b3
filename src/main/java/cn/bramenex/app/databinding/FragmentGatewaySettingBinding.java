/*
 * Gives typed access to the views of the fragment_gateway_setting layout, a back button and two
 * check boxes. inflate builds the layout and bind finds the three children by id, returning a
 * filled instance or throwing with the first missing view's resource name.
 */
package cn.bramenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bramenex.app.R;

public final class FragmentGatewaySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final CheckBox cbAlarmRingtone;

  @NonNull
  public final CheckBox cbCallRingtone;

  private FragmentGatewaySettingBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBack,
      @NonNull CheckBox cbAlarmRingtone, @NonNull CheckBox cbCallRingtone) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.cbAlarmRingtone = cbAlarmRingtone;
    this.cbCallRingtone = cbCallRingtone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGatewaySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGatewaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps root as the layout's own top view, which
    // bind casts to LinearLayout; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gateway_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGatewaySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in declaration order with id set first, so after a break id names the first of
    // the three views that was missing.
    missingId: {
      id = R.id.btnBack;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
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

      return new FragmentGatewaySettingBinding((LinearLayout) rootView, btnBack, cbAlarmRingtone,
          cbCallRingtone);
    }
    // If only cbCallRingtone is absent, the first two lookups pass and the message ends with
    // id/cbCallRingtone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
