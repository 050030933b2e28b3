/*
 * Builds the settings screen: the fingerprint-login switch backed by a key string in MySP, two
 * push switches synced with the server, the app version and update badge, and links to other
 * account screens. initViewModel creates the three view models and their observers.
 * onActivityCreated then binds the views and requests the user info, whose response fills
 * callPush, warnPush and their switches. Each push switch click sends both current values through
 * smartDeviceViewModel, so the two fields are state shared between that response and both
 * listeners.
 */
package cn.bramenex.app.fragment.mine;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.bramenex.app.App;
import cn.bramenex.app.R;
import cn.bramenex.app.config.Constants;
import cn.bramenex.app.config.MySP;
import cn.bramenex.app.databinding.FragmentSettingBinding;
import cn.bramenex.app.dialog.SureDialog;
import cn.bramenex.app.dialog.UpdateDialog;
import cn.bramenex.app.net.request.PushStatusRequest;
import cn.bramenex.app.viewmodel.CommonViewModel;
import cn.bramenex.app.viewmodel.SmartDeviceViewModel;
import cn.bramenex.app.viewmodel.UserViewModel;
import cn.bramenex.common.base.BaseFragment;

import com.blankj.utilcode.util.AppUtils;
import com.wcz.fingerprintrecognitionmanager.FingerManager;
import com.wcz.fingerprintrecognitionmanager.callback.SimpleFingerCallback;

public class SettingFragment extends BaseFragment<FragmentSettingBinding> {

    private CommonViewModel commonViewModel;
    private UserViewModel userViewModel;
    private SmartDeviceViewModel smartDeviceViewModel;
    /**
     * Push flags use "1" for on (switch checked) and "2" for off, as mapped in the myInfo
     * observer; both start as "1" until that response arrives.
     */
    private String callPush = "1";
    private String warnPush = "1";

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The fingerprint switch starts on exactly when a non-empty key string is stored.
        binding.btnFinger.setChecked(!TextUtils.isEmpty(MySP.getPublicKey()));
        // This uses userViewModel directly, so initViewModel must already have run.
        userViewModel.myInfo();

        binding.btnFinger.setOnClickListener(v -> {
            // Unchecked means turn on: the switch becomes checked only inside check() after a
            // successful scan. Checked means turn off, which clears the stored key.
            if (!binding.btnFinger.isChecked()) {
                check();
            } else {
                MySP.setPublicKey("");
                binding.btnFinger.setChecked(false);
            }
        });

        // The state read here is taken as the old state, and the switch is flipped by hand
        // afterwards. Example: checked (callPush "1") sends callPush "2" with the current
        // warnPush, then unchecks the switch without waiting for the response.
        binding.btnCall.setOnClickListener(v -> {
            boolean isChecked = binding.btnCall.isChecked();
            if (isChecked) {
                callPush = "2";
            } else {
                callPush = "1";
            }
            PushStatusRequest request = new PushStatusRequest();
            request.setCallPush(callPush);
            request.setWarnPush(warnPush);
            smartDeviceViewModel.setPushStatus(request);
            binding.btnCall.setChecked(!isChecked);
        });

        // Works like the call switch but changes warnPush; callPush is resent unchanged so the
        // request always carries both flags.
        binding.btnAlarm.setOnClickListener(v -> {
            boolean isChecked = binding.btnAlarm.isChecked();
            if (isChecked) {
                warnPush = "2";
            } else {
                warnPush = "1";
            }
            PushStatusRequest request = new PushStatusRequest();
            request.setCallPush(callPush);
            request.setWarnPush(warnPush);
            smartDeviceViewModel.setPushStatus(request);
            binding.btnAlarm.setChecked(!isChecked);
        });

        // FingerprintManager exists from API 23 on. The finger row keeps its layout visibility
        // unless fingerprints are enrolled, and only then does the change-phone row get a
        // different background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FingerprintManager fingerprintManager = getContext().getSystemService(FingerprintManager.class);
            if (fingerprintManager != null && fingerprintManager.hasEnrolledFingerprints()) {
                binding.llFinger.setVisibility(View.VISIBLE);
                binding.btnChangePhone.setBackgroundResource(R.drawable.frame_fefefe_bottom);
            }
        }

        // If the package lookup fails, the version text keeps its layout value.
        try {
            PackageInfo packageInfo = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0);
            binding.tvVersion.setText("v" + packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // The badge is hidden first, so a null or false value leaves it hidden.
        Constants.hasUpdate.observe(getViewLifecycleOwner(), hasUpdate -> {
            binding.hasUpdate.setVisibility(View.GONE);
            if (hasUpdate != null && hasUpdate) {
                binding.hasUpdate.setVisibility(View.VISIBLE);
            }
        });

        binding.btnChangePhone.setOnClickListener(v -> {
            getBaseActivity().switchFragment(ChangePhoneFragment.class);
        });
        binding.btnUserClose.setOnClickListener(v -> {
            getBaseActivity().switchFragment(UserCloseFragment.class);
        });
        binding.btnAboutUs.setOnClickListener(v -> {
            getBaseActivity().switchFragment(AboutUsFragment.class);
        });
        binding.btnCheckUpdate.setOnClickListener(v -> {
            commonViewModel.checkUpdate(getContext());
        });
        binding.btnDownload.setOnClickListener(v -> {
            // Sharing the download link needs the com.tencent.mm package; without it only a toast
            // is shown.
            if (!AppUtils.isAppInstalled("com.tencent.mm")) {
                showToast("您还没有安装微信哦，请先安装微信");
                return;
            }
            App.get().sendWebMessageToWX("软件下载", "亲爱的攸优用户，您可以分享【攸优】APP下载链接给您的好友进行安装。", Constants.DOWNLOAD_APP_URL);
        });
        binding.btnLogOut.setOnClickListener(v -> {
            getBaseActivity().getDialog(SureDialog.class).show("确认退出登录？",
                    () -> App.logout(getBaseActivity()));
        });
    }

    /**
     * Flips the server switch and saves the choice. It also clears the fingerprint key and logs
     * out, then exits the app 500 ms later through App.handler.
     */
    private void switchEnvironment(View v) {
        binding.btnServer.setChecked(!binding.btnServer.isChecked());
        MySP.setUsePublishServer(binding.btnServer.isChecked());
        MySP.setPublicKey("");
        showToast("切换环境成功，请重新打开APP");
        App.logout(getBaseActivity());
        App.handler.postDelayed(AppUtils::exitApp, 500);
    }

    /**
     * These observers are bound to the fragment itself, while the hasUpdate observer uses the view
     * lifecycle owner.
     */
    @Override
    protected void initViewModel() {
        commonViewModel = new CommonViewModel();
        commonViewModel.checkUpdateResponse.observe(this, (response) -> {
            // Success with data opens UpdateDialog; success without data and failure both toast
            // the message.
            if (response.isSuccess()) {
                if (response.getData() != null) {
                    getBaseActivity().getDialog(UpdateDialog.class).show(response.getData());
                } else {
                    showToast(response.getMsg());
                }
            } else {
                showToast(response.getMsg());
            }
        });
        commonViewModel.error.observe(this, error -> {
            onError(error);
        });
        userViewModel = new UserViewModel();
        userViewModel.myInfoResponse.observe(this, (response) -> {
            // Values other than "1" or "2" are still stored and resent on the next click, but they
            // leave the switch as it is.
            callPush = response.getData().getCustInfo().getCallPush();
            warnPush = response.getData().getCustInfo().getWarnPush();

            if (callPush.equals("1")) {
                binding.btnCall.setChecked(true);
            } else if (callPush.equals("2")) {
                binding.btnCall.setChecked(false);
            }

            if (warnPush.equals("1")) {
                binding.btnAlarm.setChecked(true);
            } else if (warnPush.equals("2")) {
                binding.btnAlarm.setChecked(false);
            }
        });
        smartDeviceViewModel = new SmartDeviceViewModel();
        smartDeviceViewModel.pushStatusResponse.observe(this, response -> {

        });
        smartDeviceViewModel.error.observe(this, error -> {
            onError(error);
        });
    }

    /**
     * Below API 23 nothing happens, so the switch stays unchecked.
     */
    private void check() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FingerManager.build()
                    //设置所依附的应用
                    .setApplication(App.get())
                    //设置对话框的标题
                    .setTitle("指纹验证")
                    //设置对话框的标题描述
                    .setDes("请按下指纹")
                    //设置取消按钮的文字描述
                    .setNegativeText("取消")
                    //绑定指纹验证结果的接口，之后的操作在回调中处理
                    .setFingerCallback(new SimpleFingerCallback() {
                        @Override
                        public void onSucceed() {
                            showToast("验证成功");
                            binding.btnFinger.setChecked(true);
                            // Stored as the phone number, "#", then the public key from the
                            // Constants user data. A non-empty value is what turns the switch on
                            // when the screen opens.
                            MySP.setPublicKey(Constants.getUserData().getCustInfo().getPhoneNo() + "#" + Constants.getUserData().getPublicKey());
                        }

                        @Override
                        public void onFailed() {
                            showToast("指纹无法识别");
                        }

                        @Override
                        public void onChange() {
                            // When the library reports a change, the fingerprint data is refreshed
                            // and verification starts over with a new dialog.
                            FingerManager.updateFingerData(SettingFragment.this.getContext());
                            check();
                        }
                    })
                    //创建指纹识别接口
                    .create()
                    //开启指纹识别，等待验证结果。
                    .startListener(getBaseActivity());
        }
    }

    @Override
    public int getStatusBarResId() {
        return R.drawable.bg_status_bar_ffffff;
    }
}
