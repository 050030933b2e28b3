/*
 * Runs the login screen, which offers three paths: an SMS code login, a fingerprint login for the
 * account saved on the device, and links to the agreement texts. Login is allowed only after the
 * agreement flag in preferences is set, and the checkbox writes that flag directly. A successful
 * login response is first stored as the session (token, in-memory user data, preferences) and then
 * used to register this device's push id for the customer. The value stored under the public-key
 * preference holds a phone number before '#' and a finger id after it, and both the phone prefill
 * and fingerprint login read it.
 */
package cn.bramenex.app.fragment;

import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CompoundButton;

import cn.bramenex.app.App;
import cn.bramenex.app.R;
import cn.bramenex.app.config.Constants;
import cn.bramenex.app.config.MySP;
import cn.bramenex.app.databinding.FragmentLoginBinding;
import cn.bramenex.app.dialog.listener.TypeListener;
import cn.bramenex.app.net.request.RemoveCustAppRequest;
import cn.bramenex.app.net.request.UpdateCustAppRequest;
import cn.bramenex.app.net.response.LoginResponse;
import cn.bramenex.app.utils.PolicyUtil;
import cn.bramenex.app.viewmodel.CommonViewModel;
import cn.bramenex.app.viewmodel.LoginViewModel;
import cn.bramenex.common.base.BaseFragment;
import cn.bramenex.common.helper.ClearBtnHelper;
import cn.bramenex.common.net.RetrofitFactory;
import cn.bramenex.common.view.GetSmsCodeButton;
import cn.bramenex.common.view.VerifyUtil;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.blankj.utilcode.util.AppUtils;
import com.wcz.fingerprintrecognitionmanager.FingerManager;
import com.wcz.fingerprintrecognitionmanager.callback.SimpleFingerCallback;

public class LoginFragment extends BaseFragment<FragmentLoginBinding> {

    private LoginViewModel loginViewModel;

    private GetSmsCodeButton getSmsCodeButton;

    private CommonViewModel agreementModel;

    private long custId;

    public void setCustId(long custId) {
        this.custId = custId;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ClearBtnHelper.bind(binding.etPhone, binding.clearPhone);
        // Method reference to a static handler, so the checkbox persists its state without holding
        // the fragment; both login buttons read the saved flag, not the checkbox.
        binding.cbAgree.setOnCheckedChangeListener(LoginFragment::onAgreeChanged);
        // Prefills the phone field with the part of the stored key before '#', e.g.
        // "13800000000#abc" gives "13800000000".
        if (!TextUtils.isEmpty(MySP.getPublicKey())) {
            binding.etPhone.setText(MySP.getPublicKey().split("#")[0]);
        }
        getSmsCodeButton = new GetSmsCodeButton(binding.btnGetSmsCode);
        // Only the length is checked: an empty field and a field shorter than 11 get different
        // messages (the boolean flag marks the empty case), and any length of 11 or more requests
        // a code.
        getSmsCodeButton.setOnClickListener(v -> {
            String phoneNo = binding.etPhone.getText().toString();
            if (phoneNo.length() == 0) {
                showToast(VerifyUtil.getToastString("手机号", true));
            } else if (phoneNo.length() < 11) {
                showToast(VerifyUtil.getToastString("手机号", false));
            } else {
                loginViewModel.getSmsCode(phoneNo);
            }
        });
        binding.btnLogin.setOnClickListener(v -> {
            String phoneNo = binding.etPhone.getText().toString();
            String smsCode = binding.etSmsCode.getText().toString();
            // Both fields must have exact lengths, 11 and 4. If they don't, the else-if chain
            // reports the first field at fault. A phone longer than 11, or an 11-digit phone with
            // a code longer than 4, matches no branch and shows nothing.
            if (phoneNo.length() == 11 && smsCode.length() == 4) {
                if (MySP.getAgreePrivacyAgreement()) {
                    // SDK initialisation runs here, after the agreement flag has been checked and
                    // just before the login request.
                    App.get().initSdk();
                    loginViewModel.login(phoneNo, smsCode);
                    // The loading view stays up until onLoginSuccess hides it.
                    getBaseActivity().showLoading("登录中");
                } else {
                    showToast("还没有选中用户服务协议和隐私协议");
                }
            } else if (phoneNo.length() == 0) {
                showToast(VerifyUtil.getToastString("手机号", true));
            } else if (phoneNo.length() < 11) {
                showToast(VerifyUtil.getToastString("手机号", false));
            } else if (smsCode.length() == 0) {
                showToast(VerifyUtil.getToastString("验证码", true));
            } else if (smsCode.length() < 4) {
                showToast(VerifyUtil.getToastString("验证码", false));
            }
        });
        // Does nothing when no fingerprint account is stored. Otherwise the typed phone must equal
        // the stored phone before the agreement check and the fingerprint prompt run.
        binding.btnFinger.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(MySP.getPublicKey())) {
                String phone = MySP.getPublicKey().split("#")[0];
                String phoneNo = binding.etPhone.getText().toString();
                if (phoneNo.length() == 0) {
                    showToast(VerifyUtil.getToastString("手机号", true));
                } else if (phoneNo.length() < 11) {
                    showToast(VerifyUtil.getToastString("手机号", false));
                }
                if (phone.equals(phoneNo)) {
                    if (MySP.getAgreePrivacyAgreement()) {
                        check();
                    } else {
                        showToast("还没有选中用户服务协议和隐私协议");
                    }
                } else {
                    showToast("当前账号未开通指纹登录");
                }
            }
        });
        //设备已录入指纹且保存过指纹登录账号时显示指纹登录按钮
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // FingerprintManager as a system service by class needs API 23, hence the version
            // guard. The button becomes visible only when a fingerprint is enrolled and a key is
            // stored; otherwise it keeps its layout visibility.
            FingerprintManager fingerprintManager = getContext().getSystemService(FingerprintManager.class);
            if (fingerprintManager != null) {
                if (fingerprintManager.hasEnrolledFingerprints()
                        && !TextUtils.isEmpty(MySP.getPublicKey())) {
                    binding.btnFinger.setVisibility(View.VISIBLE);
                }
            }
        }
        // custId is set through setCustId before this runs; a positive value unlinks this device's
        // push id from that customer.
        if (custId > 0) {
            removeCustApp();
        }
    }

    /**
     * Static so it can serve as a listener method reference; it only mirrors the checkbox into
     * preferences.
     */
    private static void onAgreeChanged(CompoundButton button, boolean isChecked) {
        MySP.setAgreePrivacyAgreement(isChecked);
    }

    private void onServerClick(View view) {
        binding.btnServer.setChecked(!binding.btnServer.isChecked());
        MySP.setUsePublishServer(binding.btnServer.isChecked());
        MySP.setPublicKey("");
        showToast("切换环境成功，请重新打开APP");
        App.handler.postDelayed(AppUtils::exitApp, 500);
    }

    private void showPrivacyDialog() {
        binding.tvMsg.setText(PolicyUtil.getPolicyString("请您阅读并同意我们的《攸优服务协议》与《攸优隐私协议》。", new TypeListener() {
            @Override
            public void onType(String type) {
                if (type.equals("攸优隐私协议")) {
                    agreementModel.getAgreement("2", "1");
                } else if (type.equals("攸优服务协议")) {
                    agreementModel.getAgreement("1", "1");
                }
            }
        }));
        binding.tvMsg.setMovementMethod(LinkMovementMethod.getInstance());
        binding.btnOk.setOnClickListener(v -> {
            MySP.setShowPrivacyDialog(false);
            binding.dialogLayout.setVisibility(View.GONE);
        });
        binding.btnDeny.setOnClickListener(v -> {
            AppUtils.exitApp();

        });
        binding.dialogLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the system fingerprint prompt on API 23+ and does nothing below that. Success logs in
     * with the finger id and phone from the stored key. Failure only shows a toast. A change in
     * enrolled fingerprints refreshes the library's finger data and then calls check again, which
     * shows the prompt anew.
     */
    private void check() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FingerManager.build()
                    .setApplication(App.get())
                    .setTitle("指纹验证")
                    .setDes("请按下指纹")
                    .setNegativeText("取消")
                    .setFingerCallback(new SimpleFingerCallback() {
                        @Override
                        public void onSucceed() {
                            showToast("验证成功");
                            String phone = MySP.getPublicKey().split("#")[0];
                            // Index 1 requires the stored key to contain a '#'; a key without one
                            // throws here.
                            String fingerId = MySP.getPublicKey().split("#")[1];
                            loginViewModel.fingerLogin(fingerId, phone);
                        }

                        @Override
                        public void onFailed() {
                            showToast("指纹无法识别");
                        }

                        @Override
                        public void onChange() {
                            FingerManager.updateFingerData(getContext());
                            check();
                        }

                    }).create().startListener(getBaseActivity());
        }
    }

    /**
     * Builds both view models and wires their responses. A login response is handled in order:
     * session first, then push registration. An SMS response starts the button countdown. An
     * agreement response opens a web page whose title is chosen by the agreement type.
     */
    @Override
    protected void initViewModel() {
        loginViewModel = new LoginViewModel();
        loginViewModel.loginResponse.observe(this, response -> {
            onLoginSuccess(response.getData());
            updateCustApp(response.getData());
        });
        loginViewModel.getSmsCodeResponse.observe(this, response -> {
            showToast("发送成功！");
            getSmsCodeButton.startTimer();
        });
        loginViewModel.error.observe(this, this::onError);

        agreementModel = new CommonViewModel();
        agreementModel.agreementResponse.observe(this, bean -> {
            // Type "2" is the privacy agreement and "1" is the service agreement, matching the
            // first argument sent by getAgreement; any other type opens nothing.
            if (bean.getData().getAgreementType().equals("2")) {
                getBaseActivity().<WebFragment>switchFragment(WebFragment.class)
                        .setTitle("攸优隐私协议")
                        .setUrl(bean.getData().getContent());
            } else if (bean.getData().getAgreementType().equals("1")) {
                getBaseActivity().<WebFragment>switchFragment(WebFragment.class)
                        .setTitle("攸优服务协议")
                        .setUrl(bean.getData().getContent());
            }
        });
    }

    /**
     * Links the push service device id to the logged-in customer and phone; an empty device id
     * sends no request.
     */
    private void updateCustApp(LoginResponse.DataBean loginData) {
        long custId = loginData.getCustInfo().getCustId();
        String custPhone = loginData.getCustInfo().getPhoneNo();
        String clientKey = PushServiceFactory.getCloudPushService().getDeviceId();
        if (!TextUtils.isEmpty(clientKey)) {
            UpdateCustAppRequest request = new UpdateCustAppRequest(custId, custPhone, clientKey);
            loginViewModel.updateCustApp(request);
        }
    }

    /**
     * Unlike updateCustApp, this sends the request even when the device id is empty.
     */
    private void removeCustApp() {
        String clientKey = PushServiceFactory.getCloudPushService().getDeviceId();
        loginViewModel.removeCustApp(new RemoveCustAppRequest(custId, clientKey));
    }

    /**
     * 登录成功
     */
    private void onLoginSuccess(LoginResponse.DataBean loginData) {
        // User data is kept in memory and in preferences, and the token is set on the shared
        // Retrofit factory before the user data is published, so that screens that reload on it
        // send the new token.
        getBaseActivity().hideLoading();
        RetrofitFactory.get().setToken(loginData.getToken());
        Constants.setUserData(loginData);
        MySP.setUserData(Constants.gson.toJson(loginData));

        // switchFragment returns the shown HomeFragment instance, typed by the generic argument,
        // so it can be flagged as the first visit after login.
        getBaseActivity().<HomeFragment>switchFragment(HomeFragment.class)
                .setFirst(true);
    }

    @Override
    public int getStatusBarResId() {
        return R.drawable.bg_status_bar_login;
    }
}
