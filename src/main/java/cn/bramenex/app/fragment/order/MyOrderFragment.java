/*
 * Shows a customer's orders as a paged list with status filter tabs, plus an after-sale list that
 * the last tab opens; the customer id comes from Constants.getDefaultHouseData(). Tab clicks, the
 * two type switches, pull-to-refresh, load-more and a REFRESH_ORDER event all send requests to
 * OrderMyViewModel using the shared status, type and isAfterSale fields. The view model's
 * observers then fill one of the two lists and hide the other. Each order row nests a shop list,
 * which nests a goods image list, and each nested adapter is cached on its row view's tag. Row
 * buttons open other fragments, or confirm through a dialog and then send requests whose observers
 * patch the row at curPosition.
 */
package cn.bramenex.app.fragment.order;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bramenex.app.R;
import cn.bramenex.app.config.Constants;
import cn.bramenex.app.databinding.FragmentMyOrderBinding;
import cn.bramenex.app.databinding.ItemBookingBinding;
import cn.bramenex.app.databinding.ItemMainScreenBinding;
import cn.bramenex.app.databinding.ItemMyOrderBinding;
import cn.bramenex.app.databinding.ItemMyOrderSaleBinding;
import cn.bramenex.app.databinding.ItemMyOrderShopBinding;
import cn.bramenex.app.dialog.SureDialog;
import cn.bramenex.app.fragment.order.afterSale.MyOrderAfterSaleStep1Fragment;
import cn.bramenex.app.fragment.order.cancel.MyOrderCancelFragment;
import cn.bramenex.app.fragment.order.evaluate.MyOrderEvaluateFragment;
import cn.bramenex.app.fragment.shop.booking.BookingPayFragment;
import cn.bramenex.app.fragment.shop.homeShop.ShopHomeInfoFragment;
import cn.bramenex.app.net.common.GoodsSpecsListBean;
import cn.bramenex.app.net.response.MyOrderListResponse;
import cn.bramenex.app.net.response.MyOrderSaleListResponse;
import cn.bramenex.app.utils.AmountUtil;
import cn.bramenex.app.view.EmptyView;
import cn.bramenex.app.viewmodel.OrderMyViewModel;
import cn.bramenex.common.base.BaseAdapter;
import cn.bramenex.common.base.BaseFragment;
import cn.bramenex.common.event.EventBusUtils;
import cn.bramenex.common.event.EventMessage;
import cn.bramenex.common.view.HorizontalItemDecoration;
import cn.bramenex.common.view.VerticalItemDecoration;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyOrderFragment extends BaseFragment<FragmentMyOrderBinding> {
    /**
     * Holds the six filter tabs; a tab's label text also decides which request a click sends.
     */
    private final TypeAdapter typeAdapter = new TypeAdapter();
    /**
     * Backs rvList, the normal order list, filled by the refresh and load-more order observers.
     */
    private final MyOrderAdapter myOrderAdapter = new MyOrderAdapter();
    /**
     * Backs rvList1, the after-sale list; only the after-sale observers fill it.
     */
    private final MyOrderSaleAdapter mySaleAdapter = new MyOrderSaleAdapter();
    private String status; // 订单状态 ""-全部 1-待付款 2-待收货 3-待确认 4-待评价
    private String type = "1"; // 1-实销 2-提成
    private OrderMyViewModel myOrderViewModel;
    /**
     * Scratch references for the nested adapters; each bind overwrites them with the adapter
     * cached on the row being bound, so they only point at the row bound most recently.
     */
    private MyOrderGoodsAdapter myOrderGoodsAdapter;
    private MyOrderSaleGoodsAdapter myOrderSaleGoodsAdapter;
    private MyOrderShopAdapter myOrderShopAdapter;
    private MyOrderSaleShopAdapter myOrderSaleShopAdapter;
    /**
     * Row index to patch when a confirm-receipt or after-sale-cancel response arrives; it is set
     * in the dialog callback just before the request is sent.
     */
    private int curPosition;
    /**
     * Server-side totals from the latest response of each list; load-more compares the adapter's
     * row count against them to know when the last page is reached.
     */
    private int orderTotal, saleTotal;
    /**
     * True only while the "售后" tab is selected; refresh and load-more use it to choose between the
     * order list and the after-sale list.
     */
    private boolean isAfterSale = false;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // myOrderViewModel must already exist here, because the first request goes out before any
        // views are wired; it is created in initViewModel.
        super.onActivityCreated(savedInstanceState);
        // Subscribes onReceiveEvent; this is paired with the unregister in onDestroy.
        EventBusUtils.register(this);
        // With no default house data no initial request is sent, and the list stays as laid out
        // until a later action.
        if (Constants.getDefaultHouseData() != null) {
            getBaseActivity().showLoading("加载中...");
            // The first load uses the status field before any tab has set it, together with the
            // default type "1".
            myOrderViewModel.myOrderList(true, "" + Constants.getDefaultHouseData().getCustId(), status, type, "");
        }

        binding.rvType.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.rvType.addItemDecoration(new HorizontalItemDecoration(getContext(), 8));
        binding.rvType.setAdapter(typeAdapter);
        // Exactly one tab starts selected, "全部", which matches the unfiltered first load above;
        // the labels must match the string comparisons in TypeAdapter's click handler.
        typeAdapter.addData(new StatusType("全部", true));
        typeAdapter.addData(new StatusType("待付款", false));
        typeAdapter.addData(new StatusType("待收货", false));
        typeAdapter.addData(new StatusType("待确认", false));
        typeAdapter.addData(new StatusType("待评价", false));
        typeAdapter.addData(new StatusType("售后", false));

        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvList.addItemDecoration(new VerticalItemDecoration(getContext(), 10));
        binding.rvList.setAdapter(myOrderAdapter);

        binding.rvList1.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvList1.addItemDecoration(new VerticalItemDecoration(getContext(), 10));
        binding.rvList1.setAdapter(mySaleAdapter);

        binding.tvTypeSale.setOnClickListener(v -> {
            type = "1";
            myOrderViewModel.myOrderList(true, "" + Constants.getDefaultHouseData().getCustId(), status, type, "");
        });
        binding.tvTypeAward.setOnClickListener(v -> {
            type = "2";
            myOrderViewModel.myOrderList(true, "" + Constants.getDefaultHouseData().getCustId(), status, type, "");
        });

        // Both callbacks route by isAfterSale, so they page whichever list the current tab shows.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!isAfterSale) {
                    // Stops paging once every row is loaded; for example, with 20 rows shown and
                    // orderTotal 20 the user sees the toast and no request is sent.
                    if (myOrderAdapter.getData().size() >= orderTotal) {
                        // finishLoadMore must be called even when nothing is requested, otherwise
                        // the footer would keep spinning.
                        binding.refreshLayout.finishLoadMore();
                        showToast("已经到底啦");
                        return;
                    } else
                        myOrderViewModel.myOrderList(false, "" + Constants.getDefaultHouseData().getCustId(), status, type, "");
                } else {
                    // This branch covers only the after-sale tab, for either type.
                    if (mySaleAdapter.getData().size() >= saleTotal) {
                        // Same end-of-list check for the after-sale list, using saleTotal instead.
                        binding.refreshLayout.finishLoadMore();
                        showToast("已经到底啦");
                        return;
                    } else
                        myOrderViewModel.mySalesOrderList(false, "" + Constants.getDefaultHouseData().getCustId(), status);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Without house data there is no customer id to send, so the refresh indicator is
                // simply closed.
                if (Constants.getDefaultHouseData() == null) {
                    binding.refreshLayout.finishRefresh();
                    return;
                }
                // Pull-to-refresh follows the same split as load-more: the order list outside
                // after-sale, the after-sale list otherwise.
                if (!isAfterSale)
                    myOrderViewModel.myOrderList(true, "" + Constants.getDefaultHouseData().getCustId(), status, type, "");
                else
                    myOrderViewModel.mySalesOrderList(true, "" + Constants.getDefaultHouseData().getCustId(), status);
            }
        });
        // These listeners update the sale/award tab styling through setView and then reload the
        // first page for the new type, keeping the current status filter.
        binding.tvTypeSale.setOnClickListener(v -> {
            type = "1";
            setView(true);
            myOrderViewModel.myOrderList(true, "" + Constants.getDefaultHouseData().getCustId(), status, type, "");
        });
        binding.tvTypeAward.setOnClickListener(v -> {
            type = "2";
            setView(false);
            myOrderViewModel.myOrderList(true, "" + Constants.getDefaultHouseData().getCustId(), status, type, "");
        });
    }

    /**
     * Resets both type labels to the normal face in a gray color, then makes only the chosen one
     * bold and black; isFirst true marks the "1" (sale) label.
     */
    private void setView(boolean isFirst) {
        Typeface typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
        binding.tvTypeSale.setTextColor(Color.parseColor("#666666"));
        binding.tvTypeAward.setTextColor(Color.parseColor("#666666"));
        binding.tvTypeSale.setTypeface(typeface);
        binding.tvTypeAward.setTypeface(typeface);

        typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD);
        if (isFirst) {
            binding.tvTypeSale.setTypeface(typeface);
            binding.tvTypeSale.setTextColor(Color.parseColor("#000000"));
        } else {
            binding.tvTypeAward.setTypeface(typeface);
            binding.tvTypeAward.setTextColor(Color.parseColor("#000000"));
        }
    }

    /**
     * One filter tab: its display label and whether it is selected. TypeAdapter resets every
     * isChoose before setting one, so at most one is true after a click.
     */
    private class StatusType {
        String status;
        boolean isChoose;

        public StatusType(String status, boolean isChoose) {
            this.status = status;
            this.isChoose = isChoose;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register in onActivityCreated, so the destroyed fragment no longer receives
        // events.
        EventBusUtils.unregister(this);
    }

    /**
     * Runs on the main thread, so it may touch views and show loading directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage<?> eventMessage) {
        // Any other event code is ignored. This reload uses the current status and type and always
        // targets the order list.
        if (eventMessage.getCode().equals("REFRESH_ORDER")) {
            getBaseActivity().showLoading("加载中...");
            myOrderViewModel.myOrderList(true, "" + Constants.getDefaultHouseData().getCustId(), status, type, "");
        }
    }


    /**
     * Wires every view model stream to the fragment's lifecycle, so callbacks stop when the
     * fragment is destroyed.
     */
    @Override
    protected void initViewModel() {
        myOrderViewModel = new OrderMyViewModel();
        // After the receipt is confirmed, the row at curPosition is set to status "11" locally. On
        // rebind it falls into the 待评价 branch without a reload.
        myOrderViewModel.myOrderSureResponse.observe(this, x -> {
            showToast("确认收货成功");
            myOrderAdapter.getItem(curPosition).setStatus("11");
            myOrderAdapter.notifyDataSetChanged();
        });
        // A first-page order result: it hides the after-sale list, since both lists share one
        // screen area and one empty view.
        myOrderViewModel.myOrderRefreshResponse.observe(this, x -> {
            getBaseActivity().hideLoading();
            binding.refreshLayout.finishRefresh();
            binding.rvList1.setVisibility(View.GONE);
            // A null result leaves the current rows and visibility unchanged. An empty row list
            // shows the empty view instead.
            if (x != null) {
                orderTotal = x.getTotal();
                if (x.getRows() != null && x.getRows().size() > 0) {
                    myOrderAdapter.refreshData(x.getRows());
                    binding.rvList.setVisibility(View.VISIBLE);
                    binding.viewEmpty.getRoot().setVisibility(View.GONE);
                } else {
                    binding.rvList.setVisibility(View.GONE);
                    EmptyView.show(binding.viewEmpty, "");
                }
            }
        });
        // Appends the next page. orderTotal is refreshed too, so the next load-more check uses the
        // latest server total.
        myOrderViewModel.myOrderLoadMoreResponse.observe(this, x -> {
            binding.refreshLayout.finishLoadMore();
            if (x != null) {
                orderTotal = x.getTotal();
                if (x.getRows() != null)
                    myOrderAdapter.loadMoreData(x.getRows());
            }
        });

        // The after-sale mirror of the order refresh observer: it hides rvList and fills rvList1,
        // using saleTotal.
        myOrderViewModel.myAfterOrderRefreshResponse.observe(this, x -> {
            binding.refreshLayout.finishRefresh();
            getBaseActivity().hideLoading();
            binding.rvList.setVisibility(View.GONE);
            if (x != null) {
                saleTotal = x.getTotal();
                if (x.getRows() != null && x.getRows().size() > 0) {
                    mySaleAdapter.refreshData(x.getRows());
                    binding.rvList1.setVisibility(View.VISIBLE);
                    binding.viewEmpty.getRoot().setVisibility(View.GONE);
                } else {
                    binding.rvList1.setVisibility(View.GONE);
                    EmptyView.show(binding.viewEmpty, "");
                }
            }
        });
        myOrderViewModel.myAfterOrderLoadMoreResponse.observe(this, x -> {
            binding.refreshLayout.finishLoadMore();
            if (x != null) {
                saleTotal = x.getTotal();
                if (x.getRows() != null)
                    mySaleAdapter.loadMoreData(x.getRows());
            }
        });

        // A cancelled after-sale order is marked "13" locally, which MyOrderSaleAdapter shows as
        // 已取消 and without a cancel button.
        myOrderViewModel.myAfterOrderCancelResponse.observe(this, x -> {
            showToast("取消成功");
            mySaleAdapter.getItem(curPosition).setStatus("13");
            mySaleAdapter.notifyDataSetChanged();
        });
        // All request failures go to the base fragment's onError.
        myOrderViewModel.error.observe(this, this::onError);
    }

    /**
     * Binds one order card. The buttons shown depend on the order status, and the card's shops are
     * shown by a nested MyOrderShopAdapter.
     */
    private class MyOrderAdapter extends BaseAdapter<MyOrderListResponse.RowsBean, ItemMyOrderBinding> {
        @Override
        protected void setOnClickListener(ItemMyOrderBinding binding, int position) {
            binding.llRoot.setOnClickListener(v -> {
                // Each listener reads the item when clicked, using the position it was given, and
                // passes the order or its total order code to the target fragment.
                MyOrderListResponse.RowsBean data = getItem(position);
                MyOrderInfoFragment fragment = getBaseActivity().switchFragment(MyOrderInfoFragment.class);
                fragment.setData(data);
            });

            binding.btnCancel.setOnClickListener(v -> {
                MyOrderListResponse.RowsBean data = getItem(position);
                MyOrderCancelFragment fragment = getBaseActivity().switchFragment(MyOrderCancelFragment.class);
                fragment.setData(data.getTotalOrderCode());
            });
            binding.btnPay.setOnClickListener(v -> {
                MyOrderListResponse.RowsBean data = getItem(position);
                // The pay screen gets the fee as a BigDecimal without the division by 100 used for
                // display below, along with the create time.
                BigDecimal bigDecimal = new BigDecimal(data.getPayFee());
                BookingPayFragment fragment = getBaseActivity().switchFragment(BookingPayFragment.class);
                fragment.setData(data.getTotalOrderCode(), bigDecimal, true, data.getCreateTime());
            });
            binding.btnSure.setOnClickListener(v -> {
                SureDialog dialog = getBaseActivity().getDialog(SureDialog.class);
                // Nothing is sent until the user accepts the dialog; curPosition is captured only
                // then, so the confirm observer patches this row.
                dialog.show("确定收货？", () -> {
                    MyOrderListResponse.RowsBean data = getItem(position);
                    curPosition = position;
                    myOrderViewModel.myOrderSure(data.getTotalOrderCode());
                });
            });
            binding.btnSale.setOnClickListener(v -> {
                MyOrderListResponse.RowsBean data = getItem(position);
                MyOrderAfterSaleStep1Fragment fragment = getBaseActivity().switchFragment(MyOrderAfterSaleStep1Fragment.class);
                fragment.setData(data.getTotalOrderCode());
            });
            binding.btnEvaluate.setOnClickListener(v -> {
                MyOrderListResponse.RowsBean data = getItem(position);
                MyOrderEvaluateFragment fragment = getBaseActivity().switchFragment(MyOrderEvaluateFragment.class);
                fragment.setData(data.getTotalOrderCode());
            });
            binding.btnInfo.setOnClickListener(v -> { // 查看详情
                MyOrderListResponse.RowsBean data = getItem(position);
                MyOrderInfoFragment fragment = getBaseActivity().switchFragment(MyOrderInfoFragment.class);
                fragment.setData(data);
            });
        }

        @Override
        protected void onBindViewBinding(ItemMyOrderBinding binding, int position) {
            MyOrderListResponse.RowsBean data = getItem(position);
            if (data != null) {
                binding.tvCreateTime.setText("下单时间：" + data.getCreateTime());
                // The fee is divided by 100 for display; for example, 12345 becomes 123.45 and
                // shows as "支付金额：¥123.45". Dividing by 100 always gives an exact decimal, so
                // divide without a scale does not throw here.
                BigDecimal bigDecimal1 = new BigDecimal(data.getPayFee());
                BigDecimal bigDecimal2 = new BigDecimal(100);
                BigDecimal sum = bigDecimal1.divide(bigDecimal2);
                binding.tvPaySum.setText("支付金额：¥" + sum);

                // Every button is hidden first because rows are recycled; each status branch below
                // then turns on only its own buttons.
                binding.btnCancel.setVisibility(View.GONE);
                binding.btnSure.setVisibility(View.GONE);
                binding.btnEvaluate.setVisibility(View.GONE);
                binding.btnPay.setVisibility(View.GONE);
                binding.btnSale.setVisibility(View.GONE);
                binding.btnInfo.setVisibility(View.GONE);
                // Codes 1, 2, 3, 10, 11, 12 and 13 each get their own label. Any other code falls
                // to the last branch and shows as 待收货.
                if (data.getStatus().equals("1")) { // 待付款
                    binding.tvStatus.setText("待付款");
                    binding.btnCancel.setVisibility(View.VISIBLE);
                    binding.btnPay.setVisibility(View.VISIBLE);
                    binding.btnInfo.setVisibility(View.VISIBLE);
                } else if (data.getStatus().equals("2")) { // 已取消
                    binding.tvStatus.setText("已取消");
                    binding.btnInfo.setVisibility(View.VISIBLE);
                } else if (data.getStatus().equals("3")) { // 支付失败
                    binding.tvStatus.setText("支付失败");
                    binding.btnInfo.setVisibility(View.VISIBLE);
                } else if (data.getStatus().equals("10")) { // 待确认
                    binding.tvStatus.setText("待确定");
                    binding.btnInfo.setVisibility(View.VISIBLE);
                    binding.btnSure.setVisibility(View.VISIBLE);
                } else if (data.getStatus().equals("11")) { // 待评价
                    binding.tvStatus.setText("待评价");
                    // The after-sale button appears only when the order reports hasAfterSale, both
                    // here and for completed orders.
                    if (data.isHasAfterSale())
                        binding.btnSale.setVisibility(View.VISIBLE);
                    binding.btnEvaluate.setVisibility(View.VISIBLE);
                    binding.btnInfo.setVisibility(View.VISIBLE);
                } else if (data.getStatus().equals("12") || data.getStatus().equals("13")) { // 已完成
                    binding.tvStatus.setText("已完成");
                    if (data.isHasAfterSale())
                        binding.btnSale.setVisibility(View.VISIBLE);
                    binding.btnInfo.setVisibility(View.VISIBLE);
                } else { // 待收货
                    binding.tvStatus.setText("待收货");
                    binding.btnInfo.setVisibility(View.VISIBLE);
                    // Within the fallback branch, codes 4 to 6 also allow cancelling, and codes 8
                    // and 9 allow confirming receipt.
                    if (data.getStatus().equals("4") || data.getStatus().equals("5") || data.getStatus().equals("6"))
                        binding.btnCancel.setVisibility(View.VISIBLE);
                    if (data.getStatus().equals("8") || data.getStatus().equals("9"))
                        binding.btnSure.setVisibility(View.VISIBLE);
                }

                // The shop adapter is cached on the row's root view. A recycled row reuses it, so
                // the layout manager and the 14-unit decoration are added only once; otherwise
                // each bind would add another decoration.
                myOrderShopAdapter = (MyOrderShopAdapter) binding.getRoot().getTag();
                if (myOrderShopAdapter == null) {
                    myOrderShopAdapter = new MyOrderShopAdapter();
                    binding.getRoot().setTag(myOrderShopAdapter);

                    binding.rvShop.setLayoutManager(new LinearLayoutManager(getContext()));
                    binding.rvShop.addItemDecoration(new VerticalItemDecoration(getContext(), 14));
                    binding.rvShop.setAdapter(myOrderShopAdapter);
                }
                // A null shop list is replaced with an empty one, so a recycled row does not keep
                // the previous order's shops.
                if (data.getShopOrderList() != null)
                    myOrderShopAdapter.refreshData(data.getShopOrderList());
                else
                    myOrderShopAdapter.refreshData(new ArrayList<>());
            }
        }
    }

    /**
     * Binds one after-sale card with a status label, an order-type or refund line, and its shops
     * through a nested MyOrderSaleShopAdapter.
     */
    private class MyOrderSaleAdapter extends BaseAdapter<MyOrderSaleListResponse.RowsBean, ItemMyOrderSaleBinding> {
        @Override
        protected void setOnClickListener(ItemMyOrderSaleBinding binding, int position) {
            binding.btnCancel.setOnClickListener(v -> {
                SureDialog dialog = getBaseActivity().getDialog(SureDialog.class);
                // As with confirm receipt, curPosition is set only after the user accepts, just
                // before the cancel request.
                dialog.show("确定取消售后订单？", () -> {
                    MyOrderSaleListResponse.RowsBean data = getItem(position);
                    curPosition = position;
                    myOrderViewModel.mySalesOrderCancel(data.getTotalSalesCode());
                });
            });
            binding.btnInfo.setOnClickListener(v -> {
                MyOrderSaleListResponse.RowsBean data = getItem(position);
                MySaleOrderInfoFragment fragment = getBaseActivity().switchFragment(MySaleOrderInfoFragment.class);
                fragment.setData(data);
            });
        }

        @Override
        protected void onBindViewBinding(ItemMyOrderSaleBinding binding, int position) {
            MyOrderSaleListResponse.RowsBean data = getItem(position);
            if (data != null) {
                // Cancel is hidden by default. Only the fallback 处理中 branch, for codes other than
                // 11 to 14, shows it again.
                binding.btnCancel.setVisibility(View.GONE);
                if (data.getStatus().equals("11"))
                    binding.tvStatus.setText("退款中");
                else if (data.getStatus().equals("12"))
                    binding.tvStatus.setText("退款完成");
                else if (data.getStatus().equals("13"))
                    binding.tvStatus.setText("已取消");
                else if (data.getStatus().equals("14"))
                    binding.tvStatus.setText("已完成");
                else {
                    binding.tvStatus.setText("处理中");
                    binding.btnCancel.setVisibility(View.VISIBLE);
                }

                // The money line is cleared first so a recycled row never keeps the previous
                // card's text. A null or unmatched operateFlag leaves it empty.
                binding.tvMoney.setText("");
                if (data.getOperateFlag() != null) {
                    if (data.getOperateFlag().equals("1")) {
                        binding.tvMoney.setText("订单类型：换货订单");
                    } else if (data.getOperateFlag().equals("2")) {
                        binding.tvMoney.setText("订单类型：补货订单");
                    } else if (data.getOperateFlag().equals("3")) {
                        // Flags 3 and 4 both show the refund amount, formatted by
                        // AmountUtil.changeF2Y from the amount turned into a string.
                        binding.tvMoney.setText("预计退款金额：¥" + AmountUtil.changeF2Y(getBaseActivity(), data.getDueRefundAmount() + ""));
                    } else if (data.getOperateFlag().equals("4")) {
                        binding.tvMoney.setText("预计退款金额：¥" + AmountUtil.changeF2Y(getBaseActivity(), data.getDueRefundAmount() + ""));
                    }

                }

                // Same tag-cached nested adapter as in MyOrderAdapter, but built from the
                // after-sale shop list type.
                myOrderSaleShopAdapter = (MyOrderSaleShopAdapter) binding.getRoot().getTag();
                if (myOrderSaleShopAdapter == null) {
                    myOrderSaleShopAdapter = new MyOrderSaleShopAdapter();
                    binding.getRoot().setTag(myOrderSaleShopAdapter);

                    binding.rvShop.setLayoutManager(new LinearLayoutManager(getContext()));
                    binding.rvShop.addItemDecoration(new VerticalItemDecoration(getContext(), 14));
                    binding.rvShop.setAdapter(myOrderSaleShopAdapter);
                }
                if (data.getShopOrderList() != null)
                    myOrderSaleShopAdapter.refreshData(data.getShopOrderList());
                else
                    myOrderSaleShopAdapter.refreshData(new ArrayList<>());
            }

        }
    }


    /**
     * Renders the filter tabs and turns a tab click into a status code and a first-page request.
     */
    private class TypeAdapter extends BaseAdapter<StatusType, ItemMainScreenBinding> {

        @Override
        protected void setOnClickListener(ItemMainScreenBinding binding, int position) {
            binding.text.setOnClickListener(v -> {
                // Without house data the click changes nothing, not even the highlight.
                if (Constants.getDefaultHouseData() == null)
                    return;
                // Clears every flag before marking the clicked tab, so exactly one tab stays
                // highlighted.
                for (StatusType datum : getData())
                    datum.isChoose = false;
                getItem(position).isChoose = true;
                getBaseActivity().showLoading("加载中...");
                // Dispatch goes by label text. 全部 maps to "", and 待付款 through 待评价 map to "1" to
                // "4", all loading the order list with the current type.
                if (getItem(position).status.equals("全部")) {
                    status = "";
                    isAfterSale = false;
                    myOrderViewModel.myOrderList(true, "" + Constants.getDefaultHouseData().getCustId(), status, type, "");
                } else if (getItem(position).status.equals("待付款")) {
                    status = "1";
                    isAfterSale = false;
                    myOrderViewModel.myOrderList(true, "" + Constants.getDefaultHouseData().getCustId(), status, type, "");
                } else if (getItem(position).status.equals("待收货")) {
                    status = "2";
                    isAfterSale = false;
                    myOrderViewModel.myOrderList(true, "" + Constants.getDefaultHouseData().getCustId(), status, type, "");
                } else if (getItem(position).status.equals("待确认")) {
                    status = "3";
                    isAfterSale = false;
                    myOrderViewModel.myOrderList(true, "" + Constants.getDefaultHouseData().getCustId(), status, type, "");
                } else if (getItem(position).status.equals("待评价")) {
                    status = "4";
                    isAfterSale = false;
                    myOrderViewModel.myOrderList(true, "" + Constants.getDefaultHouseData().getCustId(), status, type, "");
                } else if (getItem(position).status.equals("售后")) {
                    // The after-sale tab clears the status, sets isAfterSale so refresh and
                    // load-more follow it, and requests the after-sale list, which takes no type.
                    status = "";
                    isAfterSale = true;
                    myOrderViewModel.mySalesOrderList(true, "" + Constants.getDefaultHouseData().getCustId(), status);
                }
                // Redraws every tab so the old highlight is cleared and the new one shown.
                notifyDataSetChanged();
            });
        }

        @Override
        protected void onBindViewBinding(ItemMainScreenBinding binding, int position) {
            StatusType data = getItem(position);
            if (data != null) {
                binding.text.setText(data.status);
                // A selected tab is dark and bold, the others lighter and normal. Both branches
                // set the typeface because rows are recycled.
                if (data.isChoose) {
                    binding.text.setTextColor(Color.parseColor("#333333"));
                    Typeface typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD);
                    binding.text.setTypeface(typeface);
                } else {
                    binding.text.setTextColor(Color.parseColor("#999999"));
                    Typeface typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
                    binding.text.setTypeface(typeface);
                }
            }
        }
    }

    /**
     * Binds one shop inside an order card. The shop name opens that shop's home page, and the
     * goods are shown as a horizontal image strip.
     */
    private class MyOrderShopAdapter extends BaseAdapter<MyOrderListResponse.RowsBean.ShopOrderListBean, ItemMyOrderShopBinding> {

        @Override
        protected void setOnClickListener(ItemMyOrderShopBinding binding, int position) {
            binding.tvShopName.setOnClickListener(v -> {
                MyOrderListResponse.RowsBean.ShopOrderListBean data = getItem(position);

                ShopHomeInfoFragment fragment = getBaseActivity().switchFragment(ShopHomeInfoFragment.class);
                fragment.setShopId(data.getShopCode());
            });
        }

        @Override
        protected void onBindViewBinding(ItemMyOrderShopBinding binding, int position) {
            MyOrderListResponse.RowsBean.ShopOrderListBean data = getItem(position);
            if (data != null) {
                binding.tvShopName.setText(data.getShopName());
                // The count is the sum of order quantities, not the number of entries; for
                // example, lines with quantities 2 and 3 show "共5件". With a null snapshot list the
                // row's count, money and goods are not rebound.
                if (data.getGoodsSpecsSnapshotList() != null) {
                    int sum = 0;
                    for (GoodsSpecsListBean shopGoodsListBean : data.getGoodsSpecsSnapshotList())
                        sum = sum + shopGoodsListBean.getOrderQuantity();
                    binding.tvSum.setText("共" + sum + "件");

                    // The money text is set only for a non-empty payFee string, which is formatted
                    // through AmountUtil.changeF2Y.
                    if (data.getPayFee() != null && !data.getPayFee().isEmpty())
                        binding.tvMoney.setText("¥" + AmountUtil.changeF2Y(getBaseActivity(), data.getPayFee() + ""));

                    // The goods adapter is cached on the shop row's tag, so a recycled shop row
                    // keeps one horizontal layout and one 8-unit decoration.
                    myOrderGoodsAdapter = (MyOrderGoodsAdapter) binding.getRoot().getTag();
                    if (myOrderGoodsAdapter == null) {
                        myOrderGoodsAdapter = new MyOrderGoodsAdapter();
                        binding.getRoot().setTag(myOrderGoodsAdapter);

                        binding.rvGoods.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
                        binding.rvGoods.addItemDecoration(new HorizontalItemDecoration(getContext(), 8));
                        binding.rvGoods.setAdapter(myOrderGoodsAdapter);
                    }
                    if (data.getGoodsSpecsSnapshotList() != null)
                        myOrderGoodsAdapter.refreshData(data.getGoodsSpecsSnapshotList());
                    else
                        myOrderGoodsAdapter.refreshData(new ArrayList<>());
                }
            }
        }
    }

    /**
     * Shows the first image of each ordered goods line, or the default icon when there is none.
     */
    private class MyOrderGoodsAdapter extends BaseAdapter<GoodsSpecsListBean, ItemBookingBinding> {

        @Override
        protected void onBindViewBinding(ItemBookingBinding binding, int position) {
            GoodsSpecsListBean data = getItem(position);
            if (data != null && data.getImgList() != null && data.getImgList().size() > 0) {
                // Default options add 2-pixel rounded corners and a 68×68 size; the request then
                // sets its own override, caches all disk data, and shows the default icon while
                // loading.
                RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(2))
                        .override(68, 68);
                Glide.with(binding.getRoot())
                        .applyDefaultRequestOptions(requestOptions)
                        .load(data.getImgList().get(0).getUrl())
                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.icon_default_list)
                        .into(binding.ivGoodsHeader);
            } else {
                // Clearing cancels any pending load for this view, so a recycled view cannot later
                // receive a previous item's image over the default icon.
                Glide.with(binding.getRoot()).clear(binding.ivGoodsHeader);
                binding.ivGoodsHeader.setImageResource(R.mipmap.icon_default_list);
            }
        }
    }

    /**
     * Binds one shop inside an after-sale card. Unlike the order shop row, it has no click
     * handling and hides the money line.
     */
    private class MyOrderSaleShopAdapter extends BaseAdapter<MyOrderSaleListResponse.RowsBean.ShopOrderListBean, ItemMyOrderShopBinding> {

        @Override
        protected void onBindViewBinding(ItemMyOrderShopBinding binding, int position) {
            MyOrderSaleListResponse.RowsBean.ShopOrderListBean data = getItem(position);
            if (data != null) {
                binding.tvShopName.setText(data.getShopName());
                if (data.getReturnExchangeGoodsList() != null) {
                    // Here the count is the number of return or exchange entries, not a sum of
                    // quantities; for example, 2 entries show "共2件".
                    binding.tvSum.setText("共" + data.getReturnExchangeGoodsList().size() + "件");
                    // The money view is hidden rather than cleared, since after-sale amounts are
                    // shown on the parent card instead.
                    binding.tvMoney.setVisibility(View.GONE);

                    // The goods adapter is cached on the row tag, just as in MyOrderShopAdapter,
                    // so recycled rows do not stack decorations.
                    myOrderSaleGoodsAdapter = (MyOrderSaleGoodsAdapter) binding.getRoot().getTag();
                    if (myOrderSaleGoodsAdapter == null) {
                        myOrderSaleGoodsAdapter = new MyOrderSaleGoodsAdapter();
                        binding.getRoot().setTag(myOrderSaleGoodsAdapter);

                        binding.rvGoods.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
                        binding.rvGoods.addItemDecoration(new HorizontalItemDecoration(getContext(), 8));
                        binding.rvGoods.setAdapter(myOrderSaleGoodsAdapter);
                    }
                    if (data.getReturnExchangeGoodsList() != null)
                        myOrderSaleGoodsAdapter.refreshData(data.getReturnExchangeGoodsList());
                    else
                        myOrderSaleGoodsAdapter.refreshData(new ArrayList<>());
                }
            }
        }
    }

    /**
     * Same image binding as MyOrderGoodsAdapter, applied to return or exchange goods entries.
     */
    private class MyOrderSaleGoodsAdapter extends BaseAdapter<MyOrderSaleListResponse.RowsBean.ShopOrderListBean.ReturnExchangeGoodsListBean, ItemBookingBinding> {

        @Override
        protected void onBindViewBinding(ItemBookingBinding binding, int position) {
            MyOrderSaleListResponse.RowsBean.ShopOrderListBean.ReturnExchangeGoodsListBean data = getItem(position);
            if (data != null && data.getImgList() != null && data.getImgList().size() > 0) {
                RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(2))
                        .override(68, 68);
                Glide.with(binding.getRoot())
                        .applyDefaultRequestOptions(requestOptions)
                        .load(data.getImgList().get(0).getUrl())
                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.icon_default_list)
                        .into(binding.ivGoodsHeader);
            } else {
                // Cancels any in-flight load before showing the default icon, so a recycled view
                // keeps the right image.
                Glide.with(binding.getRoot()).clear(binding.ivGoodsHeader);
                binding.ivGoodsHeader.setImageResource(R.mipmap.icon_default_list);
            }
        }
    }

    /**
     * Gives the base class the status bar background drawable used on this screen.
     */
    @Override
    public int getStatusBarResId() {
        return R.drawable.bg_status_bar_ffffff;
    }
}
