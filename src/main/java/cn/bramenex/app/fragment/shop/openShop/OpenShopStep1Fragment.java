/*
 * Lets the user pick a pit-fee plan for a shop and either place an agency order for it or move on
 * to OpenShopStep2Fragment. setData supplies the shop's name, id and avatar before the view is
 * built. Room data from Constants gives the neighborhood that ShopOpenModel uses to request fee
 * plans. Tapping a plan in MyAdapter sets curPitFee, which both the policy link and the confirm
 * button require. The confirm path either switches to step 2, when the last proxy status is "1",
 * or creates an order; the order's response triggers a pay-status update and then pops back. Each
 * time the fragment is shown again, fees and proxy status are fetched anew.
 */
package cn.bramenex.app.fragment.shop.openShop;

import android.graphics.Paint;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bramenex.app.R;
import cn.bramenex.app.config.Constants;
import cn.bramenex.app.databinding.FragmentOpenShopStep1Binding;
import cn.bramenex.app.databinding.ItemOpenShopStep1Binding;
import cn.bramenex.app.dialog.SureDialog;
import cn.bramenex.app.fragment.WebFragment;
import cn.bramenex.app.net.request.CommonCustIdRequest;
import cn.bramenex.app.net.request.OpenShopOrderCreateRequest;
import cn.bramenex.app.net.request.OpenShopPayStatusRequest;
import cn.bramenex.app.net.response.MyHouseResponse;
import cn.bramenex.app.net.response.OpenShopPitFeeResponse;
import cn.bramenex.app.utils.ClipboardUtils;
import cn.bramenex.app.viewmodel.CommonViewModel;
import cn.bramenex.app.viewmodel.ShopOpenModel;
import cn.bramenex.common.base.BaseAdapter;
import cn.bramenex.common.base.BaseFragment;
import cn.bramenex.common.view.HorizontalItemDecoration;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class OpenShopStep1Fragment extends BaseFragment<FragmentOpenShopStep1Binding> {

    private ShopOpenModel openShopModel;
    private CommonViewModel agreementModel;

    private String shopName, shopId, shopUrl;

    /**
     * Stores values that are read in onActivityCreated, so it has to be called before the
     * fragment's view is set up. It returns this so it can be chained after construction.
     */
    public OpenShopStep1Fragment setData(String shopName, String shopId, String shopUrl) {
        this.shopName = shopName;
        this.shopId = shopId;
        this.shopUrl = shopUrl;
        return this;
    }

    /**
     * Default house taken from Constants, null until room data arrives. Its neighborhood id,
     * region and customer name feed the fee request, the agreement request and the order.
     */
    private MyHouseResponse.DataBean houseData;

    private final MyAdapter myAdapter = new MyAdapter();
    /**
     * Plan last tapped in the list. Null means nothing is chosen yet, which blocks both the policy
     * link and the confirm button.
     */
    private OpenShopPitFeeResponse.DataBean curPitFee;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // houseData is filled in asynchronously and stays null until room data arrives. The
        // pit-fee request in onHiddenChanged is skipped while it is null, so room data that
        // arrives while the fragment shows asks for the fees here.
        Constants.observeRoomData(this, dataBeans -> {
            this.houseData = Constants.getDefaultHouseData();
            if (this.houseData != null) {
                binding.tvNeighborhoodName.setText(houseData.getNeighborhoodName());
                if (!isHidden()) openShopModel.openShopPitFee("1", houseData.getNeighborhoodId());
            }
        });
        binding.tvShopName.setText(shopName);
        binding.tvShopId.setText("店铺ID：" + shopId);

        // Crops the avatar with 2px rounded corners and scales it to 52 by 52 pixels, showing the
        // placeholder while it loads.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(2))
                .override(52 , 52);
        Glide.with(binding.getRoot()).applyDefaultRequestOptions(requestOptions)
                .load(shopUrl)
                .placeholder(R.mipmap.icon_default_list)
                .into(binding.ivShopHeader);

        binding.rvMoney.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvMoney.addItemDecoration(new HorizontalItemDecoration(getContext(), 8));
        binding.rvMoney.setAdapter(myAdapter);

        binding.tvCopy.setOnClickListener(v -> {
            ClipboardUtils.copyTextToClipboard(getBaseActivity(), shopId);
            showToast("复制成功");
        });

        // The agreement request needs a chosen plan. Its response is handled in initViewModel,
        // which opens the agreement content in a WebFragment.
        binding.tvPolicy.setOnClickListener(v -> {
            if (curPitFee != null) {
                agreementModel.agencyAgreement(curPitFee.getId(), shopName, houseData.getCustName(), houseData.getNeighborhoodName());
            } else {
                showToast("请选择店铺坑位费");
            }
        });

        // Checks run in order: a plan is chosen, then the agreement box is ticked, then the proxy
        // status from ifAuthAndCanProxy is read. Status "1" goes directly to step 2. Any other
        // value asks for confirmation and then builds an order from the shop fields, houseData and
        // the chosen plan; this includes null, before the status has arrived.
        binding.btnOk.setOnClickListener(v -> {
            if (curPitFee != null) {
                if (binding.cbAgree.isChecked()) {

                    if (this.curStatus != null && this.curStatus.equals("1")) {
                        getBaseActivity().switchFragment(OpenShopStep2Fragment.class);
                    } else {
                        SureDialog sureDialog = getBaseActivity().getDialog(SureDialog.class);
                        sureDialog.show("确定代理" + shopName + "店铺？", () -> {
                            OpenShopOrderCreateRequest request = new OpenShopOrderCreateRequest();
                            request.setUserId(Constants.getUserData().getCustInfo().getCustId() + "");
                            request.setShopId(shopId);
                            request.setShopAvatar(shopUrl);
                            request.setShopName(shopName);
                            request.setNeighborhoodId(houseData.getNeighborhoodId());
                            request.setShopCity(houseData.getCity());
                            request.setShopCounty(houseData.getCounty());
                            request.setShopProvince(houseData.getProvince());
                            request.setPitFeeId(curPitFee.getId());
                            request.setPitFee(curPitFee.getDiscountPrice());
                            request.setDailyDiscountPrice(curPitFee.getDailyDiscountPrice());
                            openShopModel.createAgencyOrder(request);
                        });
                    }
                } else {
                    showToast("请先阅读并同意店铺代理协议");
                }

            } else {
                showToast("请选择您想要代理的时长");
            }
        });
    }

    /**
     * Status string from the latest isProxyResponse. Only the exact value "1" changes the confirm
     * button's path.
     */
    private String curStatus;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs on every re-show so the fee plans and proxy status match the server. The fee
        // request waits for houseData, and the room-data observer covers the case where it is
        // still missing.
        if (!hidden) {
            if (houseData != null) {
                openShopModel.openShopPitFee("1", houseData.getNeighborhoodId());
            }
            CommonCustIdRequest commonCustIdRequest = new CommonCustIdRequest();
            commonCustIdRequest.setCustId(Constants.getUserData().getCustInfo().getCustId());
            openShopModel.ifAuthAndCanProxy(commonCustIdRequest);
        }
    }

    @Override
    protected void initViewModel() {
        this.openShopModel = new ShopOpenModel();
        this.agreementModel = new CommonViewModel();

        // Responses without data or agreement info are dropped without a message, so a tap on the
        // policy link can leave the screen unchanged.
        agreementModel.agreement1Response.observe(this, response -> {
            if (response != null) {
                if (response.getData() != null && response.getData().getAgreementInfo() != null) {
                    WebFragment webFragment = getBaseActivity().switchFragment(WebFragment.class);
                    webFragment.setTitle("店铺代理协议").setUrl(response.getData().getAgreementInfo().getContent());
                }
            }
        });

        openShopModel.isProxyResponse.observe(this, response -> {
            if (response != null && response.getData() != null) {
                this.curStatus = response.getData().getStatus();
            }
        });

        openShopModel.shopPitFeeResponse.observe(this, response -> {
            if (response != null && response.getData() != null) {
                myAdapter.refreshData(response.getData());
            }
        });

        // Order creation is followed at once by a pay-status update with status 1, which uses the
        // returned agent and order ids.
        openShopModel.orderCreateResponse.observe(this, response -> {
            showToast("代理店铺订单创建成功");

            OpenShopPayStatusRequest statusRequest = new OpenShopPayStatusRequest();
            statusRequest.setAgentId(response.getData().getAgentId());
            statusRequest.setOrderId(response.getData().getOrderId());
            statusRequest.setPayStatus(1);
            openShopModel.openShopPayStatus(statusRequest);
        });

        // Last step of the order chain: after the pay-status update returns, the fragment leaves
        // by popping the back stack.
        openShopModel.orderStatusResponse.observe(this, response -> {
            showToast("等待开通微信");
            getBaseActivity().popBackStack();
        });

        openShopModel.listError.observe(this, this::onError);
        openShopModel.error.observe(this, this::onError);
    }

    /**
     * Binds each fee plan as a horizontal card and keeps the choice to a single plan through each
     * item's choose flag.
     */
    private class MyAdapter extends BaseAdapter<OpenShopPitFeeResponse.DataBean, ItemOpenShopStep1Binding> {

        @Override
        protected void onBindViewBinding(ItemOpenShopStep1Binding binding, int position) {
            OpenShopPitFeeResponse.DataBean data = getItem(position);
            if (data != null) {
                // A unit equal to "月" gets "个" between the count and the unit, so cycle 3 shows
                // "3个月". Any other unit is appended directly, so cycle 1 with unit "年" shows "1年".
                if (data.getCycleUnit() != null && data.getCycleUnit().equals("月")) {
                    binding.tvTime.setText(data.getCycle() + "个" + data.getCycleUnit());
                } else {
                    binding.tvTime.setText(data.getCycle() + data.getCycleUnit());
                }
                binding.tvPrice.setText("¥" + data.getDiscountPrice());
                binding.tvOldPrice.setText("¥" + data.getOriginalPrice());

                binding.tvOldPrice.setPaintFlags(binding.tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中间划线

                binding.tvDayPrice.setText("¥" + data.getDailyDiscountPrice() + "元/天");
                binding.tvOldDayPrice.setText("¥" + data.getDailyOriginalPrice() + "元/天");
                binding.tvOldDayPrice.setPaintFlags(binding.tvOldDayPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中间划线

                // The background reflects the choose flag, which the click handler sets on one
                // item at a time.
                if (data.isChoose()) {
                    binding.llRoot.setBackgroundResource(R.drawable.bg_shop_fcd7a4_fcefc1_10);
                } else {
                    binding.llRoot.setBackgroundResource(R.drawable.bg_shop_fff7d5_10);
                }
            }
        }

        @Override
        protected void setOnClickListener(ItemOpenShopStep1Binding binding, int position) {
            // Clears the flag on every item, marks the tapped one and records it as curPitFee. It
            // then redraws the whole list so the old highlight disappears. The item is looked up
            // by the position passed when the listener was set.
            binding.llRoot.setOnClickListener(v -> {
                OpenShopPitFeeResponse.DataBean item = getItem(position);
                for (OpenShopPitFeeResponse.DataBean datum : getData()) {
                    datum.setChoose(false);
                }
                item.setChoose(true);
                curPitFee = item;
                notifyDataSetChanged();
            });
        }
    }

    @Override
    public int getStatusBarResId() {
        return R.mipmap.icon_shop_info_status_bar;
    }
}
