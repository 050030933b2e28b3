/*
 * Lets the user give up agency of a shop once every order under it is finished. Each time the
 * fragment becomes visible with house data known, it asks ShopMyModel for the shop's agency
 * status. The status response fills in the agency dates, days and amounts, and sets canCancel from
 * the counts of unfinished orders. The confirm button sends the cancel request only when canCancel
 * is true, and a cancel response pops this screen off the back stack. setData should be called
 * before the fragment is shown, since shopId and shopName feed both requests and texts.
 */
package cn.bramenex.app.fragment.shop.myShop.shopOff;

import android.os.Bundle;

import cn.bramenex.app.R;
import cn.bramenex.app.config.Constants;
import cn.bramenex.app.databinding.FragmentMyShopOffBinding;
import cn.bramenex.app.dialog.SureDialog;
import cn.bramenex.app.net.request.MyProxyCancelRequest;
import cn.bramenex.app.net.request.MyProxyStatusRequest;
import cn.bramenex.app.net.response.FitFeeStatusResponse;
import cn.bramenex.app.net.response.MyHouseResponse;
import cn.bramenex.app.viewmodel.ShopMyModel;
import cn.bramenex.common.base.BaseFragment;

public class MyShopOffFragment extends BaseFragment<FragmentMyShopOffBinding> {
    /**
     * Created in initViewModel, which also subscribes to its status, cancel and error results.
     */
    private ShopMyModel myShopModel;
    /**
     * Set by the room-data callback; while it is null, onHiddenChanged sends no status request.
     */
    private MyHouseResponse.DataBean houseData;
    private String shopId, shopName;
    /**
     * Starts false, so the button refuses until a status response reports no unfinished orders.
     */
    private boolean canCancel = false;

    /**
     * Returns this so the call can be chained onto the fragment's creation.
     */
    public MyShopOffFragment setData(String shopId, String shopName) {
        this.shopId = shopId;
        this.shopName = shopName;
        return this;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Constants.observeRoomData(this, roomName -> {
            houseData = Constants.getDefaultHouseData();
        });

        // canCancel reflects the most recent status response; if none has arrived the refusal
        // toast is shown.
        binding.btnOk.setOnClickListener(view -> {
            if (canCancel) {
                SureDialog dialog = getBaseActivity().getDialog(SureDialog.class);
                // The cancel request is built inside the confirm callback, so houseData is read at
                // confirm time rather than at click time.
                dialog.show("确定注销店铺？", () -> {
                    MyProxyCancelRequest request = new MyProxyCancelRequest();
                    request.setUserId(houseData.getCustId());
                    request.setShopId(shopId);
                    request.setNeighborhoodId(houseData.getNeighborhoodId());
                    myShopModel.myProxyCancel(request);
                });
            } else {
                showToast("还有未完成的订单，暂不能注销");
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Querying on every show lets orders finished in the meantime unlock cancellation.
        if (!hidden && houseData != null) {
            MyProxyStatusRequest request = new MyProxyStatusRequest();
            request.setShopId(shopId);
            request.setCustId(houseData.getCustId());
            request.setNeighbourhoodId(houseData.getNeighborhoodId());
            myShopModel.myProxyStatus(request);

            binding.tvShopTip.setText("将【" + shopName + "】的代理权限注销后，与店铺相关信息将被清空且无法找回。");
        }
    }

    @Override
    protected void initViewModel() {
        myShopModel = new ShopMyModel();
        myShopModel.myProxyStatusResponse.observe(this, response -> {
            if (response == null) {
                return;
            }
            FitFeeStatusResponse.DataBean data = response.getData();
            if (data != null) {
                // Either count being positive blocks cancellation; for example orderNum 0 with
                // salesOrderNum 2 sets canCancel to false.
                if (data.getOrderNum() > 0 || data.getSalesOrderNum() > 0) {  // 代理下面订单都完成才可注销
                    binding.tvOrderStatus.setText("您代理的" + "【" + shopName + "】" + "店铺还有未完成的订单，所有订单均已完成后访方可注销店铺代理权限。");
                    canCancel = false;
                } else {
                    binding.tvOrderStatus.setText("您代理的" + "【" + shopName + "】" + "店铺下所有订单均已完成，可注销店铺。");
                    canCancel = true;
                }

                binding.tvStartTime.setText(data.getAgentTime()); // 开始时间
                binding.tvEndTime.setText(data.getAgentEndTime()); // 结束时间
                binding.tvDays.setText(data.getAgentDays() + "天"); // 代理天数
                binding.tvPaidin.setText(data.getPaidin() + "元");
                binding.tvPitFee.setText(data.getPitFee() + "元");
            }
        });
        // The response value is not inspected; any emission is treated as a successful cancel.
        myShopModel.myProxyCancelResponse.observe(this, response -> {
            showToast("店铺注销成功");
            getBaseActivity().popBackStack();
        });

        // Failures of both the status and cancel requests go to the same onError handler.
        myShopModel.error.observe(this, this::onError);
    }

    @Override
    public int getStatusBarResId() {
        return R.color.white;
    }
}
