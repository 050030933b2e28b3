/*
 * One-button notice that shows a message and a custom button label. An optional SureListener fires
 * when the button is pressed, then the dialog dismisses. The listener is cleared after firing, so
 * it runs at most once.
 */
package cn.bramenex.app.dialog;

import cn.bramenex.app.databinding.CommonDialogNoticeBinding;
import cn.bramenex.app.dialog.listener.SureListener;
import cn.bramenex.common.base.BaseActivity;
import cn.bramenex.common.base.BaseDialog;

/**
 * @describe 小提醒
 */
public class NoticeDialog extends BaseDialog<CommonDialogNoticeBinding> {

    private SureListener sureListener;

    public NoticeDialog(BaseActivity<?> activity) {
        super(activity);
    }

    @Override
    protected void initView() {
        binding.btnOk.setOnClickListener(v -> {
            // The listener runs before dismiss and is nulled right after the call.
            if (sureListener != null){
                sureListener.onSure();
                sureListener= null;
            }
            dismiss();
        });
    }

    public void show(CharSequence message, CharSequence buttonName){
        show(message, buttonName, null);
    }

    public void show(CharSequence message, CharSequence buttonName, SureListener sureListener){
        binding.tvMsg.setText(message);
        binding.btnOk.setText(buttonName);
        // A null listener leaves any earlier, unfired listener in place. So show(message,
        // buttonName) after an unanswered show that had a listener will still fire the older
        // callback on the next tap.
        if (sureListener != null) {
            this.sureListener = sureListener;
        }
        show();
    }
}
