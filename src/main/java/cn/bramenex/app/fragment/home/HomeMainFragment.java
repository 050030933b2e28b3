/*
 * Shows the home screen's neighbor-circle feed: a horizontal bar of category tags above a vertical
 * list of posts, notices and goods, with pull-to-refresh and load-more. The default house from
 * Constants gates every list request; without it an empty view asks the user to register a room.
 * Tag clicks, refreshes and a "MainRefresh" EventBus message all go through refresh(), which turns
 * the selected tag into state and typeId and asks NeighborViewModel for a page. LiveData observers
 * set up in initViewModel write the results into the two adapters, and curCommentItem links a pin
 * or like click to the response that updates that item's counts.
 */
package cn.bramenex.app.fragment.home;

import static com.bumptech.glide.request.RequestOptions.bitmapTransform;
import static com.bumptech.glide.request.target.Target.SIZE_ORIGINAL;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bramenex.app.MainActivity;
import cn.bramenex.app.R;
import cn.bramenex.app.config.Constants;
import cn.bramenex.app.databinding.FragmentHomeMainNewBinding;
import cn.bramenex.app.databinding.ItemHomeMainTagBinding;
import cn.bramenex.app.databinding.ItemMainNeighborCircleBinding;
import cn.bramenex.app.fragment.neighbor.NeighborAddFragment;
import cn.bramenex.app.fragment.neighbor.NeighborHomePageFragment;
import cn.bramenex.app.fragment.neighbor.NeighborInfoFragment;
import cn.bramenex.app.fragment.property.notice.NoticeDetailFragment;
import cn.bramenex.app.fragment.shop.myShop.goodies.GoodiesInfoFragment;
import cn.bramenex.app.fragment.shop.newborn.NewbornFragment;
import cn.bramenex.app.net.request.GetNeighborhoodAddTopRequest;
import cn.bramenex.app.net.request.GetNoticeUnlikeRequest;
import cn.bramenex.app.net.response.MyHouseResponse;
import cn.bramenex.app.net.response.NeighborListResponse;
import cn.bramenex.app.net.response.NeighborTagResponse;
import cn.bramenex.app.view.EmptyView;
import cn.bramenex.app.viewmodel.NeighborViewModel;
import cn.bramenex.app.viewmodel.PropertyNoticeViewModel;
import cn.bramenex.common.base.BaseAdapter;
import cn.bramenex.common.base.BaseFragment;
import cn.bramenex.common.event.EventBusUtils;
import cn.bramenex.common.event.EventMessage;
import cn.bramenex.common.view.HorizontalItemDecoration;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeMainFragment extends BaseFragment<FragmentHomeMainNewBinding> {
    private final TagAdapter tagAdapter = new TagAdapter();
    private final CircleAdapter circleAdapter = new CircleAdapter();
    /**
     * Default house of the current user, read again on every room-data change; null means no room
     * is registered, and then refresh() sends no request and the empty view offers registration.
     */
    private MyHouseResponse.DataBean houseData;
    /**
     * Item count the server reports for the whole current filter, set on each first-page response;
     * onLoadMore compares it with the loaded count to stop paging. It starts at 0, so load-more on
     * an empty list before any response reports the end at once.
     */
    private int total = 0;
    private NeighborViewModel neighborViewModel;
    private PropertyNoticeViewModel noticeViewModel;
    /**
     * Item whose pin or like button was clicked last; the pin, upvote and unlike observers change
     * this item when the server answers, so it must be set before the request is sent.
     */
    private NeighborListResponse.DataBean curCommentItem;


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered here and unregistered in onDestroy, so MainRefresh messages reach
        // onReceiveEvent from this point until the fragment is destroyed.
        EventBusUtils.register(this);

        // Runs on each room-data change; the callback ignores its argument and reads the default
        // house from Constants instead.
        Constants.observeRoomData(this, myHouseResponse -> {
            this.houseData = Constants.getDefaultHouseData();
            if (houseData == null) {
                //没有默认房间
                binding.rvCircle.setVisibility(View.GONE);
                EmptyView.show(binding.viewEmpty, "还没登记户室，请先登记户室？");
                // The button label doubles as the mode of the empty view: the click handler below
                // checks this exact text to choose between room registration and posting.
                binding.viewEmpty.btnRefresh.setText("去登记");
                return;
            }
            refresh(true);
        });
        //加载邻居圈tag
        neighborViewModel.getTypeList();
        //空页面按钮
        binding.viewEmpty.btnRefresh.setOnClickListener(v -> {
            // Compares against the labels set with the two EmptyView.show calls; any other label
            // does nothing. "去登记" asks MainActivity to check the room, "去发布" opens
            // NeighborAddFragment.
            if (binding.viewEmpty.btnRefresh.getText().toString().equals("去登记"))
                ((MainActivity) getBaseActivity()).checkRoom(z -> {});
            else if (binding.viewEmpty.btnRefresh.getText().toString().equals("去发布"))
                getBaseActivity().switchFragment(NeighborAddFragment.class);
        });


        // TAB栏目
        binding.rvScreen.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvScreen.addItemDecoration(new HorizontalItemDecoration(getContext(), 20));
        binding.rvScreen.setAdapter(tagAdapter);

        //邻居圈 列表
        binding.rvCircle.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvCircle.setAdapter(circleAdapter);
        binding.rvCircle.setNestedScrollingEnabled(false);

        //刷新布局设置
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Stops paging once every item the server counted is loaded; for example with
                // total 25 and 25 items shown, no request is sent and the footer is closed at
                // once.
                if (circleAdapter.getData().size() == total) {
                    showToast("已经到底啦");
                    binding.refreshLayout.finishLoadMore();
                    return;
                }
                // Asks for the next page with the same category filter as the current list.
                refresh(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The selection goes back to the 邻居圈 tag first, as the reloaded tag bar will show,
                // so this list request loads all categories.
                for (NeighborTagResponse.DataBean bean : tagAdapter.getData()) {
                    bean.setSelected(bean.getTypeId() == -1);
                }
                tagAdapter.notifyDataSetChanged();
                refresh(true);
                neighborViewModel.getTypeList();
                // refresh() sends nothing without a house, so no list response would close the
                // spinner; it is closed here instead.
                if (houseData == null)
                    binding.refreshLayout.finishRefresh();
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage<?> message) {
        // Any other code is ignored; a MainRefresh reloads the first page with the current tag
        // selection.
        if ("MainRefresh".equals(message.getCode())) {
            refresh(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    /**
     * Turns the tag selection into the list filter and asks for a page: true loads the first page,
     * false the next one. The first selected tag decides: the 邻居圈 tag (typeId -1) or no selection
     * gives state "1" and typeId "", any other tag gives state "" and its id, for example typeId 7
     * gives state "" and typeId "7".
     */
    private void refresh(boolean refresh) {
        //未选中具体分类时 state 为 "1"
        String state = "1", typeId = "";
        for (NeighborTagResponse.DataBean bean : tagAdapter.getData()) {
            if (bean.isSelected()) {
                if (bean.getTypeId() != -1) {
                    typeId = bean.getTypeId() + "";
                    state = "";
                    break;
                } else {
                    state = "1";
                    break;
                }
            }
        }
        // Without a default house nothing is requested and no response arrives, so callers that
        // started a spinner must close it themselves.
        if (houseData != null) {
            neighborViewModel.getNeighborList(refresh, houseData, state, typeId);
        }
    }

    /**
     * Creates both view models and wires their LiveData to the views; neighborViewModel must exist
     * before onActivityCreated calls getTypeList and the refresh listener uses it.
     */
    @Override
    protected void initViewModel() {
        neighborViewModel = new NeighborViewModel();
        noticeViewModel = new PropertyNoticeViewModel();
        neighborViewModel.homeTagResponse.observe(this, neighborTagResponse -> {
            //邻居圈
            NeighborTagResponse.DataBean dataBean = new NeighborTagResponse.DataBean();
            dataBean.setSelected(true);
            dataBean.setTypeName("邻居圈");
            dataBean.setTypeId(-1);
            // Prepends a local 邻居圈 tag with typeId -1, already selected, which refresh() reads as
            // the all-categories filter; the bar then shows it first and highlighted.
            neighborTagResponse.getData().add(0, dataBean);

            tagAdapter.refreshData(neighborTagResponse.getData());
        });

        neighborViewModel.refreshListResponse.observe(this, neighborListResponse -> {

            // total is stored from every first-page response, empty ones included, so the
            // load-more check compares with the latest filter.
            total = neighborListResponse.getTotal();
            binding.refreshLayout.finishRefresh();

            // A non-empty page replaces the list and hides the empty view; an empty one clears the
            // adapter and shows the empty view with its button set to the posting mode.
            if (neighborListResponse.getData().size() > 0) {
                binding.viewEmpty.getRoot().setVisibility(View.GONE);
                binding.rvCircle.setVisibility(View.VISIBLE);

                circleAdapter.refreshData(neighborListResponse.getData());
            } else {
                circleAdapter.clearData();
                binding.rvCircle.setVisibility(View.GONE);
                binding.viewEmpty.btnRefresh.setText("去发布");
                EmptyView.show(binding.viewEmpty, "还没有邻居发布动态？");
            }
        });
        neighborViewModel.loadMoreListResponse.observe(this, neighborListResponse -> {

            // The footer is closed before the null check so a missing body still ends the
            // load-more animation.
            binding.refreshLayout.finishLoadMore();
            if (neighborListResponse == null || neighborListResponse.getData() == null) {
                return;
            }
            // Non-empty pages are appended after the loaded items; an empty page adds nothing and
            // total is left as it was.
            if (neighborListResponse.getData().size() > 0) {
                circleAdapter.loadMoreData(neighborListResponse.getData());
            }
        });
        //置顶
        neighborViewModel.addTopResponse.observe(this, baseResponse -> {

            // Only a type "1" post is changed, since the heart click sends a pin request only for
            // that type. Success flips ifTop and moves the pinned count by one, for example 3 pins
            // and not pinned becomes pinned with 4; the response body is not read.
            if (curCommentItem == null || curCommentItem.getRelateTypes() == null)
                return;
            if (curCommentItem.getRelateTypes().equals("1")) {
                curCommentItem.setIfTop(!curCommentItem.isIfTop());
                if (curCommentItem.isIfTop())
                    curCommentItem.setDynamicPinnedNumber(curCommentItem.getDynamicPinnedNumber() + 1);
                else
                    curCommentItem.setDynamicPinnedNumber(curCommentItem.getDynamicPinnedNumber() - 1);

                circleAdapter.notifyDataSetChanged();
            }
        });
        //取消点赞
        noticeViewModel.unlikeResponse.observe(this, baseResponse -> {

            // curCommentItem was set by the heart click before unlikeNotice was sent, so it is the
            // notice being unliked; unliking clears ifUpvote and lowers the count, for example 5
            // to 4.
            if (curCommentItem.getRelateTypes() == null)
                return;
            if (curCommentItem.getRelateTypes().equals("3")) {
                curCommentItem.setIfUpvote(false);
                curCommentItem.setUpvote(curCommentItem.getUpvote() - 1);
                circleAdapter.notifyDataSetChanged();
            }
        });
        //点赞
        noticeViewModel.upvoteResponse.observe(this, baseResponse -> {

            if (curCommentItem.getRelateTypes() == null)
                return;
            // Mirror of the unlike observer: a successful upvote marks the notice liked and raises
            // its count by one, for example 0 to 1, which changes the label from 点赞 to 1.
            if (curCommentItem.getRelateTypes().equals("3")) {
                curCommentItem.setIfUpvote(true);
                curCommentItem.setUpvote(curCommentItem.getUpvote() + 1);
                circleAdapter.notifyDataSetChanged();
            }
        });
        // Closes both refresh and load-more, so whichever spinner was running stops when a
        // neighbor request fails.
        neighborViewModel.error.observe(this, errorMessage -> {
            // 停止加载框
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        });
    }

    //TAB标签
    private class TagAdapter extends BaseAdapter<NeighborTagResponse.DataBean, ItemHomeMainTagBinding> {
        /**
         * The selected tag is drawn black and bold, the others #333333 and normal; both branches
         * set color and typeface because a recycled view keeps the previous tag's style.
         */
        @Override
        protected void onBindViewBinding(ItemHomeMainTagBinding binding, int position) {
            NeighborTagResponse.DataBean data = getItem(position);
            if (data != null) {
                binding.tvType.setText(data.getTypeName());
                if (data.isSelected()) {
                    binding.tvType.setTextColor(Color.parseColor("#000000"));
                    Typeface typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD);
                    binding.tvType.setTypeface(typeface);
                } else {
                    binding.tvType.setTextColor(Color.parseColor("#333333"));
                    Typeface typeface2 = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
                    binding.tvType.setTypeface(typeface2);
                }
            }
        }

        @Override
        protected void setOnClickListener(ItemHomeMainTagBinding binding, int position) {
            // Keeps exactly one tag selected: all are cleared, the clicked one is set, the bar is
            // redrawn, and the first page is reloaded for that category.
            binding.tvType.setOnClickListener(v -> {
                NeighborTagResponse.DataBean data = getItem(position);
                for (NeighborTagResponse.DataBean dataBeanold : getData()) {
                    dataBeanold.setSelected(false);
                }
                data.setSelected(true);
                notifyDataSetChanged();
                refresh(true);
            });
        }
    }

    /**
     * 邻居圈内容
     */
    private class CircleAdapter extends BaseAdapter<NeighborListResponse.DataBean, ItemMainNeighborCircleBinding> {
        /**
         * Binds one feed item by its relateTypes: "1" post, "2" no content section, "3" notice,
         * "4" goods. Each branch that turns an element on sets it explicitly, because rows are
         * recycled and keep the previous item's views.
         */
        @Override
        protected void onBindViewBinding(ItemMainNeighborCircleBinding binding, int position) {
            NeighborListResponse.DataBean data = getItem(position);

            // Both sections start hidden so a recycled row never keeps the previous item's layout;
            // position 0 then always shows the 新人入住 entry above its own item, whatever the item
            // type.
            binding.clShop.setVisibility(View.GONE);
            binding.llItem.setVisibility(View.GONE);
            //第一个是新人入住
            if (position == 0) {
                binding.clShop.setVisibility(View.VISIBLE);
            }

            if (data != null) {
                //动态
                if (data.getRelateTypes() != null && data.getRelateTypes().equals("1")) {
                    binding.llItem.setVisibility(View.VISIBLE);
                    if (data.getTagName() == null)
                        binding.tvContent.setText(data.getDynamicContent());
                    else {
                        String content = "【" + data.getTagName() + "】" + data.getDynamicContent();
                        SpannableString str = new SpannableString(content);
                        // The colored span covers the tag name plus its two brackets; for tag name
                        // "AB" the text starts with 【AB】 and the span runs from 0 to 4.
                        str.setSpan(new ForegroundColorSpan(getBaseActivity().getResources().getColor(R.color.load_purple)), 0, data.getTagName().length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        binding.tvContent.setText(str);
                    }

                    binding.tvNick.setText(data.getDynamicPublishName());
                    binding.tvTime.setText(data.getPublishTime());
                    // A zero count shows the word 留言 instead of 0; the same rule below gives 置顶
                    // for zero pins.
                    if (data.getDynamicMessageNumber() == 0)
                        binding.tvMessage.setText("留言");
                    else
                        binding.tvMessage.setText(data.getDynamicMessageNumber() + "");
                    if (data.getDynamicPinnedNumber() == 0)
                        binding.tvHeart.setText("置顶");
                    else
                        binding.tvHeart.setText(data.getDynamicPinnedNumber() + "");
                    // The icon follows ifTop, which the pin observer flips in place after a
                    // successful request before redrawing the list.
                    Drawable drawable = data.isIfTop() ? getBaseActivity().getResources().getDrawable(R.mipmap.icon_main_top_y)
                            : getBaseActivity().getResources().getDrawable(R.mipmap.icon_main_top_n);
                    binding.tvHeart.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

                    binding.ivHead.setVisibility(View.VISIBLE);
                    Glide.with(binding.ivHead)
                            .applyDefaultRequestOptions(bitmapTransform(new CircleCrop()))
                            .load(data.getHeadUrl())
                            .placeholder(R.mipmap.icon_my_default_header)
                            .into(binding.ivHead);

                    if (data.getDynamicAttachList() != null && data.getDynamicAttachList().size() > 0) {
                        binding.llImg.setVisibility(View.VISIBLE);
                        // Only the first attachment is previewed; attachment type "2" adds a play
                        // icon over it.
                        if (data.getDynamicAttachList().get(0).getAttachmentType().equals("2"))
                            binding.ivPlay.setVisibility(View.VISIBLE);
                        else
                            binding.ivPlay.setVisibility(View.GONE);
                        // The default options ask for rounded corners of 5 and a 70 by 70 size,
                        // and the request then sets SIZE_ORIGINAL with full disk caching.
                        Glide.with(binding.ivImg)
                                .applyDefaultRequestOptions(bitmapTransform(new RoundedCorners(5)).override(70, 70))
                                .load(data.getDynamicAttachList().get(0).getAttachmentUrl())
                                .override(SIZE_ORIGINAL, SIZE_ORIGINAL)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(R.mipmap.icon_default_list)
                                .into(binding.ivImg);
                    } else {
                        binding.llImg.setVisibility(View.GONE);
                    }
                }
                else if (data.getRelateTypes() != null && data.getRelateTypes().equals("2")) {
                    // Type "2" rows show no content section, only the 新人入住 entry when at position
                    // 0.
                    binding.llItem.setVisibility(View.GONE);
                }
                //公告
                else if (data.getRelateTypes() != null && data.getRelateTypes().equals("3")) {
                    binding.llItem.setVisibility(View.VISIBLE);
                    // Notices hide the avatar but always show the image area, filled below from
                    // bundled banners rather than loaded from a URL.
                    binding.ivHead.setVisibility(View.GONE);
                    binding.llImg.setVisibility(View.VISIBLE);
                    binding.ivPlay.setVisibility(View.GONE);
                    if (data.getNoticeTitle() == null)
                        binding.tvContent.setText(data.getNoticeContent());
                    else {
                        String content = "【" + data.getNoticeTitle() + "】" + data.getNoticeContent();
                        SpannableString str = new SpannableString(content);
                        // Same bracket span as posts, in red; a title "Hi" colors characters 0 to
                        // 4, the whole 【Hi】.
                        str.setSpan(new ForegroundColorSpan(Color.RED), 0, data.getNoticeTitle().length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        binding.tvContent.setText(str);
                    }

                    binding.tvNick.setText(data.getCustName());
                    binding.tvTime.setText(data.getPublishTime());
                    // Notices use comment and upvote counts; 0 shows the words 留言 and 点赞 instead.
                    if (data.getComment() == 0)
                        binding.tvMessage.setText("留言");
                    else
                        binding.tvMessage.setText(data.getComment() + "");
                    if (data.getUpvote() == 0)
                        binding.tvHeart.setText("点赞");
                    else
                        binding.tvHeart.setText(data.getUpvote() + "");
                    Drawable drawable = data.isIfUpvote() ? getBaseActivity().getResources().getDrawable(R.mipmap.icon_main_heart_y)
                            : getBaseActivity().getResources().getDrawable(R.mipmap.icon_main_heart_n);
                    binding.tvHeart.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

                    // noticeImg picks one of ten bundled banners by exact string; for example
                    // "YoYoNotice:4" shows banner 4, while null or any unmatched value shows
                    // banner 0.
                    if (data.getNoticeImg() == null)
                        binding.ivImg.setImageResource(R.mipmap.icon_notice_banner_0);
                    else if (data.getNoticeImg().equals("YoYoNotice:1"))
                        binding.ivImg.setImageResource(R.mipmap.icon_notice_banner_1);
                    else if (data.getNoticeImg().equals("YoYoNotice:2"))
                        binding.ivImg.setImageResource(R.mipmap.icon_notice_banner_2);
                    else if (data.getNoticeImg().equals("YoYoNotice:3"))
                        binding.ivImg.setImageResource(R.mipmap.icon_notice_banner_3);
                    else if (data.getNoticeImg().equals("YoYoNotice:4"))
                        binding.ivImg.setImageResource(R.mipmap.icon_notice_banner_4);
                    else if (data.getNoticeImg().equals("YoYoNotice:5"))
                        binding.ivImg.setImageResource(R.mipmap.icon_notice_banner_5);
                    else if (data.getNoticeImg().equals("YoYoNotice:6"))
                        binding.ivImg.setImageResource(R.mipmap.icon_notice_banner_6);
                    else if (data.getNoticeImg().equals("YoYoNotice:7"))
                        binding.ivImg.setImageResource(R.mipmap.icon_notice_banner_7);
                    else if (data.getNoticeImg().equals("YoYoNotice:8"))
                        binding.ivImg.setImageResource(R.mipmap.icon_notice_banner_8);
                    else if (data.getNoticeImg().equals("YoYoNotice:9"))
                        binding.ivImg.setImageResource(R.mipmap.icon_notice_banner_9);
                    else
                        binding.ivImg.setImageResource(R.mipmap.icon_notice_banner_0);
                }
                //好物
                else if (data.getRelateTypes() != null && data.getRelateTypes().equals("4")) {
                    binding.llItem.setVisibility(View.VISIBLE);
                    // Goods rows use a fixed label in place of a tag; the rest follows the post
                    // layout, pin count and pin icon included.
                    binding.tvContent.setText("【邻里好物 】" + data.getDynamicContent());

                    binding.tvNick.setText(data.getDynamicPublishName());
                    binding.tvTime.setText(data.getPublishTime());
                    if (data.getDynamicMessageNumber() == 0)
                        binding.tvMessage.setText("留言");
                    else
                        binding.tvMessage.setText(data.getDynamicMessageNumber() + "");
                    if (data.getDynamicPinnedNumber() == 0)
                        binding.tvHeart.setText("置顶");
                    else
                        binding.tvHeart.setText(data.getDynamicPinnedNumber() + "");
                    Drawable drawable = data.isIfTop() ? getBaseActivity().getResources().getDrawable(R.mipmap.icon_main_top_y)
                            : getBaseActivity().getResources().getDrawable(R.mipmap.icon_main_top_n);
                    binding.tvHeart.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    binding.ivHead.setVisibility(View.VISIBLE);
                    Glide.with(binding.ivHead)
                            .applyDefaultRequestOptions(bitmapTransform(new CircleCrop()))
                            .load(data.getHeadUrl())
                            .placeholder(R.mipmap.icon_my_default_header)
                            .into(binding.ivHead);

                    if (data.getDynamicAttachList() != null && data.getDynamicAttachList().size() > 0) {
                        binding.llImg.setVisibility(View.VISIBLE);
                        if (data.getDynamicAttachList().get(0).getAttachmentType().equals("2"))
                            binding.ivPlay.setVisibility(View.VISIBLE);
                        else
                            binding.ivPlay.setVisibility(View.GONE);
                        // Unlike the post branch, this request keeps the 70 by 70 default size and
                        // sets no disk cache strategy.
                        Glide.with(binding.ivImg)
                                .applyDefaultRequestOptions(bitmapTransform(new RoundedCorners(5)).override(70, 70))
                                .load(data.getDynamicAttachList().get(0).getAttachmentUrl())
                                .placeholder(R.mipmap.icon_default_list)
                                .into(binding.ivImg);
                    } else {
                        binding.llImg.setVisibility(View.GONE);
                    }
                }


            }
        }

        /**
         * Each handler reads the item at the bound position when clicked. The 新人入住 entry opens
         * NewbornFragment on any row where it is visible.
         */
        @Override
        protected void setOnClickListener(ItemMainNeighborCircleBinding binding, int position) {
            //"新人入住"
            binding.clShop.setOnClickListener(v ->
                    getBaseActivity().switchFragment(NewbornFragment.class));
            //详情
            binding.cl1.setOnClickListener(v -> {
                // Opens the detail screen for the item's type, passing relateId; types other than
                // "1", "3" and "4" do nothing. Goods pass the id as text together with the publish
                // time.
                NeighborListResponse.DataBean data = getItem(position);
                //"动态"
                if (data.getRelateTypes() != null && data.getRelateTypes().equals("1")) {
                    NeighborInfoFragment fragment = getBaseActivity().switchFragment(NeighborInfoFragment.class);
                    fragment.setInfoId(data.getRelateId(), data.getDynamicPublishUser());
                }
                //"公告"
                else if (data.getRelateTypes() != null && data.getRelateTypes().equals("3")) {
                    NoticeDetailFragment fragment = getBaseActivity().switchFragment(NoticeDetailFragment.class);
                    fragment.setItem(data.getRelateId());
                }
                //"好物"
                else if (data.getRelateTypes() != null && data.getRelateTypes().equals("4")) {
                    GoodiesInfoFragment goodiesInfoFragment = getBaseActivity().switchFragment(GoodiesInfoFragment.class);
                    goodiesInfoFragment.setData(data.getRelateId() + "", data.getPublishTime());
                }

            });
            //邻居主页
            binding.ivHead.setOnClickListener(v -> {
                NeighborListResponse.DataBean data = getItem(position);
                // Opens a neighbor's home page only for someone else's content; tapping an avatar
                // whose publisher id equals the house custId does nothing.
                if (data != null && data.getDynamicPublishUser() != houseData.getCustId()) {
                    NeighborHomePageFragment fragment = getBaseActivity().switchFragment(NeighborHomePageFragment.class);
                    fragment.setDynamicPublishUser(data.getDynamicPublishUser());
                }
            });
            // 置顶/点赞
            binding.tvHeart.setOnClickListener(v -> {
                // Stored before any request so the pin and like observers know which item to
                // update.
                curCommentItem = getItem(position);
                // Type "1" sends a pin request with the user's custId, the post's relateId and the
                // room, and only when a default house exists.
                if (curCommentItem.getRelateTypes() != null && curCommentItem.getRelateTypes().equals("1")) {
                    if (houseData != null)
                        neighborViewModel.addNeighborCircleTopApp(new GetNeighborhoodAddTopRequest(houseData.getCustId(), curCommentItem.getRelateId(), houseData.getRoomId()));
                }
                //给公告点赞
                else if (curCommentItem.getRelateTypes() != null && curCommentItem.getRelateTypes().equals("3")) {
                    // Like or unlike follows the item's current ifUpvote; notice requests use the
                    // item's id, not relateId, with type "3" and the user's custId.
                    if (curCommentItem.isIfUpvote()) {
                        //取消点赞
                        noticeViewModel.unlikeNotice(new GetNoticeUnlikeRequest(curCommentItem.getId() + "", "3", houseData.getCustId() + ""));
                    } else {
                        noticeViewModel.upvoteNotice(new GetNoticeUnlikeRequest(curCommentItem.getId() + "", "3", houseData.getCustId() + ""));
                    }
                }
            });
        }
    }
}
