/*
 * Shows the property phone directory for the user's default house as a pull-to-refresh, paged list
 * with a dial shortcut on each entry. A room-data change reads the default house and starts a
 * refresh. The refresh and load-more callbacks request a page by neighborhood id. The view model's
 * observers fill the adapter, store the server total and stop the header or footer. The shared
 * houseData gates every request, and total decides when load-more stops asking. phoneViewModel is
 * assigned only in initViewModel, so the list callbacks depend on it having run first.
 */
package cn.bramenex.app.fragment.property.phone;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bramenex.app.R;
import cn.bramenex.app.config.Constants;
import cn.bramenex.app.databinding.FragmentPropertyPhoneBinding;
import cn.bramenex.app.databinding.ItemPropertyPhoneBinding;
import cn.bramenex.app.fragment.mine.MyHouseFragment;
import cn.bramenex.app.net.response.MyHouseResponse;
import cn.bramenex.app.net.response.PropertyPhoneResponse;
import cn.bramenex.app.view.EmptyView;
import cn.bramenex.app.viewmodel.PropertyPhoneViewModel;
import cn.bramenex.common.base.BaseAdapter;
import cn.bramenex.common.base.BaseFragment;
import cn.bramenex.common.view.VerticalItemDecoration;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class PhoneManagerFragment extends BaseFragment<FragmentPropertyPhoneBinding> {

    private PropertyPhoneViewModel phoneViewModel;
    private final MyAdapter myAdapter =new MyAdapter();
    /**
     * Default house read at the last room-data change; null means the user has no house and no
     * list request is sent.
     */
    private MyHouseResponse.DataBean houseData;
    /**
     * Row count reported by the latest response. It starts at 0, so a load-more before any reply
     * ends at once with the "bottom reached" toast.
     */
    private int total = 0;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Re-reads the default house whenever room data changes. Refresh is only triggered when a
        // house exists; the list requests in the listener below are skipped while there is no house.
        Constants.observeRoomData(this, data -> {
            houseData = Constants.getDefaultHouseData();
            if (houseData == null) {
                binding.tvAddress.setText("我的房屋");
                myAdapter.clearData();
            } else {
                binding.tvAddress.setText(houseData.getHouseName());
                binding.refreshLayout.autoRefresh();
            }
        });

        binding.btnAddress.setOnClickListener(v -> {
            MyHouseFragment fragment = getBaseActivity().switchFragment(MyHouseFragment.class);
            fragment.setAutoBack(true);
        });

        binding.viewEmpty.btnRefresh.setOnClickListener(v -> binding.refreshLayout.autoRefresh());

        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.list.addItemDecoration(new VerticalItemDecoration(getContext(), 10));
        binding.list.setAdapter(myAdapter);

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: total 25 with 20 rows loaded asks for the next page, while 25 loaded
                // rows shows the toast and stops the footer. This test comes before the house
                // check, so with no house the toast still appears.
                if (myAdapter.getData().size() >= total) {
                    showToast("已经到底啦");
                    binding.refreshLayout.finishLoadMore();
                    return;
                }
                if (houseData == null) {
                    binding.refreshLayout.finishLoadMore();
                    return;
                }
                // The false flag marks a next-page request; its reply is handled by the
                // loadMorePhoneResponse observer.
                phoneViewModel.getPhoneList(false, houseData.getNeighborhoodId());
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (houseData == null) {
                    binding.refreshLayout.finishRefresh();
                    return;
                }
                // Same request with true, the refresh case; its reply arrives on
                // refreshPhoneResponse and replaces the rows.
                phoneViewModel.getPhoneList(true, houseData.getNeighborhoodId());
            }
        });
    }

    @Override
    protected void initViewModel() {
        phoneViewModel = new PropertyPhoneViewModel();
        phoneViewModel.refreshPhoneResponse.observe(this, data -> {
            // The header is stopped before the null check, so a null reply still ends the spinner.
            binding.refreshLayout.finishRefresh();
            if (data != null) {
                total = data.getTotal();
                // An empty page hides the list and shows the message, but it leaves the previous
                // rows in the adapter.
                if (data.getRows().size() > 0) {
                    binding.viewEmpty.getRoot().setVisibility(View.GONE);
                    binding.list.setVisibility(View.VISIBLE);
                    myAdapter.refreshData(data.getRows());
                } else {
                    binding.list.setVisibility(View.GONE);
                    EmptyView.show(binding.viewEmpty, "物业还没有添加过任何电话哦");
                }
            }
        });
        phoneViewModel.loadMorePhoneResponse.observe(this, data -> {
            binding.refreshLayout.finishLoadMore();
            if (data != null) {
                // The total is refreshed on every page, so a total that changes on the server
                // moves the load-more cutoff.
                total = data.getTotal();
                myAdapter.loadMoreData(data.getRows());
            }
        });
        phoneViewModel.error.observe(this, this::onError);
        // Either kind of request can end here, so both the header and the footer are stopped. A
        // failed load-more keeps the loaded rows; otherwise clearing the rows keeps old entries
        // from showing behind the error.
        phoneViewModel.listError.observe(this, data -> {
            // Read before the two finish calls, which end the loading state this test relies on.
            boolean loadingMore = binding.refreshLayout.getState() == RefreshState.Loading;
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
            if (loadingMore && myAdapter.getData().size() > 0) {
                return;
            }
            myAdapter.clearData();
            binding.list.setVisibility(View.GONE);
            EmptyView.show(binding.viewEmpty, data);
        });
    }

    private class MyAdapter extends BaseAdapter<PropertyPhoneResponse.RowsBean, ItemPropertyPhoneBinding> {

        @Override
        protected void onBindViewBinding(ItemPropertyPhoneBinding viewBinding, int position) {
            PropertyPhoneResponse.RowsBean bean = getItem(position);
            if (bean != null) {
                viewBinding.tvDepartment.setText(bean.getDepartmentName());
                viewBinding.tvPhone.setText("联系方式：" + bean.getPhoneNo());
                viewBinding.tvRemark.setText(bean.getRemark());
            }
        }

        @Override
        protected void setOnClickListener(ItemPropertyPhoneBinding viewBinding, int position) {
            viewBinding.ivPhone.setOnClickListener(v -> {
                PropertyPhoneResponse.RowsBean bean = getItem(position);
                // ACTION_DIAL only opens the dialer with the number filled in. No call is placed,
                // so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + bean.getPhoneNo()));
                startActivity(intent);
            });
        }
    }

    @Override
    public int getStatusBarResId() {
        return R.drawable.bg_status_bar_ffffff;
    }
}
