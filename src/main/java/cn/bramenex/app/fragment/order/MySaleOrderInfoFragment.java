/*
 * Shows the detail page of one after-sales order and lets the user cancel it while it is still
 * open. setData stores the list row and its sales code, and that code is the key for every detail
 * and cancel request made through OrderMyViewModel. Each detail response goes through one
 * observer. It fills in the order type, the status, the refund fields, the time range and the
 * address. It also loads the goods into a horizontal list and shows their total quantity. A
 * successful cancel triggers a fresh detail request, so the page redraws from server data.
 */
package cn.bramenex.app.fragment.order;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bramenex.app.R;
import cn.bramenex.app.databinding.FragmentMyOrderSaleInfoBinding;
import cn.bramenex.app.databinding.ItemBookingBinding;
import cn.bramenex.app.dialog.shop.GoodsInfo1Dialog;
import cn.bramenex.app.net.response.MyOrderSaleInfoResponse;
import cn.bramenex.app.net.response.MyOrderSaleListResponse;
import cn.bramenex.app.utils.AmountUtil;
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

public class MySaleOrderInfoFragment extends BaseFragment<FragmentMyOrderSaleInfoBinding> {

    /**
     * Sales code taken from the row in setData, and sent unchanged with every detail and cancel
     * request.
     */
    private String orderId;
    private OrderMyViewModel myOrderViewModel;
    /**
     * The same adapter instance feeds the goods list and the goods dialog, so the dialog always
     * sees the goods from the latest response.
     */
    private final MyAdapter myAdapter = new MyAdapter();
    private MyOrderSaleInfoResponse.DataBean infoData;
    /**
     * The list row given to setData. The refund status, time and amount are read from here, not
     * from the detail response, so a refresh does not update them.
     */
    private MyOrderSaleListResponse.RowsBean orderItem;

    /**
     * Must be called before the fragment is used: it dereferences orderItem at once, and the
     * listeners and observer below rely on orderId. It returns this so the call can be chained
     * after construction.
     */
    public MySaleOrderInfoFragment setData(MyOrderSaleListResponse.RowsBean orderItem) {

        this.orderItem = orderItem;
        this.orderId = orderItem.getTotalSalesCode();

        return this;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Horizontal list with an 8-unit gap between items, matching the single row of goods
        // thumbnails.
        binding.rvGoods.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.rvGoods.addItemDecoration(new HorizontalItemDecoration(getContext(), 8));
        binding.rvGoods.setAdapter(myAdapter);

        // The listeners read myOrderViewModel when clicked, so initViewModel must have assigned it
        // by then.
        binding.btnCancel.setOnClickListener(view -> myOrderViewModel.mySalesOrderCancel(orderId));
        // Pull-to-refresh re-requests the same order; the observer ends the refresh animation when
        // the response arrives.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> myOrderViewModel.mySalesOrderInfo(orderId));
        binding.tvNum.setOnClickListener(view -> getBaseActivity().getDialog(GoodsInfo1Dialog.class).show(myAdapter.getData()));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment becomes visible again, the detail is reloaded, so a
        // hidden-then-shown page does not keep stale status.
        if (!hidden) {
            myOrderViewModel.mySalesOrderInfo(orderId);
        }
    }

    @Override
    protected void initViewModel() {

        myOrderViewModel = new OrderMyViewModel();

        // After a successful cancel, a toast is shown and the detail is re-requested, so the
        // status and cancel button follow the server.
        myOrderViewModel.myAfterOrderCancelResponse.observe(this, myCancelOrderResponse -> {
            showToast("取消成功");
            myOrderViewModel.mySalesOrderInfo(orderId);
        });

        myOrderViewModel.mySaleInfoResponse.observe(this, myOrderListResponse -> {
            // The refresh is finished before any null check, so the spinner stops even when the
            // response or its data is missing.
            binding.refreshLayout.finishRefresh();
            if (myOrderListResponse != null) {
                infoData = myOrderListResponse.getData();

                if (infoData != null) {
                    MyOrderSaleInfoResponse.DataBean.OrderInfoBean orderInfo = infoData.getOrderInfo();
                    if (orderInfo != null) {
                        // The cancel button, discount row and refund-amount row are hidden on
                        // every response. Later branches re-show only what the current order
                        // needs, so sections from an earlier response do not linger.
                        binding.btnCancel.setVisibility(View.GONE);
                        binding.llDiscountFee.setVisibility(View.GONE);
                        binding.llReturnFee.setVisibility(View.GONE);
                        if (orderInfo.getOperateFlag() != null) {
                            // Flags "1" and "2" only change the title. Flags "3" and "4" also show
                            // the due refund amount and the refund status. An unknown or null flag
                            // leaves the title text as it was.
                            if (orderInfo.getOperateFlag().equals("1")) {
                                binding.tvOrderType.setText("换货订单");
                            } else if (orderInfo.getOperateFlag().equals("2")) {
                                binding.tvOrderType.setText("补货订单");
                            } else if (orderInfo.getOperateFlag().equals("3")) {

                                binding.tvOrderType.setText("退货退款");
                                binding.llDiscountFee.setVisibility(View.VISIBLE);
                                if (orderInfo.getDueRefundAmount() != null) {
                                    // The amount goes through AmountUtil.changeF2Y before it is
                                    // shown with a currency sign. If the amount is null, the old
                                    // text stays, although the row is visible.
                                    binding.tvDiscountFee.setText("¥" + AmountUtil.changeF2Y(getBaseActivity(), orderInfo.getDueRefundAmount()));
                                }

                                // Refund status "0" hides its row. Statuses "1" to "3" show it,
                                // and only status "2" also shows the refund time and, when
                                // present, the refund amount. Any other value changes nothing.
                                if (orderItem != null && orderItem.getRefundStatus() != null && !orderItem.getRefundStatus().isEmpty()) {
                                    if (orderItem.getRefundStatus().equals("0")) {
                                        binding.llReturnStatus.setVisibility(View.GONE);
                                        binding.tvReturnStatus.setText("未退款");
                                    } else if (orderItem.getRefundStatus().equals("1")) {
                                        binding.llReturnStatus.setVisibility(View.VISIBLE);
                                        binding.tvReturnStatus.setText("退款中");
                                    } else if (orderItem.getRefundStatus().equals("2")) {
                                        binding.llReturnStatus.setVisibility(View.VISIBLE);
                                        binding.tvReturnStatus.setText("已退款");

                                        binding.llReturnTime.setVisibility(View.VISIBLE);
                                        binding.tvReturnTime.setText(orderItem.getRefundTime());

                                        if (orderItem.getRefundAmount() != null) {
                                            binding.llReturnFee.setVisibility(View.VISIBLE);
                                            binding.tvReturnFee.setText("¥" + AmountUtil.changeF2Y(getBaseActivity(), orderItem.getRefundAmount()));
                                        }

                                    } else if (orderItem.getRefundStatus().equals("3")) {
                                        binding.llReturnStatus.setVisibility(View.VISIBLE);
                                        binding.tvReturnStatus.setText("退款失败");
                                    }
                                }

                            } else if (orderInfo.getOperateFlag().equals("4")) {

                                // Same refund handling as flag "3"; only the order-type title
                                // differs.
                                binding.tvOrderType.setText("部分退款");
                                binding.llDiscountFee.setVisibility(View.VISIBLE);
                                if (orderInfo.getDueRefundAmount() != null) {
                                    binding.tvDiscountFee.setText("¥" + AmountUtil.changeF2Y(getBaseActivity(), orderInfo.getDueRefundAmount()));
                                }

                                if (orderItem != null && orderItem.getRefundStatus() != null && !orderItem.getRefundStatus().isEmpty()) {
                                    if (orderItem.getRefundStatus().equals("0")) {
                                        binding.llReturnStatus.setVisibility(View.GONE);
                                        binding.tvReturnStatus.setText("未退款");
                                    } else if (orderItem.getRefundStatus().equals("1")) {
                                        binding.llReturnStatus.setVisibility(View.VISIBLE);
                                        binding.tvReturnStatus.setText("退款中");
                                    } else if (orderItem.getRefundStatus().equals("2")) {
                                        binding.llReturnStatus.setVisibility(View.VISIBLE);
                                        binding.tvReturnStatus.setText("已退款");

                                        binding.llReturnTime.setVisibility(View.VISIBLE);
                                        binding.tvReturnTime.setText(orderItem.getRefundTime());

                                        if (orderItem.getRefundAmount() != null) {
                                            binding.llReturnFee.setVisibility(View.VISIBLE);
                                            binding.tvReturnFee.setText("¥" + AmountUtil.changeF2Y(getBaseActivity(), orderItem.getRefundAmount()));
                                        }

                                    } else if (orderItem.getRefundStatus().equals("3")) {
                                        binding.llReturnStatus.setVisibility(View.VISIBLE);
                                        binding.tvReturnStatus.setText("退款失败");
                                    }
                                }

                            }
                        }
                        if (orderInfo.getStatus() != null) {
                            // Statuses "11" to "14" each map to a fixed label. Any other non-null
                            // status counts as still in progress, and this is the one place that
                            // makes the cancel button visible again. For example, status "10"
                            // shows the in-progress label and lets the user cancel.
                            if (orderInfo.getStatus().equals("11")) {
                                binding.tvStatus.setText("退款中");
                            } else if (orderInfo.getStatus().equals("12")) {
                                binding.tvStatus.setText("退款完成");
                            } else if (orderInfo.getStatus().equals("13")) {
                                binding.tvStatus.setText("已取消");
                            } else if (orderInfo.getStatus().equals("14")) {
                                binding.tvStatus.setText("已完成");
                            } else {
                                binding.tvStatus.setText("处理中");
                                binding.btnCancel.setVisibility(View.VISIBLE);
                            }
                        }

                        // The time row shows only when a start time exists. The end time is
                        // formatted without its own check, so both ends come from the same order
                        // info.
                        if (orderInfo.getStartTime() != null && !orderInfo.getStartTime().isEmpty()) {
                            binding.llTime.setVisibility(View.VISIBLE);
                            binding.tvTime.setText(TimeUtil.getSpecialTimeString(orderInfo.getStartTime()) + " 至 " + TimeUtil.getSpecialTimeString(orderInfo.getEndTime()));
                        } else {
                            binding.llTime.setVisibility(View.GONE);
                        }

                        binding.tvAddress.setText(orderInfo.getPickUpAddr());
                        binding.tvRemark.setText(orderInfo.getReasonName());
                        binding.tvOrderNo.setText(orderInfo.getTotalSalesCode());
                        binding.tvCreateTime.setText(orderInfo.getCreateTime());
                    }

                    // The goods total adds up each item's order quantity. For example, items with
                    // quantities 2 and 3 give a total of 5, shown in the tvNum label.
                    if (infoData.getSaleAfterGoodsList() != null) {
                        myAdapter.refreshData(infoData.getSaleAfterGoodsList());

                        int num = 0;
                        for (MyOrderSaleInfoResponse.DataBean.SaleAfterGoodsListBean item : infoData.getSaleAfterGoodsList()) {
                            num += item.getOrderQuantity();
                        }

                        binding.tvNum.setText("共" + num + "件");
                    }

                }

            }
        });

    }

    @Override
    public int getStatusBarResId() {
        // Drawable resource this screen hands to the base class for the status bar.
        return R.drawable.bg_status_bar_ffffff;
    }

    /**
     * Binds only the goods image for each row. For a null item it binds nothing, so a recycled
     * view keeps whatever image it had.
     */
    private class MyAdapter extends BaseAdapter<MyOrderSaleInfoResponse.DataBean.SaleAfterGoodsListBean, ItemBookingBinding> {

        @Override
        protected void onBindViewBinding(ItemBookingBinding binding, int position) {

            MyOrderSaleInfoResponse.DataBean.SaleAfterGoodsListBean item = getItem(position);
            if (item != null) {

                // These defaults give the rounded-corner transform. The explicit
                // override(Target.SIZE_ORIGINAL) on the request below takes precedence over the
                // 68x68 size set here.
                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(2)).override(68, 68);

                // Loads the image with a placeholder while it is pending, and caches both the
                // source and the transformed result on disk.
                Glide.with(binding.getRoot()).applyDefaultRequestOptions(options).load(item.getGoodsImgUrl())
                        .placeholder(R.mipmap.icon_default_list)
                        .override(Target.SIZE_ORIGINAL)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(binding.ivGoodsHeader);
            }
        }
    }

}
