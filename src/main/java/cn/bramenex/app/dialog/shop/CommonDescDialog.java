/*
 * Bottom-anchored, full-width sheet showing a title and a description, closed by its cancel icon
 * or the back key but not by a touch outside.
 */
package cn.bramenex.app.dialog.shop;

import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import cn.bramenex.app.databinding.CommonDialogDescBinding;
import cn.bramenex.common.base.BaseActivity;
import cn.bramenex.common.base.BaseDialog;

import java.util.Objects;

public class CommonDescDialog extends BaseDialog<CommonDialogDescBinding> {

    public CommonDescDialog(BaseActivity<?> baseActivity) {
        super(baseActivity);
        // getWindow() must be non-null here, or requireNonNull throws a NullPointerException.
        WindowManager.LayoutParams params = Objects.requireNonNull(getWindow()).getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.BOTTOM);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void initView() {
        binding.ivCancel.setOnClickListener(v -> {
            this.dismiss();
        });
    }

    public void show(String title, String desc, int days) {
        binding.tvTitle.setText(title);
        // desc must be non-null; an empty desc is replaced by a return-and-exchange notice built
        // from days, so days 7 gives a seven-day notice.
        String descriptionString = desc.isEmpty() ? "支持" + days + "天退换货。" : desc;
        binding.tvDesc.setText(descriptionString);
        show();
    }
}
