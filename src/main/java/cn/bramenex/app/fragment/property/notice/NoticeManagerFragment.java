/*
 * Lists property notices for the current default house with pull-to-refresh and load-more, and
 * lets the user like or unlike each notice. The room-data observer stores houseData and calls
 * autoRefresh; onRefresh and onLoadMore ask PropertyNoticeViewModel for pages, and its LiveData
 * observers fill the adapter or show the empty view. A heart tap records its row in curItem and
 * sends an upvote or unlike request. When the reply arrives, that row's liked flag is set and the
 * list redrawn. Tapping the comment count or the row opens the notice detail screen by id.
 */
package cn.bramenex.app.fragment.property.notice;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bramenex.app.R;
import cn.bramenex.app.config.Constants;
import cn.bramenex.app.databinding.FragmentNoticeManagerBinding;
import cn.bramenex.app.databinding.ItemNoticeRecordBinding;
import cn.bramenex.app.fragment.mine.MyHouseFragment;
import cn.bramenex.app.net.request.GetNoticeUnlikeRequest;
import cn.bramenex.app.net.response.GetNoticeListResponse;
import cn.bramenex.app.net.response.MyHouseResponse;
import cn.bramenex.app.view.EmptyView;
import cn.bramenex.app.viewmodel.PropertyNoticeViewModel;
import cn.bramenex.common.base.BaseAdapter;
import cn.bramenex.common.base.BaseFragment;
import cn.bramenex.common.view.VerticalItemDecoration;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 通知记录
 */
public class NoticeManagerFragment extends BaseFragment<FragmentNoticeManagerBinding> {

    /**
     * Holds the notice rows; the like observers change the liked flag on these row objects
     * directly.
     */
    private final MyAdapter myAdapter = new MyAdapter();

    private MyHouseResponse.DataBean houseData;

    /**
     * Assigned in initViewModel; both the refresh listener and the heart clicks send their
     * requests through it.
     */
    private PropertyNoticeViewModel noticeViewModel;

    /**
     * Set only from first-page responses. Load-more stops once the adapter holds at least this
     * many rows: with total 20 and 20 rows loaded, the bottom toast shows and nothing is sent.
     */
    private int total = 0;
    /**
     * Row whose heart was tapped last, overwritten on every tap; the upvote and unlike observers
     * use it to find which row to update.
     */
    private GetNoticeListResponse.DataBean curItem;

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
                // Starts the onRefresh below, which requests the first page for this house.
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
                // No house means no request, so the spinner is ended here instead of by a response
                // observer.
                if (houseData == null) {
                    binding.refreshLayout.finishRefresh();
                    return;
                }
                // true asks for the first page, whose rows replace the adapter data.
                noticeViewModel.getNoticeList(true, houseData);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (myAdapter.getData().size() >= total) {
                    showToast("已经到底啦");
                    binding.refreshLayout.finishLoadMore();
                } else if (houseData == null) {
                    binding.refreshLayout.finishLoadMore();
                } else {
                    // false requests the next page, appended in the loadMoreNoticeListResponse
                    // observer.
                    noticeViewModel.getNoticeList(false, houseData);
                }
            }
        });
    }

    @Override
    protected void initViewModel() {
        noticeViewModel = new PropertyNoticeViewModel();
        // The spinner is finished before the null check, so a null response still ends the
        // refresh.
        noticeViewModel.refreshNoticeListResponse.observe(this, response -> {
            binding.refreshLayout.finishRefresh();
            if (response != null) {
                total = response.getTotal();
                if (response.getData().size() > 0) {
                    binding.viewEmpty.getRoot().setVisibility(View.GONE);
                    binding.list.setVisibility(View.VISIBLE);
                    myAdapter.refreshData(response.getData());
                } else {
                    // An empty first page hides the list and shows the empty message; the
                    // adapter's earlier rows are left in place behind it.
                    binding.list.setVisibility(View.GONE);
                    EmptyView.show(binding.viewEmpty, "物业还没有发布过任何通知哦");
                }
            }
        });
        noticeViewModel.loadMoreNoticeListResponse.observe(this, response -> {
            binding.refreshLayout.finishLoadMore();
            if (response != null) {

                // Appends the next page; total is not changed here, so the limit from the last
                // refresh still applies.
                myAdapter.loadMoreData(response.getData());
            }
        });

        // Unlike succeeded: the row matching curItem by equals gets its liked flag cleared and all
        // rows are redrawn. The like count from getUpvote is not changed here.
        noticeViewModel.unlikeResponse.observe(this, response -> {
            showToast("取消点赞");
            if (curItem != null) {
                for (GetNoticeListResponse.DataBean item : myAdapter.getData()) {
                    if (item.equals(curItem)) {
                        item.setIfUpvote(false);
                        myAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        });
        // Same as the unlike observer but marks the row as liked; the loop stops at the first
        // match.
        noticeViewModel.upvoteResponse.observe(this, response -> {
            showToast("点赞成功");
            if (curItem != null) {
                for (GetNoticeListResponse.DataBean item : myAdapter.getData()) {
                    if (item.equals(curItem)) {
                        item.setIfUpvote(true);
                        myAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }

        });
        // Non-list errors go to the base fragment's onError; the listError observer below handles
        // only list loading.
        noticeViewModel.error.observe(this, this::onError);
        noticeViewModel.listError.observe(this, error -> {
            // Both finish calls pass false to mark the request as failed, since this error can
            // follow either a refresh or a load more. A failed load more keeps the loaded rows and
            // leaves the message to the error observer above; otherwise the adapter is emptied
            // behind the empty view.
            boolean loadingMore = binding.refreshLayout.getState() == RefreshState.Loading;
            binding.refreshLayout.finishRefresh(false);
            binding.refreshLayout.finishLoadMore(false);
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
    private class MyAdapter extends BaseAdapter<GetNoticeListResponse.DataBean, ItemNoticeRecordBinding> {

        @Override
        protected void onBindViewBinding(@NonNull ItemNoticeRecordBinding binding, int position) {
            // Binds a notice row: bracketed title followed by content, time, author name, like and
            // comment counts, heart icon and banner image.
            GetNoticeListResponse.DataBean item = getItem(position);
            if (item != null) {
                binding.tvContent.setText("【" + item.getNoticeTitle() + "】" + item.getNoticeContent());
                binding.tvTime.setText(item.getCreateTime());
                binding.tvNick.setText(item.getCustName());
                // Counts above zero show as numbers, and zero or less shows the action label
                // instead; 3 likes shows "3", 0 shows the like label.
                if (item.getUpvote() > 0) {
                    binding.tvHeart.setText("" + item.getUpvote());
                } else {
                    binding.tvHeart.setText("点赞");
                }
                if (item.getComment() > 0) {
                    binding.tvMessage.setText("" + item.getComment());
                } else {
                    binding.tvMessage.setText("留言");
                }

                Drawable drawable;
                // The icon follows isIfUpvote, so the like observers only need to flip that flag
                // and call notifyDataSetChanged to swap it.
                if (item.isIfUpvote()) {
                    drawable = getBaseActivity().getResources().getDrawable(R.mipmap.icon_main_heart_y);
                } else {
                    drawable = getBaseActivity().getResources().getDrawable(R.mipmap.icon_main_heart_n);
                }
                binding.tvHeart.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);


                // Each listed image key picks one bundled banner drawable; null or any unlisted
                // key falls back to banner 0.
                if (item.getNoticeImg() == null) {
                    binding.ivImg.setImageResource(R.mipmap.icon_notice_banner_0);
                } else if (item.getNoticeImg().equals("YoYoNotice:1")) {
                    binding.ivImg.setImageResource(R.mipmap.icon_notice_banner_1);
                } else if (item.getNoticeImg().equals("YoYoNotice:2")) {
                    binding.ivImg.setImageResource(R.mipmap.icon_notice_banner_2);
                } else if (item.getNoticeImg().equals("YoYoNotice:3")) {
                    binding.ivImg.setImageResource(R.mipmap.icon_notice_banner_3);
                } else if (item.getNoticeImg().equals("YoYoNotice:4")) {
                    binding.ivImg.setImageResource(R.mipmap.icon_notice_banner_4);
                } else if (item.getNoticeImg().equals("YoYoNotice:5")) {
                    binding.ivImg.setImageResource(R.mipmap.icon_notice_banner_5);
                } else if (item.getNoticeImg().equals("YoYoNotice:6")) {
                    binding.ivImg.setImageResource(R.mipmap.icon_notice_banner_6);
                } else if (item.getNoticeImg().equals("YoYoNotice:7")) {
                    binding.ivImg.setImageResource(R.mipmap.icon_notice_banner_7);
                } else if (item.getNoticeImg().equals("YoYoNotice:8")) {
                    binding.ivImg.setImageResource(R.mipmap.icon_notice_banner_8);
                } else if (item.getNoticeImg().equals("YoYoNotice:9")) {
                    binding.ivImg.setImageResource(R.mipmap.icon_notice_banner_9);
                } else {
                    binding.ivImg.setImageResource(R.mipmap.icon_notice_banner_0);
                }
            }
        }

        @Override
        protected void setOnClickListener(@NonNull ItemNoticeRecordBinding binding, int position) {
            // The position is fixed when the listener is set. curItem is assigned before the null
            // check so the response observers look for this row.
            binding.tvHeart.setOnClickListener(v -> {
                GetNoticeListResponse.DataBean item = getItem(position);
                curItem = item;
                if (item != null) {
                    if (item.isIfUpvote()) {
                        //当前已点赞，去取消点赞
                        PropertyNoticeViewModel noticeViewModel = NoticeManagerFragment.this.noticeViewModel;
                        GetNoticeUnlikeRequest unlikeRequest = new GetNoticeUnlikeRequest(
                                item.getId() + "", "3", Constants.getUserData().getCustInfo().getCustId() + "");
                        noticeViewModel.unlikeNotice(unlikeRequest);
                    } else {
                        //当前未点赞，去点赞
                        noticeViewModel.upvoteNotice(new GetNoticeUnlikeRequest(item.getId() + "", "3", Constants.getUserData().getCustInfo().getCustId() + ""));
                    }
                }


            });
            // Both the comment count and the whole row open NoticeDetailFragment with the notice
            // id.
            binding.tvMessage.setOnClickListener(v -> {
                GetNoticeListResponse.DataBean item = getItem(position);
                getBaseActivity()
                        .switchFragment(NoticeDetailFragment.class)
                        .setItem(item.getId());
            });
            binding.clRoot.setOnClickListener(v -> {
                GetNoticeListResponse.DataBean item = getItem(position);
                getBaseActivity()
                        .switchFragment(NoticeDetailFragment.class)
                        .setItem(item.getId());
            });

        }
    }

}
