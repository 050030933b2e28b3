/*
 * Lets the user switch the gateway's alarm and call ringtones for the default house. A room-data
 * change requests the device list for the default house's room. The first device returned sets
 * both checkboxes from its statuses. Each user toggle then sends a SetGatewayRequest for that
 * device, with "1" for on and "2" for off.
 */
package cn.bramenex.app.fragment.smart;

import android.os.Bundle;
import android.view.View;

import cn.bramenex.app.R;
import cn.bramenex.app.config.Constants;
import cn.bramenex.app.databinding.FragmentGatewaySettingBinding;
import cn.bramenex.app.net.request.SetGatewayRequest;
import cn.bramenex.app.net.response.MyHouseResponse;
import cn.bramenex.app.net.response.SmartDeviceListResponse;
import cn.bramenex.app.viewmodel.SmartDeviceViewModel;
import cn.bramenex.common.base.BaseFragment;
import cn.bramenex.common.utils.ViewUtil;

public class GatewaySettingFragment extends BaseFragment<FragmentGatewaySettingBinding> {

    private SmartDeviceViewModel smartDeviceViewModel;

    private MyHouseResponse.DataBean houseData;

    /**
     * First device of the latest non-empty device list; toggles are ignored until it exists.
     */
    private SmartDeviceListResponse.DataBean smartDevice;

    @Override
    public int getStatusBarResId() {
        return R.drawable.bg_status_bar_ffffff;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Constants.observeRoomData(this, (roomDataResponse) -> {
            houseData = Constants.getDefaultHouseData();
            if (houseData != null) {
                smartDeviceViewModel.smartDeviceList(houseData.getRoomId() + "");
            }
        });
        // A request goes out only when the checkbox is enabled and isPause is false.
        binding.cbAlarmRingtone.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isEnabled() && !isPause) {
                setGateway(buttonView);
            }
        });
        binding.cbCallRingtone.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isEnabled() && !isPause) {
                setGateway(buttonView);
            }
        });
    }

    /**
     * Carries just the toggled switch's status; for example, checking the call ringtone sends
     * callRingtoneStatus "1".
     */
    private void setGateway(View view) {
        if (smartDevice == null) {
            return;
        }
        SetGatewayRequest request = new SetGatewayRequest(smartDevice.getDeviceId());
        if (view == binding.cbAlarmRingtone) {
            request.setAlarmRingtoneStatus(binding.cbAlarmRingtone.isChecked() ? "1" : "2");
        } else if (view == binding.cbCallRingtone) {
            request.setCallRingtoneStatus(binding.cbCallRingtone.isChecked() ? "1" : "2");
        }
        smartDeviceViewModel.setGateway(request);
    }

    @Override
    protected void initViewModel() {
        smartDeviceViewModel = new SmartDeviceViewModel();
        smartDeviceViewModel.smartDeviceListResponse.observe(this, smartDeviceListResponse -> {
            // An empty device list leaves the previous device and the checkbox states unchanged.
            if (smartDeviceListResponse.getData().size() > 0) {
                smartDevice = smartDeviceListResponse.getData().get(0);
                ViewUtil.changeAllBtn(binding.cbAlarmRingtone, "1".equals(smartDevice.getAlarmRingtoneStatus()));
                ViewUtil.changeAllBtn(binding.cbCallRingtone, "1".equals(smartDevice.getCallRingtoneStatus()));
            }
        });
        smartDeviceViewModel.error.observe(this, this::onError);
    }

    private boolean isPause = false;
}
