/*
 * Binds a phone number to an existing family member identified by custId, whose name is shown at
 * the top. setCustId must be called before the view is created, because onActivityCreated shows
 * the name and the bind request sends the id. The phone and an SMS code are both required and are
 * checked before a confirmation dialog calls familyBindPhone. On success a toast is shown and the
 * back stack is popped.
 */
package cn.bramenex.app.fragment.family;

import android.os.Bundle;

import cn.bramenex.app.R;
import cn.bramenex.app.databinding.FragmentFamilyBindPhoneBinding;
import cn.bramenex.app.dialog.SureDialog;
import cn.bramenex.app.net.request.FamilyBindPhoneRequest;
import cn.bramenex.app.viewmodel.FamilyViewModel;
import cn.bramenex.app.viewmodel.LoginViewModel;
import cn.bramenex.common.base.BaseFragment;
import cn.bramenex.common.helper.ClearBtnHelper;
import cn.bramenex.common.utils.HideSoftInputUtil;
import cn.bramenex.common.view.GetSmsCodeButton;
import cn.bramenex.common.view.VerifyUtil;

/**
 * 绑定手机
 */
public class FamilyBindPhoneFragment extends BaseFragment<FragmentFamilyBindPhoneBinding> {

    private GetSmsCodeButton getSmsCodeButton;
    private LoginViewModel loginViewModel;
    private long custId;
    private String name;
    private FamilyViewModel familyViewModel;

    /**
     * Stores the member's id and display name; if this is never called, custId stays 0.
     */
    public void setCustId(long custId, String name) {
        this.custId = custId;
        this.name = name;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ClearBtnHelper.bind(binding.etPhone, binding.clearPhone);
        binding.tvName.setText(name);

        //获取验证码
        getSmsCodeButton = new GetSmsCodeButton(binding.btnGetSmsCode);
        getSmsCodeButton.setOnClickListener(v -> {
            String phone = binding.etPhone.getText().toString();
            if (phone.length() == 0)
                showToast(VerifyUtil.getToastString("手机号", true));
            else if (phone.length() < 11)
                showToast(VerifyUtil.getToastString("手机号", false));
            else {
                // Unlike the add screen, the countdown starts as soon as the request is sent
                // rather than when the send succeeds, so it runs even if the send then fails.
                loginViewModel.getSmsCode(phone);
                getSmsCodeButton.startTimer();
            }
        });

        //绑定
        binding.btnOk.setOnClickListener(v -> {
            String phone = binding.etPhone.getText().toString();
            String smsCode = binding.etSmsCode.getText().toString();
            // Here the phone is required. It must be non-empty and at least 11 characters long,
            // and the code at least 4 characters; each failure shows a toast and stops.
            if (phone.length() == 0) {
                showToast(VerifyUtil.getToastString("手机号", true));
                return;
            }
            if (phone.length() < 11) {
                showToast(VerifyUtil.getToastString("手机号", false));
                return;
            }
            if (smsCode.length() == 0) {
                showToast(VerifyUtil.getToastString("验证码", true));
                return;
            }
            if (smsCode.length() < 4) {
                showToast(VerifyUtil.getToastString("验证码", false));
                return;
            }
            // custId is sent as a decimal string, e.g. 1024 becomes "1024".
            getBaseActivity().getDialog(SureDialog.class).show("确定绑定手机号？", () -> familyViewModel.familyBindPhone(new FamilyBindPhoneRequest(phone, smsCode, custId + "")));
        });
    }

    @Override
    protected void initViewModel() {
        loginViewModel = new LoginViewModel();
        familyViewModel = new FamilyViewModel();
        loginViewModel.getSmsCodeResponse.observe(this, response -> showToast("发送成功！"));
        familyViewModel.familyBindPhoneResponse.observe(this, response -> {
            showToast("绑定成功！");
            // Returns to the previous screen once the server confirms the binding.
            getBaseActivity().popBackStack();
        });
        loginViewModel.error.observe(this, this::onError);
        familyViewModel.error.observe(this, this::onError);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        HideSoftInputUtil.hideSoftInput(getBaseActivity());
    }

    @Override
    public int getStatusBarResId() {
        return R.drawable.bg_status_bar_ffffff;
    }
}
