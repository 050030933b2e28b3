/*
 * Shows the installed app version and lets the user open one of five agreements. Each button asks
 * CommonViewModel for an agreement by type code. The agreementResponse observer then picks a title
 * from the agreementType in the response and opens WebFragment with the returned content as its
 * URL. Navigation follows the response, not the button pressed.
 */
package cn.bramenex.app.fragment.mine;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import cn.bramenex.app.R;
import cn.bramenex.app.databinding.FragmentAboutUsBinding;
import cn.bramenex.app.fragment.WebFragment;
import cn.bramenex.app.viewmodel.CommonViewModel;
import cn.bramenex.common.base.BaseFragment;

public class AboutUsFragment extends BaseFragment<FragmentAboutUsBinding> {

    private CommonViewModel agreementModel;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        try {
            // The version label comes from this package's PackageInfo.versionName. On
            // NameNotFoundException the stack trace is printed and the label keeps its layout
            // text.
            PackageInfo packageInfo = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0);
            binding.tvVersion.setText("版本号V" + packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Each button sends a distinct first argument ("2", "1", "3", "4" or "5") with the same
        // second argument "1". The observer matches that first code against agreementType.
        binding.btnPrivacy.setOnClickListener(v -> {
            agreementModel.getAgreement("2", "1");
        });
        binding.btnService.setOnClickListener(v -> {
            agreementModel.getAgreement("1", "1");
        });
        binding.llUser.setOnClickListener(v -> {
            agreementModel.getAgreement("3", "1");
        });
        binding.llConsumer.setOnClickListener(v -> {
            agreementModel.getAgreement("4", "1");
        });
        binding.llShop.setOnClickListener(v -> {
            agreementModel.getAgreement("5", "1");
        });
    }

    @Override
    protected void initViewModel() {
        agreementModel = new CommonViewModel();
        // Types "1" to "5" each map to their own title. Any other agreementType opens nothing. For
        // example, pressing btnPrivacy requests "2", and a response with agreementType "2" opens
        // WebFragment with the privacy title.
        agreementModel.agreementResponse.observe(this, response -> {
            if (response.getData().getAgreementType().equals("2")) {
                getBaseActivity().switchFragment(WebFragment.class)
                        .setTitle("安家隐私协议")
                        .setUrl(response.getData().getContent());
            } else if (response.getData().getAgreementType().equals("1")) {
                getBaseActivity().switchFragment(WebFragment.class)
                        .setTitle("安家服务协议")
                        .setUrl(response.getData().getContent());
            } else if (response.getData().getAgreementType().equals("3")) {
                getBaseActivity().switchFragment(WebFragment.class)
                        .setTitle("安家用户协议")
                        .setUrl(response.getData().getContent());
            } else if (response.getData().getAgreementType().equals("4")) {
                getBaseActivity().switchFragment(WebFragment.class)
                        .setTitle("消费者权益保障措施说明")
                        .setUrl(response.getData().getContent());
            } else if (response.getData().getAgreementType().equals("5")) {
                getBaseActivity().switchFragment(WebFragment.class)
                        .setTitle("商户入住平台协议")
                        .setUrl(response.getData().getContent());
            }
        });
    }

    @Override
    public int getStatusBarResId() {
        return R.drawable.bg_status_bar_ffffff;
    }
}
