/*
 * Changes the account's phone number with two SMS codes, one for the current number and one for
 * the new number. The current number is prefilled from the stored user data and locked. Each code
 * button requests a code through LoginViewModel and starts its own countdown. The OK button
 * validates the inputs, asks for confirmation in SureDialog, then calls updatePhoneNo. On success
 * the user is logged out.
 */
package cn.bramenex.app.fragment.mine;

import android.os.Bundle;

import cn.bramenex.app.App;
import cn.bramenex.app.R;
import cn.bramenex.app.config.Constants;
import cn.bramenex.app.databinding.FragmentChangePhoneBinding;
import cn.bramenex.app.dialog.SureDialog;
import cn.bramenex.app.viewmodel.LoginViewModel;
import cn.bramenex.common.base.BaseFragment;
import cn.bramenex.common.helper.ClearBtnHelper;
import cn.bramenex.common.utils.HideSoftInputUtil;
import cn.bramenex.common.view.GetSmsCodeButton;
import cn.bramenex.common.view.VerifyUtil;

public class ChangePhoneFragment extends BaseFragment<FragmentChangePhoneBinding> {

    private LoginViewModel loginViewModel;
    /**
     * Separate countdown wrappers let the two code buttons time out independently.
     */
    private GetSmsCodeButton getSmsCodeButtonOld;
    private GetSmsCodeButton getSmsCodeButtonNew;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ClearBtnHelper.bind(binding.etPhoneNew, binding.clearPhoneNew);

        // Filled from the current user's custInfo and disabled, so the old number is never
        // validated or edited here.
        binding.etPhoneOld.setText(Constants.getUserData().getCustInfo().getPhoneNo());
        binding.etPhoneOld.setEnabled(false);

        getSmsCodeButtonOld = new GetSmsCodeButton(binding.btnGetSmsCodeOld);
        // No length check is done here because the field is filled from stored data. The timer
        // starts right away instead of waiting for getSmsCodeResponse.
        getSmsCodeButtonOld.setOnClickListener(v -> {
            String phoneOld = binding.etPhoneOld.getText().toString();
            loginViewModel.getSmsCode(phoneOld);
            getSmsCodeButtonOld.startTimer();
        });
        getSmsCodeButtonNew = new GetSmsCodeButton(binding.btnGetSmsCodeNew);
        getSmsCodeButtonNew.setOnClickListener(v -> {
            String phoneNew = binding.etPhoneNew.getText().toString();
            // An empty field shows the "required" toast (flag true). Anything shorter than 11
            // characters shows the "invalid" toast (flag false). For example, "12345" has length 5
            // and is rejected before any request.
            if (phoneNew.length() == 0) {
                showToast(VerifyUtil.getToastString("新手机号", true));
                return;
            }
            if (phoneNew.length() < 11) {
                showToast(VerifyUtil.getToastString("新手机号", false));
                return;
            }

            loginViewModel.getSmsCode(phoneNew);
            getSmsCodeButtonNew.startTimer();
        });

        binding.btnOk.setOnClickListener(v -> {
            String phoneOld = binding.etPhoneOld.getText().toString();
            String phoneNew = binding.etPhoneNew.getText().toString();
            String smsCodeOld = binding.etSmsCodeOld.getText().toString();
            String smsCodeNew = binding.etSmsCodeNew.getText().toString();

            // Checks run in this order: new phone, old code, new code. Only the first failure is
            // shown. Both codes need at least 4 characters, so "123" gives the invalid-code toast.
            if (phoneNew.length() == 0) {
                showToast(VerifyUtil.getToastString("新手机号", true));
                return;
            }
            if (phoneNew.length() < 11) {
                showToast(VerifyUtil.getToastString("新手机号", false));
                return;
            }
            if (smsCodeOld.length() == 0) {
                showToast(VerifyUtil.getToastString("旧手机号验证码", true));
                return;
            }
            if (smsCodeOld.length() < 4) {
                showToast(VerifyUtil.getToastString("旧手机号验证码", false));
                return;
            }
            if (smsCodeNew.length() == 0) {
                showToast(VerifyUtil.getToastString("新手机号验证码", true));
                return;
            }
            if (smsCodeNew.length() < 4) {
                showToast(VerifyUtil.getToastString("新手机号验证码", false));
                return;
            }

            // The update request is sent only after the user confirms. The four values were
            // captured before the dialog opened.
            getBaseActivity().getDialog(SureDialog.class).show("确认修改手机号？",() -> {
                loginViewModel.updatePhoneNo(phoneOld, phoneNew, smsCodeOld, smsCodeNew);
            });
        });
    }

    @Override
    protected void initViewModel() {
        loginViewModel = new LoginViewModel();
        // Both code buttons share this observer, so the same success toast appears for either
        // number.
        loginViewModel.getSmsCodeResponse.observe(this, response -> {
            showToast("发送成功！");
        });
        // A successful change ends the session through App.logout, so the user signs in again with
        // the new number.
        loginViewModel.updatePhoneNoResponse.observe(this, response -> {
            showToast("手机号修改成功，请重新登录！");
            App.logout(getBaseActivity());
        });
        loginViewModel.error.observe(this, this::onError);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides the keyboard that may still be open from the input fields.
        HideSoftInputUtil.hideSoftInput(getBaseActivity());
    }

    @Override
    public int getStatusBarResId() {
        return R.drawable.bg_status_bar_ffffff;
    }
}
