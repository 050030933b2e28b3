/*
 * Lists the family members of the current default house's room and shows each member's card and
 * portrait status. Each row has buttons to delete the member, enroll a card, capture a portrait or
 * open FamilyDetailFragment. The room comes from Constants.observeRoomData into houseData; refresh
 * sends its roomId to familyList, and the observers in initViewModel fill the adapter. The address
 * button opens MyHouseFragment with setAutoBack(true) so the user can change the house.
 */
package cn.bramenex.app.fragment.family;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bramenex.app.R;
import cn.bramenex.app.config.Constants;
import cn.bramenex.app.databinding.FragmentFamilyRecordBinding;
import cn.bramenex.app.databinding.ItemFamilyRecordBinding;
import cn.bramenex.app.dialog.SureDialog;
import cn.bramenex.app.fragment.CameraFragment;
import cn.bramenex.app.fragment.NFCFragment;
import cn.bramenex.app.fragment.mine.MyHouseFragment;
import cn.bramenex.app.net.response.FamilyListResponse;
import cn.bramenex.app.net.response.MyHouseResponse;
import cn.bramenex.app.view.EmptyView;
import cn.bramenex.app.viewmodel.FamilyViewModel;
import cn.bramenex.common.base.BaseAdapter;
import cn.bramenex.common.base.BaseFragment;
import cn.bramenex.common.utils.NFCUtil;
import cn.bramenex.common.utils.PermissionUtil;
import cn.bramenex.common.view.VerticalItemDecoration;

@SuppressWarnings("all")
public class FamilyRecordFragment extends BaseFragment<FragmentFamilyRecordBinding> {

    /**
     * Holds the member rows; it is replaced on refresh, appended to on load-more and cleared on a
     * list error.
     */
    private final MyAdapter myAdapter = new MyAdapter();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.btnAddress.setOnClickListener(v -> {
            getBaseActivity().<MyHouseFragment>switchFragment(MyHouseFragment.class).setAutoBack(true);
        });
        // refresh() reads the room id from houseData and does nothing until a default house is
        // present.
        Constants.observeRoomData(this, dataBeanBaseResponse -> {
            houseData = Constants.getDefaultHouseData();
            if (houseData == null) {
                binding.tvAddress.setText("我的房屋");
            } else {
                binding.tvAddress.setText(houseData.getHouseName());
            }

        });
        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.list.addItemDecoration(new VerticalItemDecoration(getContext(), 14));
        binding.list.setAdapter(myAdapter);
        // A pull or a tap on the empty view's button (via autoRefresh) ends up in refresh.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> refresh());
        binding.refreshLayout.setEnableLoadMore(false);
        binding.viewEmpty.btnRefresh.setOnClickListener(v -> {
            binding.refreshLayout.autoRefresh();
        });
    }

    @Override
    public int getStatusBarResId() {
        return R.drawable.bg_status_bar_ffffff;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads the list each time the fragment is shown again after being hidden.
        if (!hidden) {
            refresh();
        }
    }

    private void refresh() {
        if (houseData == null) {
            // With no house, the pull indicator is stopped at once and no request is sent.
            binding.refreshLayout.finishRefresh();
            return;
        }
        // The loading dialog is dismissed in the refreshFamilyListResponse observer.
        getBaseActivity().showLoading();
        familyViewModel.familyList(true, houseData.getRoomId() + "");
    }

    private FamilyViewModel familyViewModel;

    @Override
    protected void initViewModel() {
        familyViewModel = new FamilyViewModel();
        familyViewModel.refreshFamilyListResponse.observe(this, response -> {
            getBaseActivity().hideLoading();
            myAdapter.refreshData(response.getData());
            binding.refreshLayout.finishRefresh();
            // An empty result switches to the empty view, and a non-empty one hides it.
            if (response.getData().size() > 0) {
                binding.viewEmpty.getRoot().setVisibility(View.GONE);
            } else {
                EmptyView.show(binding.viewEmpty);
            }
        });
        familyViewModel.loadMoreFamilyListResponse.observe(this, response -> {
            myAdapter.loadMoreData(response.getData());
            binding.refreshLayout.finishLoadMore();
        });
        // After a member is deleted, the list is reloaded instead of the row being removed
        // locally.
        familyViewModel.familyRemoveResponse.observe(this, response -> {
            showToast("删除成功");
            refresh();
        });
        familyViewModel.error.observe(this, this::onError);
        // A list failure ends both refresh and load-more as failed, clears the rows and shows the
        // error text.
        familyViewModel.listError.observe(this, s -> {
            binding.refreshLayout.finishRefresh(false);
            binding.refreshLayout.finishLoadMore(false);
            myAdapter.clearData();
            EmptyView.show(binding.viewEmpty, s);
        });
    }

    private class MyAdapter extends BaseAdapter<FamilyListResponse.DataBean, ItemFamilyRecordBinding> {

        @Override
        protected void onBindViewBinding(ItemFamilyRecordBinding binding, int position) {
            FamilyListResponse.DataBean data = getItem(position);
            binding.tvName.setText(data.getCustName());
            binding.tvTime.setText(data.getTime());
            // Reset before the check so a recycled row does not keep the self tag from another
            // member.
            binding.tvSelf.setVisibility(View.GONE);
            if (Constants.getUserData().getCustInfo().getCustId() == data.getCustId()) {
                binding.tvSelf.setVisibility(View.VISIBLE);
            }
            // Any nfcCard value other than 0 counts as a card entered.
            if (data.getNfcCard() == 0) {
                binding.tvNfcStatus.setText(getString(R.string.门卡信息未录入));
            } else {
                binding.tvNfcStatus.setText(getString(R.string.门卡信息已录入));
            }
            if (TextUtils.isEmpty(data.getPortraitUrl())) {
                binding.tvFaceStatus.setText(getString(R.string.人像信息未录入));
                binding.btnFace.setText("录入人像");
            } else {
                // A null status is replaced with "" because a switch on a null String throws
                // NullPointerException.
                if (data.getFeatureStatus() == null) {
                    data.setFeatureStatus("");
                }
                // For example, "1" shows under review and "2" shows approved, and both label the
                // button for re-capture; any other value shows rejected with the button labelled
                // for first capture.
                switch (data.getFeatureStatus()) {
                    default:
                        binding.tvFaceStatus.setText(getString(R.string.人像审核未通过));
                        binding.btnFace.setText("录入人像");
                        break;
                    case "1":
                        binding.tvFaceStatus.setText(getString(R.string.人像信息审核中));
                        binding.btnFace.setText("重录人像");
                        break;
                    case "2":
                        binding.tvFaceStatus.setText(getString(R.string.人像审核已通过));
                        binding.btnFace.setText("重录人像");
                        break;
                }
            }
            // As on the detail screen, only members without a phone number can be deleted.
            if (TextUtils.isEmpty(data.getPhoneNo())) {
                binding.btnDel.setVisibility(View.VISIBLE);
            } else {
                binding.btnDel.setVisibility(View.GONE);
            }
        }

        @Override
        protected void setOnClickListener(ItemFamilyRecordBinding mBinding, int position) {
            FamilyListResponse.DataBean data = getItem(position);
            mBinding.btnDel.setOnClickListener(v -> {
                // Removal uses the relation id, the same id FamilyDetailFragment uses for
                // familyRemove.
                getBaseActivity().<SureDialog>getDialog(SureDialog.class).show("确认删除", "删除家庭成员后录入的人像将不能进入您家所在单元门以及小区大门", "确定", () -> familyViewModel.familyRemove(data.getRelationId() + ""));
            });
            mBinding.btnCard.setOnClickListener(v -> {
                String msg = NFCUtil.checkNFC(getBaseActivity());
                if (msg != null) {
                    showToast(msg);
                } else {
                    // Unlike the detail screen, this enrolls a card for the row's member and not
                    // for a fixed custId.
                    getBaseActivity().<NFCFragment>switchFragment(NFCFragment.class).setCustId(data.getCustId() + "");
                }
            });
            mBinding.btnFace.setOnClickListener(v -> {
                PermissionUtil.checkPermission(getBaseActivity(), Manifest.permission.CAMERA,
                        () -> {
                            getBaseActivity().<CameraFragment>switchFragment(CameraFragment.class).setCustId(data.getCustId());
                        });
            });
            mBinding.btnDetail.setOnClickListener(v -> {
                FamilyDetailFragment fragment = getBaseActivity().<FamilyDetailFragment>switchFragment(FamilyDetailFragment.class);
                // Both ids must be set: the detail screen loads and removes by relation id, and
                // lists cards by custId.
                fragment.setId(data.getRelationId());
                fragment.setCustId(data.getCustId());
            });
        }
    }

    /**
     * Null until room data arrives with a default house; refresh depends on it.
     */
    private MyHouseResponse.DataBean houseData;

}
