/*
 * Confirmation dialog with two buttons: one only closes it, the other runs the caller's callback
 * and then closes it.
 */
package cn.bramenex.app.dialog.shop;

import cn.bramenex.app.databinding.DialogPointsSuccessBinding;
import cn.bramenex.common.base.BaseActivity;
import cn.bramenex.common.base.BaseDialog;

public class PointsSuccessDialog extends BaseDialog<DialogPointsSuccessBinding> {
    /**
     * This field belongs to this instance and is released together with the dialog.
     */
    private Listener listener;

    public PointsSuccessDialog(BaseActivity<?> ctx) {
        super(ctx);
    }

    @Override
    protected void initView() {
        binding.tvAfter.setOnClickListener(v -> {
            dismiss();
        });
        // The callback runs before dismiss, and it is skipped when no listener was given.
        binding.tvNow.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSelect();
            }
            dismiss();
        });
    }

    @Override
    protected void initViewModel() {

    }

    /**
     * Replaces any listener from an earlier show.
     */
    public void show(Listener listener1) {
        listener = listener1;
        show();
    }

    public interface Listener {
        void onSelect();
    }

}
