/*
 * Phone-number entry dialog. show clears the field and stores a Listener. The OK button validates
 * the input and reports the number once; the contacts button only forwards to the listener, and
 * setPhone can fill the field afterwards.
 */
package cn.bramenex.app.dialog;

import android.text.TextUtils;

import cn.bramenex.app.databinding.DialogPhoneBinding;
import cn.bramenex.common.base.BaseActivity;
import cn.bramenex.common.base.BaseDialog;

/**
 * @describe 手机号码 弹窗
 */
public class PhoneDialog extends BaseDialog<DialogPhoneBinding> {

    private Listener listener;

    public PhoneDialog(BaseActivity<?> activity) {
        super(activity);
    }

    /**
     * Meant to be used while the dialog is open, e.g. after a contact is chosen; calling it before
     * show has no lasting effect, because show clears the field.
     */
    public void setPhone(String mobilePhone){
        binding.etPhone.setText(mobilePhone);
    }

    @Override
    protected void initView() {
        binding.btnContacts.setOnClickListener(v -> {
            if (this.listener != null){
                this.listener.onContacts();
            }
        });

        binding.btnOk.setOnClickListener(v -> {
            String phone =
                    binding.etPhone.getText().toString();
            // Empty input gives one toast, and input shorter than 11 characters gives another,
            // e.g. "1380013" (7 characters). Only the length is checked, so any text of 11 or more
            // characters is accepted. On failure the dialog stays open.
            if (TextUtils.isEmpty(phone)){
                baseActivity.showToast("请输入手机号");
            }else{
                if (phone.length() < 11){
                    baseActivity.showToast("手机号输入错误，请重新输入");
                    return;
                }
                // Dismiss comes before the callback; the listener is then cleared, so one show
                // reports at most one number.
                dismiss();
                if (this.listener != null){
                    this.listener.onPhone(phone);
                    this.listener = null;
                }
            }
        });

        binding.btnCancel.setOnClickListener(v -> dismiss());
    }

    public void show(Listener listener){
        binding.etPhone.setText("");
        this.listener = listener;
        super.show();
    }

    public interface Listener {
        void onContacts();
        void onPhone(String phone);
    }
}
