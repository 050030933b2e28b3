/*
 * A confirmation dialog that shows the chosen address, the contact name and phone, and the
 * delivery time. Confirming calls the listener given to show() and then closes the dialog, while
 * the edit button only closes it.
 */
package cn.bramenex.app.dialog.shop;

import cn.bramenex.app.databinding.DialogSureAddressBinding;
import cn.bramenex.app.dialog.listener.SureListener;
import cn.bramenex.app.net.response.MyAddressListResponse;
import cn.bramenex.common.base.BaseActivity;
import cn.bramenex.common.base.BaseDialog;
import cn.bramenex.common.utils.TimeUtil;

public class SureAddressDialog extends BaseDialog<DialogSureAddressBinding> {

    private SureListener sureListener;

    public SureAddressDialog(BaseActivity<?> baseActivity) {
        super(baseActivity);
    }

    @Override
    protected void initView() {
        binding.btnOk.setOnClickListener(v -> {
            if (sureListener != null) {
                sureListener.onSure();
                // Cleared after the call so that a further tap before dismissal does not confirm
                // twice.
                sureListener = null;
            }
            dismiss();
        });
        // Closes without calling the listener, so the caller receives no confirmation.
        binding.btnEdit.setOnClickListener(v -> dismiss());
    }

    public void show(MyAddressListResponse.DataBean addressBean, String startTime, String endTime, SureListener sureListener) {
        // With a null address the three text fields keep whatever they showed before.
        if (addressBean != null) {
            binding.tvAddress.setText(addressBean.getDetailedAddress());
            binding.tvPhone.setText(addressBean.getName() + " " + addressBean.getPhone());
            // Both times go through TimeUtil.getSpecialTimeString before they are joined with a
            // separator.
            binding.tvTime.setText(TimeUtil.getSpecialTimeString(startTime) +
                    " 至 " + TimeUtil.getSpecialTimeString(endTime));
        }
        this.sureListener = sureListener;
        show();
    }
}
