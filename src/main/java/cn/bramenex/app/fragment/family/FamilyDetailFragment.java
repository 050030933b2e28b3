/*
 * Shows one family member's details, which are name, phone, portrait review state and the door
 * cards registered to them. From here the user can rename the member, bind or dial their phone,
 * capture a portrait, add or delete cards, and remove the member. The caller must set id, a
 * relation id, and custId before the screen is used, because refresh sends id to familyDetail and
 * custId to nfcList. FamilyViewModel and DoorViewModel deliver results to the LiveData observers
 * registered in initViewModel. Those observers fill the shared data field and the card adapter,
 * and the click handlers read that data field.
 */
package cn.bramenex.app.fragment.family;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bramenex.app.R;
import cn.bramenex.app.config.Constants;
import cn.bramenex.app.databinding.FragmentFamilyDetailBinding;
import cn.bramenex.app.databinding.ItemDoorCardBinding;
import cn.bramenex.app.dialog.SureDialog;
import cn.bramenex.app.fragment.CameraFragment;
import cn.bramenex.app.fragment.NFCFragment;
import cn.bramenex.app.fragment.door.DoorCardDetailFragment;
import cn.bramenex.app.net.response.FamilyDetailResponse;
import cn.bramenex.app.net.response.MyHouseResponse;
import cn.bramenex.app.net.response.NfcListResponse;
import cn.bramenex.app.view.EmptyView;
import cn.bramenex.app.viewmodel.DoorViewModel;
import cn.bramenex.app.viewmodel.FamilyViewModel;
import cn.bramenex.common.base.BaseAdapter;
import cn.bramenex.common.base.BaseFragment;
import cn.bramenex.common.utils.NFCUtil;
import cn.bramenex.common.utils.PermissionUtil;
import cn.bramenex.common.view.VerticalItemDecoration;

@SuppressWarnings("all")
public class FamilyDetailFragment extends BaseFragment<FragmentFamilyDetailBinding> {

    /**
     * Holds the member's door cards, replaced wholesale from each nfcListResponse and emptied on a
     * card-list error.
     */
    private final MyAdapter myAdapter = new MyAdapter();

    /**
     * FamilyRecordFragment passes a relation id here, not a customer id.
     */
    public void setId(long id) {
        this.id = id;
    }

    /**
     * Sent as a string to familyDetail and familyRemove, and passed on to FamilyEditNameFragment
     * for the edit request.
     */
    private long id;
    /**
     * The member's customer id, used for the card list, NFC enrollment, portrait capture and phone
     * binding.
     */
    private long custId;

    public void setCustId(long custId) {
        this.custId = custId;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs whenever room data changes and re-reads the default house; with no default house
        // the address falls back to a fixed label.
        Constants.observeRoomData(this, dataBeanBaseResponse -> {
            houseData = Constants.getDefaultHouseData();
            if (houseData == null) {
                binding.tvAddress.setText("我的房屋");
            } else {
                binding.tvAddress.setText(houseData.getHouseName());
            }

        });
        binding.btnDel.setOnClickListener(v -> {
            // Removal runs only after confirmation; its success observer pops this screen, since
            // the member no longer exists.
            getBaseActivity().<SureDialog>getDialog(SureDialog.class).show("确认删除", "删除家庭成员后录入的人像将不能进入您家所在单元门以及小区大门", "确定", () -> familyViewModel.familyRemove(id + ""));
        });
        binding.btnEditName.setOnClickListener(v -> {
            // data stays null until the first familyDetailResponse arrives, so clicks before that
            // are ignored.
            if (data == null) {
                return;
            }
            // Passes the custId from the loaded detail, which FamilyEditNameFragment compares with
            // the logged-in user to decide whether to update the cached profile.
            getBaseActivity().<FamilyEditNameFragment>switchFragment(FamilyEditNameFragment.class).setId(id, data.getCustName(), data.getCustId());
        });
        binding.btnPhone.setOnClickListener(v -> {
            if (data == null) {
                return;
            }
            // With no phone number the button opens phone binding; otherwise ACTION_DIAL opens the
            // dialer with the number filled in but does not place the call.
            if (TextUtils.isEmpty(data.getPhoneNo())) {
                getBaseActivity().<FamilyBindPhoneFragment>switchFragment(FamilyBindPhoneFragment.class).setCustId(custId, data.getCustName());
            } else {
                Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + data.getPhoneNo()));
                startActivity(dialIntent);
            }
        });
        binding.btnFace.setOnClickListener(v -> {
            if (data == null) {
                return;
            }
            // A featureStatus of "1" is the under-review state, so re-capturing a portrait is
            // blocked while it is pending.
            if ("1".equals(data.getFeatureStatus())) {
                showToast("人像信息审核中，请等待");
                return;
            }
            // The camera screen opens only from the permission callback, that is, after CAMERA is
            // granted.
            PermissionUtil.checkPermission(getBaseActivity(), Manifest.permission.CAMERA, () -> {
                getBaseActivity().<CameraFragment>switchFragment(CameraFragment.class).setCustId(custId);
            });
        });
        binding.btnAdd.setOnClickListener(v -> addCard());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {//list does not scroll on its own
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        binding.list.setLayoutManager(layoutManager);
        binding.list.addItemDecoration(new VerticalItemDecoration(getContext(), 6));
        binding.list.setAdapter(myAdapter);
        binding.list.setFocusable(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> refresh());
        // Only pull-to-refresh is used, and the card list is loaded in a single request.
        binding.refreshLayout.setEnableLoadMore(false);
        // On this screen the empty view's button starts card entry instead of retrying the load.
        binding.viewEmpty.btnRefresh.setText("去录入");
        binding.viewEmpty.btnRefresh.setOnClickListener(v -> addCard());
    }

    //添加门卡
    private void addCard() {
        // checkNFC returns null when NFC can be used, and otherwise a message explaining why it
        // cannot.
        String msg = NFCUtil.checkNFC(getBaseActivity());
        if (msg != null) {
            showToast(msg);
        } else {
            getBaseActivity().<NFCFragment>switchFragment(NFCFragment.class).setCustId(custId + "");
        }
    }

    @Override
    public int getStatusBarResId() {
        return R.drawable.bg_status_bar_ffffff;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads both the detail and the card list each time the fragment is shown again after
        // being hidden.
        if (!hidden) {
            refresh();
        }
    }

    private void refresh() {
        // The two requests are independent and both observers call finishRefresh, so the refresh
        // indicator stops when the first answer arrives.
        familyViewModel.familyDetail(id + "");
        doorViewModel.nfcList(custId + "");
    }

    private FamilyViewModel familyViewModel;
    private DoorViewModel doorViewModel;

    @Override
    protected void initViewModel() {
        familyViewModel = new FamilyViewModel();
        familyViewModel.familyDetailResponse.observe(this, response -> {
            binding.refreshLayout.finishRefresh();
            data = response.getData();
            binding.tvName.setText("成员姓名：" + data.getCustName());
            binding.tvPhone.setText("成员手机号：" + data.getPhoneNo());
            // The delete button is shown only for members without a phone number, and the phone
            // label then reads as a prompt to rebind.
            if (TextUtils.isEmpty(data.getPhoneNo())) {
                binding.btnDel.setVisibility(View.VISIBLE);
                binding.tvPhone.setText("成员手机号：重新绑定手机号");
            } else {
                binding.btnDel.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(data.getPortraitUrl())) {
                binding.tvFaceStatus.setText("成员人像：未录入");
            } else {
                // A null status is replaced with "" because a switch on a null String throws
                // NullPointerException.
                if (data.getFeatureStatus() == null) {
                    data.setFeatureStatus("");
                }
                // For example, "2" shows approved, "1" shows under review, and "" or any other
                // value shows rejected.
                switch (data.getFeatureStatus()) {
                    default:
                        binding.tvFaceStatus.setText("人像审核未通过");
                        break;
                    case "1":
                        binding.tvFaceStatus.setText("人像审核中");
                        break;
                    case "2":
                        binding.tvFaceStatus.setText("人像审核已通过");
                        break;
                }
            }
        });
        familyViewModel.familyRemoveResponse.observe(this, response -> {
            showToast("删除成功");
            getBaseActivity().popBackStack();
        });
        familyViewModel.error.observe(this, this::onError);
        // A detail failure only marks the refresh as failed, and the previously shown fields keep
        // their values.
        familyViewModel.listError.observe(this, s -> {
            binding.refreshLayout.finishRefresh(false);
        });

        doorViewModel = new DoorViewModel();
        doorViewModel.nfcListResponse.observe(this, response -> {
            myAdapter.refreshData(response.getData());
            binding.refreshLayout.finishRefresh();
            if (response.getData().size() > 0) {
                binding.viewEmpty.getRoot().setVisibility(View.GONE);
            } else {
                binding.viewEmpty.getRoot().setVisibility(View.VISIBLE);
                EmptyView.show(binding.viewEmpty, "还没有录入过门卡哦");
            }
        });
        // Deleting a card reloads both the detail and the card list so the screen matches the
        // server.
        doorViewModel.nfcRemoveResponse.observe(this, response -> {
            showToast("删除成功");
            refresh();
        });
        doorViewModel.error.observe(this, this::onError);
        // A card-list failure empties the list and shows the error text in the empty view.
        doorViewModel.listError.observe(this, s -> {
            binding.refreshLayout.finishRefresh(false);
            myAdapter.clearData();
            EmptyView.show(binding.viewEmpty, s);
        });
    }

    /**
     * The last loaded member detail, read by the button handlers; it is null before the first
     * response.
     */
    private FamilyDetailResponse.DataBean data;

    private class MyAdapter extends BaseAdapter<NfcListResponse.DataBean, ItemDoorCardBinding> {

        @Override
        protected void onBindViewBinding(ItemDoorCardBinding binding, int position) {
            NfcListResponse.DataBean data = getItem(position);
            binding.tvName.setText(data.getNfcName());
            // When a card has no name, its card id is shown instead.
            if (TextUtils.isEmpty(data.getNfcName())) {
                binding.tvName.setText(data.getNfcId());
            }
            // The image index defaults to 1 when nfcSubject is empty. Otherwise nfcSubject must be
            // decimal text within the bounds of Constants.nfcImages; non-numeric text makes
            // parseInt throw.
            int index = 1;
            if (!TextUtils.isEmpty(data.getNfcSubject())) {
                index = Integer.parseInt(data.getNfcSubject());
            }
            binding.imgNfc.setImageResource(Constants.nfcImages[index]);
            binding.btnDel.setOnClickListener(v -> {
                getBaseActivity().<SureDialog>getDialog(SureDialog.class)
                        .show("确认删除门卡？删除成功后将不能使用该门卡进入您名下所有户室所在单元门以及小区大门", () -> {
                            // Here data is the card item, which shadows the outer field, so the
                            // delete call sends this card's id.
                            doorViewModel.nfcRemove(data.getId() + "");
                        });
            });
            binding.getRoot().setOnClickListener(v -> {
                // Opens the card detail screen for the tapped card's id.
                getBaseActivity().<DoorCardDetailFragment>switchFragment(DoorCardDetailFragment.class).setId(data.getId());
            });
        }
    }

    /**
     * Used here only to label the address.
     */
    private MyHouseResponse.DataBean houseData;

}
