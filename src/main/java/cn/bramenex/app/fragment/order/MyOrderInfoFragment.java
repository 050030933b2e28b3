/*
 * Shows the detail screen for one order: it loads the order by its code through OrderMyViewModel,
 * then fills the status label, action buttons, fees, times and a horizontal list of goods images
 * from the response. The order code and an after-sale flag must be set through one of the setData
 * overloads before the screen asks for data, because the pull-to-refresh handler, the re-show
 * handler and the confirm-receipt result all reload with that same code. Button handlers read the
 * last loaded response held in infoData and do nothing until a response with data has arrived.
 * Payment, cancel, after-sale, evaluation and tracking open other fragments and pass them the
 * order code.
 */
package cn.bramenex.app.fragment.order;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bramenex.app.R;
import cn.bramenex.app.databinding.FragmentMyOrderInfoBinding;
import cn.bramenex.app.databinding.ItemBookingBinding;
import cn.bramenex.app.dialog.SureDialog;
import cn.bramenex.app.dialog.shop.GoodsInfoDialog;
import cn.bramenex.app.fragment.order.afterSale.MyOrderAfterSaleStep1Fragment;
import cn.bramenex.app.fragment.order.cancel.MyOrderCancelFragment;
import cn.bramenex.app.fragment.order.evaluate.MyOrderEvaluateFragment;
import cn.bramenex.app.fragment.shop.booking.BookingPayFragment;
import cn.bramenex.app.net.common.GoodsSpecsListBean;
import cn.bramenex.app.net.response.MyOrderInfoResponse;
import cn.bramenex.app.net.response.MyOrderListResponse;
import cn.bramenex.app.utils.AmountUtil;
import cn.bramenex.app.utils.ClipboardUtils;
import cn.bramenex.app.viewmodel.OrderMyViewModel;
import cn.bramenex.common.base.BaseAdapter;
import cn.bramenex.common.base.BaseFragment;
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

/**
 * Fragment bound to FragmentMyOrderInfoBinding; the binding field and helpers such as
 * getBaseActivity and showToast come from BaseFragment.
 */
public class MyOrderInfoFragment extends BaseFragment<FragmentMyOrderInfoBinding> {

    /**
     * Created in initViewModel and used by the refresh, re-show and confirm-receipt paths to
     * request the order again.
     */
    private OrderMyViewModel myOrderViewModel;
    /**
     * The order code sent with every detail request; the list-row overload sets it from the row's
     * total order code.
     */
    private String orderId;
    /**
     * When true, the after-sale button is shown for the awaiting-evaluation and completed
     * statuses.
     */
    private boolean hasAfterSale;
    /**
     * The list row this screen was opened from; it stays null when the string overload of setData
     * is used, and the cancelled-order refund section reads only this row.
     */
    private MyOrderListResponse.RowsBean orderItem;

    /**
     * Latest data from the detail response. It is replaced on every response, even with null, so
     * the button handlers stop acting if a later response has no data.
     */
    private MyOrderInfoResponse.DataBean infoData;

    public MyOrderInfoFragment() {
    }

    /**
     * Takes the order code and after-sale flag from a list row and keeps the row for the refund
     * details. Returns this so it can be chained after switchFragment.
     */
    public MyOrderInfoFragment setData(MyOrderListResponse.RowsBean orderItem) {
        this.orderItem = orderItem;
        orderId = orderItem.getTotalOrderCode();
        hasAfterSale = orderItem.isHasAfterSale();
        return this;
    }

    /**
     * Opens the screen from only an order code; refund details are then never shown because
     * orderItem is null.
     */
    public MyOrderInfoFragment setData(String orderId, boolean hasAfterSale) {
        this.orderId = orderId;
        this.hasAfterSale = hasAfterSale;
        return this;
    }

    /**
     * Sets up the goods list and all click handlers; handlers that need order data check infoData
     * first, so taps before the first response are ignored.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Horizontal list of goods thumbnails, with spacing given to HorizontalItemDecoration as
        // 8.
        binding.rvGoods.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvGoods.addItemDecoration(new HorizontalItemDecoration(getContext(), 8));
        binding.rvGoods.setAdapter(myAdapter);

        // Pulling to refresh requests the order again; the response observer ends the refresh
        // animation.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            myOrderViewModel.myOrderInfo(orderId);
        });

        binding.btnPay.setOnClickListener(v -> {
            if (infoData != null) {
                // payFee arrives as a string and is parsed here so the payment screen receives the
                // amount as a BigDecimal together with the order code and create time.
                BigDecimal bigDecimal = new BigDecimal(infoData.getPayFee());
                getBaseActivity().switchFragment(BookingPayFragment.class)
                        .setData(infoData.getTotalOrderCode(),
                                bigDecimal,
                                true, infoData.getCreateTime());
            }
        });
        // The goods-count text opens a dialog listing the same flattened goods list the adapter
        // shows.
        binding.tvNum.setOnClickListener(v -> {
            getBaseActivity().getDialog(GoodsInfoDialog.class).show(myAdapter.getData());
        });
        // Opens the order tracking screen with the code passed to setData rather than the loaded
        // one.
        binding.ivArrow.setOnClickListener(v -> {
            getBaseActivity().switchFragment(MyOrderCirculationFragment.class).setData(orderId);
        });
        binding.tvCopy.setOnClickListener(v -> {
            if (infoData != null) {
                ClipboardUtils.copyTextToClipboard(getContext(), infoData.getTotalOrderCode());
                showToast("复制成功");
            }
        });
        // Cancel opens the cancel flow; the button is only made visible for the pending-payment
        // status and for statuses 4 to 7.
        binding.btnCancel.setOnClickListener(v -> {
            if (infoData != null) {
                getBaseActivity().switchFragment(MyOrderCancelFragment.class).setData(infoData.getTotalOrderCode());
            }
        });
        binding.btnSure.setOnClickListener(v -> {
            if (infoData != null) {
                // Receipt is confirmed only after the user agrees in SureDialog; the result
                // arrives through myOrderSureResponse.
                getBaseActivity().getDialog(SureDialog.class).show("确定收货？", () -> {
                    myOrderViewModel.myOrderSure(infoData.getTotalOrderCode());
                });
            }
        });
        binding.btnSale.setOnClickListener(v -> {
            if (infoData != null) {
                getBaseActivity().switchFragment(MyOrderAfterSaleStep1Fragment.class).setData(infoData.getTotalOrderCode());
            }
        });
        binding.btnEvaluate.setOnClickListener(v -> {
            if (infoData != null) {
                getBaseActivity().switchFragment(MyOrderEvaluateFragment.class).setData(infoData.getTotalOrderCode());
            }
        });
    }

    /**
     * Field initializers run in the constructor, so the adapter exists before onActivityCreated
     * attaches it, even though it is declared below that method.
     */
    private final MyAdapter myAdapter = new MyAdapter();

    /**
     * Each time the fragment becomes visible again, for example after returning from payment or
     * cancel, the order is reloaded so status and buttons reflect changes made on those screens.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            myOrderViewModel.myOrderInfo(orderId);
        }
    }

    /**
     * Builds the view model and registers observers bound to this fragment's lifecycle.
     */
    @Override
    protected void initViewModel() {
        myOrderViewModel = new OrderMyViewModel();

        // After a successful confirmation the order is requested again so the new status replaces
        // the confirm button.
        myOrderViewModel.myOrderSureResponse.observe(this, myOrderSureResponse -> {
            showToast("确定收货成功");
            myOrderViewModel.myOrderInfo(orderId);
        });

        myOrderViewModel.myOrderInfoResponse.observe(this, myOrderInfoResponseBaseResponse -> {
            // Called before the null check so the refresh spinner stops even when the response is
            // empty.
            binding.refreshLayout.finishRefresh();
            if (myOrderInfoResponseBaseResponse != null) {
                MyOrderInfoResponse.DataBean datas = myOrderInfoResponseBaseResponse.getData();
                infoData = datas;
                if (datas != null) {
                    // All action buttons and the bottom bar are hidden first, and then the status
                    // branch below shows only the ones that apply. This keeps buttons from a
                    // previous status from staying visible after a reload.
                    binding.llBottom.setVisibility(View.GONE);
                    binding.btnEvaluate.setVisibility(View.GONE);
                    binding.btnSale.setVisibility(View.GONE);
                    binding.btnSure.setVisibility(View.GONE);
                    binding.btnCancel.setVisibility(View.GONE);
                    binding.btnPay.setVisibility(View.GONE);

                    // A null status leaves the label and the hidden buttons as they are; statuses
                    // are compared as strings.
                    if (infoData.getStatus() != null) {
                        if (infoData.getStatus().equals("1")) {
                            binding.tvStatus.setText("待付款");
                            binding.llBottom.setVisibility(View.VISIBLE);
                            binding.btnCancel.setVisibility(View.VISIBLE);
                            binding.btnPay.setVisibility(View.VISIBLE);
                        } else if (infoData.getStatus().equals("2")) {
                            binding.tvStatus.setText("已取消");
                            // Refund details come from the list row, not from the detail response,
                            // and only when a non-empty refund status exists. Status 2 also shows
                            // the refund time and the amount formatted through
                            // AmountUtil.changeF2Y.
                            if (orderItem != null && orderItem.getRefundStatus() != null && !orderItem.getRefundStatus().isEmpty()) {
                                if (orderItem.getRefundStatus().equals("0")) {
                                    binding.llRefundStatus.setVisibility(View.GONE);
                                    binding.tvRefundStatus.setText("未退款");
                                } else if (orderItem.getRefundStatus().equals("1")) {
                                    binding.llRefundStatus.setVisibility(View.VISIBLE);
                                    binding.tvRefundStatus.setText("退款中");
                                } else if (orderItem.getRefundStatus().equals("2")) {
                                    binding.llRefundStatus.setVisibility(View.VISIBLE);
                                    binding.tvRefundStatus.setText("已退款");
                                    binding.llRefundTime.setVisibility(View.VISIBLE);
                                    binding.llRefundMoney.setVisibility(View.VISIBLE);
                                    binding.tvRefundTime.setText(orderItem.getRefundTime());
                                    binding.tvRefundMoney.setText("¥" + AmountUtil.changeF2Y(getBaseActivity(), orderItem.getRefundAmount()));
                                } else if (orderItem.getRefundStatus().equals("3")) {
                                    binding.llRefundStatus.setVisibility(View.VISIBLE);
                                    binding.tvRefundStatus.setText("退款失败");
                                }
                            }
                        } else if (infoData.getStatus().equals("3")) {
                            // Status 3 shows a label but no actions, so the bottom bar stays
                            // hidden.
                            binding.tvStatus.setText("支付失败");
                        } else if (infoData.getStatus().equals("11")) {
                            // Status 11 offers evaluation, and after-sale as well when
                            // hasAfterSale is set.
                            binding.tvStatus.setText("待评价");
                            binding.llBottom.setVisibility(View.VISIBLE);
                            binding.btnEvaluate.setVisibility(View.VISIBLE);
                            if (hasAfterSale) {
                                binding.btnSale.setVisibility(View.VISIBLE);
                            }
                        } else if (infoData.getStatus().equals("12") || infoData.getStatus().equals("13")) {
                            // Statuses 12 and 13 share a label; the bottom bar is shown even when
                            // hasAfterSale is false and it then has no visible button.
                            binding.tvStatus.setText("已完成");
                            binding.llBottom.setVisibility(View.VISIBLE);
                            if (hasAfterSale) {
                                binding.btnSale.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // Every other status, including ones not checked below such as 10,
                            // gets this label; only 4 to 7 and 8 to 9 get buttons.
                            binding.tvStatus.setText("待收货");
                            // Statuses 4 to 7 may still be cancelled.
                            if (infoData.getStatus().equals("4") || infoData.getStatus().equals("5") || infoData.getStatus().equals("6") || infoData.getStatus().equals("7")) {
                                binding.llBottom.setVisibility(View.VISIBLE);
                                binding.btnCancel.setVisibility(View.VISIBLE);
                            }
                            // Statuses 8 and 9 may be confirmed as received.
                            if (infoData.getStatus().equals("8") || infoData.getStatus().equals("9")) {
                                binding.llBottom.setVisibility(View.VISIBLE);
                                binding.btnSure.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    binding.tvOrderNo.setText(infoData.getTotalOrderCode());

                    // The delivery window is written only when both ends exist; otherwise the
                    // previous text stays.
                    if (infoData.getDeliveryStartTime() != null && infoData.getDeliveryEndTime() != null) {
                        binding.tvTime.setText(TimeUtil.getSpecialTimeString(infoData.getDeliveryStartTime()) + " 至 " + TimeUtil.getSpecialTimeString(infoData.getDeliveryEndTime()));
                    }
                    binding.tvAddress.setText(infoData.getDeliveryAddr());

                    if (infoData.getGoodsFee() != null) {
                        BigDecimal bigDecimalGoodsFee = new BigDecimal(infoData.getGoodsFee());
                        BigDecimal bigDecimalDiscount = new BigDecimal(0);
                        if (infoData.getDiscountFee() != null) {
                            bigDecimalDiscount = new BigDecimal(infoData.getDiscountFee());
                        }
                        // The goods fee shown is the goods fee minus the discount, with a missing
                        // discount counted as zero; for example, goodsFee "1500" and discountFee
                        // "300" give "1200", which is then formatted by changeF2Y.
                        BigDecimal bigGoods = bigDecimalGoodsFee.subtract(bigDecimalDiscount);

                        binding.tvGoodsFee.setText("¥" + AmountUtil.changeF2Y(getBaseActivity(), bigGoods.toString()));
                    }
                    // Optional fee rows appear only for a non-empty value that is not exactly the
                    // string "0"; the check compares strings, so a value such as "0.00" would
                    // still show its row. The delivery and climbing fees below follow the same
                    // rule.
                    if (infoData.getPackFee() != null && !infoData.getPackFee().isEmpty()) {
                        if (!"0".equals(infoData.getPackFee())) {
                            binding.llPackFee.setVisibility(View.VISIBLE);
                            binding.tvPackFee.setText("¥" + AmountUtil.changeF2Y(getBaseActivity(), infoData.getPackFee()));
                        }
                    }
                    if (infoData.getDeliveryFee() != null && !infoData.getDeliveryFee().isEmpty()) {
                        if (!"0".equals(infoData.getDeliveryFee())) {
                            binding.llDeliveryFee.setVisibility(View.VISIBLE);
                            binding.tvDeliveryFee.setText("¥" + AmountUtil.changeF2Y(getBaseActivity(), infoData.getDeliveryFee()));
                        }
                    }
                    if (infoData.getClimbingFee() != null && !infoData.getClimbingFee().isEmpty()) {
                        if (!"0".equals(infoData.getClimbingFee())) {
                            binding.llClimbingFee.setVisibility(View.VISIBLE);
                            binding.tvClimbingFee.setText("¥" + AmountUtil.changeF2Y(getBaseActivity(), infoData.getClimbingFee()));
                        }
                    }

                    if (infoData.getPayFee() != null) {
                        binding.tvPayFee.setText("¥" + AmountUtil.changeF2Y(getBaseActivity(), infoData.getPayFee()));
                    }

                    if (infoData.getRemark() != null && !infoData.getRemark().isEmpty()) {
                        binding.tvRemark.setText(infoData.getRemark());
                        binding.llRemark.setVisibility(View.VISIBLE);
                    }

                    binding.tvCreateTime.setText(infoData.getCreateTime());
                    // The pay time row is hidden when there is no pay time, for example for unpaid
                    // orders.
                    if (infoData.getPayTime() != null && !infoData.getPayTime().isEmpty()) {
                        binding.tvPayTime.setText(infoData.getPayTime());
                        binding.tvPayTime.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvPayTime.setVisibility(View.GONE);
                    }

                    // Flattens the goods of every shop order into one list. Each item is stamped
                    // with its shop name, and the order quantities are summed for the count label;
                    // for example, items with quantities 2 and 3 give a total of 5.
                    if (infoData.getShopOrderList() != null) {
                        int totalTimes = 0;
                        List<GoodsSpecsListBean> goodsSpecsListBeans = new ArrayList<>();
                        for (MyOrderInfoResponse.DataBean.ShopOrderListBean shopOrderItem : infoData.getShopOrderList()) {
                            for (GoodsSpecsListBean goodsSpecs : shopOrderItem.getGoodsSpecsSnapshotList()) {
                                // This writes the shop name into the response objects themselves,
                                // so the dialog and the adapter see it on each item.
                                goodsSpecs.setShopName(shopOrderItem.getShopName());
                                goodsSpecsListBeans.add(goodsSpecs);
                                totalTimes += goodsSpecs.getOrderQuantity();
                            }
                        }
                        // The same list backs both the thumbnails and the GoodsInfoDialog opened
                        // from tvNum.
                        myAdapter.refreshData(goodsSpecsListBeans);
                        binding.tvNum.setText("共" + totalTimes + "件");
                    }
                }
            }

        });
    }


    /**
     * White status bar background for this screen.
     */
    @Override
    public int getStatusBarResId() {
        return R.drawable.bg_status_bar_ffffff;
    }

    /**
     * Binds each goods item to an ItemBookingBinding, showing only its first image.
     */
    private class MyAdapter extends BaseAdapter<GoodsSpecsListBean, ItemBookingBinding> {

        MyAdapter() {
        }

        @Override
        protected void onBindViewBinding(ItemBookingBinding binding, int position) {
            GoodsSpecsListBean goodsSpecsListBean = getItem(position);
            if (goodsSpecsListBean != null) {
                if (goodsSpecsListBean.getImgList() != null && goodsSpecsListBean.getImgList().size() > 0) {
                    // The first image URL is loaded with rounded-corner options, a placeholder and
                    // full disk caching.
                    RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(2)).override(68, 68);
                    Glide.with(binding.getRoot()).applyDefaultRequestOptions(options).load(goodsSpecsListBean.getImgList().get(0).getUrl())
                            .placeholder(R.mipmap.icon_default_list).override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(binding.ivGoodsHeader);
                } else {
                    // Without an image, any pending load on the recycled view is cleared before
                    // the default icon is set, so an earlier item's picture cannot appear here
                    // later.
                    Glide.with(binding.getRoot()).clear(binding.ivGoodsHeader);
                    binding.ivGoodsHeader.setImageResource(R.mipmap.icon_default_list);
                }
            }
        }
    }


}
