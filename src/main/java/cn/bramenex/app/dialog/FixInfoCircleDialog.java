/*
 * Popup titled with a nickname that reports delete, message and private-message taps to a
 * TypeListener as the Chinese label strings. show sets the two checkboxes from integer flags, then
 * stores the listener and opens the dialog. Every action dismisses before notifying. Unlike
 * EnterDialog, the listener is not cleared after use, so it stays set until a later show replaces
 * it.
 */
package cn.bramenex.app.dialog;

import cn.bramenex.app.databinding.DialogFixInfoBinding;
import cn.bramenex.app.dialog.listener.TypeListener;
import cn.bramenex.common.base.BaseActivity;
import cn.bramenex.common.base.BaseDialog;

/**
 * @describe 私信，留言弹窗
 */
public class FixInfoCircleDialog extends BaseDialog<DialogFixInfoBinding> {
    private TypeListener typeListener;
    private String type;
    public FixInfoCircleDialog(BaseActivity<?> activity) {
        super(activity);
    }

    @Override
    protected void initView() {
        //关闭
        binding.ivClose.setOnClickListener(v -> {
            // Closing only dismisses; the listener is not notified.
            dismiss();
        });

        //删除
        binding.llDel.setOnClickListener(v -> {
            dismiss();
            if (typeListener != null) {
                typeListener.onType("删除");
            }
        });

        //留言
        binding.checkMessage.setOnClickListener(v -> {
            dismiss();
            if (typeListener != null) {
                typeListener.onType("留言");
            }
        });
        //私信
        binding.checkIm.setOnClickListener(v -> {
            dismiss();
            if (typeListener != null) {
                typeListener.onType("私信");
            }
        });
    }

    public void show(String nickName, int allowMessage,int allowPrivateReply, TypeListener typeListener) {
        binding.tvTitle.setText(nickName);
        // Only the value 1 checks the box; any other value, such as 0 or 2, leaves it unchecked.
        // allowPrivateReply below follows the same rule.
        if (allowMessage == 1) {
            binding.checkMessage.setChecked(true);
        } else {
            binding.checkMessage.setChecked(false);
        }
        if (allowPrivateReply == 1) {
            binding.checkIm.setChecked(true);
        } else {
            binding.checkIm.setChecked(false);
        }
        this.typeListener = typeListener;
        show();
    }
}
