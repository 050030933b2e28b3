/*
 * Shows the signed-in user's collected items in a pull-to-refresh list with paging. Requests go
 * through NeighborViewModel with the customer id from Constants.getUserData(). They are triggered
 * by a change in Constants.userDataChange, by pull-to-refresh and by load more. Refresh results
 * replace the adapter contents and store the server total, which later decides whether load more
 * may request another page; load-more results are appended. Each row is bound according to its
 * relate type, and tapping a row opens NeighborInfoFragment or NoticeDetailFragment.
 */
package cn.bramenex.app.fragment.mine;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bramenex.app.R;
import cn.bramenex.app.config.Constants;
import cn.bramenex.app.databinding.FragmentMyCollectBinding;
import cn.bramenex.app.databinding.ItemMainNeighborCircleBinding;
import cn.bramenex.app.fragment.neighbor.NeighborInfoFragment;
import cn.bramenex.app.fragment.property.notice.NoticeDetailFragment;
import cn.bramenex.app.net.response.NeighborListResponse;
import cn.bramenex.app.view.EmptyView;
import cn.bramenex.app.viewmodel.NeighborViewModel;
import cn.bramenex.common.base.BaseFragment;
import cn.bramenex.common.base.BaseSingleSelectedAdapter;
import cn.bramenex.common.view.VerticalItemDecoration;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

public class MyCollectFragment extends BaseFragment<FragmentMyCollectBinding> {

    /**
     * One adapter instance is shared by the RecyclerView set up in onActivityCreated and by the
     * response observers in initViewModel.
     */
    private MyAdapter myAdapter = new MyAdapter();
    private NeighborViewModel neighborViewModel;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Each change of the shared user data reloads the list with refresh flag true for the
        // current customer id; when no user data is set, the list is left as it is.
        Constants.userDataChange.observe(getViewLifecycleOwner(), dataBean -> {
            if (Constants.getUserData() != null) {
                neighborViewModel.getNeighborCollectApplist(true, Constants.getUserData().getCustInfo().getCustId());
            }
        });

        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adds a spacing of 5 between rows.
        binding.list.addItemDecoration(new VerticalItemDecoration(getContext(), 5));
        binding.list.setAdapter(myAdapter);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Paging stops once the adapter already holds total items or no user is set. With
                // total 25, 20 loaded rows request more, while 25 rows show the toast and end the
                // load-more animation at once. Before any refresh response total is 0, so an empty
                // list also stops here.
                if (myAdapter.getData().size()>=total || Constants.getUserData() == null) {
                    showToast("没有更多数据了");
                    binding.refreshLayout.finishLoadMore();
                }else {
                    // Passes false, while onRefresh and the user-change observer pass true.
                    neighborViewModel.getNeighborCollectApplist(false, Constants.getUserData().getCustInfo().getCustId());
                }
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // finishRefresh is still called without a user so the pull indicator does not keep
                // spinning.
                if (Constants.getUserData() == null) {
                    binding.refreshLayout.finishRefresh();
                    return;
                }
                neighborViewModel.getNeighborCollectApplist(true,Constants.getUserData().getCustInfo().getCustId());
            }
        });
    }

    /**
     * Count of all collected items as reported by the latest refresh response; load-more responses
     * never update it.
     */
    private int total;
    @Override
    protected void initViewModel() {
        // The view model is created and observed here, and the listeners registered in
        // onActivityCreated call into it, so it must exist before the user can refresh or page.
        neighborViewModel = new NeighborViewModel();

        neighborViewModel.refreshCollectResponse.observe(this, response -> {
            // The refresh indicator is ended before the null check, so a null response still stops
            // it while leaving the adapter and total unchanged.
            binding.refreshLayout.finishRefresh();
            if (response != null) {
                total=response.getTotal();
                if (response.getData() != null && response.getData().size() > 0) {
                    myAdapter.refreshData(response.getData());
                }else {
                    // The adapter is cleared on an empty result and the empty view is shown.
                    myAdapter.refreshData(new ArrayList<>());
                    EmptyView.show(binding.viewEmpty, "暂无数据");
                }
            }
        });

        neighborViewModel.loadMoreCollectResponse.observe(this, response -> {
            // Load-more results are appended; a null response or a null data list only ends the
            // load-more indicator.
            binding.refreshLayout.finishLoadMore();
            if (response != null&&response.getData()!=null) {
                myAdapter.loadMoreData(response.getData());
            }
        });
    }

    @Override
    public int getStatusBarResId() {
        return R.drawable.bg_status_bar_ffffff;
    }

    /**
     * Binds each collected entry into the neighbor-circle row, branching on getRelateTypes(). "1"
     * fills the dynamic fields, "3" fills the notice fields and "2" only makes the row visible.
     * Null or any other value binds nothing.
     */
    private class MyAdapter extends BaseSingleSelectedAdapter<NeighborListResponse.DataBean, ItemMainNeighborCircleBinding> {

        @Override
        protected void onBindViewBinding(ItemMainNeighborCircleBinding binding, int position) {

            NeighborListResponse.DataBean dataBean = getItem(position);
            if (dataBean != null) {
                // A tag name, when present, is placed in 【】 before the content, so tag "A" with
                // content "B" gives "【A】B".
                if (dataBean.getRelateTypes() != null && dataBean.getRelateTypes().equals("1")) {
                    binding.llItem.setVisibility(View.VISIBLE);
                    if (dataBean.getTagName() == null) {
                        binding.tvContent.setText(dataBean.getDynamicContent());
                    } else {
                        binding.tvContent.setText("【" + dataBean.getTagName() + "】" + dataBean.getDynamicContent());
                    }
                    binding.tvNick.setText(dataBean.getDynamicPublishName());
                    binding.tvTime.setText(dataBean.getPublishTime());
                    // A count of zero shows a fixed label instead of the number. In this branch
                    // tvHeart carries the pinned count, with its icon chosen by isIfTop().
                    if (dataBean.getDynamicMessageNumber() == 0) {
                        binding.tvMessage.setText("留言");
                    } else {
                        binding.tvMessage.setText(dataBean.getDynamicMessageNumber() + "");
                    }
                    if (dataBean.getDynamicPinnedNumber() == 0) {
                        binding.tvHeart.setText("置顶");
                    } else {
                        binding.tvHeart.setText(dataBean.getDynamicPinnedNumber() + "");
                    }

                    Drawable topSelected;
                    if (dataBean.isIfTop()) {
                        topSelected = getBaseActivity().getResources().getDrawable(R.mipmap.icon_main_top_y);
                    } else {
                        topSelected = getBaseActivity().getResources().getDrawable(R.mipmap.icon_main_top_n);
                    }
                    binding.tvHeart.setCompoundDrawablesWithIntrinsicBounds(topSelected, null, null, null);

                    binding.ivHead.setVisibility(View.VISIBLE);
                    // The avatar is loaded with a circle crop and shows the default header image
                    // until the load completes.
                    Glide.with(binding.ivHead)
                            .applyDefaultRequestOptions(RequestOptions.bitmapTransform(new CircleCrop()))
                            .load(dataBean.getHeadUrl())
                            .placeholder(R.mipmap.icon_my_default_header)
                            .into(binding.ivHead);

                    // Only the first attachment is shown, as a 70 by 70 thumbnail with corners
                    // rounded by 5. An attachment type of "2" adds the play overlay, and no
                    // attachments hide the image area.
                    if (dataBean.getDynamicAttachList() != null && dataBean.getDynamicAttachList().size() > 0) {
                        binding.llImg.setVisibility(View.VISIBLE);
                        if(dataBean.getDynamicAttachList().get(0).getAttachmentType().equals("2")){
                            binding.ivPlay.setVisibility(View.VISIBLE);
                        }else{
                            binding.ivPlay.setVisibility(View.GONE);
                        }

                        Glide.with(binding.ivImg)
                                .applyDefaultRequestOptions(RequestOptions.bitmapTransform(new RoundedCorners(5)).override(70,70))
                                .load(dataBean.getDynamicAttachList().get(0).getAttachmentUrl())
                                .placeholder(R.mipmap.icon_default_list)
                                .into(binding.ivImg);
                    } else {
                        binding.llImg.setVisibility(View.GONE);
                    }

                } else if (dataBean.getRelateTypes() != null && dataBean.getRelateTypes().equals("2")) {
                    // Type "2" sets no text or images.
                    binding.llItem.setVisibility(View.VISIBLE);
                } else if (dataBean.getRelateTypes() != null && dataBean.getRelateTypes().equals("3")) {
                    // Type "3" hides the avatar and shows the image area without a play overlay.
                    // Here tvHeart holds the upvote count, with its heart icon chosen by
                    // isIfUpvote().
                    binding.llItem.setVisibility(View.VISIBLE);
                    binding.ivHead.setVisibility(View.GONE);
                    binding.llImg.setVisibility(View.VISIBLE);
                    binding.ivPlay.setVisibility(View.GONE);
                    if (dataBean.getNoticeTitle() == null) {
                        binding.tvContent.setText(dataBean.getNoticeContent());
                    } else {
                        binding.tvContent.setText("【" + dataBean.getNoticeTitle() + "】" + dataBean.getNoticeContent());
                    }
                    binding.tvNick.setText(dataBean.getCustName());
                    binding.tvTime.setText(dataBean.getPublishTime());
                    if (dataBean.getComment() == 0) {
                        binding.tvMessage.setText("留言");
                    } else {
                        binding.tvMessage.setText(dataBean.getComment() + "");
                    }
                    if (dataBean.getUpvote() == 0) {
                        binding.tvHeart.setText("点赞");
                    } else {
                        binding.tvHeart.setText(dataBean.getUpvote() + "");
                    }
                    Drawable heartSelected;
                    if (dataBean.isIfUpvote()) {
                        heartSelected = getBaseActivity().getResources().getDrawable(R.mipmap.icon_main_heart_y);
                    } else {
                        heartSelected = getBaseActivity().getResources().getDrawable(R.mipmap.icon_main_heart_n);
                    }
                    binding.tvHeart.setCompoundDrawablesWithIntrinsicBounds(heartSelected, null, null, null);
                    // The notice image key selects one of the bundled banners, so no image is
                    // fetched. "YoYoNotice:1" through "YoYoNotice:9" map to banners 1 to 9, and
                    // null or any other value falls back to banner 0.
                    if (dataBean.getNoticeImg() == null) {
                        binding.ivImg.setImageResource(R.mipmap.icon_notice_banner_0);
                    } else if (dataBean.getNoticeImg().equals("YoYoNotice:1")) {
                        binding.ivImg.setImageResource(R.mipmap.icon_notice_banner_1);
                    } else if (dataBean.getNoticeImg().equals("YoYoNotice:2")) {
                        binding.ivImg.setImageResource(R.mipmap.icon_notice_banner_2);
                    } else if (dataBean.getNoticeImg().equals("YoYoNotice:3")) {
                        binding.ivImg.setImageResource(R.mipmap.icon_notice_banner_3);
                    } else if (dataBean.getNoticeImg().equals("YoYoNotice:4")) {
                        binding.ivImg.setImageResource(R.mipmap.icon_notice_banner_4);
                    } else if (dataBean.getNoticeImg().equals("YoYoNotice:5")) {
                        binding.ivImg.setImageResource(R.mipmap.icon_notice_banner_5);
                    } else if (dataBean.getNoticeImg().equals("YoYoNotice:6")) {
                        binding.ivImg.setImageResource(R.mipmap.icon_notice_banner_6);
                    } else if (dataBean.getNoticeImg().equals("YoYoNotice:7")) {
                        binding.ivImg.setImageResource(R.mipmap.icon_notice_banner_7);
                    } else if (dataBean.getNoticeImg().equals("YoYoNotice:8")) {
                        binding.ivImg.setImageResource(R.mipmap.icon_notice_banner_8);
                    } else if (dataBean.getNoticeImg().equals("YoYoNotice:9")) {
                        binding.ivImg.setImageResource(R.mipmap.icon_notice_banner_9);
                    } else {
                        binding.ivImg.setImageResource(R.mipmap.icon_notice_banner_0);
                    }
                }
            }
        }

        @Override
        protected void setOnClickListener(ItemMainNeighborCircleBinding binding, int position) {
            // The item is looked up by the bound position when the click happens. Type "1" opens
            // NeighborInfoFragment with the relate id and the publisher, type "3" opens
            // NoticeDetailFragment with the relate id, and other types do nothing. switchFragment
            // returns the shown instance, which then receives these ids.
            binding.cl1.setOnClickListener(v -> {
                NeighborListResponse.DataBean dataBean = getItem(position);
                if (dataBean.getRelateTypes() != null && dataBean.getRelateTypes().equals("1")) {
                    NeighborInfoFragment neighborFragment = getBaseActivity().switchFragment(NeighborInfoFragment.class);
                    neighborFragment.setInfoId(dataBean.getRelateId(),dataBean.getDynamicPublishUser());
                } else if (dataBean.getRelateTypes() != null && dataBean.getRelateTypes().equals("3")){
                    NoticeDetailFragment noticeDetailFragment = getBaseActivity().switchFragment(NoticeDetailFragment.class);
                    noticeDetailFragment.setItem(dataBean.getRelateId());
                }
            });
        }
    }
}
