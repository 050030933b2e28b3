/*
 * Lets the user view and change their nickname. The current nickname is shown from the shared user
 * data whenever Constants.userDataChange fires. Save sends EditMyInfoRequest with the typed
 * nickname and the customer id. On success the new nickname is written into the in-memory user
 * data, persisted as JSON through MySP, and the fragment pops itself off the back stack.
 */
package cn.bramenex.app.fragment.mine;

import android.os.Bundle;

import cn.bramenex.app.R;
import cn.bramenex.app.config.Constants;
import cn.bramenex.app.config.MySP;
import cn.bramenex.app.databinding.FragmentMineEditNickNameBinding;
import cn.bramenex.app.net.request.EditMyInfoRequest;
import cn.bramenex.app.net.response.LoginResponse;
import cn.bramenex.app.viewmodel.LoginViewModel;
import cn.bramenex.common.base.BaseFragment;
import cn.bramenex.common.helper.ClearBtnHelper;
import cn.bramenex.common.utils.HideSoftInputUtil;

public class EditNickNameFragment extends BaseFragment<FragmentMineEditNickNameBinding> {

    private LoginViewModel loginViewModel;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ClearBtnHelper.bind(binding.etNickName, binding.clearName);

        // The observer is tied to the view lifecycle so it stops when the view is destroyed. It
        // returns early while no user data is loaded, and it shows "--" for a null or empty
        // nickname.
        Constants.userDataChange.observe(getViewLifecycleOwner(), data -> {
            if (Constants.getUserData() == null) {
                return;
            }
            String nickName = Constants.getUserData().getCustInfo().getNickName();
            if (nickName == null || nickName.isEmpty()) {
                binding.tvNickName.setText("--");
            } else {
                binding.tvNickName.setText(nickName);
            }
        });

        binding.btnSave.setOnClickListener(v -> {
            String nickName = binding.etNickName.getText().toString();
            // Only an empty field is rejected; any non-empty text, including spaces, is sent.
            if (nickName.isEmpty()) {
                showToast("请先输入昵称");
                return;
            }

            // The two empty strings leave the request's other two fields blank, and the request
            // carries only the nickname and the stored custId.
            loginViewModel.editMyInfo(new EditMyInfoRequest(nickName, "", "", Constants.getUserData().getCustInfo().getCustId()));
        });
    }

    @Override
    protected void initViewModel() {
        loginViewModel = new LoginViewModel();
        loginViewModel.updateMyInfoResponse.observe(this, response -> {
            showToast("昵称修改成功！");

            // The nickname is read again from the input at response time rather than from the
            // value that was sent. The local copy is updated only when user data exists, and is
            // stored both in Constants and in MySP so it persists.
            if (Constants.getUserData() != null) {
                LoginResponse.DataBean userDataBean = Constants.getUserData();
                String nickName = binding.etNickName.getText().toString();
                userDataBean.getCustInfo().setNickName(nickName);
                Constants.setUserData(userDataBean);
                MySP.setUserData(Constants.gson.toJson(userDataBean));
            }

            getBaseActivity().popBackStack();
        });
        loginViewModel.error.observe(this, this::onError);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the keyboard left open by the nickname field.
        HideSoftInputUtil.hideSoftInput(getBaseActivity());
    }

    @Override
    public int getStatusBarResId() {
        return R.drawable.bg_status_bar_ffffff;
    }
}
