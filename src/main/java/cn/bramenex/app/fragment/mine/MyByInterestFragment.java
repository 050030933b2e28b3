/*
 * Shows a paged list of the users who follow the current user, with a follow-back button on each
 * row. Pull-to-refresh and each user-data change reload the list from the start, and load-more
 * appends rows until the adapter holds the server's total. Tapping a row's button stores that row
 * in curBean and sends a follow request; when the response arrives, the row's follow flag is
 * flipped and the list redrawn. Tapping an avatar opens that user's neighbour home page.
 */
package cn.bramenex.app.fragment.mine;

import android.os.Bundle;

import java.util.ArrayList;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bramenex.app.R;
import cn.bramenex.app.config.Constants;
import cn.bramenex.app.databinding.FragmentMyInterestByBinding;
import cn.bramenex.app.databinding.ItemInterestBinding;
import cn.bramenex.app.fragment.neighbor.NeighborHomePageFragment;
import cn.bramenex.app.net.request.GetNeighborhoodAddInterestRequest;
import cn.bramenex.app.net.response.NeighborInterestResponse;
import cn.bramenex.app.view.EmptyView;
import cn.bramenex.app.viewmodel.NeighborViewModel;
import cn.bramenex.common.base.BaseFragment;
import cn.bramenex.common.base.BaseSingleSelectedAdapter;
import cn.bramenex.common.view.VerticalItemDecoration;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 我的被关注列表
 */
public class MyByInterestFragment extends BaseFragment<FragmentMyInterestByBinding> {

    /**
     * Its data size is compared against total to decide whether more pages exist.
     */
    private MyAdapter myAdapter = new MyAdapter();

    private NeighborViewModel neighborViewModel;
    /**
     * Taken from the latest refresh response only; load-more responses never update it.
     */
    private int total;

    /**
     * The row whose follow button was tapped last; it is shared between the click handler and the
     * addInterestResponse observer.
     */
    private NeighborInterestResponse.RowBean curBean;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        // Each user-data change reloads the first page (flag true) for the current customer id.
        Constants.userDataChange.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (Constants.getUserData() != null) {
                    neighborViewModel.getNeighborCircleBeConcernAppList(true,
                            Constants.getUserData().getCustInfo().getCustId());
                }
            }
        });

        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.list.addItemDecoration(new VerticalItemDecoration(getContext(), 5));
        binding.list.setAdapter(myAdapter);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With total 25, a list of 20 rows requests the next page (flag false), while 25
                // rows shows "no more data" and stops the spinner.
                if (myAdapter.getData().size() >= total || Constants.getUserData() == null) {
                    showToast("没有更多数据了");
                    binding.refreshLayout.finishLoadMore();
                } else {
                    neighborViewModel.getNeighborCircleBeConcernAppList(false,
                            Constants.getUserData().getCustInfo().getCustId());
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Without a user there is nothing to load, so the refresh spinner is stopped right
                // away.
                if (Constants.getUserData() == null) {
                    binding.refreshLayout.finishRefresh();
                    return;
                }
                neighborViewModel.getNeighborCircleBeConcernAppList(true,
                        Constants.getUserData().getCustInfo().getCustId());
            }
        });


    }

    @Override
    protected void initViewModel() {
        neighborViewModel = new NeighborViewModel();

        neighborViewModel.refreshInterestListResponse.observe(this, response -> {
            // Stopping the spinner comes first, so it ends even when the response is null.
            binding.refreshLayout.finishRefresh();
            if (response != null) {
                total = response.getTotal();
                // A null or empty row list clears the adapter and shows the empty view.
                if (response.getRows() != null && response.getRows().size() > 0) {
                    myAdapter.refreshData(response.getRows());
                } else {
                    myAdapter.refreshData(new ArrayList<>());
                    EmptyView.show(binding.viewEmpty, "暂无数据");
                }
            }
        });

        neighborViewModel.loadMoreInterestListResponse.observe(this, response -> {
            binding.refreshLayout.finishLoadMore();
            // Rows are appended as they come; total is not touched here.
            if (response != null && response.getRows() != null) {
                myAdapter.loadMoreData(response.getRows());
            }
        });

        neighborViewModel.addInterestResponse.observe(this, response -> {
            if (curBean != null) {
                // The flag is flipped locally without reloading the list, and the toast follows
                // the new state.
                curBean.setIfConcern(!curBean.isIfConcern());

                if (curBean.isIfConcern()) {
                    showToast("关注成功");
                } else {
                    showToast("取消关注");
                }
                // Rebinds every row so the button label matches the flipped flag.
                myAdapter.notifyDataSetChanged();
            }

        });

    }

    /**
     * Declared as an inner class so its click handlers can set curBean and use neighborViewModel.
     */
    private class MyAdapter extends BaseSingleSelectedAdapter<NeighborInterestResponse.RowBean, ItemInterestBinding> {

        @Override
        protected void onBindViewBinding(ItemInterestBinding binding, int position) {
            NeighborInterestResponse.RowBean bean = getItem(position);
            if (bean != null) {
                binding.tvNickName.setText(bean.getNickName());
                binding.tvTime.setText(bean.getCreateTime());
                Glide.with(binding.ivHeader)
                        .applyDefaultRequestOptions(RequestOptions.bitmapTransform(new CircleCrop()))
                        .load(bean.getHeadUrl())
                        .placeholder(R.mipmap.icon_my_default_header)
                        .into(binding.ivHeader);

                // Already-followed rows read "mutual follow"; the rest offer "follow back".
                if (bean.isIfConcern()) {
                    binding.tvInterest.setText("互相关注");
                } else {
                    binding.tvInterest.setText("回关");
                }
            }
        }

        @Override
        protected void setOnClickListener(ItemInterestBinding binding, int position) {

            // The same request is sent whether or not the row is already followed; only the
            // response observer changes the local flag.
            binding.tvInterest.setOnClickListener(v -> {
                curBean = getItem(position);

                GetNeighborhoodAddInterestRequest request = new GetNeighborhoodAddInterestRequest(
                        Constants.getUserData().getCustInfo().getCustId(), // 用户ID
                        curBean.getCustId() // 被关注的用户ID
                );
                neighborViewModel.addNeighborCircleAttentionApp(request);
            });

            binding.ivHeader.setOnClickListener(v -> {
                NeighborInterestResponse.RowBean rowBean = getItem(position);
                // switchFragment returns the displayed fragment; it is cast and given the row's
                // customer id.
                NeighborHomePageFragment fragment = (NeighborHomePageFragment) getBaseActivity()
                        .switchFragment(NeighborHomePageFragment.class);
                fragment.setDynamicPublishUser(rowBean.getCustId());
            });


        }
    }

    @Override
    public int getStatusBarResId() {
        return R.drawable.bg_status_bar_ffffff;
    }
}
