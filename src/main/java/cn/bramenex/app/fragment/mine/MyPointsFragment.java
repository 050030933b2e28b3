/*
 * Shows the points balance for the default house's customer and a paged history of points records.
 * houseData is refreshed from the default house whenever room data is observed, and every request
 * uses its customer id. Becoming visible again reloads both the balance and the first page of
 * records, while pull-to-refresh reloads only the records. Refresh replies replace the rows and
 * load-more replies append them, and both update total, which decides whether another page is
 * requested.
 */
package cn.bramenex.app.fragment.mine;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bramenex.app.R;
import cn.bramenex.app.config.Constants;
import cn.bramenex.app.databinding.FragmentMyPointsBinding;
import cn.bramenex.app.databinding.ItemMyPointsBinding;
import cn.bramenex.app.net.response.MyHouseResponse;
import cn.bramenex.app.net.response.MyPointsListResponse;
import cn.bramenex.app.net.response.MyPointsResponse;
import cn.bramenex.app.viewmodel.OrderMyViewModel;
import cn.bramenex.common.base.BaseFragment;
import cn.bramenex.common.base.BaseSingleSelectedAdapter;
import cn.bramenex.common.view.VerticalItemDecoration;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MyPointsFragment extends BaseFragment<FragmentMyPointsBinding> {
    private final MyAdapter myAdapter = new MyAdapter();

    private OrderMyViewModel myOrderModel;
    /**
     * Latest default house, replaced on each room data update; its getCustId is passed to every
     * request.
     */
    private MyHouseResponse.DataBean houseData;
    /**
     * Record count from the most recent refresh or load-more reply.
     */
    private int total;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The observed value is ignored and Constants.getDefaultHouseData() is read instead, so
        // the house comes from that accessor.
        Constants.observeRoomData(MyPointsFragment.this, response -> houseData = Constants.getDefaultHouseData());
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvList.addItemDecoration(new VerticalItemDecoration(getContext(), 10));
        binding.rvList.setAdapter(myAdapter);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With total 25 and 25 rows shown, the toast says the bottom has been reached and
                // the spinner ends; with 20 shown, the next page is requested.
                if (myAdapter.getData().size() >= total) {
                    showToast("已经到底啦");
                    binding.refreshLayout.finishLoadMore();
                } else {
                    myOrderModel.myIntegralRecord(false, houseData.getCustId());
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                myOrderModel.myIntegralRecord(true, houseData.getCustId());
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloading happens only when the fragment is shown; hiding it requests nothing.
        if (!hidden) {
            myOrderModel.myIntegral(houseData.getCustId());
            myOrderModel.myIntegralRecord(true, houseData.getCustId());
        }
    }

    @Override
    protected void initViewModel() {
        myOrderModel = new OrderMyViewModel();

        myOrderModel.myIntegralResponse.observe(this, myPointsResponse -> {
            if (myPointsResponse != null) {
                MyPointsResponse.DataBean data = myPointsResponse.getData();
                if (data != null) {
                    // The integral value is shown as its plain decimal text.
                    binding.tvNum.setText(String.valueOf(data.getIntegral()));
                }
            }
        });
        myOrderModel.myIntegralRefreshRecordResponse.observe(this, response -> {
            // An empty or missing row list clears the rows already shown.
            binding.refreshLayout.finishRefresh();
            if (null != response) {
                total = response.getTotal();
                List<MyPointsListResponse.RowsBean> dataList = response.getRows();
                // Null rows are swapped for an empty list, so refreshData never gets null and old
                // rows are cleared.
                myAdapter.refreshData(null != dataList ? dataList : new ArrayList<>());
            }
        });
        myOrderModel.myIntegralLoadMoreRecordResponse.observe(this, response -> {
            binding.refreshLayout.finishLoadMore();
            if (null != response) {
                // Load-more also updates total, so a count that changed on the server moves the
                // point where paging stops.
                total = response.getTotal();
                List<MyPointsListResponse.RowsBean> dataList = response.getRows();
                if (null != dataList && dataList.size() > 0) {
                    myAdapter.loadMoreData(dataList);
                }
            }
        });
        // List errors are passed to the base fragment's onError.
        myOrderModel.listError.observe(this, this::onError);
    }


    @Override
    public int getStatusBarResId() {
        return R.mipmap.icon_points_status_bar;
    }

    private class MyAdapter extends BaseSingleSelectedAdapter<MyPointsListResponse.RowsBean, ItemMyPointsBinding> {

        @Override
        protected void onBindViewBinding(ItemMyPointsBinding binding, int position) {
            MyPointsListResponse.RowsBean data = getItem(position);
            if (null != data) {
                binding.tvTime.setText(data.getCreateTime());
                // Type codes 0, 1 and 2 get labels for shop browsing, points draw and points
                // exchange; any other code sets no text, so the view keeps what it showed before.
                if (data.getType() == 0) {
                    binding.tvTypeName.setText("浏览店铺");
                } else if (data.getType() == 1) {
                    binding.tvTypeName.setText("积分抽奖");
                } else if (data.getType() == 2) {
                    binding.tvTypeName.setText("积分兑换");
                }
                // addorsub 0 marks a deduction, so an integral of 50 shows as "-50"; any other
                // value shows "+50".
                if (data.getAddorsub() == 0) {
                    binding.tvNum.setText("-" + data.getIntegral());
                } else {
                    binding.tvNum.setText("+" + data.getIntegral());
                }
            }
        }
    }
}
