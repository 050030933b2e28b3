/*
 * Shows the door-card phone simulator screen under a white status bar, adding no behaviour of its
 * own beyond what the base fragment already sets up.
 */
package cn.bramenex.app.fragment.door;

import android.os.Bundle;

import cn.bramenex.app.R;
import cn.bramenex.app.databinding.FragmentDoorCardPhoneSimulatorBinding;
import cn.bramenex.common.base.BaseFragment;

public class DoorCardPhoneSimulatorFragment extends BaseFragment<FragmentDoorCardPhoneSimulatorBinding> {


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


    }

    @Override
    public int getStatusBarResId() {
        return R.drawable.bg_status_bar_ffffff;
    }
}
