/*
 * Shows the agreement notice before login. Tapping either agreement title fetches its content and
 * opens it in a web page. Accepting saves the agreement flag that LoginFragment checks and moves
 * to LoginFragment, while Exit quits the app.
 */
package cn.bramenex.app.fragment;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;

import cn.bramenex.app.R;
import cn.bramenex.app.config.MySP;
import cn.bramenex.app.databinding.FragmentPrivacyBinding;
import cn.bramenex.app.dialog.listener.TypeListener;
import cn.bramenex.app.utils.PolicyUtil;
import cn.bramenex.app.viewmodel.CommonViewModel;
import cn.bramenex.common.base.BaseFragment;

import com.blankj.utilcode.util.AppUtils;

public class PrivacyFragment extends BaseFragment<FragmentPrivacyBinding> {

    private CommonViewModel agreementModel;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The listener gets the tapped title and asks for agreement type "2" for privacy or "1"
        // for service; the second argument is "1" in both cases.
        binding.tvPolicy.setText(PolicyUtil.getPolicyString("请您阅读并同意我们的《攸优服务协议》与《攸优隐私协议》。", new TypeListener() {
            @Override
            public void onType(String type) {
                if (type.equals("攸优隐私协议")) {
                    agreementModel.getAgreement("2", "1");
                } else if (type.equals("攸优服务协议")) {
                    agreementModel.getAgreement("1", "1");
                }
            }
        }));
        // Without LinkMovementMethod the clickable spans set above would not receive taps.
        binding.tvPolicy.setMovementMethod(LinkMovementMethod.getInstance());
        binding.btnOk.setOnClickListener(v -> {
            // The flag is saved before switching, so LoginFragment's login and fingerprint buttons
            // allow login.
            MySP.setAgreePrivacyAgreement(true);
            getBaseActivity().switchFragment(LoginFragment.class, true);
        });
        binding.btnExit.setOnClickListener(v -> {
            AppUtils.exitApp();
        });
    }

    @Override
    protected void initViewModel() {
        agreementModel = new CommonViewModel();
        agreementModel.agreementResponse.observe(this, bean -> {
            // Opens the content as a URL with the matching title; types other than "1" and "2" are
            // ignored.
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

    @Override
    public int getStatusBarResId() {
        return R.drawable.bg_status_bar_login;
    }
}
