/*
 * Shows the account-closing screen with the user's phone number masked and asks for confirmation
 * through SureDialog. On confirmation it calls userViewModel.userClose(), and when the response
 * arrives it shows a toast and logs out.
 */
package cn.bramenex.app.fragment.mine;

import android.os.Bundle;

import cn.bramenex.app.App;
import cn.bramenex.app.R;
import cn.bramenex.app.config.Constants;
import cn.bramenex.app.databinding.FragmentUserCloseBinding;
import cn.bramenex.app.dialog.SureDialog;
import cn.bramenex.app.viewmodel.UserViewModel;
import cn.bramenex.common.base.BaseFragment;

public class UserCloseFragment extends BaseFragment<FragmentUserCloseBinding> {

    private UserViewModel userViewModel;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        String phone = Constants.getUserData().getCustInfo().getPhoneNo();
        // Keeps the first three characters and everything from the eighth on, so "13812345678"
        // becomes "138****5678". A number shorter than seven characters makes substring throw.
        String phoneStar = phone.substring(0, 3) + "****" + phone.substring(7);

        binding.tvPhone.setText("将" + phoneStar + "所绑定的账户注销，注销账户后以下信息将被清空且无法找回");
        binding.tvPhone2.setText("注销成功后，" + phoneStar + "重新登录后，将作为新账户重新使用");
        binding.btnUserClose.setOnClickListener(v -> {
            getBaseActivity().getDialog(SureDialog.class).show("确认注销？", () -> userViewModel.userClose());
        });
    }

    @Override
    protected void initViewModel() {
        userViewModel = new UserViewModel();
        // Each emitted response leads to the toast and logout; its contents are not read.
        userViewModel.userCloseResponse.observe(this, (response) -> {
            showToast("注销成功！");
            App.logout(getBaseActivity());
        });
        userViewModel.error.observe(this, error -> {
            onError(error);
        });
    }

    @Override
    public int getStatusBarResId() {
        return R.drawable.bg_status_bar_ffffff;
    }
}
