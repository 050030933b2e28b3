/*
 * Offers three ways to add a door card. The phone option opens NFCFragment only when
 * NFCUtil.checkNFC returns null, and otherwise shows the returned message as a toast. The property
 * option shows a fixed notice dialog, and the simulator option opens
 * DoorCardPhoneSimulatorFragment.
 */
package cn.bramenex.app.fragment.door;

import android.os.Bundle;

import cn.bramenex.app.R;
import cn.bramenex.app.databinding.FragmentDoorCardAddBinding;
import cn.bramenex.app.dialog.NoticeDialog;
import cn.bramenex.app.fragment.NFCFragment;
import cn.bramenex.common.base.BaseFragment;
import cn.bramenex.common.utils.NFCUtil;

public class DoorCardAddFragment extends BaseFragment<FragmentDoorCardAddBinding> {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.btnPhone.setOnClickListener(v -> {
            String error = NFCUtil.checkNFC(getBaseActivity());
            if (error != null) {
                showToast(error);
            } else {
                getBaseActivity().switchFragment(NFCFragment.class);
            }
        });

        // Nothing is sent here; the dialog only tells the user to go to the property office.
        binding.btnProperty.setOnClickListener(view ->
                getBaseActivity().getDialog(NoticeDialog.class)
                    .show("请您到物业办公室告知物业工作人员需要录入门卡即可", "我知道了"));

        binding.btnSimulator.setOnClickListener(view -> getBaseActivity().switchFragment(DoorCardPhoneSimulatorFragment.class));
    }

    @Override
    public int getStatusBarResId() {
        return R.mipmap.icon_door_status_bar;
    }
}
