/*
 * Confirm dialog that sets a title, message and confirm-button label, then runs a SureListener
 * when confirm is tapped. Both shorter show overloads supply a default title, the two-argument one
 * also a default label, and pass on to the four-argument show.
 */
package cn.bramenex.app.dialog;

import cn.bramenex.app.databinding.CommonDialogSureBinding;
import cn.bramenex.app.dialog.listener.SureListener;
import cn.bramenex.common.base.BaseActivity;
import cn.bramenex.common.base.BaseDialog;

public class SureDialog extends BaseDialog<CommonDialogSureBinding> {

    private SureListener sureListener;

    public SureDialog(BaseActivity<?> baseActivity) {
        super(baseActivity);
    }

    @Override
    protected void initView() {
        // Clearing the listener after it runs means each show call fires onSure at most once,
        // while cancel only dismisses.
        binding.btnOk.setOnClickListener(v -> {
            if (sureListener != null) {
                sureListener.onSure();
                sureListener = null;
            }
            dismiss();
        });
        binding.btnCancel.setOnClickListener(v -> dismiss());
    }


    public void show(CharSequence contentText, CharSequence buttonText, SureListener sureListener) {
        show("提示", contentText, buttonText, sureListener);
    }

    public void show(CharSequence contentText, SureListener sureListener) {
        show("提示", contentText, "确定", sureListener);
    }

    public void show(CharSequence titleText, CharSequence contentText, CharSequence buttonText, SureListener sureListener) {
        binding.tvTitle.setText(titleText);
        binding.tvMsg.setText(contentText);
        binding.btnOk.setText(buttonText);
        this.sureListener = sureListener;
        show();
    }
}
