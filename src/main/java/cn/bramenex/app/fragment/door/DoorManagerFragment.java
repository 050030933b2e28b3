/*
 * Hub screen for door access: shows how many NFC cards the user has, the face portrait status and
 * the door password, and links to the card list, card entry, password and camera screens.
 * refresh() sends two independent requests, the card list and the user's info, and each observer
 * updates only its own part of the screen. custInfo holds the latest user info and gates the
 * password toggle and the face button, which show a toast until it has loaded. Whether the
 * password is shown is a preference stored in MySP, so the choice outlasts this screen.
 */
package cn.bramenex.app.fragment.door;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.bramenex.app.R;
import cn.bramenex.app.config.MySP;
import cn.bramenex.app.databinding.FragmentDoorManagerBinding;
import cn.bramenex.app.fragment.CameraFragment;
import cn.bramenex.app.net.response.MyInfoResponse;
import cn.bramenex.app.viewmodel.DoorViewModel;
import cn.bramenex.app.viewmodel.UserViewModel;
import cn.bramenex.common.base.BaseFragment;
import cn.bramenex.common.utils.PermissionUtil;

public class DoorManagerFragment extends BaseFragment<FragmentDoorManagerBinding> {

    private DoorViewModel doorViewModel;
    private UserViewModel userViewModel;
    /**
     * Null until the first myInfo response arrives, and replaced on each later one.
     */
    private MyInfoResponse.DataBean.CustInfoBean custInfo;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.btnDoorCard.setOnClickListener(v -> {
            getBaseActivity().switchFragment(DoorCardManagerFragment.class);
        });
        binding.btnDoorCardAdd.setOnClickListener(v -> {
            getBaseActivity().switchFragment(DoorCardAddFragment.class);
        });
        binding.btnShowPass.setOnClickListener(v -> {
            if (custInfo == null) {
                showToast("获取数据失败");
                return;
            }
            // Flips the stored preference first, then redraws from it.
            MySP.setShowDoorPass(!MySP.getShowDoorPass());
            showDoorPass();
        });

        binding.btnDoorPass.setOnClickListener(v -> {
            getBaseActivity().switchFragment(DoorPasswordFragment.class);
        });
        binding.btnFace.setOnClickListener(v -> {
            if (custInfo == null) {
                showToast("获取数据失败");
                return;
            }
            // The camera screen opens only once camera permission is granted, and the customer id
            // is handed to the CameraFragment instance that switchFragment returns.
            PermissionUtil.checkPermission(getBaseActivity(), Manifest.permission.CAMERA, () -> {
                CameraFragment cameraFragment = getBaseActivity().switchFragment(CameraFragment.class);
                cameraFragment.setCustId(custInfo.getCustId());
            });
        });

        binding.refreshLayout.setOnRefreshListener(refreshLayout -> refresh());
        binding.refreshLayout.setEnableLoadMore(false);
    }

    private void showDoorPass() {
        // Reached only with custInfo set: from the toggle after its null check, and from the info
        // observer when a password exists.
        if (MySP.getShowDoorPass()) {
            binding.tvPass.setText(custInfo.getAccessPassword());
            binding.btnShowPass.setImageResource(R.mipmap.icon_eye_open);
        } else {
            // The mask is always six asterisks, whatever the real password length.
            binding.tvPass.setText("******");
            binding.btnShowPass.setImageResource(R.mipmap.icon_eye_close);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refresh();
        }
    }

    private void refresh() {
        // The two requests are independent; the spinner is finished only by the card-list result
        // or its error, not by the info request.
        doorViewModel.nfcList(null);
        userViewModel.myInfo();
    }

    @Override
    protected void initViewModel() {
        doorViewModel = new DoorViewModel();
        userViewModel = new UserViewModel();
        doorViewModel.nfcListResponse.observe(this, response -> {
            binding.refreshLayout.finishRefresh();
            // Only the size of the list is used here, so three cards shows "3张".
            binding.tvCardNum.setText(response.getData().size() + "张");
        });

        userViewModel.myInfoResponse.observe(this, response -> {
            custInfo = response.getData().getCustInfo();

            // The face image stays hidden after every info response.
            binding.imgFace.setVisibility(View.GONE);
            // With no portrait, the not-entered text is shown whatever the feature status is. With
            // a portrait, "1" and "2" switch the button to re-record, and any other value keeps
            // the record label.
            if (TextUtils.isEmpty(custInfo.getPortraitUrl())) {
                binding.tvFaceStatus.setText(getString(R.string.人像信息未录入));
                binding.btnFace.setText("录入人像");
            } else {
                // A null status is replaced with "" on the cached object because switching on a
                // null String throws NullPointerException.
                if (custInfo.getFeatureStatus() == null) {
                    custInfo.setFeatureStatus("");
                }
                switch (custInfo.getFeatureStatus()) {
                    case "1":
                        binding.tvFaceStatus.setText(getString(R.string.人像信息审核中));
                        binding.btnFace.setText("重录人像");
                        break;
                    case "2":
                        binding.tvFaceStatus.setText(getString(R.string.人像审核已通过));
                        binding.btnFace.setText("重录人像");
                        break;
                    default:
                        binding.tvFaceStatus.setText(getString(R.string.人像审核未通过));
                        binding.btnFace.setText("录入人像");
                        break;
                }


            }

            // With no password, the button offers to set one, the eye toggle is hidden and the
            // text reads unset; otherwise the stored preference decides between shown and masked.
            if (TextUtils.isEmpty(custInfo.getAccessPassword())) {
                binding.btnDoorPass.setText("设置密码");
                binding.btnShowPass.setVisibility(View.GONE);
                binding.tvPass.setText("未设置");
            } else {
                binding.btnDoorPass.setText("重设密码");
                binding.btnShowPass.setVisibility(View.VISIBLE);
                showDoorPass();
            }
        });

        doorViewModel.error.observe(this, this::onError);
        // A list error only ends the spinner as failed, so the card count keeps its previous text.
        doorViewModel.listError.observe(this, errorMsg -> {
            binding.refreshLayout.finishRefresh(false);
        });
        userViewModel.error.observe(this, this::onError);

    }

    @Override
    public int getStatusBarResId() {
        return R.drawable.bg_status_bar_ffffff;
    }


}
