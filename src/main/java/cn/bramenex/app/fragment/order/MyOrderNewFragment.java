/*
 * Shows the default house customer's orders in two lists: regular orders filtered by a status tab
 * and a type of "1" or "2", and after-sale orders under the last tab. Each request goes through
 * OrderMyViewModel. The LiveData observers registered in initViewModel fill myOrderAdapter or
 * mySaleAdapter, switch which RecyclerView or the empty view is visible, and end the
 * pull-to-refresh or load-more animation. The fields type, status and isAfterSale hold the current
 * filter and are read again by each refresh, load-more and event-driven reload. orderTotal and
 * saleTotal, taken from the last response, decide when paging stops, and row buttons open other
 * fragments or confirm actions whose results patch the row at curPosition.
 */
package cn.bramenex.app.fragment.order;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bramenex.app.R;
import cn.bramenex.app.config.Constants;
import cn.bramenex.app.databinding.FragmentMyOrderNewBinding;
import cn.bramenex.app.databinding.ItemBookingBinding;
import cn.bramenex.app.databinding.ItemMainScreenBinding;
import cn.bramenex.app.databinding.ItemMyOrderNewBinding;
import cn.bramenex.app.databinding.ItemMyOrderSaleNewBinding;
import cn.bramenex.app.dialog.SureDialog;
import cn.bramenex.app.fragment.order.afterSale.MyOrderAfterSaleStep1Fragment;
import cn.bramenex.app.fragment.order.cancel.MyOrderCancelFragment;
import cn.bramenex.app.fragment.order.evaluate.MyOrderEvaluateFragment;
import cn.bramenex.app.fragment.shop.booking.BookingPayFragment;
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

/**
 * Description: 我的订单
 */
public class MyOrderNewFragment extends BaseFragment<FragmentMyOrderNewBinding> {

    /**
     * Set only in initViewModel, but onActivityCreated and every click handler call it directly,
     * so initViewModel has to run before any of them.
     */
    private OrderMyViewModel myOrderViewModel;

    /**
     * Status tabs; each item's label text is compared in the click handler to choose the request
     * and status code.
     */
    private final TypeAdapter typeAdapter = new TypeAdapter();
    /**
     * Rows for regular orders, shown in rvList.
     */
    private final MyOrderAdapter myOrderAdapter = new MyOrderAdapter();
    /**
     * Rows for after-sale orders, shown in rvList1; each refresh observer hides the other list, so
     * only one list is visible after a load.
     */
    private final MyOrderSaleAdapter mySaleAdapter = new MyOrderSaleAdapter();

    /**
     * Passed as the type argument of myOrderList; the two header tabs set it, and it stays in
     * effect when the status tab changes.
     */
    private String type = "1"; // 1 商品  2 赠品
    /**
     * Status filter for both list requests. It is null until a tab is clicked, so the first load
     * sends null. After that it is "" for 全部 and 售后, or "1" to "4" for the other tabs.
     */
    private String status;
    /**
     * Chooses which list pull-to-refresh and paging act on; only the status tabs set it, and it is
     * true only for 售后.
     */
    private boolean isAfterSale = false;

    /**
     * Index of the row whose confirm dialog was last accepted. The confirm-receipt and
     * cancel-after-sale observers patch the item at this index, so both dialogs set it before
     * sending their request. Both adapters share it.
     */
    private int curPosition;

    /**
     * Totals from the last refresh or load-more response of each list. Load more stops once the
     * adapter holds at least this many rows; for example, with 20 rows loaded and a total of 20,
     * 已经到底啦 is shown and no request is made.
     */
    private int orderTotal;
    private int saleTotal;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered here and unregistered in onDestroy, so onReceiveEvent can reload the list
        // while the fragment exists.
        EventBusUtils.register(this);

        // The first load needs the default house's customer id, so no request is made here without
        // one. The loading dialog shown here is hidden by the refresh observer.
        if(Constants.getDefaultHouseData() != null){
            getBaseActivity().showLoading("加载中...");
            myOrderViewModel.myOrderList(true, Constants.getDefaultHouseData().getCustId() + "", status, type, "");
        }

        // 状态
        binding.rvType.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvType.addItemDecoration(new HorizontalItemDecoration(getContext(), 8));
        binding.rvType.setAdapter(typeAdapter);
        // TypeAdapter's click handler compares these label strings to pick the status code, so
        // renaming a tab here means changing that comparison too. 全部 starts selected.
        typeAdapter.addData(new StatusType("全部", true));
        typeAdapter.addData(new StatusType("待付款", false));
        typeAdapter.addData(new StatusType("待收货", false));
        typeAdapter.addData(new StatusType("待确认", false));
        typeAdapter.addData(new StatusType("待评价", false));
        typeAdapter.addData(new StatusType("售后", false));

        // 商品
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        // rvList and rvList1 share one refresh layout; isAfterSale decides which request it
        // triggers.
        binding.rvList.addItemDecoration(new VerticalItemDecoration(getContext(), 10));
        binding.rvList.setAdapter(myOrderAdapter);

        // 售后
        binding.rvList1.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvList1.addItemDecoration(new VerticalItemDecoration(getContext(), 10));
        binding.rvList1.setAdapter(mySaleAdapter);

        binding.tvTypeSale.setOnClickListener(v -> {
            type = "1";
            myOrderViewModel.myOrderList(true, Constants.getDefaultHouseData().getCustId() + "", status, type, "");
        });
        binding.tvTypeAward.setOnClickListener(v -> {
            type = "2";
            myOrderViewModel.myOrderList(true, Constants.getDefaultHouseData().getCustId() + "", status, type, "");
        });

        // One listener serves both lists. isAfterSale picks myOrderList or mySalesOrderList. The
        // boolean argument is true in every refresh path and false only here in onLoadMore,
        // matching the refresh and load-more observers below.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) { // 加载更多
                // The loaded count is checked against the stored total before requesting. When
                // nothing is left, finishLoadMore must still be called to stop the animation.
                if (!isAfterSale) {
                    if (myOrderAdapter.getData().size() >= orderTotal) {
                        binding.refreshLayout.finishLoadMore();
                        showToast("已经到底啦");
                    } else {
                        myOrderViewModel.myOrderList(false, Constants.getDefaultHouseData().getCustId() + "", status, type, "");
                    }
                } else {
                    if (mySaleAdapter.getData().size() >= saleTotal) {
                        binding.refreshLayout.finishLoadMore();
                        showToast("已经到底啦");
                    } else {
                        myOrderViewModel.mySalesOrderList(false,Constants.getDefaultHouseData().getCustId() + "", status);
                    }
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Without a default house there is no customer id to send, so the refresh
                // animation ends at once.
                if (Constants.getDefaultHouseData() == null) {
                    binding.refreshLayout.finishRefresh();
                    return;
                }
                if (!isAfterSale) {
                    myOrderViewModel.myOrderList(true, Constants.getDefaultHouseData().getCustId() + "", status, type, "");
                } else {
                    myOrderViewModel.mySalesOrderList(true,Constants.getDefaultHouseData().getCustId() + "", status);
                }
            }
        });

        // These handlers also restyle the header tabs through setView. They reload regular orders
        // from the first page with the current status and leave isAfterSale unchanged.
        binding.tvTypeSale.setOnClickListener(v -> {
            type = "1";
            setView(true);
            myOrderViewModel.myOrderList(true, Constants.getDefaultHouseData().getCustId() + "", status, type, "");
        });
        binding.tvTypeAward.setOnClickListener(v -> {
            type = "2";
            setView(false);
            myOrderViewModel.myOrderList(true, Constants.getDefaultHouseData().getCustId() + "", status, type, "");
        });
    }

    /**
     * Resets both header tabs to grey, normal text, then makes the chosen one black and bold. true
     * selects tvTypeSale (type "1") and false selects tvTypeAward (type "2").
     */
    private void setView(boolean isNotSale) {

        Typeface font2 = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);

        binding.tvTypeSale.setTextColor(Color.parseColor("#666666"));
        binding.tvTypeAward.setTextColor(Color.parseColor("#666666"));
        binding.tvTypeSale.setTypeface(font2);
        binding.tvTypeAward.setTypeface(font2);

        Typeface font = Typeface.create(Typeface.DEFAULT, Typeface.BOLD);
        if (isNotSale) {
            binding.tvTypeSale.setTypeface(font);
            binding.tvTypeSale.setTextColor(Color.parseColor("#000000"));
        } else {
            binding.tvTypeAward.setTypeface(font);
            binding.tvTypeAward.setTextColor(Color.parseColor("#000000"));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onActivityCreated, so the bus stops delivering events to
        // this fragment once it is destroyed.
        EventBusUtils.unregister(this);
    }

    /**
     * 订单刷新要求
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage<?> message) {
        // Only the REFRESH_ORDER code triggers a reload. It reloads the regular order list from
        // its first page with the current status and type, and the refresh observer hides the
        // loading dialog shown here.
        if (message.getCode().equals("REFRESH_ORDER")) {
            getBaseActivity().showLoading("加载中...");
            myOrderViewModel.myOrderList(true, Constants.getDefaultHouseData().getCustId() + "", status, type, "");
        }
    }

    @Override
    protected void initViewModel() {
        // The fragment is the lifecycle owner for every observer below, so LiveData stops
        // delivering once the fragment is destroyed.
        myOrderViewModel = new OrderMyViewModel();

        // Marks the confirmed row as status "11" locally instead of reloading. On rebinding this
        // shows as 待评价 with the evaluate button. It relies on curPosition set in the confirm
        // dialog callback.
        myOrderViewModel.myOrderSureResponse.observe(this, response -> {
            showToast("确认收货成功");
            myOrderAdapter.getItem(curPosition).setStatus("11");
            myOrderAdapter.notifyDataSetChanged();
        });

        // Handles a first-page result for regular orders. The refresh animation and loading dialog
        // end whatever the content, and rvList1 is hidden. Then either rvList or the empty view is
        // shown; a null response stops after hiding rvList1.
        myOrderViewModel.myOrderRefreshResponse.observe(this, response -> {
            getBaseActivity().hideLoading();
            binding.refreshLayout.finishRefresh();
            binding.rvList1.setVisibility(View.GONE);

            if(response != null){
                orderTotal = response.getTotal();
                if (response.getRows() != null && response.getRows().size() > 0) {
                    // Copies every goods snapshot from each shop sub-order into the row's own
                    // list, creating the list on first use, so the row's single goods strip covers
                    // all its sub-orders. For example, a row whose two sub-orders hold 2 and 3
                    // goods gains 5 entries.
                    for (MyOrderListResponse.RowsBean rowsBean : response.getRows()) {
                        for (MyOrderListResponse.RowsBean.ShopOrderListBean data : rowsBean.getShopOrderList()) {
                            for (GoodsSpecsListBean goodsBean : data.getGoodsSpecsSnapshotList()) {
                                if (rowsBean.getGoodsSpecsSnapshotList() == null) {
                                    rowsBean.setGoodsSpecsSnapshotList(new ArrayList<>());
                                }
                                rowsBean.getGoodsSpecsSnapshotList().add(goodsBean);
                            }
                        }
                    }
                    myOrderAdapter.refreshData(response.getRows());
                    binding.rvList.setVisibility(View.VISIBLE);
                    binding.viewEmpty.getRoot().setVisibility(View.GONE);
                }else{
                    binding.rvList.setVisibility(View.GONE);
                    EmptyView.show(binding.viewEmpty,"");
                }
            }
        });

        // Appends the next page. A null or empty page only ends the animation, and orderTotal
        // still controls when paging stops.
        myOrderViewModel.myOrderLoadMoreResponse.observe(this, response -> {
            binding.refreshLayout.finishLoadMore();
            if(response != null){
                orderTotal = response.getTotal();
                if(response.getRows() != null && response.getRows().size() > 0){
                    for (MyOrderListResponse.RowsBean rowsBean : response.getRows()) {
                        for (MyOrderListResponse.RowsBean.ShopOrderListBean data : rowsBean.getShopOrderList()) {
                            for (GoodsSpecsListBean goodsBean : data.getGoodsSpecsSnapshotList()) {
                                if (rowsBean.getGoodsSpecsSnapshotList() == null) {
                                    rowsBean.setGoodsSpecsSnapshotList(new ArrayList<>());
                                }
                                rowsBean.getGoodsSpecsSnapshotList().add(goodsBean);
                            }
                        }
                    }
                    myOrderAdapter.loadMoreData(response.getRows());
                }
            }
        });

        // Counterpart of the regular refresh observer for after-sale orders: it hides rvList and
        // shows either rvList1 or the empty view.
        myOrderViewModel.myAfterOrderRefreshResponse.observe(this, response -> {
            binding.refreshLayout.finishRefresh();
            getBaseActivity().hideLoading();
            binding.rvList.setVisibility(View.GONE);

            if(response != null){
                saleTotal = response.getTotal();
                if (response.getRows() != null && response.getRows().size() > 0) {
                    // Same flattening as for regular orders, using each sub-order's return or
                    // exchange goods list.
                    for (MyOrderSaleListResponse.RowsBean rowsBean : response.getRows()) {
                        for (MyOrderSaleListResponse.RowsBean.ShopOrderListBean data : rowsBean.getShopOrderList()) {
                            for (MyOrderSaleListResponse.RowsBean.ShopOrderListBean.ReturnExchangeGoodsListBean goodsBean : data.getReturnExchangeGoodsList()) {
                                if (rowsBean.getReturnExchangeGoodsList() == null) {
                                    rowsBean.setReturnExchangeGoodsList(new ArrayList<>());
                                }
                                rowsBean.getReturnExchangeGoodsList().add(goodsBean);
                            }
                        }
                    }

                    mySaleAdapter.refreshData(response.getRows());
                    binding.rvList1.setVisibility(View.VISIBLE);
                    binding.viewEmpty.getRoot().setVisibility(View.GONE);
                }else{
                    binding.rvList1.setVisibility(View.GONE);
                    EmptyView.show(binding.viewEmpty,"");
                }
            }
        });

        myOrderViewModel.myAfterOrderLoadMoreResponse.observe(this, response -> {
            binding.refreshLayout.finishLoadMore();

            if(response != null){
                saleTotal = response.getTotal();
                // Unlike the regular load-more observer, this passes an empty page to loadMoreData
                // as long as it is not null.
                if (response.getRows() != null) {
                    for (MyOrderSaleListResponse.RowsBean rowsBean : response.getRows()) {
                        for (MyOrderSaleListResponse.RowsBean.ShopOrderListBean data : rowsBean.getShopOrderList()) {
                            for (MyOrderSaleListResponse.RowsBean.ShopOrderListBean.ReturnExchangeGoodsListBean goodsBean : data.getReturnExchangeGoodsList()) {
                                if (rowsBean.getReturnExchangeGoodsList() == null) {
                                    rowsBean.setReturnExchangeGoodsList(new ArrayList<>());
                                }
                                rowsBean.getReturnExchangeGoodsList().add(goodsBean);
                            }
                        }
                    }
                    mySaleAdapter.loadMoreData(response.getRows());
                }
            }
        });

        // Marks the cancelled after-sale row as "13". On rebinding this shows as 已取消, and the
        // cancel button stays hidden.
        myOrderViewModel.myAfterOrderCancelResponse.observe(this, response -> {
            showToast("取消成功");
            mySaleAdapter.getItem(curPosition).setStatus("13");
            mySaleAdapter.notifyDataSetChanged();
        });

        // Request errors from the view model go to the inherited onError.
        myOrderViewModel.error.observe(this, this::onError);
    }

    @Override
    public int getStatusBarResId() {
        return R.drawable.bg_status_bar_ffffff;
    }

    /**
     * One status tab: its label, which is also the key for choosing the request, and whether it is
     * the selected tab.
     */
    private class StatusType {

        String status;
        boolean isChoose;

        public StatusType(String status, boolean isChoose) {
            this.status = status;
            this.isChoose = isChoose;
        }
    }

    private class TypeAdapter extends BaseAdapter<StatusType, ItemMainScreenBinding> {

        @Override
        protected void onBindViewBinding(ItemMainScreenBinding binding, int position) {
            // The selected tab is dark and bold, the others grey and normal. Both branches set the
            // colour and the typeface because item views are recycled.
            final StatusType s = getItem(position);
            if (s != null) {
                binding.text.setText(s.status);
                if (s.isChoose) {
                    binding.text.setTextColor(Color.parseColor("#333333"));
                    Typeface font = Typeface.create(Typeface.DEFAULT, Typeface.BOLD);
                    binding.text.setTypeface(font);
                }else{
                    binding.text.setTextColor(Color.parseColor("#999999"));
                    Typeface font1 = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
                    binding.text.setTypeface(font1);
                }
            }
        }

        @Override
        protected void setOnClickListener(ItemMainScreenBinding binding, int position) {
            // Taps are ignored without a default house, so the selection and status change only
            // when a request can be made.
            binding.text.setOnClickListener(v -> {
                if (Constants.getDefaultHouseData() == null) {
                    return;
                }
                // Exactly one tab ends up selected. notifyDataSetChanged at the end redraws all
                // tabs with the new styling.
                for (StatusType data : getData()) {
                    data.isChoose = false;
                }
                getItem(position).isChoose = true;

                getBaseActivity().showLoading("加载中...");
                // Label-to-code mapping: 全部 "", 待付款 "1", 待收货 "2", 待确认 "3", 待评价 "4". Each of these
                // requests regular orders with the current type, while 售后 switches to the
                // after-sale list with an empty status.
                if (getItem(position).status.equals("全部")) {
                    status = "";
                    isAfterSale = false;
                    myOrderViewModel.myOrderList(true, Constants.getDefaultHouseData().getCustId() + "", status, type, "");
                } else if (getItem(position).status.equals("待付款")) {
                    status = "1";
                    isAfterSale = false;
                    myOrderViewModel.myOrderList(true, Constants.getDefaultHouseData().getCustId() + "", status, type, "");
                } else if (getItem(position).status.equals("待收货")) {
                    status = "2";
                    isAfterSale = false;
                    myOrderViewModel.myOrderList(true, Constants.getDefaultHouseData().getCustId() + "", status, type, "");
                } else if (getItem(position).status.equals("待确认")) {
                    status = "3";
                    isAfterSale = false;
                    myOrderViewModel.myOrderList(true, Constants.getDefaultHouseData().getCustId() + "", status, type, "");
                } else if (getItem(position).status.equals("待评价")) {
                    status = "4";
                    isAfterSale = false;
                    myOrderViewModel.myOrderList(true, Constants.getDefaultHouseData().getCustId() + "", status, type, "");
                } else if (getItem(position).status.equals("售后")) {
                    status = "";
                    isAfterSale = true;
                    myOrderViewModel.mySalesOrderList(true, Constants.getDefaultHouseData().getCustId()+ "", status);
                }
                notifyDataSetChanged();
            });
        }
    }

    /**
     * Holds the nested adapter of the row bound most recently; each row view keeps its own adapter
     * in its root view's tag.
     */
    private MyOrderGoodsAdapter myOrderGoodsAdapter;

    /**
     * Each row shows one order: its creation time, paid amount, status text, goods strip, and only
     * the buttons its status allows.
     */
    private class MyOrderAdapter extends BaseAdapter<MyOrderListResponse.RowsBean, ItemMyOrderNewBinding> {

        @Override
        protected void onBindViewBinding(ItemMyOrderNewBinding binding, int position) {
            MyOrderListResponse.RowsBean data = getItem(position);
            if (data != null) {
                binding.tvCreateTime.setText("下单时间：" + data.getCreateTime());

                // The raw pay fee is divided by 100 for display, so 12345 shows as 123.45.
                // Dividing by 100 always gives a terminating decimal, so divide without a scale
                // does not throw here.
                BigDecimal paySum = new BigDecimal(data.getPayFee()).divide(new BigDecimal(100));
                binding.tvPaySum.setText("支付金额：" + "¥" + paySum);

                // Every button is hidden first because row views are recycled; each status branch
                // below then shows only its own buttons.
                binding.btnCancel.setVisibility(View.GONE);
                binding.btnSure.setVisibility(View.GONE);
                binding.btnEvaluate.setVisibility(View.GONE);
                binding.btnPay.setVisibility(View.GONE);
                binding.btnSale.setVisibility(View.GONE);
                binding.btnInfo.setVisibility(View.GONE);

                // Status codes: "1" shows cancel, pay and detail. "2" (cancelled) and "3" (payment
                // failed) show detail only. "10" adds confirm, "11" adds evaluate plus after-sale
                // when hasAfterSale is set, and "12" or "13" show as completed.
                if (data.getStatus().equals("1")) {
                    binding.tvStatus.setText("待付款");
                    binding.btnCancel.setVisibility(View.VISIBLE);
                    binding.btnPay.setVisibility(View.VISIBLE);
                    binding.btnInfo.setVisibility(View.VISIBLE);
                } else if (data.getStatus().equals("2")) {
                    binding.tvStatus.setText("已取消");
                    binding.btnInfo.setVisibility(View.VISIBLE);
                } else if (data.getStatus().equals("3")) {
                    binding.tvStatus.setText("支付失败");
                    binding.btnInfo.setVisibility(View.VISIBLE);
                } else if (data.getStatus().equals("10")) {
                    binding.tvStatus.setText("待确定");
                    binding.btnInfo.setVisibility(View.VISIBLE);
                    binding.btnSure.setVisibility(View.VISIBLE);
                } else if (data.getStatus().equals("11")) {
                    binding.tvStatus.setText("待评价");
                    if (data.isHasAfterSale()) {
                        binding.btnSale.setVisibility(View.VISIBLE);
                    }
                    binding.btnEvaluate.setVisibility(View.VISIBLE);
                    binding.btnInfo.setVisibility(View.VISIBLE);
                } else if (data.getStatus().equals("12") || data.getStatus().equals("13")) {
                    binding.tvStatus.setText("已完成");
                    if (data.isHasAfterSale()) {
                        binding.btnSale.setVisibility(View.VISIBLE);
                    }
                    binding.btnInfo.setVisibility(View.VISIBLE);
                } else {
                    // Any other code shows as 待收货. Codes "4" to "6" also allow cancelling and "8"
                    // or "9" allow confirming receipt, while a code such as "7" offers detail
                    // only.
                    binding.tvStatus.setText("待收货");
                    binding.btnInfo.setVisibility(View.VISIBLE);
                    if (data.getStatus().equals("4") || data.getStatus().equals("5") || data.getStatus().equals("6")) {
                        binding.btnCancel.setVisibility(View.VISIBLE);
                    }
                    if (data.getStatus().equals("8") || data.getStatus().equals("9")) {
                        binding.btnSure.setVisibility(View.VISIBLE);
                    }
                }

                //商品
                myOrderGoodsAdapter = (MyOrderGoodsAdapter) binding.getRoot().getTag();
                if (myOrderGoodsAdapter == null) {
                    myOrderGoodsAdapter = new MyOrderGoodsAdapter();
                    binding.getRoot().setTag(myOrderGoodsAdapter);

                    binding.rvGoods.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                    binding.rvGoods.addItemDecoration(new HorizontalItemDecoration(getContext(), 8));
                    binding.rvGoods.setAdapter(myOrderGoodsAdapter);
                }

                // A row without goods gets an empty list, so a recycled view does not keep the
                // previous order's thumbnails.
                if (data.getGoodsSpecsSnapshotList() != null) {
                    myOrderGoodsAdapter.refreshData(data.getGoodsSpecsSnapshotList());
                } else {
                    ArrayList<GoodsSpecsListBean> goodsSpecsListBeanArrayList = new ArrayList<>();
                    myOrderGoodsAdapter.refreshData(goodsSpecsListBeanArrayList);
                }

            }
        }

        @Override
        protected void setOnClickListener(ItemMyOrderNewBinding binding, int position) {
            binding.llRoot.setOnClickListener(v -> {
                MyOrderListResponse.RowsBean data = getItem(position);
                // Tapping the row and tapping the detail button both open MyOrderInfoFragment with
                // the whole row.
                getBaseActivity().switchFragment(MyOrderInfoFragment.class).setData(data);
            });

            // Cancel passes only the total order code to MyOrderCancelFragment.
            binding.btnCancel.setOnClickListener(v -> getBaseActivity().switchFragment(MyOrderCancelFragment.class).setData(getItem(position).getTotalOrderCode()));
            binding.btnPay.setOnClickListener(v -> {
                // 支付
                MyOrderListResponse.RowsBean rowsBean = getItem(position);
                // Pay hands over the undivided pay fee, unlike the amount shown in the row,
                // together with the order code and creation time.
                BigDecimal payAmt = new BigDecimal(rowsBean.getPayFee());
                getBaseActivity().switchFragment(BookingPayFragment.class).setData(rowsBean.getTotalOrderCode(), payAmt, true, rowsBean.getCreateTime());
            });

            binding.btnSure.setOnClickListener(v -> {
                // Receipt is confirmed only from the dialog's confirm callback. curPosition is set
                // there so the observer updates this row.
                SureDialog sureDialog = getBaseActivity().getDialog(SureDialog.class);
                sureDialog.show("确定收货？", () -> {
                    MyOrderListResponse.RowsBean data = getItem(position);
                    curPosition = position;
                    myOrderViewModel.myOrderSure(data.getTotalOrderCode());
                });
            });

            binding.btnSale.setOnClickListener(v -> {
                MyOrderListResponse.RowsBean rowsBean = getItem(position);
                getBaseActivity().switchFragment(MyOrderAfterSaleStep1Fragment.class).setData(rowsBean.getTotalOrderCode());
            });

            binding.btnEvaluate.setOnClickListener(v -> {
                MyOrderListResponse.RowsBean rowsBean = getItem(position);
                getBaseActivity().switchFragment(MyOrderEvaluateFragment.class).setData(rowsBean.getTotalOrderCode());
            });

            binding.btnInfo.setOnClickListener(v -> {
                MyOrderListResponse.RowsBean data = getItem(position);
                getBaseActivity().switchFragment(MyOrderInfoFragment.class).setData(data);
            });
        }
    }

    /**
     * Horizontal strip of goods thumbnails for one order, using only the first image of each goods
     * entry.
     */
    private class MyOrderGoodsAdapter extends BaseAdapter<GoodsSpecsListBean, ItemBookingBinding> {
        @Override
        protected void onBindViewBinding(ItemBookingBinding binding, int position) {

            GoodsSpecsListBean data = getItem(position);
            if (data != null && data.getImgList() != null && data.getImgList().size() > 0) {
                // Default options of 68x68 with rounded corners of 2 are applied, and then the
                // request itself asks for the original size. The image is cached on disk with
                // DiskCacheStrategy.ALL.
                RequestOptions thumbOptions = RequestOptions.bitmapTransform(new RoundedCorners(2)).override(68, 68);
                Glide.with(binding.getRoot())
                        .applyDefaultRequestOptions(thumbOptions)
                        .load(data.getImgList().get(0).getUrl())
                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.icon_default_list)
                        .into(binding.ivGoodsHeader);
            } else {
                // Clearing cancels any pending load on a recycled view before the placeholder is
                // set, so a late image from an earlier item cannot replace it.
                Glide.with(binding.getRoot()).clear(binding.ivGoodsHeader);
                binding.ivGoodsHeader.setImageResource(R.mipmap.icon_default_list);
            }
        }
    }

    /**
     * Same tag-cached pattern as myOrderGoodsAdapter, used for after-sale rows.
     */
    private MyOrderSaleGoodsAdapter myOrderSaleGoodsAdapter;

    private class MyOrderSaleAdapter extends BaseAdapter<MyOrderSaleListResponse.RowsBean, ItemMyOrderSaleNewBinding> {

        @Override
        protected void onBindViewBinding(ItemMyOrderSaleNewBinding binding, int position) {
            MyOrderSaleListResponse.RowsBean data = getItem(position);
            if (data != null) {
                // Hidden first for recycled views; only the 处理中 branch, for codes other than 11 to
                // 14, shows it again.
                binding.btnCancel.setVisibility(View.GONE);

                // 售后单状态 11 退款中 12 退款完成  13 已取消 14 已完成
                if (data.getStatus().equals("11")) {
                    binding.tvStatus.setText("退款中");
                } else if (data.getStatus().equals("12")) {
                    binding.tvStatus.setText("退款完成");
                } else if (data.getStatus().equals("13")) {
                    binding.tvStatus.setText("已取消");
                } else if (data.getStatus().equals("14")) {
                    binding.tvStatus.setText("已完成");
                } else {
                    binding.tvStatus.setText("处理中");
                    binding.btnCancel.setVisibility(View.VISIBLE);
                }

                // 1 换货 2 补货 3、4 显示预计退款金额
                binding.tvMoney.setText("");
                if (data.getOperateFlag()!= null) {
                    if (data.getOperateFlag().equals("1")) {
                        binding.tvMoney.setText("订单类型：换货订单");
                    } else if (data.getOperateFlag().equals("2")) {
                        binding.tvMoney.setText("订单类型：补货订单");
                    } else if (data.getOperateFlag().equals("3")) {
                        binding.tvMoney.setText("预计退款金额：" + "¥" + AmountUtil.changeF2Y(getBaseActivity(), data.getDueRefundAmount() + ""));
                    } else if (data.getOperateFlag().equals("4")) {
                        binding.tvMoney.setText("预计退款金额：" + "¥" + AmountUtil.changeF2Y(getBaseActivity(), data.getDueRefundAmount() + ""));
                    }
                }

                //商品
                myOrderSaleGoodsAdapter = (MyOrderSaleGoodsAdapter) binding.getRoot().getTag();
                if (myOrderSaleGoodsAdapter == null) {
                    myOrderSaleGoodsAdapter = new MyOrderSaleGoodsAdapter();
                    binding.getRoot().setTag(myOrderSaleGoodsAdapter);

                    binding.rvGoods.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                    binding.rvGoods.addItemDecoration(new HorizontalItemDecoration(getContext(), 8));
                    binding.rvGoods.setAdapter(myOrderSaleGoodsAdapter);
                }

                // A null list becomes an empty one, so recycled rows do not show earlier goods.
                if (data.getReturnExchangeGoodsList() != null) {
                    myOrderSaleGoodsAdapter.refreshData(data.getReturnExchangeGoodsList());
                } else {
                    ArrayList<MyOrderSaleListResponse.RowsBean.ShopOrderListBean.ReturnExchangeGoodsListBean> goodsSpecsListBeanArrayList = new ArrayList<>();
                    myOrderSaleGoodsAdapter.refreshData(goodsSpecsListBeanArrayList);
                }
            }
        }

        @Override
        protected void setOnClickListener(ItemMyOrderSaleNewBinding binding, int position) {
            // Cancellation runs only from the dialog's confirm callback. curPosition is set there
            // so the cancel observer can mark this row.
            binding.btnCancel.setOnClickListener(v -> {
                SureDialog sureDialog = getBaseActivity().getDialog(SureDialog.class);
                sureDialog.show("确定取消售后订单？", () -> {
                    MyOrderSaleListResponse.RowsBean data = getItem(position);
                    curPosition = position;
                    myOrderViewModel.mySalesOrderCancel(data.getTotalSalesCode());
                });
            });

            binding.btnInfo.setOnClickListener(v -> {
                MyOrderSaleListResponse.RowsBean data = getItem(position);
                // Rows without an operate flag do not open MySaleOrderInfoFragment.
                if(data.getOperateFlag()!= null){
                    getBaseActivity().switchFragment(MySaleOrderInfoFragment.class).setData(data);
                }
            });
        }
    }

    /**
     * Same thumbnail binding as MyOrderGoodsAdapter, over return or exchange goods.
     */
    private class MyOrderSaleGoodsAdapter extends BaseAdapter<MyOrderSaleListResponse.RowsBean.ShopOrderListBean.ReturnExchangeGoodsListBean, ItemBookingBinding> {
        @Override
        protected void onBindViewBinding(ItemBookingBinding binding, int position) {

            MyOrderSaleListResponse.RowsBean.ShopOrderListBean.ReturnExchangeGoodsListBean data = getItem(position);
            if (data != null && data.getImgList() != null && data.getImgList().size() > 0) {
                RequestOptions thumbOptions = RequestOptions.bitmapTransform(new RoundedCorners(2)).override(68, 68);
                Glide.with(binding.getRoot())
                        .applyDefaultRequestOptions(thumbOptions)
                        .load(data.getImgList().get(0).getUrl())
                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.icon_default_list)
                        .into(binding.ivGoodsHeader);
            } else {
                // Clears any pending load before showing the placeholder, as in
                // MyOrderGoodsAdapter.
                Glide.with(binding.getRoot()).clear(binding.ivGoodsHeader);
                binding.ivGoodsHeader.setImageResource(R.mipmap.icon_default_list);
            }
        }
    }
}
