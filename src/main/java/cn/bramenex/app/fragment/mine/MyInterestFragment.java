/*
 * Shows the signed-in user's list of followed neighbours, with pull-to-refresh and paged loading,
 * and lets the user unfollow a row or open that neighbour's home page. onActivityCreated sets up
 * the list and refresh callbacks, and it reloads the first page whenever user data changes.
 * initViewModel subscribes to the view model's refresh, load-more and unfollow replies. A refresh
 * reply replaces the adapter rows and stores total, a load-more reply appends rows, and each
 * unfollow reply removes the oldest row waiting in unfollowing. The refresh callbacks and row
 * clicks call neighborViewModel, which initViewModel creates.
 */
package cn.bramenex.app.fragment.mine;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bramenex.app.R;
import cn.bramenex.app.config.Constants;
import cn.bramenex.app.databinding.FragmentMyInterestBinding;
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

import java.util.LinkedList;
import java.util.Queue;

public class MyInterestFragment extends BaseFragment<FragmentMyInterestBinding> {
    private NeighborViewModel neighborViewModel;
    /**
     * The adapter holds the rows on screen; its getData() list is what load-more compares with
     * total and what unfollow replies remove rows from.
     */
    private MyAdapter myAdapter = new MyAdapter();

    /**
     * total is the server-side row count from the last refresh; unfollowing holds the rows whose
     * follow label was tapped, oldest first, until their replies arrive.
     */
    private int total;
    private final Queue<NeighborInterestResponse.RowBean> unfollowing = new LinkedList<>();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Tied to the view lifecycle, so any login or account change reloads page one; when user
        // data is null nothing is requested and the old rows stay.
        Constants.userDataChange.observe(getViewLifecycleOwner(), unused -> {
            if (Constants.getUserData() != null) {
                neighborViewModel.getNeighborCircleConcernAppList(true, Constants.getUserData().getCustInfo().getCustId());
            }
        });
        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.list.addItemDecoration(new VerticalItemDecoration(getContext(), 5));
        binding.list.setAdapter(myAdapter);

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Paging stops once the shown rows reach total: with total 12 and 12 rows shown,
                // the toast appears and the spinner ends. It also stops with no user, because the
                // request needs the customer id.
                if (myAdapter.getData().size() >= total || Constants.getUserData() == null) {
                    showToast("没有更多数据了");
                    binding.refreshLayout.finishLoadMore();
                } else {
                    // The false flag asks for a further page, where refresh passes true.
                    neighborViewModel.getNeighborCircleConcernAppList(false, Constants.getUserData().getCustInfo().getCustId());
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (Constants.getUserData() == null) {
                    // Without user data the spinner is ended at once, since no reply will arrive
                    // to end it.
                    binding.refreshLayout.finishRefresh();
                    return;
                }
                neighborViewModel.getNeighborCircleConcernAppList(true, Constants.getUserData().getCustInfo().getCustId());
            }
        });

    }

    @Override
    protected void initViewModel() {
        neighborViewModel = new NeighborViewModel();
        neighborViewModel.refreshInterestListResponse.observe(this, response -> {
            // The spinner is ended before the null check, so a null reply still stops it.
            binding.refreshLayout.finishRefresh();
            if (null != response) {
                // total is set only here; load-more replies leave it as it was.
                total = response.getTotal();
                if (response.getRows() != null && response.getRows().size() > 0) {
                    myAdapter.refreshData(response.getRows());
                } else {
                    // An empty or missing row list clears the old rows and shows the empty view.
                    myAdapter.clearData();
                    EmptyView.show(binding.viewEmpty, "暂无数据");
                }
            }
        });

        neighborViewModel.loadMoreInterestListResponse.observe(this, response -> {
            binding.refreshLayout.finishLoadMore();
            // A null reply or null rows only ends the spinner and appends nothing.
            if (null != response && null != response.getRows()) {
                myAdapter.loadMoreData(response.getRows());
            }
        });

        // Each response removes the oldest row still waiting for its reply.
        neighborViewModel.addInterestResponse.observe(this, response -> {
            // The reply's content is not read; replies are paired with taps purely by arrival
            // order.
            showToast("取消关注成功");
            myAdapter.getData().remove(unfollowing.poll());
            // The whole list is redrawn because the removed row's position is not tracked.
            myAdapter.notifyDataSetChanged();
            // Removing the last row shows the same empty view as an empty refresh.
            if (myAdapter.getData().size() == 0)
                EmptyView.show(binding.viewEmpty, "暂无数据");
        });
    }

    @Override
    public int getStatusBarResId() {
        return R.drawable.bg_status_bar_ffffff;
    }

    /**
     * Binds each followed neighbour's name, time, circular avatar and follow label, and handles
     * taps on the label and the avatar.
     */
    private class MyAdapter extends BaseSingleSelectedAdapter<NeighborInterestResponse.RowBean, ItemInterestBinding> {

        @Override
        protected void onBindViewBinding(ItemInterestBinding binding, int position) {
            NeighborInterestResponse.RowBean data = getItem(position);
            if (null != data) {
                binding.tvNickName.setText(data.getNickName());
                binding.tvTime.setText(data.getCreateTime());
                Glide.with(binding.ivHeader)
                        .applyDefaultRequestOptions(RequestOptions.bitmapTransform(new CircleCrop()))
                        .load(data.getHeadUrl())
                        .placeholder(R.mipmap.icon_my_default_header)
                        .into(binding.ivHeader);
                // A row whose isIfConcern is true is labelled as a mutual follow; otherwise it is
                // labelled as followed.
                if (data.isIfConcern()) {
                    binding.tvInterest.setText("互相关注");
                } else {
                    binding.tvInterest.setText("已关注");
                }
            }
        }

        @Override
        protected void setOnClickListener(ItemInterestBinding binding, final int position) {
            binding.tvInterest.setOnClickListener(view -> {
                NeighborInterestResponse.RowBean data = getItem(position);
                // The row is queued before the request is sent, so the reply observer has it ready
                // to remove.
                unfollowing.add(data);
                // The request carries the user's customer id and the followed neighbour's id from
                // getBeConcern; its reply is handled as an unfollow confirmation.
                neighborViewModel.addNeighborCircleAttentionApp(new GetNeighborhoodAddInterestRequest(Constants.getUserData().getCustInfo().getCustId(),
                        data.getBeConcern()));
            });
            binding.ivHeader.setOnClickListener(view -> {
                NeighborInterestResponse.RowBean data = getItem(position);
                // switchFragment returns the home page fragment, which is then given the
                // neighbour's id from getBeConcern.
                NeighborHomePageFragment neighborHomePageFragment = getBaseActivity().switchFragment(NeighborHomePageFragment.class);
                neighborHomePageFragment.setDynamicPublishUser(data.getBeConcern());
            });
        }
    }
}
