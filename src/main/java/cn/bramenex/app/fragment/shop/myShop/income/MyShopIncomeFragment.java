/*
 * Shows a shop's income for one chosen month: four summary figures and a paged list of income
 * records. The month starts as the current one and is changed through a date picker. Every refresh
 * sends a statistics request and a first-page record request, both for the current house's
 * customer id, year and month. Results come back through ShopMyModel responses that initViewModel
 * observes, and the model is created there, so that setup must run before any refresh. The total
 * from the latest record response decides when load-more stops, and tapping a row opens a detail
 * dialog.
 */
package cn.bramenex.app.fragment.shop.myShop.income;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bramenex.app.R;
import cn.bramenex.app.config.Constants;
import cn.bramenex.app.databinding.FragmentMyShopIncomeBinding;
import cn.bramenex.app.databinding.ItemMyShopIncomeBinding;
import cn.bramenex.app.dialog.shop.IncomeDescDialog;
import cn.bramenex.app.net.response.MyHouseResponse;
import cn.bramenex.app.net.response.MyIncomeDataResponse;
import cn.bramenex.app.net.response.MyIncomeResponse;
import cn.bramenex.app.view.EmptyView;
import cn.bramenex.app.viewmodel.ShopMyModel;
import cn.bramenex.common.base.BaseAdapter;
import cn.bramenex.common.base.BaseFragment;
import cn.bramenex.common.utils.TimeUtil;

import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class MyShopIncomeFragment extends BaseFragment<FragmentMyShopIncomeBinding> {

    /**
     * Created once with the fragment and reused when the month changes; a refresh replaces its
     * rows and load-more appends to them.
     */
    private final MyAdapter myAdapter = new MyAdapter();

    /**
     * Reassigned from Constants whenever the observed room data emits; its customer id goes with
     * every request.
     */
    private MyHouseResponse.DataBean houseData;
    private ShopMyModel myShopModel;
    /**
     * Record count the server reports for the selected month; load-more stops once the adapter
     * holds at least this many rows.
     */
    private int total;
    /**
     * Selected year and month, shown in the date label and passed unchanged to both requests.
     */
    private int curYear, curMonth;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Keeps houseData on the default house each time the room data emits, so later requests
        // use the current customer id.
        Constants.observeRoomData(this, roomEntity -> houseData = Constants.getDefaultHouseData());
        curYear = TimeUtil.getYear();
        curMonth = TimeUtil.getMonth();
        binding.tvDate.setText(curYear + "年" + curMonth + "月");
        binding.tvDate.setOnClickListener(v -> {
           chooseDate();
        });
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvList.setAdapter(myAdapter);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Once every reported record is loaded, no request is sent, but finishLoadMore is
                // still called so the layout leaves its loading state.
                if (myAdapter.getData().size() >= total) {
                    binding.refreshLayout.finishLoadMore();
                    showToast("已经到底啦");
                    return;
                }
                // false asks for the next page, whose result arrives on
                // incomeLoadMoreRecordResponse.
                myShopModel.myShopIncomeRecord(false, houseData.getCustId(), curYear, curMonth);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
            }
        });
    }

    /**
     * Opens a wheel date picker limited to the years 1901 through 2050 and starting on today; only
     * the picked year and month are kept, and the day is ignored.
     */
    private void chooseDate() {
        DatePicker picker = new DatePicker(getBaseActivity());
        DateWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.setDateMode(0);
        wheelLayout.setDateLabel("年", "月", "日");
        wheelLayout.setRange(DateEntity.target(1901, 1, 1), DateEntity.target(2050, 12, 31), DateEntity.today());
        picker.getWheelLayout().setResetWhenLinkage(false);
        picker.setOnDatePickedListener((year, month, day) -> {
            curYear = year;
            curMonth = month;
            binding.tvDate.setText(curYear + "年" + curMonth + "月");
            // A new month affects both the summary and the list, so both reload from page one.
            refreshData();
        });
        picker.show();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads each time the fragment becomes visible again, so the figures are current after
        // it was hidden.
        if (!hidden) {
            refreshData();
        }
    }

    /**
     * Sends the statistics request and a first-page record request (true) for the same customer,
     * year and month; each response arrives independently on its own LiveData.
     */
    private void refreshData() {
        myShopModel.myShopIncomeStatistics(houseData.getCustId(), curYear, curMonth);
        myShopModel.myShopIncomeRecord(true, houseData.getCustId(), curYear, curMonth);
    }

    @Override
    protected void initViewModel() {
        myShopModel = new ShopMyModel();

        // Writes the four summary values straight into their text views; a null response or null
        // data leaves the previous figures in place.
        myShopModel.myProxyIncomeStatisticsResponse.observe(this, r -> {
            if (r != null) {
                MyIncomeDataResponse.DataBean incomeData = r.getData();
                if (incomeData != null) {
                    binding.tvMonthlyVistor.setText(incomeData.getMonthlyVistor());
                    binding.tvMonthlyOrders.setText(incomeData.getMonthlyOrders());
                    binding.tvMonthlyIncome.setText(incomeData.getMonthlyIncome());
                    binding.tvTotalIncome.setText(incomeData.getTotalIncome());
                }
            }
        });

        myShopModel.incomeRefreshRecordResponse.observe(this, r -> {
            // The refresh indicator is closed first so that it stops even when the response is
            // null.
            binding.refreshLayout.finishRefresh();
            if (r != null) {
                // total is replaced on every response, so a changed server count also moves the
                // load-more cutoff.
                this.total = r.getTotal();
                List<MyIncomeResponse.RowsBean> rows = r.getRows();
                // A non-empty first page replaces the list; an empty or null row list shows the
                // empty view and hides the list.
                if (rows != null && rows.size() > 0) {
                    myAdapter.refreshData(rows);
                    binding.rvList.setVisibility(View.VISIBLE);
                    binding.viewEmpty.getRoot().setVisibility(View.GONE);
                } else {
                    EmptyView.show(binding.viewEmpty, "");
                    binding.rvList.setVisibility(View.GONE);
                }
            }
        });

        myShopModel.incomeLoadMoreRecordResponse.observe(this, r -> {
            binding.refreshLayout.finishLoadMore();
            if (r != null) {
                this.total = r.getTotal();
                List<MyIncomeResponse.RowsBean> rows = r.getRows();
                // Appends rows after the existing ones; a null row list appends nothing but total
                // is still updated.
                if (rows != null) {
                    myAdapter.loadMoreData(rows);
                }
            }
        });

        // Errors from the model's requests go to the base fragment's onError handler.
        myShopModel.error.observe(this, this::onError);
    }

    @Override
    public int getStatusBarResId() {
        return R.mipmap.icon_my_shop_status_bar;
    }

    /**
     * Binds one income record per row, choosing its texts from the record's incomeType, incordec
     * and incomeStatus codes.
     */
    private class MyAdapter extends BaseAdapter<MyIncomeResponse.RowsBean, ItemMyShopIncomeBinding> {

        @Override
        protected void onBindViewBinding(ItemMyShopIncomeBinding itemBinding, int position) {
            MyIncomeResponse.RowsBean rowsBean = getItem(position);
            if (rowsBean == null) return;

            // Types 1 and 2 join the shop name with an order label and show the order id; type 3
            // shows a fixed deduction label and clears the order number; any other type sets
            // neither field.
            if (rowsBean.getIncomeType() == 1) {
                itemBinding.tvTypeName.setText(rowsBean.getShopName() + "店铺的销售订单");
                itemBinding.tvOrderNo.setText(rowsBean.getOrderId());
            } else if (rowsBean.getIncomeType() == 2) {
                itemBinding.tvTypeName.setText(rowsBean.getShopName() + "店铺的退货退款订单");
                itemBinding.tvOrderNo.setText(rowsBean.getOrderId());
            } else if (rowsBean.getIncomeType() == 3) {
                itemBinding.tvTypeName.setText("扣减店铺代理费");
                itemBinding.tvOrderNo.setText("");
            }
            itemBinding.tvTime.setText(rowsBean.getCreateTime());
            // Only an incordec of 1 writes the amount, with a minus sign before it and 元 after it,
            // e.g. an income of 12.5 shows -12.5元.
            if (rowsBean.getIncordec() == 1) {
                itemBinding.tvNum.setText("-" + rowsBean.getIncome() + "元");
            }
            // Statuses 1, 2 and 3 each map to a fixed label; any other value sets no status text.
            if (rowsBean.getIncomeStatus() == 1) {
                itemBinding.tvStatus.setText("已打款");
            } else if (rowsBean.getIncomeStatus() == 2) {
                itemBinding.tvStatus.setText("已退还");
            } else if (rowsBean.getIncomeStatus() == 3) {
                itemBinding.tvStatus.setText("已扣除");
            }
        }

        @Override
        protected void setOnClickListener(ItemMyShopIncomeBinding itemBinding, int position) {
            // The item is looked up at tap time by the position captured when the listener was
            // set, and the dialog receives the order id and the income type as a string.
            itemBinding.clRoot.setOnClickListener(v -> {
                MyIncomeResponse.RowsBean item = getItem(position);
                if (item != null) {
                    getBaseActivity().getDialog(IncomeDescDialog.class)
                            .show(item.getOrderId(), item.getIncomeType() + "");
                }
            });
        }
    }
}
