/*
 * Displays a permission message; show sets the text and opens the dialog, and initView attaches no
 * click handlers.
 */
package cn.bramenex.app.dialog;

import cn.bramenex.app.databinding.CommonDialogPermissionBinding;
import cn.bramenex.common.base.BaseActivity;
import cn.bramenex.common.base.BaseDialog;

/**
 * @describe 提示需要开启权限
 */
public class PermissionDialog extends BaseDialog<CommonDialogPermissionBinding> {
    public PermissionDialog(BaseActivity<?> activity) {
        super(activity);
    }

    public void show(CharSequence message){
        binding.tvMsg.setText(message);
        show();
    }

    @Override
    protected void initView() {}
}
