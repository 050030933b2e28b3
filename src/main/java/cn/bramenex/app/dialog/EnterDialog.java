/*
 * Shows a clinic title and address and lets the user choose "Face" or "NFC", or cancel. show fills
 * the two labels and stores both callbacks. Each button dismisses first and then fires its
 * callback once. The callback is then cleared, so it cannot fire again until show supplies new
 * listeners.
 */
package cn.bramenex.app.dialog;

import cn.bramenex.app.databinding.DialogEnterBinding;
import cn.bramenex.app.dialog.listener.CancelListener;
import cn.bramenex.app.dialog.listener.TypeListener;
import cn.bramenex.common.base.BaseActivity;
import cn.bramenex.common.base.BaseDialog;

/**
 * @describe 进入方式选择：人脸与NFC
 */
public class EnterDialog extends BaseDialog<DialogEnterBinding> {

    private TypeListener typeListener;
    private CancelListener cancelListener;

    public EnterDialog(BaseActivity<?> activity) {
        super(activity);
    }

    @Override
    protected void initView() {
        //取消
        binding.llCancel.setOnClickListener(v -> {
            dismiss();
            if (cancelListener != null) {
                cancelListener.onCancel();
                // Clearing after the call makes the cancel callback one-shot; a repeat tap finds
                // it null and only dismisses.
                cancelListener =null;
            }
        });

        //人脸
        binding.btnFace.setOnClickListener(v -> {
            dismiss();
            if (typeListener != null) {
                typeListener.onType("Face");
                // The type listener is shared by both buttons, so once either choice fires, the
                // other choice can no longer report anything.
                typeListener = null;
            }
        });

        //NFC
        binding.btnNfc.setOnClickListener(v -> {
            dismiss();
            if (typeListener != null) {
                typeListener.onType("NFC");
                typeListener = null;
            }
        });
    }

    public void show(String clinicTitle, String address, TypeListener typeListener, CancelListener cancelListener){
        binding.tvName.setText(clinicTitle);
        binding.tvAddress.setText(address);
        this.typeListener = typeListener;
        this.cancelListener = cancelListener;
        show();
    }
}
