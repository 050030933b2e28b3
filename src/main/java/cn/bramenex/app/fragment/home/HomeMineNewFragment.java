/*
 * Shows the signed-in user's profile page: a header with nickname, avatar and four counters,
 * shortcut buttons to other pages, and one list that switches between the user's neighbour-circle
 * posts and goods posts. onActivityCreated wires the header to shared user and house state in
 * Constants, sets up the two RecyclerViews and binds the click and pull-to-refresh handlers.
 * initViewModel creates two view models and observes their responses, which fill the adapters, the
 * totals and the counters. The field isGoods picks which list is shown and paged. curPosition,
 * isComment and the two delete fields are set by a row's "more" dialog before a request is sent,
 * and are read again when the response arrives.
 */
package cn.bramenex.app.fragment.home;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bramenex.app.MainActivity;
import cn.bramenex.app.R;
import cn.bramenex.app.config.Constants;
import cn.bramenex.app.databinding.FragmentHomeMineNewBinding;
import cn.bramenex.app.databinding.ItemMineHomepage1Binding;
import cn.bramenex.app.databinding.ItemMineHomepage2Binding;
import cn.bramenex.app.databinding.ItemNeighborHomepageTypeBinding;
import cn.bramenex.app.db.models.HomePageType;
import cn.bramenex.app.dialog.FixInfoCircleDialog;
import cn.bramenex.app.fragment.feedback.FeedbackFragment;
import cn.bramenex.app.fragment.help.HelpFragment;
import cn.bramenex.app.fragment.mine.MineInfoFragment;
import cn.bramenex.app.fragment.mine.MyByInterestFragment;
import cn.bramenex.app.fragment.mine.MyCollectFragment;
import cn.bramenex.app.fragment.mine.MyInterestFragment;
import cn.bramenex.app.fragment.mine.MyPointsFragment;
import cn.bramenex.app.fragment.mine.QualificationFragment;
import cn.bramenex.app.fragment.mine.SettingFragment;
import cn.bramenex.app.fragment.neighbor.NeighborInfoFragment;
import cn.bramenex.app.fragment.order.MyOrderNewFragment;
import cn.bramenex.app.fragment.shop.myShop.goodies.GoodiesInfoFragment;
import cn.bramenex.app.net.request.GoodiesStatusRequest;
import cn.bramenex.app.net.response.GoodiesListResponse;
import cn.bramenex.app.net.response.MyHouseResponse;
import cn.bramenex.app.net.response.NeighborHomePageResponse;
import cn.bramenex.app.viewmodel.GoodiesModel;
import cn.bramenex.app.viewmodel.NeighborViewModel;
import cn.bramenex.common.base.BaseAdapter;
import cn.bramenex.common.base.BaseFragment;
import cn.bramenex.common.utils.TimeUtil;
import cn.bramenex.common.view.HorizontalItemDecoration;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

// 首页-我的页面
public class HomeMineNewFragment extends BaseFragment<FragmentHomeMineNewBinding> {

    /**
     * Supplies the profile counters, the circle list pages, circle deletes and the message and
     * private-letter toggles; the observers in onActivityCreated call it, so initViewModel must
     * have assigned it before user data changes are delivered.
     */
    private NeighborViewModel neighborViewModel;
    private GoodiesModel goodiesModel;
    /**
     * Default house read from Constants, used only for its neighbourhood id in goods requests; it
     * stays null until a room change is observed, so goods loading is skipped or cut short while
     * it is null.
     */
    private MyHouseResponse.DataBean houseData;
    private final TypeAdapter typeAdapter = new TypeAdapter();
    /**
     * rvList shows either this adapter or myGoodsAdapter; swapping adapters keeps each list's
     * loaded rows, so switching tabs does not reload circle posts.
     */
    private final MyCircleAdapter myCircleAdapter = new MyCircleAdapter();
    private final MyGoodsAdapter myGoodsAdapter = new MyGoodsAdapter();
    /**
     * Server total from the last circle list response; onLoadMore stops paging once the adapter
     * holds exactly this many rows.
     */
    private int circleTotal;
    /**
     * Server total from the last goods list response, used by onLoadMore in the same way as
     * circleTotal.
     */
    private int goodsTotal;
    /**
     * False selects the circle list and true the goods list; it starts false to match the first
     * tab being selected and circle adapter being attached.
     */
    private boolean isGoods = false;
    /**
     * Tells the goods status response which flag to flip: true for the comment flag, false for the
     * private flag; it is set just before the status request is sent.
     */
    private boolean isComment = false;
    /**
     * Row index of the last "more" menu opened, shared by both lists. The toggle responses act on
     * this row, so it must be set before the request is sent.
     */
    private int curPosition;
    /**
     * The circle post whose delete request was last sent. The delete response removes this row.
     */
    private NeighborHomePageResponse.RowsBean delCircleBean;
    /**
     * The goods post whose delete request was last sent. The delete response removes this row.
     */
    private GoodiesListResponse.RowsBean delGoodsBean;

    /**
     * Binds header observers, list layouts, tabs, navigation buttons and refresh handling for the
     * page's view.
     */
    @SuppressLint({"SetTextI18n", "CheckResult"})
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // 房屋数据变更监听
        Constants.observeRoomData(this, response -> {
            // The response value itself is not used; each room change just re-reads the default
            // house from Constants.
            houseData = Constants.getDefaultHouseData();
        });
        // 用户信息变更监听
        Constants.userDataChange.observe(getViewLifecycleOwner(), isChange -> {
            // With no user data nothing is requested or shown; otherwise the counters and the
            // first page of circle posts are reloaded each time user data changes.
            if (Constants.getUserData() != null) {
                neighborViewModel.getNeighborCircleApp(Constants.getUserData().getCustInfo().getCustId());
                // The current user's customer id is passed for both id arguments, and true asks
                // for a first page rather than the next one.
                neighborViewModel.getNeighborCircleOtherAppList(true, Constants.getUserData().getCustInfo().getCustId(), Constants.getUserData().getCustInfo().getCustId());
                // 昵称设置
                String nick = Constants.getUserData().getCustInfo().getNickName();
                // A null or empty nickname is shown as "--".
                if (nick != null && !nick.isEmpty()) {
                    binding.tvNick.setText(nick);
                } else {
                    binding.tvNick.setText("--");
                }
                // 头像设置
                String img = Constants.getUserData().getCustInfo().getHeadUrl();
                // The avatar is circle-cropped; the default header image is shown while it loads.
                Glide.with(binding.ivHeader).applyDefaultRequestOptions(RequestOptions.bitmapTransform(new CircleCrop())).load(img).placeholder(R.mipmap.icon_my_default_header).into(binding.ivHeader);
            }
        });

        // The tab strip scrolls horizontally with a spacing decoration of 20 between items.
        binding.rvType.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvType.addItemDecoration(new HorizontalItemDecoration(getContext(), 20));
        binding.rvType.setAdapter(typeAdapter);
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvList.setAdapter(myCircleAdapter);

        // Exactly two tabs, the first one selected; TypeAdapter's click handler matches these
        // exact strings to set isGoods, so renaming a tab here breaks switching.
        ArrayList<HomePageType> dataList = new ArrayList<>();
        dataList.add(new HomePageType("邻居圈", true));
        dataList.add(new HomePageType("邻里好物", false));
        typeAdapter.refreshData(dataList);
        // 头像，跳转我的信息
        binding.ivHeader.setOnClickListener(view -> getBaseActivity().switchFragment(MineInfoFragment.class));
        // 意见反馈
        binding.tvFeedback.setOnClickListener(view -> getBaseActivity().switchFragment(FeedbackFragment.class));
        // 帮助中心
        binding.tvHelp.setOnClickListener(view -> getBaseActivity().switchFragment(HelpFragment.class));
        // 设置
        binding.ivSetting.setOnClickListener(view -> getBaseActivity().switchFragment(SettingFragment.class));
        // 我的邻居-关注
        binding.llInterest.setOnClickListener(view -> getBaseActivity().switchFragment(MyInterestFragment.class));
        // 我的邻居-被关注
        binding.llByInterest.setOnClickListener(view -> getBaseActivity().switchFragment(MyByInterestFragment.class));
        // 我的邻居-收藏
        binding.llCollect.setOnClickListener(view -> getBaseActivity().switchFragment(MyCollectFragment.class));
        // 我的积分
        binding.btnMyPoints.setOnClickListener(view -> getBaseActivity().switchFragment(MyPointsFragment.class));
        // 我的资质
        binding.btnMyCoupon.setOnClickListener(view -> getBaseActivity().switchFragment(QualificationFragment.class));
        // 我的订单
        binding.btnMyOrder.setOnClickListener(view -> ((MainActivity) getBaseActivity()).checkRoom(result -> {
            // checkRoom reports through a callback; the order page is opened only when it reports
            // true.
            if (result) {
                getBaseActivity().switchFragment(MyOrderNewFragment.class);
            }
        }));
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Paging follows the visible list. When the adapter size equals the server total,
                // for example 20 loaded of 20, no request is sent and the footer is closed at
                // once; otherwise the next page is asked for with false, and the matching
                // load-more observer closes the footer.
                if (isGoods) {
                    if (myGoodsAdapter.getData().size() == goodsTotal) {
                        showToast("已经到底啦");
                        binding.refreshLayout.finishLoadMore();
                    } else {
                        goodiesModel.goodiesList(false, houseData.getNeighborhoodId(), Constants.getUserData().getCustInfo().getCustId() + "");
                    }
                } else {
                    if (myCircleAdapter.getData().size() == circleTotal) {
                        showToast("已经到底啦");
                        binding.refreshLayout.finishLoadMore();
                    } else {
                        neighborViewModel.getNeighborCircleOtherAppList(false, Constants.getUserData().getCustInfo().getCustId(), Constants.getUserData().getCustInfo().getCustId());
                    }
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Without house data there is no neighbourhood id to request goods with, so the
                // header is closed right away instead of waiting for a response that will not
                // come.
                if (isGoods) {
                    if (houseData == null) {
                        binding.refreshLayout.finishRefresh();
                        return;
                    }
                    goodiesModel.goodiesList(true, houseData.getNeighborhoodId(), Constants.getUserData().getCustInfo().getCustId() + "");
                } else {
                    // Refreshing the circle tab also reloads the header counters, and it reloads
                    // the list from its first page.
                    neighborViewModel.getNeighborCircleApp(Constants.getUserData().getCustInfo().getCustId());
                    neighborViewModel.getNeighborCircleOtherAppList(true, Constants.getUserData().getCustInfo().getCustId(), Constants.getUserData().getCustInfo().getCustId());
                }
            }
        });

    }

    /**
     * Reads the push service's device id and shows it in a toast.
     */
    private void showDeviceToken(View view) {
        String deviceToken = PushServiceFactory.getCloudPushService().getDeviceId();
        showToast("deviceToken: " + deviceToken);
    }

    @SuppressLint({"NotifyDataSetChanged", "CheckResult"})
    private void setViewAndData() {
        // Attaches the adapter for the selected tab. The goods list is fetched from its first page
        // only the first time it is shown empty and only once a house is known; the circle list is
        // reused as it is.
        if (isGoods) {
            binding.rvList.setAdapter(myGoodsAdapter);
            if (myGoodsAdapter.getData().size() == 0) {
                if (houseData != null) {
                    goodiesModel.goodiesList(true, houseData.getNeighborhoodId(), Constants.getUserData().getCustInfo().getCustId() + "");
                }
            }
        } else {
            binding.rvList.setAdapter(myCircleAdapter);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initViewModel() {
        // Both view models are created here, and every observer below uses the fragment itself as
        // lifecycle owner.
        neighborViewModel = new NeighborViewModel();
        goodiesModel = new GoodiesModel();
        // 统计信息
        neighborViewModel.myHomePageResponse.observe(this, response -> {
            // Each of the four counters falls back to "0" when its value is null or empty; a null
            // response or null data leaves the counters unchanged.
            if (response != null && response.getData() != null) {
                if (response.getData().getFriendNumber() != null && !response.getData().getFriendNumber().isEmpty()) {
                    binding.tvFriendNum.setText(response.getData().getFriendNumber());
                } else {
                    binding.tvFriendNum.setText("0");
                }
                if (response.getData().getAttentionNumber() != null && !response.getData().getAttentionNumber().isEmpty()) {
                    binding.tvInterestNum.setText(response.getData().getAttentionNumber());
                } else {
                    binding.tvInterestNum.setText("0");
                }
                if (response.getData().getAttentionByNumber() != null && !response.getData().getAttentionByNumber().isEmpty()) {
                    binding.tvByInterestNum.setText(response.getData().getAttentionByNumber());
                } else {
                    binding.tvByInterestNum.setText("0");
                }
                if (response.getData().getCollectNumber() != null && !response.getData().getCollectNumber().isEmpty()) {
                    binding.tvCollectNum.setText(response.getData().getCollectNumber());
                } else {
                    binding.tvCollectNum.setText("0");
                }
            }
        });
        neighborViewModel.refreshHomePageNeighborListResponse.observe(this, response -> {
            // The header is closed before the null check so that a null response still ends the
            // refresh animation.
            binding.refreshLayout.finishRefresh();
            if (response != null) {
                // The total is kept even when rows are null, so load-more can still compare
                // against it.
                circleTotal = response.getTotal();
                if (response.getRows() != null) {
                    myCircleAdapter.refreshData(response.getRows());
                }
            }
        });
        neighborViewModel.loadMoreHomePageNeighborListResponse.observe(this, response -> {
            // Closes the footer first, then records the new total and passes the rows to
            // loadMoreData.
            binding.refreshLayout.finishLoadMore();
            if (response != null) {
                circleTotal = response.getTotal();
                if (response.getRows() != null) {
                    myCircleAdapter.loadMoreData(response.getRows());
                }
            }
        });
        neighborViewModel.delResponse.observe(this, response -> {
            showToast("删除成功");
            // Removes the row whose delete was requested last, then redraws the whole list.
            myCircleAdapter.getData().remove(delCircleBean);
            myCircleAdapter.notifyDataSetChanged();
        });
        neighborViewModel.messageOnOffResponse.observe(this, response -> {
            if (response != null) {
                // For circle posts 1 means open and 2 means closed; any other value shows no toast
                // but is still stored on the row.
                if (response.getData() == 1) {
                    showToast("打开留言");
                } else if (response.getData() == 2) {
                    showToast("关闭留言");
                }
                // The new status goes to the row at curPosition when the response arrives, so the
                // next dialog opened for that row shows the updated switch.
                myCircleAdapter.getItem(curPosition).setMessageStatus(response.getData());
            }
        });
        neighborViewModel.imOnOffResponse.observe(this, response -> {
            if (response != null) {
                if (response.getData() == 1) {
                    showToast("打开私信");
                } else if (response.getData() == 2) {
                    showToast("关闭私信");
                }
                myCircleAdapter.getItem(curPosition).setPrivateLetter(response.getData());
            }
        });
        goodiesModel.refreshListResponse.observe(this, response -> {
            binding.refreshLayout.finishRefresh();
            if (response != null) {
                // Same handling as the circle refresh observer, for goods rows and goodsTotal.
                goodsTotal = response.getTotal();
                if (response.getRows() != null) {
                    myGoodsAdapter.refreshData(response.getRows());
                }
            }
        });
        goodiesModel.loadMoreListResponse.observe(this, response -> {
            binding.refreshLayout.finishLoadMore();
            if (response != null) {
                goodsTotal = response.getTotal();
                if (response.getRows() != null) {
                    myGoodsAdapter.loadMoreData(response.getRows());
                }
            }
        });
        goodiesModel.delResponse.observe(this, response -> {
            showToast("删除成功");
            // Removes the goods row whose delete was requested last, then redraws the whole list.
            myGoodsAdapter.getData().remove(delGoodsBean);
            myGoodsAdapter.notifyDataSetChanged();
        });
        goodiesModel.statusResponse.observe(this, response -> {
            if (response != null) {
                // The response body is not read; the row's local flag is flipped to match what the
                // request sent, and isComment picks which flag. Goods flags use 1 for open and 0
                // for closed. For example, with commentFlag 1 the request sent 0, so this sets 0
                // and shows the close toast.
                GoodiesListResponse.RowsBean bean = myGoodsAdapter.getItem(curPosition);
                if (isComment) {
                    if (bean.getCommentFlag() == 1) {
                        showToast("关闭留言");
                        bean.setCommentFlag(0);
                    } else {
                        showToast("打开留言");
                        bean.setCommentFlag(1);
                    }
                } else {
                    if (bean.getPrivateFlag() == 1) {
                        bean.setPrivateFlag(0);
                        showToast("关闭私信");
                    } else {
                        showToast("打开私信");
                        bean.setPrivateFlag(1);
                    }
                }
            }
        });
        // Errors from both view models go to the base fragment's onError.
        neighborViewModel.error.observe(this, error -> onError(error));
        goodiesModel.error.observe(this, error -> onError(error));
    }

    /**
     * Renders the tab strip and turns a tab tap into a list switch through isGoods and
     * setViewAndData.
     */
    private class TypeAdapter extends BaseAdapter<HomePageType, ItemNeighborHomepageTypeBinding> {

        @Override
        protected void onBindViewBinding(ItemNeighborHomepageTypeBinding binding, final int position) {
            binding.tvType.setText(getItem(position).type);
            // A selected tab is black and bold with its underline visible; the others are grey,
            // normal weight, and their underline is removed.
            if (getItem(position).isSelected) {
                binding.vLine.setVisibility(View.VISIBLE);
                binding.tvType.setTextColor(Color.parseColor("#000000"));
                Typeface boldTypeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD);
                binding.tvType.setTypeface(boldTypeface);
            } else {
                binding.vLine.setVisibility(View.GONE);
                binding.tvType.setTextColor(Color.parseColor("#999999"));
                Typeface boldTypeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
                binding.tvType.setTypeface(boldTypeface);
            }
        }

        @Override
        protected void setOnClickListener(ItemNeighborHomepageTypeBinding binding, final int position) {
            binding.tvType.setOnClickListener(v -> {
                // Clears every selection before marking the tapped tab, so exactly one tab stays
                // selected; the full redraw updates both tab styles.
                for (HomePageType bean : getData()) {
                    bean.isSelected = false;
                }
                getItem(position).isSelected = true;
                notifyDataSetChanged();

                // The list is chosen by comparing the tab text, so these strings must match the
                // ones added in onActivityCreated.
                if (getItem(position).type.equals("邻居圈")) {
                    isGoods = false;
                } else if (getItem(position).type.equals("邻里好物")) {
                    isGoods = true;
                }
                setViewAndData();
            });
        }
    }

    /**
     * Binds the user's circle posts and opens the detail page or the settings dialog for each row.
     */
    private class MyCircleAdapter extends BaseAdapter<NeighborHomePageResponse.RowsBean, ItemMineHomepage1Binding> {

        @Override
        protected void onBindViewBinding(ItemMineHomepage1Binding binding, final int position) {
            NeighborHomePageResponse.RowsBean bean = getItem(position);
            // A post with a tag shows it in 【】 brackets before the text, for example 【tag】content.
            if (bean.getTagName() == null) {
                binding.tvContent.setText(bean.getDynamicContent());
            } else {
                binding.tvContent.setText("【" + bean.getTagName() + "】" + bean.getDynamicContent());
            }
            if (bean.getDynamicPublishTime() != null) {
                // ":00" is appended to the publish time before TimeUtil formats it; a missing time
                // shows "--".
                binding.tvDate.setText(TimeUtil.getSpecialTimeString(bean.getDynamicPublishTime() + ":00"));
            } else {
                binding.tvDate.setText("--");
            }

            // Only the first attachment is shown; attachment type "2" adds the play overlay, and
            // with no attachments the image frame is hidden.
            if (bean.getImageUrlList() != null && bean.getImageUrlList().size() > 0) {
                binding.flImg.setVisibility(View.VISIBLE);
                if (bean.getImageUrlList().get(0).getAttachmentType().equals("2")) {
                    binding.ivPlay.setVisibility(View.VISIBLE);
                } else {
                    binding.ivPlay.setVisibility(View.GONE);
                }
                // The default options round the corners by 5 and size to 64, but this request then
                // overrides the size to the original and caches it on disk.
                Glide.with(binding.ivImg).applyDefaultRequestOptions(RequestOptions.bitmapTransform(new RoundedCorners(5)).override(64, 64)).load(bean.getImageUrlList().get(0).getAttachmentUrl()).override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.icon_default_list).into(binding.ivImg);
            } else {
                binding.flImg.setVisibility(View.GONE);
            }
        }

        @Override
        protected void setOnClickListener(ItemMineHomepage1Binding binding, final int position) {
            binding.clRoot.setOnClickListener(v -> {
                NeighborHomePageResponse.RowsBean bean = getItem(position);
                // The detail page is given the post id and its publisher.
                getBaseActivity().switchFragment(NeighborInfoFragment.class).setInfoId(bean.getId(), bean.getDynamicPublishUser());
            });

            binding.ivMore.setOnClickListener(v -> {
                NeighborHomePageResponse.RowsBean bean = getItem(position);
                // The row index is stored before the dialog opens so that the toggle response
                // updates this row.
                curPosition = position;
                FixInfoCircleDialog dialog = getBaseActivity().getDialog(FixInfoCircleDialog.class);
                // The dialog returns the tapped label: "留言" toggles messages, "私信" toggles private
                // letters and "删除" deletes; the bean is recorded before the delete request so the
                // response can remove it.
                dialog.show("邻居圈设置", bean.getMessageStatus(), bean.getPrivateLetter(), type -> {
                    switch (type) {
                        case "留言":
                            neighborViewModel.openOrOffMessage(bean.getId());
                            break;
                        case "私信":
                            neighborViewModel.openOrOffPrivateLetter(bean.getId());
                            break;
                        case "删除":
                            delCircleBean = bean;
                            neighborViewModel.deletedNeighborCircleApplist(bean.getId());
                            break;
                    }
                });
            });
        }
    }

    /**
     * Binds the user's goods posts; it works like the circle adapter but builds full status
     * requests itself.
     */
    private class MyGoodsAdapter extends BaseAdapter<GoodiesListResponse.RowsBean, ItemMineHomepage2Binding> {

        @Override
        protected void onBindViewBinding(ItemMineHomepage2Binding binding, final int position) {
            GoodiesListResponse.RowsBean bean = getItem(position);
            // A null row leaves the recycled view showing whatever it held before.
            if (bean != null) {
                if (bean.getCreateTime() != null) {
                    binding.tvDate.setText(TimeUtil.getSpecialTimeString(bean.getCreateTime() + ":00"));
                } else {
                    binding.tvDate.setText("--");
                }
                binding.tvContent.setText(bean.getContent());

                // The thumbnail and play overlay are shown only when the row has at least one
                // attachment, and cleared otherwise.
                if (bean.getAttachmentList() != null && bean.getAttachmentList().size() > 0) {
                    if (bean.getAttachmentList().get(0).getAttachmentType().equals("2")) {
                        binding.ivPlay.setVisibility(View.VISIBLE);
                    } else {
                        binding.ivPlay.setVisibility(View.GONE);
                    }
                    Glide.with(binding.ivImg).applyDefaultRequestOptions(RequestOptions.bitmapTransform(new RoundedCorners(5)).override(64, 64)).load(bean.getAttachmentList().get(0).getAttachmentUrl()).placeholder(R.mipmap.icon_default_list).into(binding.ivImg);
                } else {
                    binding.ivPlay.setVisibility(View.GONE);
                    // The pending load and the drawable are cleared so that a recycled view does
                    // not keep the previous row's image.
                    Glide.with(binding.ivImg).clear(binding.ivImg);
                    binding.ivImg.setImageDrawable(null);
                }
            }
        }

        @Override
        protected void setOnClickListener(ItemMineHomepage2Binding binding, final int position) {
            binding.clRoot.setOnClickListener(v -> {
                GoodiesListResponse.RowsBean bean = getItem(position);
                // The goods detail page is given the post id and its creation time.
                getBaseActivity().switchFragment(GoodiesInfoFragment.class).setData(bean.getId(), bean.getCreateTime());
            });

            binding.ivMore.setOnClickListener(v -> {
                GoodiesListResponse.RowsBean bean = getItem(position);
                // The row index is stored so the status response can flip this row's flag.
                curPosition = position;
                FixInfoCircleDialog dialog = getBaseActivity().getDialog(FixInfoCircleDialog.class);
                dialog.show("邻里好物设置", bean.getCommentFlag(), bean.getPrivateFlag(), type -> {
                    switch (type) {
                        case "留言":
                            // Each status request carries both flags, the toggled one and the
                            // other one unchanged. For example, comment 1 and private 0 send
                            // comment 0 and private 0, and isComment tells the response which flag
                            // to flip locally.
                            isComment = true;
                            GoodiesStatusRequest commentRequest = new GoodiesStatusRequest();
                            commentRequest.setId(bean.getId());
                            commentRequest.setPrivateFlag(bean.getPrivateFlag());
                            if (bean.getCommentFlag() == 1) {
                                commentRequest.setCommentFlag(0);
                            } else {
                                commentRequest.setCommentFlag(1);
                            }
                            goodiesModel.goodiesStatus(commentRequest);
                            break;
                        case "私信":
                            // Same as the comment case but toggles the private flag and sends the
                            // comment flag unchanged, with isComment false.
                            isComment = false;
                            GoodiesStatusRequest privateRequest = new GoodiesStatusRequest();
                            privateRequest.setId(bean.getId());
                            privateRequest.setCommentFlag(bean.getCommentFlag());
                            if (bean.getPrivateFlag() == 1) {
                                privateRequest.setPrivateFlag(0);
                            } else {
                                privateRequest.setPrivateFlag(1);
                            }
                            goodiesModel.goodiesStatus(privateRequest);
                            break;
                        case "删除":
                            // The bean is recorded before the request so the delete response can
                            // remove this exact row.
                            delGoodsBean = bean;
                            goodiesModel.goodiesDel(bean.getId());
                            break;
                    }
                });
            });
        }
    }

    /**
     * Supplies the status bar image used on this page.
     */
    @Override
    public int getStatusBarResId() {
        return R.mipmap.icon_my_status_bar;
    }
}
