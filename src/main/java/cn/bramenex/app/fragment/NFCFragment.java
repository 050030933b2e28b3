/*
 * Registers a customer's NFC card: while the fragment is alive it listens on the event bus, and
 * each "NFC" event's string payload is sent with custId to the door view model. A successful add
 * shows a toast and goes back; errors go to the base error handler. Registration happens in
 * onActivityCreated and is undone in onDestroy.
 */
package cn.bramenex.app.fragment;

import android.os.Bundle;

import cn.bramenex.app.R;
import cn.bramenex.app.databinding.FragmentNfcBinding;
import cn.bramenex.app.viewmodel.DoorViewModel;
import cn.bramenex.common.base.BaseFragment;
import cn.bramenex.common.event.EventBusUtils;
import cn.bramenex.common.event.EventMessage;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NFCFragment extends BaseFragment<FragmentNfcBinding> {

    /**
     * Kept as a string and passed unchanged to nfcAdd; set it before an NFC event arrives.
     */
    private String custId;

    private DoorViewModel doorViewModel;

    public void setCustId(String custId) {
        this.custId = custId;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBusUtils.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    @Override
    protected void initViewModel() {
        doorViewModel = new DoorViewModel();
        doorViewModel.nfcAddResponse.observe(this, response -> {
            showToast("NFC录入成功！");
            getBaseActivity().popBackStack();
        });
        doorViewModel.error.observe(this, this::onError);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage<?> event) {
        // Other event codes are ignored; for "NFC" the payload must be a String, or the cast
        // throws.
        if (event.getCode().equals("NFC")) {
            String hid = (String) event.getData();
            doorViewModel.nfcAdd(hid, custId);
        }
    }

    @Override
    public int getStatusBarResId() {
        return R.drawable.bg_status_bar_ffffff;
    }
}
