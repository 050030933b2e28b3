/*
 * Runs an order checkout screen: it totals the goods handed in through setData, shows address,
 * delivery slot, fees and coupon, and submits the order. Work moves through view-model responses.
 * Once the default house is known, the config response sets the slot interval and picks the
 * earliest slot, which for delivery orders requests the fee breakdown; the fee response then adds
 * those fees on top of the goods-only total. On commit, regular orders pass an address
 * confirmation and a stock check before createOrder, while isNew orders pass an eligibility check
 * before createNewOrder. Remarks, invoice, coupon and address refreshes arrive as bus events, and
 * amounts are kept in the smallest currency unit, divided by 100 for fee labels.
 */
package cn.bramenex.app.fragment.shop.booking;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bramenex.app.R;
import cn.bramenex.app.config.Constants;
import cn.bramenex.app.databinding.FragmentBookingBinding;
import cn.bramenex.app.databinding.ItemBookingBinding;
import cn.bramenex.app.dialog.SureDialog;
import cn.bramenex.app.dialog.shop.GoodsInfo2Dialog;
import cn.bramenex.app.dialog.shop.PriceDescDialog;
import cn.bramenex.app.dialog.shop.SelectGoodsAddressDialog;
import cn.bramenex.app.dialog.shop.SelectGoodsTimeDialog;
import cn.bramenex.app.dialog.shop.SureAddressDialog;
import cn.bramenex.app.fragment.mine.MyCouponFragment;
import cn.bramenex.app.net.common.GoodsListBean;
import cn.bramenex.app.net.common.ShopBean;
import cn.bramenex.app.net.request.OrderAddressFixRequest;
import cn.bramenex.app.net.request.OrderCreateRequest;
import cn.bramenex.app.net.request.OrderCreateStockRequest;
import cn.bramenex.app.net.request.OrderFeeRequest;
import cn.bramenex.app.net.response.MyAddressListResponse;
import cn.bramenex.app.net.response.MyCouponResponse;
import cn.bramenex.app.net.response.MyHouseResponse;
import cn.bramenex.app.net.response.OrderCreateStockResponse;
import cn.bramenex.app.utils.AmountUtil;
import cn.bramenex.app.viewmodel.NewbornZoneModel;
import cn.bramenex.app.viewmodel.OrderCreateModel;
import cn.bramenex.app.viewmodel.OrderMyViewModel;
import cn.bramenex.common.base.BaseAdapter;
import cn.bramenex.common.base.BaseFragment;
import cn.bramenex.common.event.EventBusUtils;
import cn.bramenex.common.event.EventMessage;
import cn.bramenex.common.utils.TimeUtil;
import cn.bramenex.common.view.HorizontalItemDecoration;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Holds the checkout state between asynchronous responses: most fields are filled by the observers
 * in initViewModel or by bus events, and they are read back by the fee request and the two order
 * builders.
 */
public class BookingFragment extends BaseFragment<FragmentBookingBinding> {
    /**
     * Shows goodsList as horizontal thumbnails; sum() refreshes it whenever the totals are
     * rebuilt.
     */
    private final MyAdapter myAdapter = new MyAdapter();
    private OrderCreateModel orderModel;
    private OrderMyViewModel myOrderModel;
    private NewbornZoneModel newbornZoneModel;
    /**
     * Goods being ordered, kept by reference from setData; a stock retry removes short items from
     * this same list.
     */
    private List<GoodsListBean> goodsList;
    /**
     * Default house from Constants; null until room data arrives, and the fee request, the newborn
     * check and both order builders dereference it.
     */
    private MyHouseResponse.DataBean curHouse;
    private List<MyAddressListResponse.DataBean> addressList;
    /**
     * Address sent with the order: the default from the address list, or the one picked in the
     * address dialog.
     */
    private MyAddressListResponse.DataBean curAddress;
    /**
     * date is the slot day; startTime and endTime hold "date HH:mm" and get ":00" appended when
     * sent. An empty startTime blocks commit.
     */
    private String date = "";
    private String startTime = "";
    private String endTime = "";


    /**
     * Fee fields are in the smallest currency unit; deliveryFee, packFee and climbingFee stay null
     * until a fee response arrives.
     */
    private BigDecimal deliveryFee;
    private BigDecimal packFee;
    /**
     * payFee is the amount to pay, the goods total plus the non-zero fees of the latest fee
     * response; startPayFee is the goods-only total each fee response restarts from.
     */
    private BigDecimal payFee;
    private BigDecimal goodsFee;
    private BigDecimal discountFee;
    private BigDecimal climbingFee;
    private BigDecimal activityFee;
    private BigDecimal startPayFee;
    /**
     * Coupon sent with the order; auto-picked from the coupon list, or replaced by a MY_COUPON
     * event.
     */
    private MyCouponResponse.DataBean curCoupon;

    private String remark;
    /**
     * invoiceFlag follows invoiceId: true only for a non-empty id, and is sent as "1" when true,
     * else "2".
     */
    private boolean invoiceFlag = false;
    private String invoiceId;
    /**
     * Sum of discounted price times quantity over all lines, rebuilt from zero by every sum()
     * call.
     */
    private int goodsPriceSum = 0;
    private List<String> shopList;
    /**
     * isNew routes commit through the eligibility check and createNewOrder; isDeliveryFlag false
     * skips every fee request and leaves the four fee fields out of the order.
     */
    private boolean isNew = false;
    private boolean isDeliveryFlag = true;

    /**
     * Each overload stores the list by reference and returns this for chaining. It must run before
     * onActivityCreated, since sum() there does nothing while goodsList is null. This one leaves
     * isNew false and isDeliveryFlag true.
     */
    public BookingFragment setData(List<GoodsListBean> goodsList, List<String> shopList) {
        this.goodsList = goodsList;
        this.shopList = shopList;
        return this;
    }

    /**
     * Sets the two flags that choose the commit path and whether fees are fetched.
     */
    public BookingFragment setData(List<GoodsListBean> goodsList,boolean isNew,boolean isDeliveryFlag) {
        this.goodsList = goodsList;
        this.isNew = isNew;
        this.isDeliveryFlag = isDeliveryFlag;
        return this;
    }

    public BookingFragment setData(List<GoodsListBean> goodsList) {
        this.goodsList = goodsList;
        return this;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered here and unregistered in onDestroy, so bus events only reach the fragment in
        // between.
        EventBusUtils.register(this);
        // If curHouse is still null here, initView only computes totals. The room-data observer
        // below then loads addresses and coupons.
        initView();

        // Each room-data change reloads config, addresses and coupons for the default house; the
        // config response then resets the slot, and for delivery orders the fees.
        Constants.observeRoomData(this,houseData -> {
            curHouse = Constants.getDefaultHouseData();
            if (curHouse != null) {
                orderModel.otherConfig();
                orderModel.getAddressList(curHouse.getCustId(), curHouse.getNeighborhoodId());
                myOrderModel.myCoupon(curHouse.getCustId(), "1");
            }
        });

        binding.tvAddress.setOnClickListener(v -> {
            // With no addresses loaded yet, a tap only refetches them; the picker opens on a later
            // tap once the list is in.
            if (addressList == null || addressList.size() == 0) {
                if (curHouse != null) {
                    orderModel.getAddressList(curHouse.getCustId(), curHouse.getNeighborhoodId());
                }
            } else {
                SelectGoodsAddressDialog addressDialog = getBaseActivity().getDialog(SelectGoodsAddressDialog.class);
                addressDialog.show(addressList, data -> {
                    curAddress = data;
                    binding.tvAddress.setText(curAddress.getDetailedAddress());
                    binding.tvName.setText(curAddress.getName());
                    binding.tvPhone.setText(curAddress.getPhone());
                    // Saves the chosen address with isDefault "1", so the next address list load
                    // selects it again.
                    OrderAddressFixRequest orderAddressFixRequest = new OrderAddressFixRequest();
                    orderAddressFixRequest.setId(curAddress.getId());
                    orderAddressFixRequest.setDetailedAddress(curAddress.getDetailedAddress());
                    orderAddressFixRequest.setNeighborhoodId(curAddress.getNeighborhoodId() + "");
                    orderAddressFixRequest.setBuilding(curAddress.getBuilding());
                    orderAddressFixRequest.setUnit(curAddress.getUnit());
                    orderAddressFixRequest.setFloor(curAddress.getFloor());
                    orderAddressFixRequest.setRoom(curAddress.getRoom());
                    orderAddressFixRequest.setRoomId(curAddress.getRoomId());
                    orderAddressFixRequest.setName(curAddress.getName());
                    orderAddressFixRequest.setPhone(curAddress.getPhone());
                    orderAddressFixRequest.setUserId(curAddress.getUserId());
                    orderAddressFixRequest.setIsDefault("1");
                    orderModel.addressFix(orderAddressFixRequest);
                });
            }

        });

        binding.tvTime.setOnClickListener(v -> {
            SelectGoodsTimeDialog selectGoodsTimeDialog = getBaseActivity().getDialog(SelectGoodsTimeDialog.class);
            // The callback's parameters shadow the fields, hence this. when storing; both times
            // get the date prefix so they match the format initTime builds.
            selectGoodsTimeDialog.show((date, startTime, endTime) -> {
                this.date = date;
                this.startTime = this.date + " " + startTime;
                this.endTime = this.date + " " + endTime;
                // Only delivery orders refetch fees for the new slot; the fee response then
                // rewrites payFee.
                if (isDeliveryFlag) {
                    getPayFee();
                }
                binding.tvTime.setText(TimeUtil.getSpecialTimeString(this.startTime) + " 至 " + TimeUtil.getSpecialTimeString(this.endTime));
            });
        });

        binding.tvDeliveryFee.setOnClickListener(v -> {
            // A coupon chosen there comes back as a MY_COUPON event.
            getBaseActivity().switchFragment(MyCouponFragment.class);
        });

        binding.tvGoodsNum.setOnClickListener(v -> {
            List<ShopBean> shopBeans = new ArrayList<>();
            for (GoodsListBean goodsListBean : myAdapter.getData()) {
                ShopBean shopBean = null;
                for (ShopBean bean : shopBeans) {
                    if (bean.getShopId().equals(goodsListBean.getShopCode())) {
                        shopBean = bean;
                        break;
                    }
                }
                if (shopBean == null) {
                    ShopBean bean = new ShopBean();
                    bean.setShopId(goodsListBean.getShopCode());
                    bean.setShopName(goodsListBean.getShopName());
                    List<ShopBean.GoodsBean> beans = new ArrayList<>();
                    ShopBean.GoodsBean goodsBean = new ShopBean.GoodsBean();
                    goodsBean.setGoodsCode(goodsListBean.getGoodsCode());
                    goodsBean.setGoodsName(goodsListBean.getGoodsName());
                    goodsBean.setUrl(goodsListBean.getGoodsUrl());
                    goodsBean.setSpecsId(goodsListBean.getSpecsId());
                    goodsBean.setSpecsName(goodsListBean.getSpecsName());
                    goodsBean.setNum(goodsListBean.getOrderQuantity());
                    goodsBean.setSpecsDiscount(goodsListBean.getSpecsDiscount());
                    beans.add(goodsBean);
                    bean.setGoodsList(beans);
                    shopBeans.add(bean);
                } else {
                    List<ShopBean.GoodsBean> beans = shopBean.getGoodsList();
                    for (ShopBean.GoodsBean goodsBean : new ArrayList<>(shopBean.getGoodsList())) {
                        if (!goodsBean.getSpecsId().equals(goodsListBean.getSpecsId())) {
                            ShopBean.GoodsBean goodsBean1 = new ShopBean.GoodsBean();
                            goodsBean1.setGoodsCode(goodsListBean.getGoodsCode());
                            goodsBean1.setGoodsName(goodsListBean.getGoodsName());
                            goodsBean1.setUrl(goodsListBean.getGoodsUrl());
                            goodsBean1.setSpecsId(goodsListBean.getSpecsId());
                            goodsBean1.setSpecsName(goodsListBean.getSpecsName());
                            goodsBean1.setNum(goodsListBean.getOrderQuantity());
                            goodsBean1.setSpecsDiscount(goodsListBean.getSpecsDiscount());
                            beans.add(goodsBean1);
                        }
                    }

                    shopBean.setGoodsList(beans);
                }
            }
            // The dialog is given the adapter's list, which sum() fills from goodsList.
            GoodsInfo2Dialog goodsInfoDialog = getBaseActivity().getDialog(GoodsInfo2Dialog.class);
            goodsInfoDialog.show(myAdapter.getData());
        });

        binding.btnInvoice.setOnClickListener(v -> getBaseActivity().switchFragment(BookingInvoiceFragment.class));

        binding.btnRemark.setOnClickListener(v -> getBaseActivity().switchFragment(BookingRemarkFragment.class));

        binding.btnPriceDesc.setOnClickListener(v -> {
            PriceDescDialog priceDescDialog = getBaseActivity().getDialog(PriceDescDialog.class);
            // The fee values are null until the first fee response arrives.
            priceDescDialog.show(isNew,goodsList, deliveryFee, climbingFee, packFee);
        });

        binding.btnCommit.setOnClickListener(v -> {
            // Both checks guard either commit path; startTime is filled by initTime or by the time
            // dialog.
            if (startTime == null || startTime.isEmpty()) {
                showToast("请先选择上门时间");
                return;
            }

            if (curAddress == null) {
                showToast("请先选择送货地址");
                return;
            }


            if (isNew) {
                // Needs curHouse; the answer arrives in newbornValidResponse, which decides
                // whether createNewOrder runs.
                newbornZoneModel.validPlaceOrder(curHouse.getRoomId());
            } else {
                SureAddressDialog sureAddressDialog = getBaseActivity().getDialog(SureAddressDialog.class);
                // Stock is checked only after the user confirms address and slot. Each item sends
                // code, quantity, spec and stage, and the answer goes to orderGoodsNumResponse.
                sureAddressDialog.show(curAddress, startTime, endTime, () -> {
                    OrderCreateStockRequest stockRequest = new OrderCreateStockRequest();
                    List<OrderCreateStockRequest.GoodsListBean> goodsListBeans = new ArrayList<>();
                    for (GoodsListBean bean : goodsList) {
                        OrderCreateStockRequest.GoodsListBean bean1 = new OrderCreateStockRequest.GoodsListBean();
                        bean1.setGoodsCode(bean.getGoodsCode());
                        bean1.setOrderQuantity(bean.getOrderQuantity());
                        bean1.setSpecsId(bean.getSpecsId());
                        bean1.setStageId(bean.getStageId());
                        goodsListBeans.add(bean1);
                    }
                    stockRequest.setGoodsList(goodsListBeans);
                    orderModel.getGoodsNum(stockRequest);
                });
            }

        });

        // Goods thumbnails scroll horizontally, spaced by HorizontalItemDecoration.
        binding.rvGoods.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.rvGoods.addItemDecoration(new HorizontalItemDecoration(getContext(), 8));
        binding.rvGoods.setAdapter(myAdapter);

    }

    /**
     * Loads coupons and addresses only if curHouse is already known, then totals the goods; the
     * observers fill in the rest later.
     */
    @SuppressLint("SetTextI18n")
    public void initView() {
        if (curHouse != null) {
            myOrderModel.myCoupon(curHouse.getCustId(), "1");
            orderModel.getAddressList(curHouse.getCustId(), curHouse.getNeighborhoodId());
        }
        sum();

    }

    /**
     * Works in whole smallest units. payFee and startPayFee become the discounted total, goodsFee
     * the original total and discountFee their difference. Example: one line with original 1000,
     * discount 800 and quantity 2 gives 1600 to pay, goodsFee 2000, discountFee 400, and the
     * savings button shows the converted 400. Equal totals hide that button. Any fees added
     * earlier are dropped from payFee by each call.
     */
    private void sum() {
        if (goodsList != null) {
            myAdapter.refreshData(goodsList);
            int num = 0;
            int allPrice = 0;
            goodsPriceSum = 0;
            for (GoodsListBean bean : goodsList) {
                num = num + bean.getOrderQuantity();
                int goodsPrice = bean.getSpecsDiscount() * bean.getOrderQuantity();
                int allGoodsPrice = bean.getOriginalPrice() * bean.getOrderQuantity();
                goodsPriceSum = goodsPriceSum + goodsPrice;
                allPrice += allGoodsPrice;
            }
            binding.tvGoodsNum.setText("共" + num + "件");
            payFee = new BigDecimal(goodsPriceSum);
            // startPayFee is the base the fee response restarts from, so repeated fee responses do
            // not stack.
            startPayFee = new BigDecimal(goodsPriceSum);
            goodsFee = new BigDecimal(allPrice);
            discountFee = goodsFee.subtract(payFee);
            String priceStr = AmountUtil.changeF2Y(getBaseActivity(), goodsPriceSum + "");
            binding.tvMoney.setText(priceStr);
            int amount = allPrice - goodsPriceSum;
            if (amount == 0) {
                binding.btnPriceDesc.setVisibility(View.GONE);

            } else {
                String amountStr = AmountUtil.changeF2Y(getBaseActivity(), amount + "");
                binding.btnPriceDesc.setVisibility(View.VISIBLE);
                binding.btnPriceDesc.setText("共优惠：" + "¥" + amountStr);
            }
        }
    }

    /**
     * Needs curHouse and a chosen slot; appends ":00" seconds to both times, sends the goods list
     * as it stands, and the result lands in orderFeeResponse.
     */
    private void getPayFee() {
        OrderFeeRequest orderFeeRequest = new OrderFeeRequest();
                if (curHouse.getProvince() != null && !curHouse.getProvince().isEmpty()) {
            orderFeeRequest.setProvince(curHouse.getProvince());
        } else {
            orderFeeRequest.setProvince("1");
        }
        orderFeeRequest.setNeighborhoodId(curHouse.getNeighborhoodId());
        orderFeeRequest.setBuildingNumber(curHouse.getBuildingNumber());
        orderFeeRequest.setFloorNumber(curHouse.getFloorNumber());
        orderFeeRequest.setUnitNumber(curHouse.getUnitNumber());
        orderFeeRequest.setRoomNumber(curHouse.getRoomNumber());
        orderFeeRequest.setDeliveryStartTime(startTime + ":00");
        orderFeeRequest.setDeliveryEndTime(endTime + ":00");
        orderFeeRequest.setGoodsList(goodsList);
        orderModel.orderFee(orderFeeRequest);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage<?> event) {
        // Each code updates one piece of order state; other codes are ignored, and null data
        // leaves the field unchanged.
        if (event.getCode().equals("CREATE_ORDER_REMARK")) {
            if (event.getData() != null) {
                remark = (String) event.getData();
                binding.btnRemark.setText(remark);
            }
        } else if (event.getCode().equals("CREATE_ORDER_INVOICE")) {
            if (event.getData() != null) {
                invoiceId = (String) event.getData();
                // An empty id turns the invoice off, so the order is sent with invoice flag "2".
                if (invoiceId.isEmpty()) {
                    invoiceFlag = false;
                } else {
                    invoiceFlag = true;
                }
            }
        } else if (event.getCode().equals("MY_COUPON")) {
            if (event.getData() != null) {
                curCoupon = (MyCouponResponse.DataBean) event.getData();
                // The chosen coupon replaces any auto-picked one and is the one sent with the
                // order.
                binding.tvDeliveryTip.setText("总次数" + curCoupon.getUseCount() + "，还可用" + curCoupon.getLastCount() + "次");
            }
        } else if (event.getCode().equals("REFRESH_ADDRESS")) {
            // Reloads addresses; the address observer then reselects the default.
            if (curHouse != null) {
                orderModel.getAddressList(curHouse.getCustId(), curHouse.getNeighborhoodId());
            }
        }

    }


    /**
     * Builds the regular order from house, address, slot, fee and coupon state, and needs curHouse
     * and curAddress. Reached after a stock check with nothing short, or after the user continues
     * without the short items; the response goes to orderResponse.
     */
    private void createOrder() {
        OrderCreateRequest orderCreateRequest = new OrderCreateRequest();
        if (isDeliveryFlag) {
            orderCreateRequest.setPackFee(packFee);
            orderCreateRequest.setActivityFee(activityFee);
            orderCreateRequest.setDeliveryFee(deliveryFee);
            orderCreateRequest.setClimbingFee(climbingFee);
        }
        orderCreateRequest.setPayFee(payFee);
        orderCreateRequest.setGoodsFee(goodsFee);
        orderCreateRequest.setDiscountFee(discountFee);
        orderCreateRequest.setActivityFee(activityFee);
        orderCreateRequest.setCustId(curHouse.getCustId());
        orderCreateRequest.setCustName(curAddress.getName());
        orderCreateRequest.setCustPhone(curAddress.getPhone());
        orderCreateRequest.setNeighborhoodId(curHouse.getNeighborhoodId());
        orderCreateRequest.setNeighborhoodName(curHouse.getNeighborhoodName());
        orderCreateRequest.setBuildingNumber(curHouse.getBuildingNumber());
        orderCreateRequest.setUnitNumber(curHouse.getUnitNumber());
        orderCreateRequest.setRoomNumber(curHouse.getRoomNumber());
        orderCreateRequest.setRoomId(curHouse.getRoomId());
        orderCreateRequest.setProvince(curHouse.getProvince());
        orderCreateRequest.setCity(curHouse.getCity());
        orderCreateRequest.setCounty(curHouse.getCounty());
        orderCreateRequest.setRemark(remark);
        // Seconds appended to the "date HH:mm" times, as in the fee request.
        orderCreateRequest.setDeliveryStartTime(startTime + ":00");
        orderCreateRequest.setDeliveryEndTime(endTime + ":00");
        orderCreateRequest.setDeliveryAddr(curAddress.getDetailedAddress());
        orderCreateRequest.setInvoiceFlag(invoiceFlag ? "1" : "2");
        orderCreateRequest.setStageId(curHouse.getStationId());
        orderCreateRequest.setStageName(curHouse.getStageName());
        orderCreateRequest.setGoodsList(goodsList);
        // Without a coupon no coupon fields are sent; with one, the method is "1".
        if (curCoupon != null) {
            orderCreateRequest.setCouponId(curCoupon.getCouponId());
            orderCreateRequest.setCouponName(curCoupon.getCouponName());
            orderCreateRequest.setCouponMethod("1");
        }
        orderModel.createOrder(orderCreateRequest);
    }

    /**
     * Same request as createOrder but sent through createNewOrder; reached only from an
     * eligibility flag of "1", with no address confirmation or stock check.
     */
    private void createNewOrder() {
        OrderCreateRequest orderCreateRequest = new OrderCreateRequest();
        if (isDeliveryFlag) {
            orderCreateRequest.setPackFee(packFee);
            orderCreateRequest.setActivityFee(activityFee);
            orderCreateRequest.setDeliveryFee(deliveryFee);
            orderCreateRequest.setClimbingFee(climbingFee);
        }
        orderCreateRequest.setPayFee(payFee);
        orderCreateRequest.setGoodsFee(goodsFee);
        orderCreateRequest.setDiscountFee(discountFee);
        orderCreateRequest.setActivityFee(activityFee);
        orderCreateRequest.setCustId(curHouse.getCustId());
        orderCreateRequest.setCustName(curAddress.getName());
        orderCreateRequest.setCustPhone(curAddress.getPhone());
        orderCreateRequest.setNeighborhoodId(curHouse.getNeighborhoodId());
        orderCreateRequest.setNeighborhoodName(curHouse.getNeighborhoodName());
        orderCreateRequest.setBuildingNumber(curHouse.getBuildingNumber());
        orderCreateRequest.setUnitNumber(curHouse.getUnitNumber());
        orderCreateRequest.setRoomNumber(curHouse.getRoomNumber());
        orderCreateRequest.setRoomId(curHouse.getRoomId());
        orderCreateRequest.setProvince(curHouse.getProvince());
        orderCreateRequest.setCity(curHouse.getCity());
        orderCreateRequest.setCounty(curHouse.getCounty());
        orderCreateRequest.setRemark(remark);
        orderCreateRequest.setDeliveryStartTime(startTime + ":00");
        orderCreateRequest.setDeliveryEndTime(endTime + ":00");
        orderCreateRequest.setDeliveryAddr(curAddress.getDetailedAddress());
        orderCreateRequest.setInvoiceFlag(invoiceFlag ? "1" : "2");
        orderCreateRequest.setStageId(curHouse.getStationId());
        orderCreateRequest.setStageName(curHouse.getStageName());
        orderCreateRequest.setGoodsList(goodsList);
        if (curCoupon != null) {
            orderCreateRequest.setCouponId(curCoupon.getCouponId());
            orderCreateRequest.setCouponName(curCoupon.getCouponName());
            orderCreateRequest.setCouponMethod("1");
        }
        orderModel.createNewOrder(orderCreateRequest);
    }

    /**
     * Picks the earliest bookable slot and fills date, startTime and endTime as "date HH:mm".
     * Before END_HOUR the slot is today. It starts at the later of START_HOUR and the current hour,
     * at minute INTERVAL_TIME or the current minute if that is later. From END_HOUR on, the slot
     * is tomorrow at START_HOUR:00. Example with START_HOUR 9, END_HOUR 20, INTERVAL_TIME 30 and the
     * clock at 14:05: start 14:30, end 15:00.
     */
    private void initTime() {
        int slotHour = Constants.START_HOUR;
        int startMinute = 0;
        int hour = TimeUtil.getHour();
        int minute = TimeUtil.getMinute();
        if (hour < Constants.END_HOUR) {
            date = TimeUtil.getFutureDate(0);
            if (minute < Constants.INTERVAL_TIME) {
                minute = Constants.INTERVAL_TIME;
            }
            if (hour > slotHour) {
                slotHour = hour;
            }
            startMinute = minute;
        } else {
            date = TimeUtil.getFutureDate(1);
        }
        // Pads hour and minute to two digits: tomorrow's slot with START_HOUR 9 gives "09:00".
        if (startMinute < 10) {
            if (slotHour < 10) {
                startTime = "0" + slotHour + ":0" + startMinute;
            } else {
                startTime = slotHour + ":0" + startMinute;
            }
        } else {
            if (slotHour < 10) {
                startTime = "0" + slotHour + ":" + startMinute;
            } else {
                startTime = slotHour + ":" + startMinute;
            }
        }
        int endMinute = startMinute + Constants.INTERVAL_TIME;
        // A sum of 60 or more moves one hour on: a start of 14:45 with interval 30 gives 75, so
        // the end is 15:15.
        if (endMinute >= 60) {
            slotHour++;
            endMinute = endMinute - 60;
        }
        if (endMinute < 10) {
            if (slotHour < 10) {
                endTime = "0" + slotHour + ":0" + endMinute;
            } else {
                endTime = slotHour + ":0" + endMinute;
            }
        } else {
            if (slotHour < 10) {
                endTime = "0" + slotHour + ":" + endMinute;
            } else {
                endTime = slotHour + ":" + endMinute;
            }
        }
        // The date prefix gives the same "date HH:mm" form the time dialog stores, which getPayFee
        // and the order builders extend with seconds.
        startTime = date + " " + startTime;
        endTime = date + " " + endTime;
        // Only delivery orders fetch fees; the label is set now, the fees come later.
        if (isDeliveryFlag) {
            getPayFee();
        }
        binding.tvTime.setText("(最近可约)" + TimeUtil.getSpecialTimeString(startTime) + "至" + TimeUtil.getSpecialTimeString(endTime));
    }


    /**
     * Creates the three models and wires their responses to this fragment's lifecycle; it must
     * have run before onActivityCreated, which calls the models.
     */
    @Override
    protected void initViewModel() {
        orderModel = new OrderCreateModel();
        myOrderModel = new OrderMyViewModel();
        newbornZoneModel = new NewbornZoneModel();

        orderModel.otherConfigResponse.observe(this, response -> {
            if (response != null && response.getData() != null  && response.getData().getYyCommonConfig() != null) {
                // Stores the server interval in shared Constants, then picks the slot; this is the
                // only caller of initTime, so no default slot appears until config loads.
                Constants.INTERVAL_TIME = response.getData().getYyCommonConfig().getDeliveryInterval();
                initTime();
            }
        });
        newbornZoneModel.newbornValidResponse.observe(this, response -> {
            if (response != null && response.getData() != null) {
                // Flag "1" places the order at once; "0" shows a notice whose button does nothing;
                // any other value does nothing.
                if (response.getData().getFlag().equals("1")) {
                    createNewOrder();
                } else if (response.getData().getFlag().equals("0")) {
                    SureDialog sureDialog = getBaseActivity().getDialog(SureDialog.class);
                    sureDialog.show("您的家人已经在新人专区下过单了，您不能再次参与新人专区活动，给您带来的不便敬请谅解", () -> {

                    });
                }
            }
        });

        orderModel.orderFeeResponse.observe(this, response -> {
            // Restarts from the goods-only total so each response adds its fees once. A null or
            // zero fee hides its row and adds nothing. Example: goods 1600, delivery 500, climbing
            // 0 and packing 100 give 2200, shown as 22.
            payFee = startPayFee;
            if (response != null && response.getData() != null) {
                deliveryFee = response.getData().getDeliveryFee();
                packFee = response.getData().getPackingFee();
                climbingFee = response.getData().getClimbingFee();
                if (deliveryFee != null && deliveryFee.compareTo(BigDecimal.ZERO) != 0) {
                    binding.llDeliveryTip.setVisibility(View.VISIBLE);
                    payFee = payFee.add(deliveryFee);
                    // Dividing by 100 is exact here, so no rounding mode is needed for the yuan
                    // label.
                    BigDecimal feeYuan = deliveryFee.divide(new BigDecimal(100));
                    binding.tvDeliveryFee.setText(feeYuan.toString() + "元");
                } else {
                    binding.llDeliveryTip.setVisibility(View.GONE);
                }
                if (climbingFee != null && climbingFee.compareTo(BigDecimal.ZERO) != 0) {
                    binding.llClimbingFee.setVisibility(View.VISIBLE);
                    payFee = payFee.add(climbingFee);
                    BigDecimal feeYuan = climbingFee.divide(new BigDecimal(100));
                    binding.tvClimbingFee.setText(feeYuan.toString() + "元");
                } else {
                    binding.llClimbingFee.setVisibility(View.GONE);
                }

                if (packFee != null && packFee.compareTo(BigDecimal.ZERO) != 0) {
                    binding.llPackFee.setVisibility(View.VISIBLE);
                    payFee = payFee.add(packFee);
                    BigDecimal feeYuan = packFee.divide(new BigDecimal(100));
                    binding.tvPackFee.setText(feeYuan.toString() + "元");
                } else {
                    binding.llPackFee.setVisibility(View.GONE);
                }

                BigDecimal payYuan = payFee.divide(new BigDecimal(100));
                binding.tvMoney.setText(payYuan.toString());
            }
        });

        // Picks addresses flagged default "1"; if several are, the last one wins, and with none
        // curAddress keeps its earlier value.
        orderModel.addressListResponse.observe(this, response -> {
            if (response != null) {
                addressList = response.getData();
                if (addressList != null) {
                    for (MyAddressListResponse.DataBean addressInfo : addressList) {
                        if (addressInfo.getIsDefault().equals("1")) {
                            addressInfo.setChoose(true);
                            curAddress = addressInfo;
                            binding.tvAddress.setText(curAddress.getDetailedAddress());
                            binding.tvName.setText(curAddress.getName());
                            binding.tvPhone.setText(curAddress.getPhone());
                        }
                    }
                }
            }
        });
        // Handles the stock check result. Any item that is not enough blocks the order. Names and
        // spec ids of the short items are each collected once, for the message and the retry.
        orderModel.orderGoodsNumResponse.observe(this, response -> {
            if (response != null) {
                boolean flag = true; // 判断是否下单
                List<String> goodsNames = new ArrayList<>();
                List<String> goodsSpecsIds = new ArrayList<>();
                // This local list shadows the field, so the retry below reaches the order's goods
                // through this.goodsList.
                List<OrderCreateStockResponse.DataBean> goodsList = response.getData();
                if (goodsList != null) {
                    for (OrderCreateStockResponse.DataBean bean : goodsList) {
                        if (!bean.isEnough()) {
                            flag = false;
                            String goodsName = bean.getGoodsName() + "的" + bean.getSpecsName();
                            if (!goodsNames.contains(goodsName)) {
                                goodsNames.add(goodsName);
                            }
                            String specsId = bean.getSpecsId() + "";
                            if (!goodsSpecsIds.contains(specsId)) {
                                goodsSpecsIds.add(specsId);
                            }
                        }
                    }
                    if (flag) {
                        getBaseActivity().showLoading("创建订单...");
                        createOrder();
                    } else {
                        // Builds the notice from each short item name in brackets, in response
                        // order.
                        String msg = "";

                        for (String s : goodsNames) {
                            msg = msg + "【" + s + "】";
                        }
                        msg = "您的手速满了" + msg + "已被抢走，给您带来不变敬请谅解。";
                        SureDialog sureDialog = getBaseActivity().getDialog(SureDialog.class);
                        sureDialog.show(msg, "继续下单", () -> {
                            List<GoodsListBean> goodsListBeans = new ArrayList<>();
                            if (this.goodsList != null) {
                                for (GoodsListBean goodsListBean : this.goodsList) {
                                    // Drops lines whose spec id is in the short list; if nothing
                                    // is left, a toast is shown and no order is made.
                                    if (!goodsSpecsIds.contains(goodsListBean.getSpecsId())) {
                                        goodsListBeans.add(goodsListBean);
                                    }
                                }
                            }
                            if (goodsListBeans.size() == 0) {
                                showToast("没有可继续下单的商品了");
                                return;
                            }
                            // Edits the list from setData in place, so the caller's list shrinks
                            // too; sum() then resets payFee to the new goods total.
                            this.goodsList.clear();
                            this.goodsList.addAll(goodsListBeans);
                            sum();
                            // No new fee request runs here; the fees of the last fee response are
                            // added back, skipping any that are null.
                            if (isDeliveryFlag) {
                                if (deliveryFee != null) {
                                    payFee = payFee.add(deliveryFee);
                                }
                                if (climbingFee != null) {
                                    payFee = payFee.add(climbingFee);
                                }
                                if (packFee != null) {
                                    payFee = payFee.add(packFee);
                                }
                            }
                            getBaseActivity().showLoading("创建订单...");
                            createOrder();
                        });

                    }
                }
            }

        });


        orderModel.orderResponse.observe(this, response -> {
            // Closes the loading shown before createOrder, then leaves this screen before opening
            // payment.
            getBaseActivity().hideLoading();
            getBaseActivity().popBackStack();
            // Lets other screens holding the goods refresh after the order is made.
            EventBusUtils.post(new EventMessage<>("REFRESH_CAR_DATA"));
            BookingPayFragment bookingPayFragment = getBaseActivity().switchFragment(BookingPayFragment.class);
            // payFee here already includes any fees from the last fee response, also after a
            // stock retry.
            bookingPayFragment.setData(response.getData(), payFee);
        });

        // Auto-picks the first coupon with uses left and status 1 and strikes through the delivery
        // fee text; later coupons are ignored.
        myOrderModel.myCouponRecordResponse.observe(this, response -> {
            if (response != null) {
                for (MyCouponResponse.DataBean dataBean : response.getData()) {
                    if (dataBean.getLastCount() > 0 && dataBean.getStatus() == 1) {
                        curCoupon = dataBean;
                        binding.tvDeliveryTip.setText("总次数" + curCoupon.getUseCount() + "，还可用" + curCoupon.getLastCount() + "次");
                        binding.tvDeliveryFee.setPaintFlags(binding.tvDeliveryFee.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        break;
                    }
                }
            }
        });
        // Only orderModel errors are routed to onError here.
        orderModel.error.observe(this, this::onError);
    }

    @Override
    public int getStatusBarResId() {
        return R.color.white;
    }

    /**
     * Binds one thumbnail per goods line; a null item leaves the row unbound.
     */
    private class MyAdapter extends BaseAdapter<GoodsListBean, ItemBookingBinding> {
        @Override
        protected void onBindViewBinding(ItemBookingBinding binding, int position) {
            GoodsListBean item = getItem(position);
            if (item != null) {

                // The rounded corners come in through the default options; the request's own size
                // override, placeholder and full disk caching are set on top of them.
                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(8))
                        .override(68, 68);
                Glide.with(binding.getRoot())
                        .applyDefaultRequestOptions(options)
                        .asBitmap()
                        .load(item.getGoodsUrl())
                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.icon_default_list)
                        .into(binding.ivGoodsHeader);
            }
        }

    }
}
