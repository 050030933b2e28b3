/*
 * Lets the user add a new delivery address, or edit or delete an existing one. When setData
 * supplies an existing address, onHiddenChanged fills the form from it and switches the screen to
 * edit mode. Otherwise the community comes from the default house data that the room-data observer
 * reads through Constants. The room picked in SelectAddressDialog is kept in the
 * building/unit/floor/room/roomId fields, which feed both the on-screen label and the request.
 * Submit and delete each pass through a confirmation dialog before calling OrderCreateModel, and
 * every success response posts REFRESH_ADDRESS and pops the back stack.
 */
package cn.bramenex.app.fragment.shop.booking;

import android.os.Bundle;
import android.view.View;

import cn.bramenex.app.R;
import cn.bramenex.app.config.Constants;
import cn.bramenex.app.databinding.FragmentAddressAddBinding;
import cn.bramenex.app.dialog.SelectAddressDialog;
import cn.bramenex.app.dialog.SureDialog;
import cn.bramenex.app.net.request.OrderAddressAddRequest;
import cn.bramenex.app.net.request.OrderAddressFixRequest;
import cn.bramenex.app.net.response.GetNeighborhoodResponse;
import cn.bramenex.app.net.response.MyAddressListResponse;
import cn.bramenex.app.net.response.MyHouseResponse;
import cn.bramenex.app.viewmodel.OrderCreateModel;
import cn.bramenex.common.base.BaseFragment;
import cn.bramenex.common.event.EventBusUtils;
import cn.bramenex.common.event.EventMessage;
import cn.bramenex.common.helper.ChangeColorViewHelper;
import cn.bramenex.common.helper.ClearBtnHelper;

public class AddressAddFragment extends BaseFragment<FragmentAddressAddBinding> {

    private OrderCreateModel orderCreateModel;
    /**
     * Null means add mode and non-null means edit mode; the observer, onHiddenChanged, delete and
     * submit all branch on it.
     */
    private MyAddressListResponse.DataBean address;
    /**
     * These room fields are set either by the room dialog or by copying them from address in
     * onHiddenChanged, and both the label and the request are built from them.
     */
    private String building;
    private String unit;
    private String floor;
    private String room;
    private String roomId;
    /**
     * Holds the latest default house; its custId is sent as userId by both the add and the fix
     * request.
     */
    private MyHouseResponse.DataBean houseData;
    /**
     * Acts as the gate for the room dialog and supplies the community name in detailedAddress; it
     * is built from houseData in add mode and from address in edit mode.
     */
    private GetNeighborhoodResponse.DataBean neighborhood;

    /**
     * Returns this for chaining, and must be called before the fragment is shown so that
     * onHiddenChanged and the room-data observer see edit mode.
     */
    public AddressAddFragment setData(MyAddressListResponse.DataBean address) {
        this.address = address;
        return this;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ClearBtnHelper.bind(binding.etName, binding.clearName);
        ClearBtnHelper.bind(binding.etPhone, binding.clearPhone);

        // Each room-data change re-reads the default house, but the community is filled only in
        // add mode, so an address being edited keeps its own community.
        Constants.observeRoomData(this, roomData -> {
            houseData = Constants.getDefaultHouseData();
            if (houseData != null && address == null) {
                binding.tvCommunity.setText(houseData.getNeighborhoodName());
                neighborhood = new GetNeighborhoodResponse.DataBean();
                neighborhood.setName(houseData.getNeighborhoodName());
                neighborhood.setNeighborhoodId(Long.parseLong(houseData.getNeighborhoodId()));
            }
        });

        binding.btnRoomLocation.setOnClickListener(v -> {
            // Without a community there is nothing to choose a room from, so the click is ignored.
            if (neighborhood == null) return;
            getBaseActivity().getDialog(SelectAddressDialog.class).show(neighborhood, true, (building, unit, floor, room, roomId) -> {
                this.building = building;
                this.unit = unit;
                this.floor = floor;
                this.room = room;
                this.roomId = roomId;
                // The label leaves out the floor; for example, building "3", unit "2" and room
                // "501" give "3号楼2单元501室".
                binding.tvRoomLocation.setText(building + "号楼" + unit + "单元" + room + "室");
                ChangeColorViewHelper.bind(binding.tvRoomLocation, true);
            });
        });

        binding.btnDel.setOnClickListener(v -> {
            getBaseActivity().getDialog(SureDialog.class).show("确定删除？", () -> {
                // Deleting only acts in edit mode; in add mode, confirming the dialog does
                // nothing.
                if (address != null) {
                    orderCreateModel.addressDel(address.getId() + "");
                }
            });
        });

        binding.btnOk.setOnClickListener(v -> {
            String name = binding.etName.getText().toString();
            String phone = binding.etPhone.getText().toString();
            if (name.isEmpty()) {
                showToast("请输入收货人姓名");
                return;
            }
            if (phone.isEmpty()) {
                showToast("请输入收货人手机号");
                return;
            }
            // Only the length is checked (exactly 11 characters); the characters themselves are
            // not checked to be digits.
            if (phone.length() != 11) {
                showToast("收货人手机号错误");
                return;
            }

            // These two checks apply only in add mode, because in edit mode the house and room
            // come from address.
            if (address == null && houseData == null) {
                showToast("暂无默认房屋");
                return;
            }
            if (address == null && room == null) {
                showToast("请选择房间位置");
                return;
            }

            String text = "确定添加？";
            if (address != null) {
                text = "确定修改？";
            }
            // Name and phone are read before the dialog opens, so the request sends the values as
            // they were when OK was tapped.
            getBaseActivity().getDialog(SureDialog.class).show(text, () -> {
                if (address == null) {
                    OrderAddressAddRequest request = new OrderAddressAddRequest();
                    request.setNeighborhoodId(houseData.getNeighborhoodId());
                    request.setName(name);
                    request.setPhone(phone);
                    request.setBuilding(building);
                    request.setUnit(unit);
                    request.setFloor(floor);
                    request.setRoom(room);
                    request.setRoomId(roomId);
                    request.setUserId(houseData.getCustId());
                    // detailedAddress is the community name followed by the same
                    // building/unit/room label shown on screen.
                    request.setDetailedAddress(neighborhood.getName() + building + "号楼" + unit + "单元" + room + "室");
                    // A new address is always sent as not default, while the edit path sends the
                    // address's existing default flag unchanged.
                    request.setIsDefault(0);
                    orderCreateModel.addressAdd(request);
                } else {
                    OrderAddressFixRequest request = new OrderAddressFixRequest();
                    request.setId(address.getId());
                    // The edit path takes the community ID from the stored address, whereas the
                    // add path takes it from houseData.
                    request.setNeighborhoodId(address.getNeighborhoodId() + "");
                    request.setName(name);
                    request.setPhone(phone);
                    request.setBuilding(building);
                    request.setUnit(unit);
                    request.setFloor(floor);
                    request.setRoom(room);
                    request.setRoomId(roomId);
                    request.setUserId(houseData.getCustId());
                    request.setDetailedAddress(neighborhood.getName() + building + "号楼" + unit + "单元" + room + "室");
                    request.setIsDefault(address.getIsDefault());
                    orderCreateModel.addressFix(request);
                }
            });

        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // This runs every time the fragment is shown in edit mode, so it refills the form from
        // address and replaces any unsaved input or newly picked room.
        if (!hidden && address != null) {
            neighborhood = new GetNeighborhoodResponse.DataBean();
            neighborhood.setNeighborhoodId(address.getNeighborhoodId());
            neighborhood.setName(address.getNeighborhoodName());
            building = address.getBuilding();
            unit = address.getUnit();
            floor = address.getFloor();
            room = address.getRoom();
            roomId = address.getRoomId();
            binding.etPhone.setText(address.getPhone());
            binding.etName.setText(address.getName());
            binding.tvCommunity.setText(address.getNeighborhoodName());
            binding.tvRoomLocation.setText(building + "号楼" + unit + "单元" + room + "室");
            binding.btnOk.setText("确定修改");
            binding.tvTitle.setText("修改地址");
            binding.btnDel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initViewModel() {
        orderCreateModel = new OrderCreateModel();

        // The add, fix and delete successes all post REFRESH_ADDRESS, so whichever screen lists
        // addresses reloads before this one closes.
        orderCreateModel.addressAddResponse.observe(this, addressAddResponse -> {
            showToast("添加成功");
            EventBusUtils.post(new EventMessage<>("REFRESH_ADDRESS"));
            getBaseActivity().popBackStack();
        });

        orderCreateModel.addressFixResponse.observe(this, addressFixResponse -> {
            showToast("修改成功");
            EventBusUtils.post(new EventMessage<>("REFRESH_ADDRESS"));
            getBaseActivity().popBackStack();
        });

        orderCreateModel.addressDelResponse.observe(this, base -> {
            showToast("删除成功");
            EventBusUtils.post(new EventMessage<>("REFRESH_ADDRESS"));
            getBaseActivity().popBackStack();
        });

        // Errors from any of the three calls go to the shared onError handler, and the screen
        // stays open.
        orderCreateModel.error.observe(this, this::onError);
    }

    @Override
    public int getStatusBarResId() {
        return R.color.white;
    }
}
