/*
 * Builds and submits an order that exchanges points for goods. The caller supplies goods, the
 * isChange flag and an image URL through setData. onActivityCreated registers for bus events and
 * wires the address, time, coupon, remark and commit controls. Each time the fragment becomes
 * visible, onHiddenChanged requests coupons, addresses and fees for the default house, and the
 * observers set up in initViewModel use the responses to fill in a default address, the first
 * usable coupon and the fee rows. The remark and coupon choice come back from other screens as
 * events. Commit checks the time and address, asks for confirmation, and createOrder sends a
 * PointsLotteryRequest.
 */
package cn.bramenex.app.fragment.shop.exchange;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import cn.bramenex.app.R;
import cn.bramenex.app.config.Constants;
import cn.bramenex.app.databinding.FragmentPointsExchangeBinding;
import cn.bramenex.app.dialog.SureDialog;
import cn.bramenex.app.dialog.shop.SelectGoodsAddressDialog;
import cn.bramenex.app.dialog.shop.SelectGoodsTimeDialog;
import cn.bramenex.app.fragment.mine.MyCouponFragment;
import cn.bramenex.app.fragment.shop.booking.BookingRemarkFragment;
import cn.bramenex.app.net.common.GoodsListBean;
import cn.bramenex.app.net.request.OrderFeeRequest;
import cn.bramenex.app.net.request.PointsLotteryRequest;
import cn.bramenex.app.net.response.MyAddressListResponse;
import cn.bramenex.app.net.response.MyCouponResponse;
import cn.bramenex.app.net.response.MyHouseResponse;
import cn.bramenex.app.net.response.OrderFeeResponse;
import cn.bramenex.app.utils.AmountUtil;
import cn.bramenex.app.viewmodel.OrderCreateModel;
import cn.bramenex.app.viewmodel.OrderMyViewModel;
import cn.bramenex.app.viewmodel.PointsViewModel;
import cn.bramenex.common.base.BaseFragment;
import cn.bramenex.common.event.EventBusUtils;
import cn.bramenex.common.event.EventMessage;
import cn.bramenex.common.net.response.BaseResponse;
import cn.bramenex.common.utils.TimeUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExchangeFragment extends BaseFragment<FragmentPointsExchangeBinding> {
    private PointsViewModel pointsViewModel;
    private OrderCreateModel orderModel;
    private OrderMyViewModel myOrderModel;
    /**
     * Passed to the request unchanged by createOrder.
     */
    private List<GoodsListBean> goodsList;
    private List<MyAddressListResponse.DataBean> addressList;
    /**
     * Reset to Constants' default house on every room data change. While it is null,
     * onHiddenChanged sends no requests.
     */
    private MyHouseResponse.DataBean houseData;
    /**
     * Set either by the address picker or by the default entry in the address list. Once set,
     * later address list responses do not replace it.
     */
    private MyAddressListResponse.DataBean curAddress;

    private String name;
    private String phone;
    /**
     * Both times are built as the picked date, a space, then a clock value. startTime stays null
     * until a time is picked, and the commit handler checks for that.
     */
    private String startTime;
    private String endTime;
    private String remark;

    private String goodsUrl = "";
    private boolean isChange;
    /**
     * The three fees stay null until a fee response arrives and are copied into the request as
     * they are.
     */
    private BigDecimal deliveryFee;
    private BigDecimal climbingFee;
    private BigDecimal packFee;

    /**
     * Comes either from the coupon screen's "MY_COUPON" event or from the first usable coupon in
     * the coupon response.
     */
    private MyCouponResponse.DataBean curCoupon;

    /**
     * Returns this so it can be chained. onHiddenChanged reads isChange and goodsUrl, so call this
     * before the fragment is shown.
     */
    public ExchangeFragment setData(List<GoodsListBean> mGoodsList, boolean isChange, String url) {
        this.goodsList = mGoodsList;
        this.isChange = isChange;
        this.goodsUrl = url;

        return this;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Paired with the unregister in onDestroy rather than an earlier callback, so events still
        // arrive while this screen is hidden behind the remark or coupon screen.
        EventBusUtils.register(this);

        // The callback ignores its argument and reads the default house from Constants instead.
        Constants.observeRoomData(this, myHouseResponse -> {
            houseData = Constants.getDefaultHouseData();
        });

        // 选择地址
        binding.tvAddress.setOnClickListener(v -> {
            // Until an address list response has arrived, tapping here does nothing.
            if (addressList == null || addressList.size() == 0) {
                return;
            }

            // A picked address replaces the default and also fills in the name and phone labels,
            // which the default selection leaves unchanged.
            getBaseActivity().getDialog(SelectGoodsAddressDialog.class).show(addressList, dataBean -> {
                curAddress = dataBean;
                binding.tvAddress.setText(curAddress.getDetailedAddress());
                binding.tvName.setText(curAddress.getName());
                binding.tvPhone.setText(curAddress.getPhone());
            });
        });

        // 选择时间
        binding.tvTime.setOnClickListener(v -> {
            getBaseActivity().getDialog(SelectGoodsTimeDialog.class).show((date, startClock, endClock) -> {
                // Both ends share the same date. createOrder later appends ":00" to each.
                startTime = date + " " + startClock;
                endTime = date + " " + endClock;

                binding.tvTime.setText(TimeUtil.getSpecialTimeString(startClock) + " 至 " + TimeUtil.getSpecialTimeString(endClock));
            });
        });

        // 配送券可用张数
        binding.tvDeliveryFee.setOnClickListener(v -> {
            // The chosen coupon comes back through the "MY_COUPON" event handled in
            // onReceiveEvent.
            getBaseActivity().switchFragment(MyCouponFragment.class);
        });

        // 备注
        binding.btnRemark.setOnClickListener(v -> {
            // The text comes back through the "CREATE_ORDER_REMARK" event posted by
            // BookingRemarkFragment.
            getBaseActivity().switchFragment(BookingRemarkFragment.class);
        });

        // 确认兑换礼物
        binding.btnCommit.setOnClickListener(v -> {
            // Only the time and the address are checked before the order is built.
            if (startTime == null) {
                showToast("请先选择上门时间");
                return;
            }

            if (curAddress == null) {
                showToast("请先选择送货地址");
                return;
            }

            // createOrder runs only after the user confirms the dialog.
            getBaseActivity().getDialog(SureDialog.class).show("确定兑换奖品？", () -> {
                createOrder();
            });
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage message) {
        // The event is matched by its code string, and other codes are ignored. An event with null
        // data keeps the previous value.
        if (message.getCode().equals("CREATE_ORDER_REMARK")) {
            if (message.getData() != null) {
                remark = (String) message.getData();
                binding.btnRemark.setText(remark);
            }
        } else if (message.getCode().equals("MY_COUPON")) {
            if (message.getData() != null) {
                // An explicit choice replaces any auto-picked coupon. Because curCoupon is then
                // non-null, the coupon observer will not auto-pick over it.
                curCoupon = (MyCouponResponse.DataBean) message.getData();
                binding.tvDeliveryTip.setText("总次数" + curCoupon.getUseCount() + "，还可用" + curCoupon.getLastCount() + "次");
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Runs every time the fragment becomes visible again, including on return from the remark
        // or coupon screen, so coupons, addresses and fees are requested again. The responses
        // select the default address and the first usable coupon only when none is chosen yet.
        if (!hidden) {
            if (isChange) {
                binding.llGoods.setVisibility(View.VISIBLE);

                // Rounded corners with radius 5, scaled to a 60 by 60 size. The placeholder is
                // shown while loading.
                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(5)).override(60, 60);
                Glide.with(binding.getRoot()).applyDefaultRequestOptions(options).load(goodsUrl).placeholder(R.mipmap.icon_default_list).into(binding.ivGoods);
            }

            // houseData must be loaded first. The coupon, address and fee requests use
            // myOrderModel and orderModel, which initViewModel creates.
            if (houseData != null) {
                myOrderModel.myCoupon(houseData.getCustId(), "1");
                orderModel.getAddressList(houseData.getCustId(), houseData.getNeighborhoodId());

                OrderFeeRequest request = new OrderFeeRequest();
                // The fee request falls back to province "1" when the house has no province or an
                // empty one.
                if (houseData.getProvince() != null && !houseData.getProvince().isEmpty()) {
                    request.setProvince(houseData.getProvince());
                } else {
                    request.setProvince("1");
                }
                request.setNeighborhoodId(houseData.getNeighborhoodId());
                request.setBuildingNumber(houseData.getBuildingNumber());
                request.setFloorNumber(houseData.getFloorNumber());
                request.setUnitNumber(houseData.getUnitNumber());
                request.setRoomNumber(houseData.getRoomNumber());
                orderModel.orderFee(request);
            }
        }
    }

    /**
     * Assembles the exchange order from houseData, curAddress, the latest fees, the time window,
     * the remark and any coupon. houseData must be non-null here because it is dereferenced
     * directly.
     */
    private void createOrder() {
        PointsLotteryRequest request = new PointsLotteryRequest();
        // When isChange is false the award id is sent as "0". Otherwise it is left unset.
        if (!isChange) {
            request.setAwardId("0");
        }

        // The pay, goods, discount and activity amounts are always zero. Only the three fees come
        // from the fee response.
        request.setPayFee(new BigDecimal(0));
        request.setGoodsFee(new BigDecimal(0));
        request.setDiscountFee(new BigDecimal(0));
        request.setActivityFee(new BigDecimal(0));
        request.setPackFee(packFee);
        request.setDeliveryFee(deliveryFee);
        request.setClimbingFee(climbingFee);
        request.setCustId(houseData.getCustId());
        request.setCustName(curAddress.getName());
        request.setCustPhone(curAddress.getPhone());
        request.setNeighborhoodId(houseData.getNeighborhoodId());
        request.setNeighborhoodName(houseData.getNeighborhoodName());
        request.setBuildingNumber(houseData.getBuildingNumber());
        request.setUnitNumber(houseData.getUnitNumber());
        request.setRoomNumber(houseData.getRoomNumber());
        request.setRoomId(houseData.getRoomId());
        request.setProvince(houseData.getProvince());
        request.setCity(houseData.getCity());
        request.setCounty(houseData.getCounty());
        request.setRemark(remark);
        // Adds a seconds field, so a window of "D 09:00" becomes "D 09:00:00".
        request.setDeliveryStartTime(startTime + ":00");
        request.setDeliveryEndTime(endTime + ":00");
        request.setDeliveryAddr(curAddress.getDetailedAddress());
        request.setInvoiceFlag("2");
        request.setStageId(houseData.getStationId());
        request.setStageName(houseData.getStageName());
        // Coupon fields, with method "1", are sent only when a coupon was auto-picked or chosen.
        if (curCoupon != null) {
            request.setCouponId(curCoupon.getCouponId());
            request.setCouponName(curCoupon.getCouponName());
            request.setCouponMethod("1");
        }

        request.setGoodsList(goodsList);

        // The result arrives through lotteryPoolResponse, which is observed in initViewModel.
        pointsViewModel.lotteryPool(request);
    }

    @Override
    protected void initViewModel() {
        pointsViewModel = new PointsViewModel();
        orderModel = new OrderCreateModel();
        myOrderModel = new OrderMyViewModel();
        // Runs on every value the response delivers. It shows the success toast and pops two back
        // stack entries.
        pointsViewModel.lotteryPoolResponse.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseResponse) {
                showToast("兑换成功");
                getBaseActivity().popBackStack();
                getBaseActivity().popBackStack();
            }
        });

        orderModel.orderFeeResponse.observe(this, new Observer<OrderFeeResponse>() {
            @Override
            public void onChanged(OrderFeeResponse orderFeeResponse) {
                // compareTo is used rather than equals, so a fee of 0.00 counts as zero and its
                // row is hidden. Each row is visible only for a non-null, non-zero fee.
                if (orderFeeResponse != null && orderFeeResponse.getData() != null) {
                    deliveryFee = orderFeeResponse.getData().getDeliveryFee();
                    packFee = orderFeeResponse.getData().getPackingFee();
                    climbingFee = orderFeeResponse.getData().getClimbingFee();

                    // 配送费
                    if (deliveryFee != null && deliveryFee.compareTo(BigDecimal.ZERO) != 0) {
                        binding.llDeliveryTip.setVisibility(View.VISIBLE);
                        binding.tvDeliveryFee.setText(AmountUtil.changeF2Y(getBaseActivity(), deliveryFee.toString()) + "元");
                    } else {
                        binding.llDeliveryTip.setVisibility(View.GONE);
                    }

                    // 爬楼费
                    if (climbingFee != null && climbingFee.compareTo(BigDecimal.ZERO) != 0) {
                        binding.llClimbingFee.setVisibility(View.VISIBLE);
                        binding.tvClimbingFee.setText(AmountUtil.changeF2Y(getBaseActivity(), climbingFee.toString()) + "元");
                    } else {
                        binding.llClimbingFee.setVisibility(View.GONE);
                    }

                    // 打包费
                    if (packFee != null && packFee.compareTo(BigDecimal.ZERO) != 0) {
                        binding.llPackFee.setVisibility(View.VISIBLE);
                        binding.tvPackFee.setText(AmountUtil.changeF2Y(getBaseActivity(), packFee.toString()) + "元");
                    } else {
                        binding.llPackFee.setVisibility(View.GONE);
                    }
                }
            }
        });

        orderModel.addressListResponse.observe(this, response -> {
            if (response != null) {
                addressList = response.getData();
                // Captured before the loop, so an address already chosen, by the picker or an
                // earlier response, is kept. If several entries are marked default, the last one
                // wins because the loop does not break. Only the address label is updated.
                boolean keepChosen = curAddress != null;
                if (addressList != null) {
                    for (MyAddressListResponse.DataBean bean : addressList) {
                        if (!keepChosen && bean.getIsDefault().equals("1")) {
                            bean.setChoose(true);
                            curAddress = bean;
                            binding.tvAddress.setText(curAddress.getDetailedAddress());
                        }
                    }
                }
            }
        });

        myOrderModel.myCouponRecordResponse.observe(this, new Observer<MyCouponResponse>() {
            @Override
            public void onChanged(MyCouponResponse myCouponResponse) {
                // Auto-picks only when no coupon is set yet. The choice is the first coupon with a
                // remaining count above zero and status 1.
                if (myCouponResponse != null && curCoupon == null) {
                    for (MyCouponResponse.DataBean bean : myCouponResponse.getData()) {
                        if (bean.getLastCount() > 0 && bean.getStatus() == 1) {
                            curCoupon = bean;
                            binding.tvDeliveryTip.setText("总次数" + curCoupon.getUseCount() + "，还可用" + curCoupon.getLastCount() + "次");

                            // The strike-through flag is OR'd into the existing paint flags so the
                            // other flags are kept. The coupon event path does not apply it.
                            binding.tvDeliveryFee.setPaintFlags(binding.tvDeliveryFee.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            break;
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    @Override
    public int getStatusBarResId() {
        return R.color.white;
    }
}
