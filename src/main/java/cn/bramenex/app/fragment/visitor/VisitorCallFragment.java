/*
 * Shows an incoming visitor call with the visitor's image and lets the user open the door or
 * refuse. setEvent must run before onActivityCreated, because both button listeners and the image
 * load read the event. Either answer, once the server replies, removes this screen from the back
 * stack.
 */
package cn.bramenex.app.fragment.visitor;

import android.os.Bundle;

import cn.bramenex.app.R;
import cn.bramenex.app.config.Constants;
import cn.bramenex.app.databinding.FragmentVisitorCallBinding;
import cn.bramenex.app.receiver.event.VisitorCallEvent;
import cn.bramenex.app.viewmodel.DoorViewModel;
import cn.bramenex.common.base.BaseFragment;

import com.bumptech.glide.Glide;

public class VisitorCallFragment extends BaseFragment<FragmentVisitorCallBinding> {

    /**
     * The call being answered; it is supplied through setEvent.
     */
    private VisitorCallEvent event;

    private DoorViewModel doorViewModel;

    @Override
    public int getStatusBarResId() {
        return R.drawable.bg_status_bar_ffffff;
    }

    public void setEvent(VisitorCallEvent event) {
        this.event = event;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Opening passes the whole event, while refusing passes only its transId.
        binding.btnOk.setOnClickListener(v -> doorViewModel.doorOpenCall(event));
        binding.btnCancel.setOnClickListener(v -> doorViewModel.refuseOpen(event.getTransId()));
        // The image path is relative to the backend's address (the backend.url setting, else
        // BASE_URL). The visitor placeholder shows while the image loads.
        Glide.with(this).load(System.getProperty("backend.url", Constants.BASE_URL) + event.getImagePath()).placeholder(R.drawable.image_visitor_call).into(binding.imgHead);
    }

    @Override
    protected void initViewModel() {
        doorViewModel = new DoorViewModel();
        // Success shows a confirmation toast, and code 501 shows the server's message. Any other
        // failure is silent, and every reply pops the screen.
        doorViewModel.doorOpenResponse.observe(this, doorOpenResponse -> {
            if (doorOpenResponse.isSuccess()) {
                showToast("开门成功");
            } else if (doorOpenResponse.getCode() == 501) {
                showToast(doorOpenResponse.getMsg());
            }
            getBaseActivity().popBackStack();
        });
        doorViewModel.refuseOpenResponse.observe(this, refuseOpenResponse -> {
            if (refuseOpenResponse.getCode() == 501) {
                showToast(refuseOpenResponse.getMsg());
            }
            getBaseActivity().popBackStack();
        });
        // Errors go to onError and leave this screen in place.
        doorViewModel.error.observe(this, this::onError);
    }
}
