/*
 * Shows another user's neighbor-circle home page: a profile header with follow and "good neighbor"
 * buttons, a horizontal tab strip, and a list of that user's posts. The publisher id set through
 * setDynamicPublishUser is read whenever room data is observed, to request the profile and the
 * first page of posts for the default house's customer. NeighborViewModel's live data then fill
 * the header and the list adapters. Follow taps go back through the view model, and the result
 * flips the cached profile state locally instead of refetching it.
 */
package cn.bramenex.app.fragment.neighbor;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bramenex.app.R;
import cn.bramenex.app.config.Constants;
import cn.bramenex.app.databinding.FragmentNeighborHomepageBinding;
import cn.bramenex.app.databinding.ItemNeighborHomepageBinding;
import cn.bramenex.app.databinding.ItemNeighborHomepageTypeBinding;
import cn.bramenex.app.db.models.HomePageType;
import cn.bramenex.app.net.request.GetNeighborhoodAddInterestRequest;
import cn.bramenex.app.net.response.MyHouseResponse;
import cn.bramenex.app.net.response.NeighborHomePageInfoResponse;
import cn.bramenex.app.net.response.NeighborHomePageResponse;
import cn.bramenex.app.viewmodel.NeighborViewModel;
import cn.bramenex.common.base.BaseAdapter;
import cn.bramenex.common.base.BaseFragment;
import cn.bramenex.common.utils.TimeUtil;
import cn.bramenex.common.view.HorizontalItemDecoration;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;

public class NeighborHomePageFragment extends BaseFragment<FragmentNeighborHomepageBinding> {
    private final MyAdapter myAdapter = new MyAdapter();
    private final TypeAdapter typeAdapter = new TypeAdapter();
    private NeighborViewModel neighborViewModel;

    private NeighborHomePageInfoResponse.DataBean homePageInfoResponse;

    private MyHouseResponse.DataBean houseData;

    /**
     * Sets the id of the user whose page is shown. It filters the post list and is the target of
     * the follow request. If it is never set, the long field stays 0.
     */
    public void setDynamicPublishUser(long dynamicPublishUser) {
        this.dynamicPublishUser = dynamicPublishUser;
    }

    private long dynamicPublishUser;


    @Override
    public int getStatusBarResId() {
        return R.mipmap.icon_my_status_bar;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Requests go out only when a default house exists, because its custId accompanies every
        // call. Any later room-data emission re-requests the profile and reloads the list from its
        // first page.
        Constants.observeRoomData(this, dataBean -> {
            houseData = Constants.getDefaultHouseData();
            if (houseData != null) {
                neighborViewModel.getNeighborCircleOtherAttentionApp(dynamicPublishUser, houseData.getCustId());
                //初始化数据
                neighborViewModel.getNeighborCircleOtherAppList(true, dynamicPublishUser, houseData.getCustId());
            }
        });

        // The tab strip scrolls horizontally and passes 15 to HorizontalItemDecoration as the gap
        // between tabs.
        binding.rvType.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvType.addItemDecoration(new HorizontalItemDecoration(getContext(), 15));
        binding.rvType.setAdapter(typeAdapter);
        // Three fixed tabs are created with the first one selected. Tapping one only restyles the
        // tabs in TypeAdapter; the shown code loads no other content for them.
        ArrayList<HomePageType> typeList = new ArrayList<>();
        typeList.add(new HomePageType("邻居圈", true));
        typeList.add(new HomePageType("星梦空间", false));
        typeList.add(new HomePageType("邻里好物", false));
        typeAdapter.refreshData(typeList);

        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvList.setAdapter(myAdapter);

        // The same add-attention request is sent whether or not the user is already followed. The
        // addInterestResponse observer decides whether the result means followed or unfollowed by
        // toggling local state.
        binding.tvInterest.setOnClickListener(v -> {
            if (houseData != null) {
                //关注
                neighborViewModel.addNeighborCircleAttentionApp(new GetNeighborhoodAddInterestRequest(houseData.getCustId(), dynamicPublishUser));
            }
        });
        // Opens NeighborGoodFragment whichever label the button shows, including the "发消息" label
        // used for friends.
        binding.tvGoodNeighbor.setOnClickListener(v -> {
            getBaseActivity().switchFragment(NeighborGoodFragment.class);
        });
    }


    @Override
    protected void initViewModel() {
        neighborViewModel = new NeighborViewModel();
        // A null response or null data leaves the header as it was. A valid response replaces the
        // cached homePageInfoResponse that the follow handler later mutates.
        neighborViewModel.homePageResponse.observe(this, info -> {
            if (info != null) {
                homePageInfoResponse = info.getData();
                if (homePageInfoResponse != null) {
                    //他人主页信息
                    Glide.with(binding.ivHeader)
                            .applyDefaultRequestOptions(RequestOptions.bitmapTransform(new CircleCrop()))
                            .load(homePageInfoResponse.getHeadUrl())
                            .placeholder(R.mipmap.icon_my_default_header)
                            .into(binding.ivHeader);

                    binding.tvNick.setText(homePageInfoResponse.getNickName());

                    if (homePageInfoResponse.isIfConcern()) {
                        binding.tvInterest.setText("已关注");
                    } else {
                        binding.tvInterest.setText("关注");
                    }
                    if (homePageInfoResponse.isIfFriend()) {
                        binding.tvGoodNeighbor.setText("发消息");
                    } else {
                        binding.tvGoodNeighbor.setText("好邻居");
                    }

                    // Concatenating with "" passes text, so the numeric count is not taken as a
                    // string resource id by setText.
                    binding.tvAttentionNumber.setText("" + homePageInfoResponse.getAttentionNumber());
                    binding.tvAttentionByNumber.setText("" + homePageInfoResponse.getAttentionByNumber());

                }
            }
        });

        // A refresh replaces the adapter's rows, while the load-more observer below appends. A
        // null bean or null rows is ignored in both cases.
        neighborViewModel.refreshHomePageNeighborListResponse.observe(this, listBean -> {
            if (listBean != null && listBean.getRows() != null) {
                myAdapter.refreshData(listBean.getRows());
            }
        });

        neighborViewModel.loadMoreHomePageNeighborListResponse.observe(this, listBean -> {
            if (listBean != null && listBean.getRows() != null) {
                myAdapter.loadMoreData(listBean.getRows());
            }
        });

        // The response content is never inspected, so every emission toggles the follow state. For
        // example, with ifConcern false and 12 followers, one emission gives "已关注" and 13. The
        // next emission gives "关注" and 12. Nothing happens before any profile has loaded.
        neighborViewModel.addInterestResponse.observe(this, response -> {
            if (homePageInfoResponse == null) {
                return;
            }
            homePageInfoResponse.setIfConcern(!homePageInfoResponse.isIfConcern());
            if (homePageInfoResponse.isIfConcern()) {
                binding.tvInterest.setText("已关注");
                showToast("关注成功");
                //被关注人数+1
                homePageInfoResponse.setAttentionByNumber(homePageInfoResponse.getAttentionByNumber() + 1);
                binding.tvAttentionByNumber.setText("" + homePageInfoResponse.getAttentionByNumber());
            } else {
                binding.tvInterest.setText("关注");
                //被关注人数-1
                homePageInfoResponse.setAttentionByNumber(homePageInfoResponse.getAttentionByNumber() - 1);
                binding.tvAttentionByNumber.setText("" + homePageInfoResponse.getAttentionByNumber());
                showToast("取消关注成功");
            }
        });
    }


    /**
     * Styles each tab by its isSelected flag. A selected tab gets an underline, black bold text;
     * an unselected one hides the underline and uses grey normal text.
     */
    private class TypeAdapter extends BaseAdapter<HomePageType, ItemNeighborHomepageTypeBinding> {

        @Override
        protected void onBindViewBinding(@NonNull ItemNeighborHomepageTypeBinding binding, int position) {
            binding.tvType.setText(getItem(position).type);
            if (getItem(position).isSelected) {
                binding.vLine.setVisibility(View.VISIBLE);
                binding.tvType.setTextColor(Color.parseColor("#000000"));
                Typeface typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD);
                binding.tvType.setTypeface(typeface);
            } else {
                binding.vLine.setVisibility(View.GONE);
                binding.tvType.setTextColor(Color.parseColor("#999999"));
                Typeface typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
                binding.tvType.setTypeface(typeface);
            }

        }

        @Override
        protected void setOnClickListener(ItemNeighborHomepageTypeBinding binding, int position) {
            // Clears every flag, marks the tapped item and rebinds the whole list, which keeps
            // exactly one tab selected. The position is the one captured when the listener was
            // set.
            binding.tvType.setOnClickListener(v -> {
                for (HomePageType data : getData()) {
                    data.isSelected = false;
                }
                getItem(position).isSelected = true;
                notifyDataSetChanged();
            });
        }
    }

    /**
     * Binds one post row: its content with an optional tag, date, comment and pin counts, the pin
     * icon and the first attachment. A tap on the row opens the post detail.
     */
    private class MyAdapter extends BaseAdapter<NeighborHomePageResponse.RowsBean, ItemNeighborHomepageBinding> {
        @Override
        protected void onBindViewBinding(@NonNull ItemNeighborHomepageBinding viewBinding, int position) {
            NeighborHomePageResponse.RowsBean itemData = getItem(position);
            // tvTime is hidden on every bind but still receives text below.
            viewBinding.tvTime.setVisibility(View.INVISIBLE);
            // A tag is shown as a bracketed prefix. For example, tag "A" with content "B" displays
            // "【A】B".
            if (itemData.getTagName() == null) {
                viewBinding.tvContent.setText(itemData.getDynamicContent());
            } else {
                viewBinding.tvContent.setText("【" + itemData.getTagName() + "】" + itemData.getDynamicContent());
            }

            if (itemData.getDynamicPublishTime() != null) {
                // ":00" is appended to the raw publish time before TimeUtil formats it for tvDate.
                // tvTime receives the unmodified value, and both fields show "--" when there is no
                // time.
                viewBinding.tvDate.setText(TimeUtil.getSpecialTimeString(itemData.getDynamicPublishTime() + ":00"));
                viewBinding.tvTime.setText(itemData.getDynamicPublishTime());
            } else {
                viewBinding.tvDate.setText("--");
                viewBinding.tvTime.setText("--");
            }
            // A zero count shows the action label instead of the number, for example "留言" rather
            // than "0". This rule applies to the pin count below as well.
            if (itemData.getDynamicMessageNumber() == 0) {
                viewBinding.tvMessage.setText("留言");
            } else {
                viewBinding.tvMessage.setText("" + itemData.getDynamicMessageNumber());
            }
            if (itemData.getDynamicPinnedNumber() == 0) {
                viewBinding.tvHeart.setText("置顶");
            } else {
                viewBinding.tvHeart.setText("" + itemData.getDynamicPinnedNumber());
            }

            Drawable drawable;
            // The icon is chosen by isIfTop and placed to the left of tvHeart's text at its
            // intrinsic size.
            if (itemData.isIfTop()) {
                drawable = getBaseActivity().getResources().getDrawable(R.mipmap.icon_main_top_y);
            } else {
                drawable = getBaseActivity().getResources().getDrawable(R.mipmap.icon_main_top_n);
            }
            viewBinding.tvHeart.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

            // Only the first attachment is previewed. The whole image frame is hidden when the
            // list is null or empty.
            if (itemData.getImageUrlList() != null && itemData.getImageUrlList().size() > 0) {
                viewBinding.flImg.setVisibility(View.VISIBLE);
                if (itemData.getImageUrlList().get(0).getAttachmentType().equals("2")) {
                    //视频
                    viewBinding.ivPlay.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.ivPlay.setVisibility(View.GONE);
                }
                // Loads the preview with rounded corners of 5, caching all variants on disk, with
                // a placeholder shown until it arrives.
                Glide.with(viewBinding.ivImg)
                        .applyDefaultRequestOptions(RequestOptions.bitmapTransform(new RoundedCorners(5)).override(70, 70))
                        .load(itemData.getImageUrlList().get(0).getAttachmentUrl())
                        .override(Target.SIZE_ORIGINAL)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.icon_default_list)
                        .into(viewBinding.ivImg);
            } else {
                viewBinding.flImg.setVisibility(View.GONE);
            }
        }

        @Override
        protected void setOnClickListener(ItemNeighborHomepageBinding binding, int position) {
            // The row's click opens NeighborInfoFragment with the post id and its publisher. The
            // item is looked up at click time using the position captured at bind time.
            binding.clList.setOnClickListener(v -> {
                NeighborHomePageResponse.RowsBean rowsBean = getItem(position);
                getBaseActivity().switchFragment(NeighborInfoFragment.class).setInfoId(rowsBean.getId(), rowsBean.getDynamicPublishUser());
            });
        }


    }

}
