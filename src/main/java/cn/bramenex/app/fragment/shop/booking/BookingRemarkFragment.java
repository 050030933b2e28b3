/*
 * Collects a free-text order remark and shows a running character count against 500. On commit, it
 * rejects empty text, posts the text as a "CREATE_ORDER_REMARK" event that ExchangeFragment's
 * handler consumes, and pops itself off the back stack.
 */
package cn.bramenex.app.fragment.shop.booking;

import android.os.Bundle;

import cn.bramenex.app.R;
import cn.bramenex.app.databinding.FragmentBookingRemarkBinding;
import cn.bramenex.common.base.BaseFragment;
import cn.bramenex.common.base.BaseTextWatcher;
import cn.bramenex.common.event.EventBusUtils;
import cn.bramenex.common.event.EventMessage;

public class BookingRemarkFragment extends BaseFragment<FragmentBookingRemarkBinding> {
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        binding.etContent.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The count is recomputed from the full current text on each edit, so 12
                // characters shows "12/500".
                binding.tvTextLength.setText(s.length() + "/500");
            }
        });

        binding.btnCommit.setOnClickListener(v -> {
            // There is no trim, so text made only of spaces passes this check.
            if (binding.etContent.getText().toString().isEmpty()){
                showToast("请先输入备注信息");
                return;
            }

            // The event is posted before popping. ExchangeFragment stays registered with the event
            // bus while hidden behind this screen, so it receives the text and puts it on its
            // remark button.
            EventBusUtils.post(new EventMessage<>("CREATE_ORDER_REMARK", binding.etContent.getText().toString()));
            getBaseActivity().popBackStack();
        });
    }

    @Override
    public int getStatusBarResId() {
        return R.color.white;
    }
}
