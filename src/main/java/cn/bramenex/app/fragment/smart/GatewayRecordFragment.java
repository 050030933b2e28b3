/*
 * Shows alarm records for the default house's gateway, with pull-to-refresh paging and two
 * ringtone switches. Room-data changes trigger a device-list request for the default house's room.
 * The first device returned supplies the id, and that triggers the first warnList page. Refresh
 * replaces the list and load-more appends to it, so a load-more only makes sense after the id has
 * been set. Toggling either switch sends a SetGatewayRequest for that same device, and list
 * failures clear the records and show the error in the empty view.
 */
package cn.bramenex.app.fragment.smart;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bramenex.app.R;
import cn.bramenex.app.config.Constants;
import cn.bramenex.app.databinding.FragmentGatewayWarnRecordBinding;
import cn.bramenex.app.databinding.ItemGatewayMessageBinding;
import cn.bramenex.app.net.request.SetGatewayRequest;
import cn.bramenex.app.net.response.MyHouseResponse;
import cn.bramenex.app.net.response.SmartDeviceListResponse;
import cn.bramenex.app.net.response.WarnListResponse;
import cn.bramenex.app.view.EmptyView;
import cn.bramenex.app.viewmodel.SmartDeviceViewModel;
import cn.bramenex.common.base.BaseAdapter;
import cn.bramenex.common.base.BaseFragment;
import cn.bramenex.common.utils.ViewUtil;
import cn.bramenex.common.view.VerticalItemDecoration;

/**
 * Shows alarm records of the gateway, the first smart device of the default house's room, and
 * that device's two ringtone switches.
 */
public class GatewayRecordFragment extends BaseFragment<FragmentGatewayWarnRecordBinding> {

    /**
     * Device id of the gateway. It stays null until the first non-empty device list arrives, and
     * it is concatenated with "" so warnList always receives a String.
     */
    private String id;

    private SmartDeviceViewModel smartDeviceViewModel;
    /**
     * Re-read from Constants on every room-data change rather than held from the first callback.
     */
    private MyHouseResponse.DataBean houseData;

    /**
     * First entry of the latest non-empty device list; setGateway does nothing until it is set.
     */
    private SmartDeviceListResponse.DataBean smartDevice;
    private final MyAdapter myAdapter = new MyAdapter();

    /**
     * Set from the device list once it arrives. Refresh and load-more both pass this id to warnList.
     */
    public void setId(String id) {
        this.id = id;
    }

    @Override
    public int getStatusBarResId() {
        return R.drawable.bg_status_bar_ffffff;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Keeps the address label in step with the default house, using a fixed fallback label
        // when there is none.
        Constants.observeRoomData(this, roomDataResponse -> {
            houseData = Constants.getDefaultHouseData();
            if (houseData == null) {
                binding.tvAddress.setText("我的房屋");
            } else {
                binding.tvAddress.setText(houseData.getHouseName());
            }
        });
        // Requests the device list for the default house's room. With no default house nothing is
        // requested, so the records already shown stay as they are.
        Constants.observeRoomData(this, (roomDataResponse) -> {
            houseData = Constants.getDefaultHouseData();
            if (houseData != null) {
                smartDeviceViewModel.smartDeviceList(houseData.getRoomId() + "");
            }
        });

        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.list.addItemDecoration(new VerticalItemDecoration(getContext(), 14));
        binding.list.setAdapter(myAdapter);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            refresh();
        });
        // Both switches share setGateway, which tells them apart by comparing the view with each
        // binding field.
        binding.cbAlarmRingtone.setOnCheckedChangeListener((buttonView, isChecked) -> {
            setGateway(buttonView);
        });
        binding.cbCallRingtone.setOnCheckedChangeListener((buttonView, isChecked) -> {
            setGateway(buttonView);
        });
        // Asks for the next page with refresh=false; the result arrives on
        // loadMoreWarnListResponse and is appended.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> smartDeviceViewModel.warnList(false, id + ""));
        // The empty view's own button is hidden here, so pulling down is the only way to retry.
        binding.viewEmpty.btnRefresh.setVisibility(View.GONE);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads the first page every time the fragment becomes visible again; on the first show
        // the device list has not named the gateway yet, and its observer loads the first page.
        if (!hidden && id != null) {
            refresh();
        }
    }

    /**
     * Shows the loading indicator, which the refreshWarnListResponse observer hides again. Then it
     * requests the first page of records for the current id.
     */
    private void refresh() {
        getBaseActivity().showLoading();
        smartDeviceViewModel.warnList(true, id + "");
    }

    /**
     * Sends only the switch that changed: checked maps to "1" and unchecked to "2". For example,
     * unchecking the alarm ringtone sends alarmRingtoneStatus "2" and leaves the call status
     * unset.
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
            // The switch area is shown only when the room has at least one device. The first
            // device's id starts the record load, and each switch is turned on only where its
            // status is exactly "1".
            if (smartDeviceListResponse.getData().size() > 0) {
                binding.llSmart.setVisibility(View.VISIBLE);
                smartDevice = smartDeviceListResponse.getData().get(0);
                setId(smartDevice.getDeviceId());
                refresh();
                ViewUtil.changeAllBtn(binding.cbAlarmRingtone, "1".equals(smartDevice.getAlarmRingtoneStatus()));
                ViewUtil.changeAllBtn(binding.cbCallRingtone, "1".equals(smartDevice.getCallRingtoneStatus()));
            } else {
                // An empty list hides the switches but keeps the previous id and smartDevice.
                binding.llSmart.setVisibility(View.GONE);
            }
        });
        // A first page replaces the adapter contents and ends the refresh animation. It shows the
        // empty view with its message when no records came back.
        smartDeviceViewModel.refreshWarnListResponse.observe(this, warnListResponse -> {
            getBaseActivity().hideLoading();
            myAdapter.refreshData(warnListResponse.getData());
            binding.refreshLayout.finishRefresh();
            if (warnListResponse.getData().size() > 0) {
                binding.viewEmpty.getRoot().setVisibility(View.GONE);
            } else {
                EmptyView.show(binding.viewEmpty, "暂无报警信息");
            }
        });
        // Appends the next page and ends the load-more animation; an empty page adds nothing.
        smartDeviceViewModel.loadMoreWarnListResponse.observe(this, warnListResponse -> {
            myAdapter.loadMoreData(warnListResponse.getData());
            binding.refreshLayout.finishLoadMore();
        });
        smartDeviceViewModel.error.observe(this, this::onError);
        // Ends both refresh and load-more as failed and drops every shown record. The server
        // message then appears in the empty view.
        smartDeviceViewModel.listError.observe(this, msg -> {
            binding.refreshLayout.finishRefresh(false);
            binding.refreshLayout.finishLoadMore(false);
            myAdapter.clearData();
            EmptyView.show(binding.viewEmpty, msg);
        });
    }

    private boolean isPause = false;

    /**
     * Names the alarm source from warnType "0" or "1". Any other type leaves the name empty, so
     * the message reads as the fixed suffix alone.
     */
    private static class MyAdapter extends BaseAdapter<WarnListResponse.DataBean, ItemGatewayMessageBinding> {
        @Override
        protected void onBindViewBinding(ItemGatewayMessageBinding binding, int position) {
            WarnListResponse.DataBean dataBean = getItem(position);
            String name = "";
            if ("0".equals(dataBean.getWarnType())) {
                name = "紧急按钮";
            } else if ("1".equals(dataBean.getWarnType())) {
                name = "红外幕帘";
            }

            binding.tvDeviceName.setText(name);
            binding.tvTime.setText(dataBean.getTime());
            binding.tvMsg.setText(name + "触发了报警信息，请及时处理。");
        }
    }
}
