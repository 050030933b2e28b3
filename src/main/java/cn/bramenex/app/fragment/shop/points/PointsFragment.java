/*
 * Runs the points lottery screen. It shows the user's points balance, a lottery wheel built from
 * the current pool's prizes, a tip line naming winning owners, and a paged two-column grid of
 * prizes that can be exchanged for points. Each time the fragment becomes visible it sends four
 * requests, using ids from the default house data, which is re-read whenever room data changes.
 * The pool response starts a background thread that loads one icon per recognised prize type into
 * the wheel. The start button checks the balance against the pool's required points before
 * spinning and calling sweepstakes. Refresh and load-more results come through separate observers,
 * and the total from either decides whether paging continues.
 */
package cn.bramenex.app.fragment.shop.points;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.bramenex.app.R;
import cn.bramenex.app.config.Constants;
import cn.bramenex.app.databinding.FragmentPointsBinding;
import cn.bramenex.app.databinding.ItemPointsBinding;
import cn.bramenex.app.dialog.shop.PointsRuleDialog;
import cn.bramenex.app.dialog.shop.PointsSuccessDialog;
import cn.bramenex.app.dialog.shop.PointsUserDialog;
import cn.bramenex.app.fragment.shop.exchange.ExchangeFragment;
import cn.bramenex.app.net.common.GoodsListBean;
import cn.bramenex.app.net.response.MyHouseResponse;
import cn.bramenex.app.net.response.MyPointsResponse;
import cn.bramenex.app.net.response.PointsLotteryPoolResponse;
import cn.bramenex.app.net.response.PointsPrizePoolResponse;
import cn.bramenex.app.net.response.PointsUserResponse;
import cn.bramenex.app.viewmodel.OrderMyViewModel;
import cn.bramenex.app.viewmodel.PointsViewModel;
import cn.bramenex.common.base.BaseAdapter;
import cn.bramenex.common.base.BaseFragment;
import cn.bramenex.common.view.GridSpacingItemDecoration;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * 积分抽奖
 */
public class PointsFragment extends BaseFragment<FragmentPointsBinding> {
    /**
     * Backs the prize grid: refresh results replace its rows and load-more results append to them.
     */
    private final MyAdapter myAdapter = new MyAdapter();
    /**
     * Re-read from Constants on each room data change; every request and dialog in this screen
     * takes its ids from it.
     */
    private MyHouseResponse.DataBean houseData;
    private PointsViewModel pointsViewModel;
    private OrderMyViewModel myOrderModel;
    /**
     * Latest points balance; while it is null the start button does nothing.
     */
    private MyPointsResponse.DataBean myPoints;
    /**
     * Total reported by the last prize page response; it is compared with the rows already shown
     * to stop paging.
     */
    private int total;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Constants.observeRoomData(this, baseResponse -> houseData = Constants.getDefaultHouseData());

        binding.rvList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.rvList.addItemDecoration(new GridSpacingItemDecoration(2, 15, 15));
        binding.rvList.setAdapter(myAdapter);

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // No request is sent once the shown rows reach total; for example, with 20 rows
                // and a total of 20 the toast shows and load-more ends at once.
                if (myAdapter.getData().size() >= total) {
                    showToast("已经到底啦");
                    binding.refreshLayout.finishLoadMore();
                    return;
                }
                // Passes false here and true on refresh; results are handled by the two prize pool
                // observers in initViewModel.
                pointsViewModel.prizePoolList(false, houseData.getStageId());
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pointsViewModel.prizePoolList(true, houseData.getStageId());
            }
        });

        // The rule dialog gets the house's province and city, and the winners dialog below gets
        // its neighborhood id.
        binding.tvPointsRule.setOnClickListener(v -> {
            PointsRuleDialog dialog = getBaseActivity().getDialog(PointsRuleDialog.class);
            dialog.show(houseData.getProvince(), houseData.getCity());
        });
        binding.tvPointsUser.setOnClickListener(v -> {
            PointsUserDialog dialog = getBaseActivity().getDialog(PointsUserDialog.class);
            dialog.show(houseData.getNeighborhoodId());
        });
        // Nothing happens until both the pool and the balance have loaded. For example, 50 points
        // against a pool needing 100 only shows the not-enough-points toast, while 100 or more
        // starts the wheel animation and sends the draw for the pool's stage.
        binding.ivStart.setOnClickListener(v -> {
            if (poolData != null && myPoints != null) {
                if (myPoints.getIntegral() >= poolData.getRequirePoints()) {
                    binding.luckView.startAnim();
                    pointsViewModel.sweepstakes(poolData.getStageId());
                } else {
                    showToast("您的积分不够，请去浏览店铺获取积分");
                }
            }
        });
    }

    /**
     * Set by the lottery pool observer, and read by the start button and by the thread in
     * initPrizeView.
     */
    private PointsLotteryPoolResponse.DataBean poolData;

    /**
     * Builds the wheel contents off the main thread, because Glide's submit().get() blocks until
     * each bitmap is ready.
     */
    private void initPrizeView() {
        Thread thread = new Thread() {
            @Override
            public void run() {
                super.run();
                List<Bitmap> bitmapList = new ArrayList<>();
                List<String> titles = new ArrayList<>();
                try {
                    if (poolData.getPrizeList() != null) {
                        for (PointsLotteryPoolResponse.DataBean.PrizeListBean prizeListBean : poolData.getPrizeList()) {
                            // Only types "1", "2" and "3" add an entry, and each adds one bitmap
                            // and one title together, so both lists keep the same length; a null
                            // or any other type is skipped.
                            if (prizeListBean.getPrizeType() != null) {
                                if (prizeListBean.getPrizeType().equals("1")) {//实物
                                    // Each icon is requested at 100×100, and a bitmap created from
                                    // its full area is added to the list.
                                    Bitmap bitmap = Glide.with(getBaseActivity())
                                            .asBitmap()
                                            .load(R.mipmap.icon_poingts_2)
                                            .submit(100, 100)
                                            .get();
                                    bitmapList.add(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight()));
                                    titles.add("实物");
                                } else if (prizeListBean.getPrizeType().equals("2")) {//积分
                                    Bitmap bitmap = Glide.with(getBaseActivity())
                                            .asBitmap()
                                            .load(R.mipmap.icon_poingts_3)
                                            .submit(100, 100)
                                            .get();
                                    bitmapList.add(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight()));
                                    titles.add("积分");
                                } else if (prizeListBean.getPrizeType().equals("3")) {//卡券

                                    Bitmap bitmap = Glide.with(getBaseActivity())
                                            .asBitmap()
                                            .load(R.mipmap.icon_poingts_1)
                                            .submit(100, 100)
                                            .get();
                                    bitmapList.add(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight()));
                                    titles.add("卡券");
                                }
                            }
                        }

                    }
                    // Titles and bitmaps are handed to the wheel together, once the whole prize
                    // list has been processed.
                    binding.luckView.setTitles(titles);
                    binding.luckView.setBitmaps(bitmapList);
                } catch (ExecutionException | InterruptedException e) {
                    // A failed or interrupted icon load ends the thread before the wheel receives
                    // any titles or bitmaps, leaving its previous contents.
                    return;
                }
            }
        };
        thread.start();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each show sends four requests: the points balance by customer id, the lottery pool and
        // the first prize page by stage id, and the winners by neighborhood id.
        if (!hidden) {
            myOrderModel.myIntegral(houseData.getCustId());
            pointsViewModel.lotteryPoolList(houseData.getStageId());
            pointsViewModel.prizePoolList(true, houseData.getStageId());
            pointsViewModel.winningUserList(houseData.getNeighborhoodId());
        }
    }

    @Override
    protected void initViewModel() {
        pointsViewModel = new PointsViewModel();
        myOrderModel = new OrderMyViewModel();
        // A null response keeps the previous balance; a response with null data clears myPoints,
        // which disables the start button, while the number on screen stays.
        myOrderModel.myIntegralResponse.observe(this, myPointsResponse -> {
            if (myPointsResponse == null) {
                return;
            }
            myPoints = myPointsResponse.getData();
            if (myPoints == null) {
                return;
            }
            binding.tvPointsNum.setText(myPoints.getIntegral() + "");
        });
        // Any draw response stops the wheel, passing 0 to endAnim, and opens the success dialog,
        // whose callback opens the exchange screen; the response content is not read.
        pointsViewModel.sweepstakesResponse.observe(this, sweepstakesResponse -> {
            binding.luckView.endAnim(0);
            PointsSuccessDialog pointsSuccessDialog = getBaseActivity().getDialog(PointsSuccessDialog.class);
            pointsSuccessDialog.show(() -> {
                //跳转兑换页面
                getBaseActivity().switchFragment(ExchangeFragment.class);
            });
        });
        pointsViewModel.userListResponse.observe(this, userListResponse -> {
            if (userListResponse == null) {
                return;
            }
            List<PointsUserResponse.DataBean> dataBeans = userListResponse.getData();
            if (dataBeans == null) {
                return;
            }
            // Winners are joined with ';'. For example, building numbers 3 and 5 give
            // "3楼业主中奖啦;5楼业主中奖啦". An empty list leaves the tip row as it was, since it is only made
            // visible here.
            String tips = "";
            for (PointsUserResponse.DataBean item : dataBeans) {
                if (tips.isEmpty()) {
                    tips = item.getBuildingNumber() + "楼业主中奖啦";
                } else {
                    tips += ";" + item.getBuildingNumber() + "楼业主中奖啦";
                }
            }
            if (!tips.isEmpty()) {
                binding.tvUserTip.setText(tips);
                binding.llPointsTip.setVisibility(View.VISIBLE);
                binding.tvUserTip.requestFocus();
            }
        });
        // Each usable pool response calls initPrizeView, so the wheel is rebuilt every time the
        // pool reloads, and the cost text shows the pool's required points.
        pointsViewModel.lotteryPoolListResponse.observe(this, lotteryPoolListResponse -> {
            if (lotteryPoolListResponse == null) {
                return;
            }
            poolData = lotteryPoolListResponse.getData();
            if (poolData == null) {
                return;
            }
            initPrizeView();
            binding.tvPints.setText("消耗" + poolData.getRequirePoints() + "积分");
        });
        // finishRefresh runs before the null check, so the indicator stops even on an empty
        // response; a page without rows hides the grid rather than clearing the adapter.
        pointsViewModel.prizePoolRefreshResponse.observe(this, pointsPrizePoolResponse -> {
            binding.refreshLayout.finishRefresh();
            if (pointsPrizePoolResponse == null) {
                return;
            }
            total = pointsPrizePoolResponse.getTotal();
            if (pointsPrizePoolResponse.getRows() == null || pointsPrizePoolResponse.getRows().size() <= 0) {
                binding.rvList.setVisibility(View.GONE);
                return;
            }
            myAdapter.refreshData(pointsPrizePoolResponse.getRows());
            binding.rvList.setVisibility(View.VISIBLE);
        });
        // Load-more results append to the grid; total is updated even when the page is empty, and
        // an empty page leaves the grid unchanged.
        pointsViewModel.prizePoolLoadMoreResponse.observe(this, pointsPrizePoolResponse -> {
            binding.refreshLayout.finishLoadMore();
            if (pointsPrizePoolResponse == null) {
                return;
            }
            total = pointsPrizePoolResponse.getTotal();
            if (pointsPrizePoolResponse.getRows() == null || pointsPrizePoolResponse.getRows().size() <= 0) {
                return;
            }
            myAdapter.loadMoreData(pointsPrizePoolResponse.getRows());
        });
    }

    @Override
    public int getStatusBarResId() {
        return R.mipmap.icon_points_status_bar;//状态栏背景图
    }

    /**
     * Binds one prize tile: its name, the points cost on the exchange button, and the first image
     * at 60×60 with corner radius 5.
     */
    private class MyAdapter extends BaseAdapter<PointsPrizePoolResponse.RowsBean, ItemPointsBinding> {

        @Override
        protected void onBindViewBinding(ItemPointsBinding binding, int position) {
            PointsPrizePoolResponse.RowsBean item = getItem(position);
            if (item == null) {
                return;
            }
            RequestOptions requestOptions2 = RequestOptions.bitmapTransform(new RoundedCorners(5)).override(60, 60);
            binding.tvName.setText(item.getGoodsName());
            binding.btnChange.setText("消耗" + item.getRequirePoints() + "积分");
            // Only the first image is shown. A row without images shows the placeholder.
            Glide.with(binding.getRoot())
                    .applyDefaultRequestOptions(requestOptions2)
                    .load(item.getImgList() == null || item.getImgList().isEmpty() ? null : item.getImgList().get(0).getUrl())
                    .placeholder(R.mipmap.icon_default_list)
                    .into(binding.ivImg);
        }

        @Override
        protected void setOnClickListener(ItemPointsBinding binding, int position) {
            binding.btnChange.setOnClickListener(v -> {
                // The exchange screen receives a one-item list built from this row, the flag true,
                // and the row's first image URL, or null when the row has no image.
                PointsPrizePoolResponse.RowsBean item = getItem(position);
                String imgUrl = item.getImgList() == null || item.getImgList().isEmpty() ? null : item.getImgList().get(0).getUrl();
                //跳转订单兑换确认
                List<GoodsListBean> goodsListBeans = new ArrayList<>();
                // Fields are copied one by one from the row into a GoodsListBean, the type the
                // exchange screen's setData takes.
                GoodsListBean goodsListBean = new GoodsListBean();
                goodsListBean.setGoodsName(item.getGoodsName());
                goodsListBean.setGoodsCode(item.getGoodsCode());
                goodsListBean.setSecondarySupplierCode(item.getSecondarySupplierCode());
                goodsListBean.setSupplierCode(item.getSupplierCode());
                goodsListBean.setGoodsUrl(imgUrl);
                goodsListBean.setStageId(item.getStageId());
                goodsListBean.setSpecsId(item.getSpecsId());
                goodsListBean.setSpecsName(item.getSpecsName());
                goodsListBean.setFloatUnit(item.getFloatUnit());
                goodsListBean.setSpecsUnit(item.getSpecsUnit());
                goodsListBean.setRequirePoints(item.getRequirePoints());
                goodsListBean.setShopCode(item.getShopCode());

                goodsListBeans.add(goodsListBean);
                // setData is called on the instance returned by switchFragment, after the switch
                // has been made.
                ExchangeFragment exchangeFragment = getBaseActivity().switchFragment(ExchangeFragment.class);
                exchangeFragment.setData(goodsListBeans, true, imgUrl);
            });
        }
    }
}
