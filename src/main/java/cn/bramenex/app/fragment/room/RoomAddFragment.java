/*
 * Collects a house registration: the occupant name (prefilled from the stored user data), a
 * region, a neighborhood within it, and a building, unit, floor and room within that neighborhood.
 * It then sends a RoomAddRequest through RoomViewModel once the user confirms a review notice. The
 * selections form a chain. Picking a region clears the neighborhood and room location, and picking
 * a neighborhood clears the room location, so a lower level never stays paired with an earlier
 * parent. The clear button resets every level and the name, and a successful response closes the
 * page.
 */
package cn.bramenex.app.fragment.room;

import android.os.Bundle;
import android.text.TextUtils;

import cn.bramenex.app.R;
import cn.bramenex.app.config.Constants;
import cn.bramenex.app.databinding.FragmentRoomAddBinding;
import cn.bramenex.app.dialog.SelectAddressDialog;
import cn.bramenex.app.dialog.SelectAreaDialog;
import cn.bramenex.app.dialog.SelectNeighborhoodDialog;
import cn.bramenex.app.dialog.SureDialog;
import cn.bramenex.app.net.request.RoomAddRequest;
import cn.bramenex.app.net.response.GetAreaResponse;
import cn.bramenex.app.net.response.GetNeighborhoodResponse;
import cn.bramenex.app.viewmodel.RoomViewModel;
import cn.bramenex.common.base.BaseFragment;
import cn.bramenex.common.helper.ChangeColorViewHelper;
import cn.bramenex.common.helper.ClearBtnHelper;
import cn.bramenex.common.view.VerifyUtil;

/**
 * @Describe 房屋登记
 */
public class RoomAddFragment extends BaseFragment<FragmentRoomAddBinding> {

    /**
     * Region parts returned by SelectAreaDialog; null until picked and after clearing. Only area's
     * code is used later, to filter the neighborhood list.
     */
    private GetAreaResponse.DataBean province;
    private GetAreaResponse.DataBean city;
    private GetAreaResponse.DataBean area;

    /**
     * Chosen neighborhood. The room-location button and submit both stop while it is null, and its
     * neighborhoodId goes into the request.
     */
    private GetNeighborhoodResponse.DataBean neighborhood;

    /**
     * Room location parts from SelectAddressDialog, copied into the request as they are. They are
     * reset to null whenever the region or neighborhood changes.
     */
    private String building;
    private String unit;
    private String floor;
    private String room;

    private RoomViewModel roomViewModel;

    @Override
    public int getStatusBarResId() {
        return R.drawable.bg_status_bar_ffffff;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ClearBtnHelper.bind(binding.etName, binding.clearName);

        binding.btnRecord.setOnClickListener(v -> {
            getBaseActivity().switchFragment(RoomRecordFragment.class);
        });

        // The name field starts with the customer name from the stored user data, and the user may
        // edit it.
        binding.etName.setText(Constants.getUserData().getCustInfo().getCustName());
        binding.btnSelectArea.setOnClickListener(v -> {
            getBaseActivity().<SelectAreaDialog>getDialog(SelectAreaDialog.class).show((province, city, area) -> {
                this.province = province;
                this.city = city;
                this.area = area;
                // The label joins the city and area names with no separator; province is stored
                // but not shown.
                binding.tvArea.setText(city.getName() + area.getName());
                ChangeColorViewHelper.bind(binding.tvArea, true);

                // A new region makes the earlier neighborhood and room location meaningless. Their
                // values are cleared, and their labels go back to the placeholder with
                // ChangeColorViewHelper bound to false.
                neighborhood = null;
                binding.tvNeighborhood.setText("请选择所属小区");
                ChangeColorViewHelper.bind(binding.tvNeighborhood, false);

                room = null;
                floor = null;
                unit = null;
                building = null;
                binding.tvRoomLocation.setText("请选择房屋所在位置");
                ChangeColorViewHelper.bind(binding.tvRoomLocation, false);
            });
        });

        binding.btnSelectNeighborhood.setOnClickListener(v -> {
            // With no region picked, an empty area code is passed instead of null.
            String areaCode = "";
            if (area != null) {
                areaCode = area.getCode();
            }
            // The dialog takes (streetCode, areaCode, name): no street is picked here, and the name
            // comes from the dialog's search field.
            getBaseActivity().<SelectNeighborhoodDialog>getDialog(SelectNeighborhoodDialog.class)
                    .show("", areaCode, "", neighborhood -> {
                        this.neighborhood = neighborhood;
                        binding.tvNeighborhood.setText(this.neighborhood.getName());
                        ChangeColorViewHelper.bind(binding.tvNeighborhood, true);

                        // A new neighborhood invalidates any room picked under the previous one.
                        room = null;
                        floor = null;
                        unit = null;
                        building = null;
                        binding.tvRoomLocation.setText("请选择房屋所在位置");
                        ChangeColorViewHelper.bind(binding.tvRoomLocation, false);
                    });
        });

        binding.btnRoomLocation.setOnClickListener(v -> {
            // Room locations are chosen within a neighborhood, so this step needs one first.
            if (neighborhood == null) {
                showToast("请先选择小区");
                return;
            }
            getBaseActivity().<SelectAddressDialog>getDialog(SelectAddressDialog.class).show(neighborhood, true, (pickedBuilding, pickedUnit, pickedFloor, pickedRoom, roomId) -> {
                this.building = pickedBuilding;
                this.unit = pickedUnit;
                this.floor = pickedFloor;
                this.room = pickedRoom;
                // Floor is kept for the request but left out of the label. For example, building
                // 3, unit 2, room 501 shows as 3号楼2单元501室.
                binding.tvRoomLocation.setText(building + "号楼" + unit + "单元" + room + "室");
                ChangeColorViewHelper.bind(binding.tvRoomLocation, true);
            });
        });

        // Returns the form to its initial state: the name is emptied and all three selection
        // levels go back to null and placeholder text.
        binding.btnClear.setOnClickListener(v -> {
            binding.etName.setText("");
            area = null;
            city = null;
            province = null;
            binding.tvArea.setText("请选择所属地区");
            ChangeColorViewHelper.bind(binding.tvArea, false);

            neighborhood = null;
            binding.tvNeighborhood.setText("请选择所属小区");
            ChangeColorViewHelper.bind(binding.tvNeighborhood, false);

            room = null;
            floor = null;
            unit = null;
            building = null;
            binding.tvRoomLocation.setText("请选择房屋所在位置");
            ChangeColorViewHelper.bind(binding.tvRoomLocation, false);
        });

        binding.btnOk.setOnClickListener(v -> {
            String name = binding.etName.getText().toString();
            // Name is required. Neighborhood is the only selection checked, and having one implies
            // a region was picked or the neighborhood list was unfiltered.
            if (TextUtils.isEmpty(name)) {
                showToast(VerifyUtil.getToastString("姓名", true));
                return;
            }
            if (neighborhood == null) {
                showToast("请先选择小区");
                return;
            }
            // The request is built only inside the confirm callback, so nothing is sent unless the
            // user accepts the review notice.
            getBaseActivity().<SureDialog>getDialog(SureDialog.class).show(
                    "房屋登记成功后，需要等待物管人员审核通过后方可使用该房屋下的相关功能。",
                    () -> {
                        RoomAddRequest request = new RoomAddRequest();
                        // Prefixing an empty string turns the neighborhood id into its String form
                        // for the request.
                        request.setNeighborhoodId("" + neighborhood.getNeighborhoodId());
                        request.setBuildingNumber(building);
                        request.setUnitNumber(unit);
                        request.setFloorNumber(floor);
                        request.setRoomNumber(room);
                        request.setCustName(name);
                        roomViewModel.roomAdd(request);
                        // The loading indicator stays up until the success observer hides it.
                        getBaseActivity().showLoading();
                    });
        });
    }

    @Override
    protected void initViewModel() {
        roomViewModel = new RoomViewModel();
        // Only a successful response is acted on. It shows a toast, hides loading and pops back to
        // the previous page.
        roomViewModel.roomAddResponse.observe(this, response -> {
            if (response.isSuccess()) {
                showToast("房屋登记成功");
                getBaseActivity().hideLoading();
                getBaseActivity().popBackStack();
            }
        });
        // Request errors go to the base fragment's onError handler.
        roomViewModel.error.observe(this, this::onError);
    }
}
