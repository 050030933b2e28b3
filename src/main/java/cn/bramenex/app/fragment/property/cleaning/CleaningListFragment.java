/*
 * Shows the cleaning and maintenance work orders of the current default house as a paged list,
 * with pull-to-refresh and load-more. A room-data observer stores houseData and calls autoRefresh,
 * which runs onRefresh to ask the view model for the first page. Load-more asks for further pages
 * until the adapter holds total rows. The view model's LiveData observers stop the spinners, store
 * total, and fill, extend or clear the adapter, switching between the list and the empty view. The
 * detail button on a row opens that order's detail screen by id.
 */
package cn.bramenex.app.fragment.property.cleaning;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bramenex.app.R;
import cn.bramenex.app.config.Constants;
import cn.bramenex.app.databinding.FragmentPropertyCleaningMaintenanceBinding;
import cn.bramenex.app.databinding.ItemPropertyCleaningMaintenanceBinding;
import cn.bramenex.app.fragment.mine.MyHouseFragment;
import cn.bramenex.app.net.response.MyHouseResponse;
import cn.bramenex.app.net.response.PropertyCleaningListResponse;
import cn.bramenex.app.view.EmptyView;
import cn.bramenex.app.viewmodel.PropertyCleaningMaintenanceViewModel;
import cn.bramenex.common.base.BaseAdapter;
import cn.bramenex.common.base.BaseFragment;
import cn.bramenex.common.view.VerticalItemDecoration;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 保洁维修记录
 */
public class CleaningListFragment extends BaseFragment<FragmentPropertyCleaningMaintenanceBinding> {

    //列表适配器
    private final MyAdapter myAdapter = new MyAdapter();

    /**
     * Default house whose orders are listed, reassigned on each room-data change; when null,
     * refresh and load-more end at once without sending a request.
     */
    private MyHouseResponse.DataBean houseData;

    /**
     * Assigned in initViewModel and used by the refresh listener to send page requests; its
     * LiveData fields drive every list update.
     */
    private PropertyCleaningMaintenanceViewModel cleaningMaintenanceViewModel;

    /**
     * Row count reported by the latest page response. Load-more stops when the adapter size equals
     * it: with total 25 and 25 rows loaded, the bottom toast shows and nothing is requested.
     */
    private int total = 0;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs each time the observed room data changes. The list reloads only when a default
        // house exists; with no house the title is reset and the list is cleared.
        Constants.observeRoomData(this, model -> {
            houseData = Constants.getDefaultHouseData();
            if (houseData == null) {
                //没有任何房屋
                binding.tvAddress.setText("我的房屋");
                myAdapter.clearData();
            } else {
                binding.tvAddress.setText(houseData.getHouseName());
                // autoRefresh fires the onRefresh below, which requests the first page for this
                // house.
                binding.refreshLayout.autoRefresh();
            }
        });
        //房屋选择
        binding.btnAddress.setOnClickListener(v -> getBaseActivity()
                .switchFragment(MyHouseFragment.class)
                .setAutoBack(true));

        //重新刷新
        binding.viewEmpty.btnRefresh.setOnClickListener(v -> binding.refreshLayout.autoRefresh());

        //初始化列表
        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.list.addItemDecoration(new VerticalItemDecoration(getContext(), 10));
        binding.list.setAdapter(myAdapter);
        //下拉刷新、加载更多监听
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // With no house no request is made, so the spinner is closed here; otherwise it
                // stays open until refreshResponse or listError finishes it.
                if (houseData == null) {
                    binding.refreshLayout.finishRefresh();
                    return;
                }
                // true asks for the first page, whose rows replace the adapter data in the
                // refreshResponse observer.
                cleaningMaintenanceViewModel.getWorkOrderList(true, houseData);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Compared by exact equality with the server total, so once every counted row is
                // loaded no further page is requested.
                if (myAdapter.getData().size() == total) {
                    showToast("已经到底啦");
                    binding.refreshLayout.finishLoadMore();
                } else if (houseData == null) {
                    binding.refreshLayout.finishLoadMore();
                } else {
                    // false asks for the next page, appended by the loadMoreResponse observer.
                    cleaningMaintenanceViewModel.getWorkOrderList(false, houseData);
                }
            }
        });
    }

    @Override
    protected void initViewModel() {
        cleaningMaintenanceViewModel = new PropertyCleaningMaintenanceViewModel();
        // The spinner is finished before the null check, so a null response still ends the refresh
        // without changing the list.
        cleaningMaintenanceViewModel.refreshResponse.observe(this, response -> {
            binding.refreshLayout.finishRefresh();
            if (response != null) {
                total = response.getTotal();
                if (response.getRows().size() > 0) {
                    binding.viewEmpty.getRoot().setVisibility(View.GONE);
                    binding.list.setVisibility(View.VISIBLE);
                    // refreshData replaces rather than appends, so a pull-to-refresh starts the
                    // list over from the first page.
                    myAdapter.refreshData(response.getRows());
                } else {
                    // An empty first page hides the list and shows the empty view. The adapter
                    // data is emptied on this path.
                    myAdapter.clearData();
                    binding.list.setVisibility(View.GONE);
                    EmptyView.show(binding.viewEmpty, "没有提交过任何保洁维修的工单哦。");
                }
            }
        });
        cleaningMaintenanceViewModel.loadMoreResponse.observe(this, response -> {
            binding.refreshLayout.finishLoadMore();
            if (response != null) {
                total = response.getTotal();
                // Appends the page and updates total, so the next onLoadMore check compares
                // against the latest server count.
                myAdapter.loadMoreData(response.getRows());
            }
        });
        // Non-list errors go to the base fragment's onError; list loading failures take the
        // listError path below.
        cleaningMaintenanceViewModel.error.observe(this, this::onError);
        cleaningMaintenanceViewModel.listError.observe(this, error -> {
            // Both spinners are stopped because this error can follow either a refresh or a load
            // more. A failed load more keeps the loaded rows; otherwise the adapter is emptied so
            // only the empty view with the error text remains.
            boolean loadingMore = binding.refreshLayout.getState() == RefreshState.Loading;
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
            if (loadingMore && myAdapter.getData().size() > 0) {
                return;
            }
            myAdapter.clearData();
            binding.list.setVisibility(View.GONE);
            EmptyView.show(binding.viewEmpty, error);
        });
    }

    @Override
    public int getStatusBarResId() {
        return R.drawable.bg_status_bar_ffffff;
    }

    /**
     * 列表适配器
     */
    private class MyAdapter extends BaseAdapter<PropertyCleaningListResponse.RowsBean, ItemPropertyCleaningMaintenanceBinding> {
        @Override
        protected void onBindViewBinding(@NonNull ItemPropertyCleaningMaintenanceBinding binding, int position) {
            // Binds one work order row: description with a prefix label, creation time, status
            // text and an optional thumbnail.
            PropertyCleaningListResponse.RowsBean item = getItem(position);
            if (item != null) {
                binding.tvContent.setText("维修内容：" + item.getOrderDesc());
                binding.tvTime.setText(item.getCreateTime());
                //工单状态，0待处理，1已派单，2处理中，3已完成
                if (item.getOrderStatus() == 0) {
                    binding.tvStatus.setText("待处理");
                } else if (item.getOrderStatus() == 1) {
                    binding.tvStatus.setText("已派单");
                } else if (item.getOrderStatus() == 2) {
                    binding.tvStatus.setText("处理中");
                } else if (item.getOrderStatus() == 3) {
                    binding.tvStatus.setText("已完成");
                }

                // Only the first attachment is shown, resized to 70 by 70 with corners rounded by
                // 5; rows without attachments hide the image view.
                if (item.getAttachmentList() != null && item.getAttachmentList().size() != 0) {
                    binding.ivImg.setVisibility(View.VISIBLE);
                    RequestOptions options = RequestOptions
                            .bitmapTransform(new RoundedCorners(5))
                            .override(70, 70);
                    Glide.with(binding.getRoot())
                            .applyDefaultRequestOptions(options)
                            .load(item.getAttachmentList().get(0))
                            .placeholder(R.mipmap.icon_default_list)
                            .into(binding.ivImg);
                } else {
                    binding.ivImg.setVisibility(View.GONE);
                }
            }
        }

        @Override
        protected void setOnClickListener(@NonNull ItemPropertyCleaningMaintenanceBinding binding, int position) {
            // The position is captured when the listener is set; a click reads the item at that
            // position and opens CleaningInfoFragment with its id.
            binding.btnDetail.setOnClickListener(v -> {
                PropertyCleaningListResponse.RowsBean item = getItem(position);
                getBaseActivity().switchFragment(CleaningInfoFragment.class)
                        .setId(item.getId());
            });
        }
    }

}
