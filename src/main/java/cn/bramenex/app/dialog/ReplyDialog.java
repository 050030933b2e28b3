/*
 * Bottom-anchored reply box that streams its text to a listener on every change instead of on
 * submit. show opens the dialog, stores the listener, sets the starting text, focuses the field
 * and raises the keyboard 200 ms later. Dismissing, including by back or an outside touch, clears
 * the listener, so later text changes are not reported.
 */
package cn.bramenex.app.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import cn.bramenex.app.App;
import cn.bramenex.app.databinding.DialogReplyBinding;
import cn.bramenex.common.base.BaseActivity;
import cn.bramenex.common.base.BaseDialog;
import cn.bramenex.common.base.BaseTextWatcher;

import java.util.Objects;

/**
 * @describe 回复框
 */
public class ReplyDialog extends BaseDialog<DialogReplyBinding> {

    private Listener listener;

    public ReplyDialog(BaseActivity<?> activity) {
        super(activity);
        WindowManager.LayoutParams params =
                Objects.requireNonNull(getWindow()).getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.BOTTOM);
        setCancelable(true);
        // Unlike NeighborReplyDialog, a touch outside the window closes this dialog.
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void initView() {
        binding.etReply.addTextChangedListener(new BaseTextWatcher(){
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter counts every character, e.g. "hello" shows "5/300". Each change,
                // including the setText in show, is passed to onReply.
                binding.tvCount.setText(s.length()+"/300");
               if (listener != null){
                   listener.onReply(s.toString());
               }
            }
        });

        setOnDismissListener(dialog -> listener = null);
    }

    public void show(String text, Listener listener){
        super.show();
        // The listener is stored before setText, so the seeded text is reported through onReply
        // straight away; swapping these lines would drop that first report.
        this.listener = listener;
        binding.etReply.setText(text);
        binding.etReply.requestFocus();
        App.handler.postDelayed(() -> {
            //弹出键盘
            InputMethodManager inputManager = (InputMethodManager)
                    baseActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputManager != null) {
                inputManager.showSoftInput(binding.etReply, 1);
            }
        }, 200);
    }

    public interface Listener {
        void onReply(String content);
    }
}
