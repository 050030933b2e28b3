/*
 * Shows the paged payment records for the user's default house and keeps them in step with the
 * house choice. Whenever room data changes, the default house is re-read and either the list is
 * cleared or a refresh is started. The refresh and load-more listener asks the view model for
 * records, passing true for a refresh and false for a further page. Replies come back on separate
 * LiveData streams, which end the matching indicator, store the reported total, and then replace
 * or append rows. The stored total is shared between those observers and onLoadMore, which uses it
 * to decide when paging stops.
 */
package cn.bramenex.app.fragment.property.bill;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bramenex.app.R;
import cn.bramenex.app.config.Constants;
import cn.bramenex.app.databinding.FragmentPropertyPaymentListBinding;
import cn.bramenex.app.databinding.ItemPropertyPaymentListBinding;
import cn.bramenex.app.fragment.mine.MyHouseFragment;
import cn.bramenex.app.net.response.MyHouseResponse;
import cn.bramenex.app.net.response.PropertyPayRecordResponse;
import cn.bramenex.app.view.EmptyView;
import cn.bramenex.app.viewmodel.PropertyBillViewModel;
import cn.bramenex.common.base.BaseAdapter;
import cn.bramenex.common.base.BaseFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 缴费记录
 */
public class PaymentListFragment extends BaseFragment<FragmentPropertyPaymentListBinding> {

    private final MyAdapter myAdapter = new MyAdapter();
    private PropertyBillViewModel billViewModel;
    private MyHouseResponse.DataBean houseData;
    /**
     * Record count reported by the server, compared with the loaded row count to stop paging. It
     * stays 0 until the first reply, so load-more on an empty list only shows the "bottom" toast.
     */
    private int total = 0;

    @Override
    public int getStatusBarResId() {
        return R.drawable.bg_status_bar_ffffff;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The callback ignores its argument and re-reads the default house. A null house clears
        // the list. Otherwise autoRefresh fires onRefresh below, which loads the first page for
        // that house.
        Constants.observeRoomData(this, myHouseResponse -> {
            houseData = Constants.getDefaultHouseData();
            if (houseData == null) {
                binding.tvAddress.setText("我的房屋");
                myAdapter.clearData();
            } else {
                binding.tvAddress.setText(houseData.getHouseName());
                binding.refreshLayout.autoRefresh();
            }
        });
        binding.btnAddress.setOnClickListener(v -> getBaseActivity().switchFragment(MyHouseFragment.class).setAutoBack(true));

        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.list.setAdapter(myAdapter);

        binding.viewEmpty.btnRefresh.setOnClickListener(v -> binding.refreshLayout.autoRefresh());

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: total 25 with 20 rows loaded means 20 < 25, so another page is
                // requested. With 25 rows loaded, the toast shows and the indicator is finished
                // without a request.
                if (myAdapter.getData().size() >= total) {
                    showToast("已经到底啦");
                    binding.refreshLayout.finishLoadMore();
                    return;
                }
                if (houseData != null) {
                    billViewModel.getPayRecord(false, houseData);
                } else {
                    // No request is made without a house, so the indicator must be finished here
                    // or it would keep spinning.
                    binding.refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (houseData != null) {
                    // The true flag marks a first-page reload, answered on
                    // refreshPayRecordResponse. The false flag in onLoadMore is answered on
                    // loadMorePayRecordResponse.
                    billViewModel.getPayRecord(true, houseData);
                } else {
                    binding.refreshLayout.finishRefresh();
                }
            }
        });
    }

    @Override
    protected void initViewModel() {
        billViewModel = new PropertyBillViewModel();
        billViewModel.refreshPayRecordResponse.observe(this, payRecordResponse -> {
            // The spinner is finished before the null check, so it also stops when the reply is
            // null.
            binding.refreshLayout.finishRefresh();
            if (payRecordResponse != null) {
                total = payRecordResponse.getTotal();
                // A reply with zero rows swaps the list for the empty view. A reply with rows
                // hides the empty view left by an earlier error or empty result.
                if (payRecordResponse.getRows().size() > 0) {
                    binding.viewEmpty.getRoot().setVisibility(View.GONE);
                    binding.list.setVisibility(View.VISIBLE);
                    myAdapter.refreshData(payRecordResponse.getRows());
                } else {
                    binding.list.setVisibility(View.GONE);
                    EmptyView.show(binding.viewEmpty, "还没有任何缴费记录哦");
                }
            }

        });
        billViewModel.loadMorePayRecordResponse.observe(this, payRecordResponse -> {
            binding.refreshLayout.finishLoadMore();
            if (payRecordResponse != null) {
                total = payRecordResponse.getTotal();
                // New rows are appended after the existing ones. The updated total decides whether
                // the next onLoadMore may request again.
                myAdapter.loadMoreData(payRecordResponse.getRows());
            }
        });
        billViewModel.error.observe(this, this::onError);
        // Either a refresh or a load-more may be pending, so both indicators are ended. A failed
        // load-more keeps the loaded rows; otherwise the whole list is replaced by the message.
        billViewModel.listError.observe(this, errMsg -> {
            // The state must be read before the indicators are finished, because finishing them
            // changes the layout's state.
            boolean loadingMore = binding.refreshLayout.getState() == RefreshState.Loading;
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
            if (loadingMore && myAdapter.getData().size() > 0) {
                return;
            }
            myAdapter.clearData();
            binding.list.setVisibility(View.GONE);
            EmptyView.show(binding.viewEmpty, errMsg);
        });
    }

    /**
     * Status 1 shows success and 0 shows failure. Any other status sets no text.
     */
    private class MyAdapter extends BaseAdapter<PropertyPayRecordResponse.RowsBean, ItemPropertyPaymentListBinding> {

        @Override
        protected void onBindViewBinding(@NonNull ItemPropertyPaymentListBinding binding, int position) {
            PropertyPayRecordResponse.RowsBean item = getItem(position);
            if (item != null) {
                binding.tvTime.setText(item.getCreateTime());
                binding.tvMoney.setText(item.getPayMoney() + "元");
                if (item.getPayStatus() == 1) {
                    binding.tvStatus.setText("支付成功");
                } else if (item.getPayStatus() == 0) {
                    binding.tvStatus.setText("支付失败");
                }
            }
        }

        @Override
        protected void setOnClickListener(@NonNull ItemPropertyPaymentListBinding binding, int position) {
            // The position captured at bind time selects the record whose id is passed to the
            // detail fragment.
            binding.tvDetail.setOnClickListener(v -> getBaseActivity().switchFragment(PaymentInfoFragment.class).setId(getItem(position).getId()));
        }
    }
}
