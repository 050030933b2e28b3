/*
 * Shows one shop's home page: a header with shop details, a goods tab whose specs can be added to
 * the cart, a reviews tab with filters, a cart summary bar and visit points. When the default
 * house data arrives, onActivityCreated sends the shop info, count, cart and neighbourhood
 * requests, and each reply comes back through a LiveData observer set up in initViewModel. The
 * cart reply drives the goods list: it keeps this shop's cart lines in shopChartData and reloads
 * page one of goods, and combinedData writes each spec's cart count before the adapter shows it.
 * Adding a spec posts to the cart and then fetches the cart again, so counts and totals refresh
 * along that same path. setShopId supplies shopCode, which every shop request reads.
 */
package cn.bramenex.app.fragment.shop.homeShop;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cc.shinichi.library.ImagePreview;

import cn.bramenex.app.R;
import cn.bramenex.app.config.Constants;
import cn.bramenex.app.databinding.FragmentShopHomeInfoBinding;
import cn.bramenex.app.databinding.ItemGoodsHomeShopInfoEvaluateBinding;
import cn.bramenex.app.databinding.ItemShopHomeInfoBinding;
import cn.bramenex.app.databinding.ItemShopInfo1ChildBinding;
import cn.bramenex.app.dialog.shop.MyCartDialog;
import cn.bramenex.app.fragment.goods.GoodsListFragment;
import cn.bramenex.app.net.request.ShopCartAddRequest;
import cn.bramenex.app.net.request.ShopVisitPointsRequest;
import cn.bramenex.app.net.response.MyHouseResponse;
import cn.bramenex.app.net.response.MyShopChartGoodsResponse;
import cn.bramenex.app.net.response.MyShopChartResponse;
import cn.bramenex.app.net.response.PointsMyResponse;
import cn.bramenex.app.net.response.SHomeGoodsListResponse;
import cn.bramenex.app.net.response.SHomeReviewListResponse;
import cn.bramenex.app.net.response.ShopHomeEvaluateNumResponse;
import cn.bramenex.app.net.response.ShopHomeInfoResponse;
import cn.bramenex.app.utils.AmountUtil;
import cn.bramenex.app.utils.ClipboardUtils;
import cn.bramenex.app.utils.MyCountDownTimer;
import cn.bramenex.app.view.EmptyView;
import cn.bramenex.app.viewmodel.CommonViewModel;
import cn.bramenex.app.viewmodel.PointsViewModel;
import cn.bramenex.app.viewmodel.ShopChartModel;
import cn.bramenex.app.viewmodel.ShopHomeModel;
import cn.bramenex.common.base.BaseAdapter;
import cn.bramenex.common.base.BaseFragment;
import cn.bramenex.common.event.EventBusUtils;
import cn.bramenex.common.event.EventMessage;
import cn.bramenex.common.utils.DataMaskingUtil;
import cn.bramenex.common.view.VerticalItemDecoration;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//店铺首页
public class ShopHomeInfoFragment extends BaseFragment<FragmentShopHomeInfoBinding> {

    /**
     * Holds the goods rows for the goods tab. onLoadMore compares its size with goodsTotal, and
     * the spec add listener searches it to find the row that owns a spec.
     */
    private final GoodsAdapter goodsAdapter = new GoodsAdapter();
    private final EvaluateAdapter evaluateAdapter = new EvaluateAdapter();
    /**
     * Totals from the latest page reply. onLoadMore stops asking once the adapter holds this many
     * rows: with 20 of 25 loaded it requests the next page, and with 25 of 25 it only finishes the
     * load.
     */
    private int goodsTotal;
    private int evaluateTotal;
    /**
     * Set by setShopId and empty until then. It goes out with every shop, cart and visit-points
     * request and is shown as "ID:" plus the value in the header.
     */
    private String shopCode = "";
    /**
     * Filled from the default house data when that arrives and empty before then. It is sent with
     * goods list requests and cart adds, and passed on to the goods detail page.
     */
    private String stageId = "";
    private String shopName = "";
    /**
     * The filter code passed to getShopEvaluateList. It stays empty until a filter tab is tapped;
     * each tab listener then stores its own code here.
     */
    private String evaluateType = "";
    /**
     * The active tab, true for goods and false for reviews. Refresh and load-more act on whichever
     * tab this selects.
     */
    private boolean isGoods = true;
    private ShopHomeModel shopModel;
    private ShopChartModel shopChartModel;
    private PointsViewModel pointsViewModel;
    /**
     * This shop's lines from the last cart reply, which combinedData matches to specs by spec id.
     * Each cart reply replaces this list rather than merging into it.
     */
    private List<MyShopChartGoodsResponse> shopChartData = new ArrayList<>();
    /**
     * Every shop from the last cart reply. calculate sums over all of them, so the summary bar
     * covers the whole cart and not only this shop.
     */
    private List<MyShopChartResponse.DataBean.ShopListBean> shopList = new ArrayList<>();
    /**
     * Reassigned on every goods row bind to that row's nested adapter, so it refers to whichever
     * row was bound last.
     */
    private GoodsChildAdapter goodsChildAdapter;
    /**
     * The spec whose add button was tapped most recently; the add listener reads it to fill the
     * cart request.
     */
    private SHomeGoodsListResponse.RowsBean.GoodsSpecsListBean curSpecsData;
    /**
     * The review count breakdown. It stays null until first fetched, which lets the reviews tab
     * request it only once.
     */
    private ShopHomeEvaluateNumResponse.DataBean evaluateNumData;
    /**
     * From the last points reply; it supplies the timer length, the points shown and the integral
     * sent when a visit is recorded.
     */
    private PointsMyResponse.DataBean pointsData;
    private MyHouseResponse.DataBean houseData;
    private MyCountDownTimer downTimer;
    private CommonViewModel commonViewModel;
    /**
     * When true, the back button also switches to GoodsListFragment after popping the back stack.
     */
    private boolean isMain = false;

    /**
     * Returns this so the call can be chained where the fragment is created.
     */
    public ShopHomeInfoFragment setShopId(String shopId, boolean main) {
        shopCode = shopId;
        isMain = main;
        return this;
    }

    /**
     * Leaves isMain as it was, which is false unless the two-argument overload set it.
     */
    public ShopHomeInfoFragment setShopId(String shopId) {
        shopCode = shopId;
        return this;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Paired with the unregister in onDestroy; without it onReceiveEvent would never receive
        // cart refresh events.
        EventBusUtils.register(this);

        // Runs each time the observed room data changes. While no default house exists nothing is
        // requested, so the page stays empty and stageId stays empty.
        Constants.observeRoomData(this, room -> {
            houseData = Constants.getDefaultHouseData();
            if (houseData != null) {
                stageId = houseData.getStageId();
                // Shows the station's opening window as the start time, 至, then the end time.
                binding.tvOpenTime.setText(houseData.getStationOperatingStartTime() + "至" + houseData.getStationOperatingEndTime());

                // The four requests do not depend on each other, and their replies land in the
                // observers from initViewModel. The cart reply is the one that triggers the first
                // goods load.
                shopModel.getShopInfo(shopCode);
                shopModel.getShopGoodsAndEvaluateNum(shopCode, houseData.getStageId());
                shopChartModel.getShopCart("", houseData.getCustId());
                commonViewModel.neighborInfoSale(houseData.getNeighborhoodId());
            }
        });

        // Both branches pop the back stack; only a main-page instance then switches to the goods
        // list.
        binding.ivBack.setOnClickListener(v -> {
            if (isMain) {
                getBaseActivity().popBackStack();
                getBaseActivity().switchFragment(GoodsListFragment.class);
            } else {
                getBaseActivity().popBackStack();
            }
        });

        // Opens the cart dialog, passing an empty string.
        binding.btnBooking.setOnClickListener(v -> {
            MyCartDialog dialog = getBaseActivity().getDialog(MyCartDialog.class);
            dialog.show("");
        });

        binding.tvCopy.setOnClickListener(v -> {
            // Copies the shop id shown in the header, then confirms the copy with a toast.
            ClipboardUtils.copyTextToClipboard(getContext(), shopCode);
            showToast("复制成功");
        });

        binding.rvGoods.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvGoods.setAdapter(goodsAdapter);

        binding.rvEvaluate.setLayoutManager(new LinearLayoutManager(getContext()));
        // Only review rows get a decoration here; goods rows get their spacing inside the nested
        // spec lists.
        binding.rvEvaluate.addItemDecoration(new VerticalItemDecoration(getContext(), 5));
        binding.rvEvaluate.setAdapter(evaluateAdapter);


        // Switching back to goods only changes what is visible; the goods list is not reloaded.
        binding.llChooseGoods.setOnClickListener(v -> {
            isGoods = true;
            setTypeChooseView();
        });

        // Counts are fetched only on the first visit, while evaluateNumData is null. The review
        // list is reloaded from page one on every tap, using the current filter, which is empty at
        // first.
        binding.llChooseEvaluate.setOnClickListener(v -> {
            isGoods = false;
            if (evaluateNumData == null) {
                shopModel.evaluateNumStatistics(shopCode);
            }
            setTypeChooseView();
            shopModel.getShopEvaluateList(true, shopCode, evaluateType);
        });

        // Each filter tab stores its code in evaluateType before calling
        // setEvaluateTypeChooseView, which reads that field to reload the list. Swapping the two
        // lines would fetch with the previous filter.
        binding.tvEvaluateAll.setOnClickListener(v -> {
            evaluateType = "1";
            setEvaluateTypeChooseView(binding.tvEvaluateAll);
        });
        binding.tvEvaluateImg.setOnClickListener(v -> {
            evaluateType = "2";
            setEvaluateTypeChooseView(binding.tvEvaluateImg);
        });
        binding.tvEvaluateGoods.setOnClickListener(v -> {
            evaluateType = "3";
            setEvaluateTypeChooseView(binding.tvEvaluateGoods);
        });
        binding.tvEvaluateBad.setOnClickListener(v -> {
            evaluateType = "5";
            setEvaluateTypeChooseView(binding.tvEvaluateBad);
        });

        // Whichever tab isGoods selects is the one that refresh and load-more act on. Both goods
        // calls read houseData; without it a goods refresh is finished at once.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (isGoods) {
                    // The goods tab stops paging once the loaded rows reach goodsTotal; otherwise
                    // it asks for the next page with the same shop, stage and neighbourhood as the
                    // refresh.
                    if (goodsAdapter.getData().size() >= goodsTotal) {
                        binding.refreshLayout.finishLoadMore();
                    } else {
                        shopModel.getShopGoodsList(false, shopCode, stageId, houseData.getNeighborhoodId());
                    }
                } else {
                    // The same paging rule applied to reviews, using evaluateTotal and the current
                    // filter.
                    if (evaluateAdapter.getData().size() >= evaluateTotal) {
                        binding.refreshLayout.finishLoadMore();
                    } else {
                        shopModel.getShopEvaluateList(false, shopCode, evaluateType);
                    }
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (isGoods) {
                    if (houseData != null) {
                        shopModel.getShopGoodsList(true, shopCode, stageId, houseData.getNeighborhoodId());
                    } else {
                        binding.refreshLayout.finishRefresh();
                    }
                } else {
                    // A review refresh needs no house data, so it always sends a request.
                    shopModel.getShopEvaluateList(true, shopCode, evaluateType);
                }
            }
        });
    }

    /**
     * Handles only REFRESH_CAR_DATA, and only once house data is known. Clearing shopChartData
     * first means any goods page applied before the new cart arrives stamps zero counts rather
     * than stale ones.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(@NonNull EventMessage<?> event) {
        String code = event.getCode();
        if ("REFRESH_CAR_DATA".equals(code) && houseData != null) {
            shopChartData.clear();
            shopChartModel.getShopCart("", houseData.getCustId());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onActivityCreated.
        EventBusUtils.unregister(this);
    }

    /**
     * Called from the points observer when today's visit points have not been earned yet. It
     * builds a MyCountDownTimer from pointsData.getViewsTime() and 1000, starts it, and keeps it
     * in downTimer.
     */
    private void countDownTimer() {
        downTimer = (MyCountDownTimer) new MyCountDownTimer(pointsData.getViewsTime(), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                super.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                if (pointsData != null) {
                    // When the timer ends it sends the customer id, the current integral and the
                    // shop id through pointsViewModel; the reply updates the points text in the
                    // visitorPointsResponse observer.
                    ShopVisitPointsRequest shopVisitPointsRequest = new ShopVisitPointsRequest();
                    shopVisitPointsRequest.setCustId(houseData.getCustId());
                    shopVisitPointsRequest.setIntegral(pointsData.getIntegral());
                    shopVisitPointsRequest.setShopId(shopCode);
                    pointsViewModel.getVisitShopPoints(shopVisitPointsRequest);
                }
            }
        }.start();
    }

    /**
     * First hides both underlines and panes and dims both labels, then shows and darkens only the
     * selected tab, so the result does not depend on the previous state.
     */
    private void setTypeChooseView() {
        binding.vGoods.setVisibility(View.GONE);
        binding.vEvaluate.setVisibility(View.GONE);
        binding.rvGoods.setVisibility(View.GONE);
        binding.llEvaluate.setVisibility(View.GONE);
        binding.tvGoods.setTextColor(Color.parseColor("#666666"));
        binding.tvEvaluate.setTextColor(Color.parseColor("#666666"));
        if (isGoods) {
            binding.vGoods.setVisibility(View.VISIBLE);
            binding.tvGoods.setTextColor(Color.parseColor("#333333"));
            binding.rvGoods.setVisibility(View.VISIBLE);
        } else {
            binding.vEvaluate.setVisibility(View.VISIBLE);
            binding.tvEvaluate.setTextColor(Color.parseColor("#333333"));
            binding.llEvaluate.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Dims all four filter labels, marks the tapped one black, then reloads reviews from page one
     * using the evaluateType already set by the caller.
     */
    private void setEvaluateTypeChooseView(TextView t) {
        binding.tvEvaluateAll.setTextColor(Color.parseColor("#666666"));
        binding.tvEvaluateImg.setTextColor(Color.parseColor("#666666"));
        binding.tvEvaluateGoods.setTextColor(Color.parseColor("#666666"));
        binding.tvEvaluateBad.setTextColor(Color.parseColor("#666666"));
        t.setTextColor(Color.parseColor("#000000"));
        shopModel.getShopEvaluateList(true, shopCode, evaluateType);
    }

    @Override
    public int getStatusBarResId() {
        return R.color.white;
    }

    @Override
    protected void initViewModel() {
        // Observers below use this fragment as lifecycle owner, so replies arrive only while it is
        // active.
        shopModel = new ShopHomeModel();
        shopChartModel = new ShopChartModel();
        pointsViewModel = new PointsViewModel();
        commonViewModel = new CommonViewModel();
        commonViewModel.neighborSaleResponse.observe(this, res -> {
            if (res != null && res.getData() != null) {
                // Only an explicit "N" shows the tip and hides the bottom bar; any other value,
                // including null, shows the bar. A null reply or null data leaves both views as
                // they were.
                if (res.getData().getIsJipinDeliveryEnabled() != null && res.getData().getIsJipinDeliveryEnabled().equals("N")) {
                    binding.llTip.setVisibility(View.VISIBLE);
                    binding.llBottom.setVisibility(View.GONE);
                } else {
                    binding.llTip.setVisibility(View.GONE);
                    binding.llBottom.setVisibility(View.VISIBLE);
                }
            }
        });

        pointsViewModel.myPointsResponse.observe(this, res -> {
            if (res != null) {
                pointsData = res.getData();
                if (pointsData != null) {
                    binding.tvPoints.setText("当前积分：" + pointsData.getIntegral());

                    // Starts the visit timer only when the reply says today's points have not been
                    // earned.
                    if (!pointsData.isIfGetPointToday()) {
                        countDownTimer();
                    }
                }
            }
        });
        pointsViewModel.visitorPointsResponse.observe(this, res -> {
            // Shows the new total without a refetch: integral 120 plus producePoint 5 shows
            // 当前积分：125.
            binding.tvPoints.setText("当前积分：" + (pointsData.getIntegral() + pointsData.getProducePoint()));
        });
        pointsViewModel.visitorShopResponse.observe(this, res -> {
        });
        // Picks this shop's lines out of the cart. If no shop id matches, shopChartData is left
        // empty. The goods list is then reloaded from the first page so combinedData
        // re-stamps the counts against the new cart.
        shopChartModel.shopCartResponse.observe(this, res -> {
            if (res != null && res.getData() != null) {
                shopList = res.getData().getShopList();
                shopChartData = new ArrayList<>();
                if (shopList != null) {
                    for (MyShopChartResponse.DataBean.ShopListBean sl : res.getData().getShopList()) {
                        // There is no break, so if two cart entries share this shop id the last
                        // one wins.
                        if (sl.getShopId().equals(shopCode)) {
                            shopChartData = sl.getGoodsList();
                        }
                    }
                }

                // Reloading goods from page one is what applies the new cart counts to the specs;
                // calculate updates the summary bar straight away.
                shopModel.getShopGoodsList(true, shopCode, stageId, houseData.getNeighborhoodId());
                calculate();
            }
        });
        shopChartModel.shopCartPostResponse.observe(this, res -> {
            // Refetches the cart with the customer id from Constants' user data. The reply reaches
            // shopCartResponse above, which closes the add-to-cart loop.
            shopChartModel.getShopCart("", Constants.getUserData().getCustInfo().getCustId());
        });
        shopModel.shopNumResponse.observe(this, res -> {
            if (res != null && res.getData() != null) {
                // Fills the goods and review counts shown on the tab headers.
                binding.tvGoodsSum.setText(res.getData().getGoodsNum());
                binding.tvEvaluateSum.setText(res.getData().getEvaluateNum());
            }
        });

        shopModel.evaluateNumResponse.observe(this, res -> {
            if (res != null) {
                evaluateNumData = res.getData();
                if (evaluateNumData != null) {
                    // Labels each filter tab with its count, for example 好评(12).
                    binding.tvEvaluateAll.setText("全部(" + evaluateNumData.getTotalEvaluateNum() + ")");
                    binding.tvEvaluateImg.setText("有图/视频(" + evaluateNumData.getHaveMaterialNum() + ")");
                    binding.tvEvaluateGoods.setText("好评(" + evaluateNumData.getGoodNum() + ")");
                    binding.tvEvaluateBad.setText("差评(" + evaluateNumData.getBadNum() + ")");
                }
            }
        });

        shopModel.shopInfoResponse.observe(this, res -> {
            if (res != null) {
                ShopHomeInfoResponse.DataBean data = res.getData();
                if (data != null) {
                    shopName = data.getShopName();
                    binding.tvShopName.setText(shopName);
                    // The avatar is drawn with 5-pixel rounded corners, the list placeholder while
                    // loading, and all disk caching enabled.
                    RequestOptions options1 = RequestOptions.bitmapTransform(new RoundedCorners(5))
                            .override(75, 75);
                    Glide.with(binding.getRoot())
                            .applyDefaultRequestOptions(options1)
                            .asBitmap()
                            .load(data.getShopAvatar())
                            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.mipmap.icon_default_list)
                            .into(binding.ivShopHeader);

                    // Cuts the score to 4 characters without rounding: 4.857 shows as 4.85, while
                    // 4.8 or null pass through unchanged.
                    if (data.getShopScore() != null && data.getShopScore().length() > 4) {
                        binding.tvSocre.setText(data.getShopScore().substring(0, 4));
                    } else {
                        binding.tvSocre.setText(data.getShopScore());
                    }
                    binding.tvShopCode.setText("ID:" + shopCode);
                    // The agent line is shown only when a building number is present and
                    // non-empty, as that number followed by 业主代理.
                    if (data.getAgentUserBuildingNumber() != null && !data.getAgentUserBuildingNumber().isEmpty()) {
                        binding.tvAgent.setVisibility(View.VISIBLE);
                        binding.tvAgent.setText(data.getAgentUserBuildingNumber() + "业主代理");
                    } else {
                        binding.tvAgent.setVisibility(View.GONE);
                    }
                }
            }
        });
        // finishRefresh runs first so the spinner stops even when the reply is null.
        shopModel.goodsRefreshListResponse.observe(this, res -> {
            binding.refreshLayout.finishRefresh();
            if (res != null) {
                // goodsTotal is updated before the rows are merged so the next onLoadMore compares
                // against the latest total.
                goodsTotal = res.getTotal();
                if (res.getRows() != null) {
                    combinedData(true, res.getRows());
                }
            }
        });

        shopModel.goodsLoadMoreListResponse.observe(this, res -> {
            binding.refreshLayout.finishLoadMore();
            if (res != null) {
                goodsTotal = res.getTotal();
                if (res.getRows() != null) {
                    combinedData(false, res.getRows());
                }
            }
        });

        // An empty or missing first page swaps the list for the empty view with 暂无评价数据; a page
        // with rows swaps it back.
        shopModel.evaluateRefreshListResponse.observe(this, res -> {
            binding.refreshLayout.finishRefresh();
            if (res != null) {
                evaluateTotal = res.getTotal();
                if (res.getRows() != null && res.getRows().size() > 0) {
                    evaluateAdapter.refreshData(res.getRows());
                    binding.viewEmpty.getRoot().setVisibility(View.GONE);
                    binding.rvEvaluate.setVisibility(View.VISIBLE);
                } else {
                    EmptyView.show(binding.viewEmpty, "暂无评价数据");
                    binding.rvEvaluate.setVisibility(View.GONE);
                }
            }
        });

        // Load-more appends rows; an empty page appends nothing and leaves the empty view
        // untouched.
        shopModel.evaluateLoadMoreListResponse.observe(this, res -> {
            binding.refreshLayout.finishLoadMore();
            if (res != null) {
                evaluateTotal = res.getTotal();
                if (res.getRows() != null) {
                    evaluateAdapter.loadMoreData(res.getRows());
                }
            }
        });

        // List errors and general errors from both models all go to the base fragment's onError.
        shopModel.listError.observe(this, baseResponse -> onError(baseResponse));
        shopModel.error.observe(this, baseResponse -> onError(baseResponse));

        shopChartModel.error.observe(this, this::onError);
    }

    /**
     * Sums quantity, discounted total and original total over every line of every shop in
     * shopList. For lines (350, 500, ×2) and (200, 200, ×1) it gets num 3, amountT 900 and
     * oldAmountT 1200, so the saving is 300. Both sums are converted by AmountUtil.changeF2Y as
     * strings, and a null shopList shows zeros.
     */
    private void calculate() {
        int amountT = 0;
        int oldAmountT = 0;
        int num = 0;
        if (shopList != null) {
            for (MyShopChartResponse.DataBean.ShopListBean item : shopList) {
                List<MyShopChartGoodsResponse> goodsList = item.getGoodsList();
                for (MyShopChartGoodsResponse g : goodsList) {
                    num += g.getNum();
                    int amount = g.getSpecsDiscount() * g.getNum();
                    int oldAmount = g.getOriginalPrice() * g.getNum();
                    amountT += amount;
                    oldAmountT += oldAmount;
                }
            }
        }
        String amountYuan = AmountUtil.changeF2Y(getBaseActivity(), amountT + "");
        // The saving is the original total minus the discounted total, shown with 共优惠： and struck
        // through.
        String savingYuan = AmountUtil.changeF2Y(getBaseActivity(), (oldAmountT - amountT) + "");

        binding.tvMoney.setText(amountYuan);
        binding.tvOldMoney.setText("共优惠：" + savingYuan);
        binding.tvTotalNum.setText(num + "");
        // Total count is shown even when it is 0.
        binding.tvTotalNum.setVisibility(View.VISIBLE);
        // OR-ing keeps the view's other paint flags; repeating it on each call leaves the same bit
        // set.
        binding.tvOldMoney.setPaintFlags(binding.tvOldMoney.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * Stamps each spec in a goods page with its cart quantity before the page reaches the adapter;
     * isReFresh chooses replace (true) or append (false).
     */
    private void combinedData(boolean isReFresh, List<SHomeGoodsListResponse.RowsBean> data) {
        if (shopChartData != null && shopChartData.size() > 0) {
            for (MyShopChartGoodsResponse gl : shopChartData) {
                for (SHomeGoodsListResponse.RowsBean g : data) {
                    if (g != null && g.getGoodsSpecsList() != null) {
                        for (SHomeGoodsListResponse.RowsBean.GoodsSpecsListBean s : g.getGoodsSpecsList()) {
                            // Only specs that match a cart line by spec id are written, and the
                            // rest keep the count they arrived with. The work grows as cart lines
                            // times rows times specs.
                            if (gl.getSpecId().equals(s.getSpecsId())) {
                                s.setChartNum(gl.getNum());
                            }
                        }
                    }
                }
            }
        } else {
            // With no lines for this shop every spec is reset to 0, so no stale count badge is
            // shown.
            for (SHomeGoodsListResponse.RowsBean g : data) {
                if (g != null && g.getGoodsSpecsList() != null) {
                    for (SHomeGoodsListResponse.RowsBean.GoodsSpecsListBean s : g.getGoodsSpecsList()) {
                        s.setChartNum(0);
                    }
                }
            }
        }

        // Recomputes the bar from shopList; it does not depend on the page just merged.
        calculate();
        if (isReFresh) {
            goodsAdapter.refreshData(data);
        } else {
            goodsAdapter.loadMoreData(data);
        }
    }

    /**
     * Binds one goods row: its first image, its name, a sold-out flag and a nested list of its
     * specs.
     */
    private class GoodsAdapter extends BaseAdapter<SHomeGoodsListResponse.RowsBean, ItemShopHomeInfoBinding> {

        @Override
        protected void onBindViewBinding(@NonNull ItemShopHomeInfoBinding binding, int position) {
            SHomeGoodsListResponse.RowsBean rowsBean = getItem(position);
            if (rowsBean != null) {
                // Only the first image is shown, with 5-pixel corners and the list placeholder.
                if (rowsBean.getImgList() != null && rowsBean.getImgList().size() > 0) {
                    RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(5))
                            .override(90, 90);
                    Glide.with(binding.getRoot())
                            .applyDefaultRequestOptions(options)
                            .asBitmap()
                            .load(rowsBean.getImgList().get(0).getUrl())
                            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.mipmap.icon_default_list)
                            .into(binding.ivGoodsHeader);
                } else {
                    // Clearing stops an earlier Glide request for a recycled row from landing over
                    // the placeholder.
                    Glide.with(binding.getRoot()).clear(binding.ivGoodsHeader);
                    binding.ivGoodsHeader.setImageResource(R.mipmap.icon_default_list);
                }

                binding.tvGoodsName.setText(rowsBean.getGoodsName());
                // Reuses one nested adapter per row view, kept in the root view's tag. Creating it
                // only when the tag is empty also keeps the decoration from being added again on
                // every bind.
                goodsChildAdapter = (GoodsChildAdapter) binding.getRoot().getTag();
                if (goodsChildAdapter == null) {
                    goodsChildAdapter = new GoodsChildAdapter();
                    binding.getRoot().setTag(goodsChildAdapter);
                    binding.rvChild.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
                    binding.rvChild.addItemDecoration(new VerticalItemDecoration(binding.getRoot().getContext(), 10));
                    binding.rvChild.setAdapter(goodsChildAdapter);
                }
                if (rowsBean.getGoodsSpecsList() != null) {
                    // The row counts as sold out only when every spec has actualInventory of 0 or
                    // less. An empty spec list never clears the flag, so it shows as sold out too.
                    boolean sellOut = true;
                    for(SHomeGoodsListResponse.RowsBean.GoodsSpecsListBean spec : rowsBean.getGoodsSpecsList()){
                        if(spec.getActualInventory()>0){
                            sellOut = false;
                            break;
                        }
                    }
                    if (sellOut) {
                        binding.tvStatus.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvStatus.setVisibility(View.GONE);
                    }
                    goodsChildAdapter.refreshData(rowsBean.getGoodsSpecsList());
                } else {
                    // Without a spec list the nested list is replaced with an empty one.
                    List<SHomeGoodsListResponse.RowsBean.GoodsSpecsListBean> child = new ArrayList<>();
                    goodsChildAdapter.refreshData(child);
                }
            }
        }

        @Override
        protected void setOnClickListener(@NonNull ItemShopHomeInfoBinding binding, int position) {
            // position is captured at bind time. The goods detail page receives the goods code,
            // shop id, shop name and stage id.
            binding.clRoot.setOnClickListener(v -> {
                SHomeGoodsListResponse.RowsBean rowsBean = getItem(position);
                ShopHomeGoodsInfoFragment fragment = getBaseActivity().switchFragment(ShopHomeGoodsInfoFragment.class);
                fragment.setGoodsId(rowsBean.getGoodsCode(), shopCode, shopName, stageId);
            });
        }
    }

    /**
     * Binds the spec lines inside one goods row and adds a spec to the cart when its add button is
     * tapped.
     */
    private class GoodsChildAdapter extends BaseAdapter<SHomeGoodsListResponse.RowsBean.GoodsSpecsListBean, ItemShopInfo1ChildBinding> {

        /**
         * Kept per nested adapter, and each goods row has its own, so the tap delay applies to
         * each row separately.
         */
        private long lastClickTime = 0L;

        @Override
        protected void setOnClickListener(@NonNull ItemShopInfo1ChildBinding binding, int position) {
            binding.ivAdd.setOnClickListener(v -> {
                curSpecsData = getItem(position);
                // Refuses the add once the cart already holds as many as are in stock: with 3 in
                // stock and 3 in the cart it shows 已经卖完啦.
                if (curSpecsData.getChartNum() >= curSpecsData.getActualInventory()) {
                    showToast("已经卖完啦");
                    return;
                }

                // Refuses the add once the cart count reaches limitNumber; a limit of 0 blocks
                // every add.
                if (curSpecsData.getChartNum() >= curSpecsData.getLimitNumber()) {
                    showToast("已经到上限啦");
                    return;
                }

                long currentTime = System.currentTimeMillis();
                // Both checks above run before this one, so their toasts still appear during the
                // delay. Taps at 0 ms and 1000 ms send one request, and a tap at 1600 ms sends
                // another.
                if (currentTime - lastClickTime < 1500) {
                    return;
                }
                lastClickTime = currentTime;

                ShopCartAddRequest shopCartPostRequest = new ShopCartAddRequest();
                shopCartPostRequest.setSpecId(curSpecsData.getSpecsId());//规格ID
                shopCartPostRequest.setSpecName(curSpecsData.getSpecsName());//规格名称
                shopCartPostRequest.setSpecUnit(curSpecsData.getSpecsUnit());//规格单位
                shopCartPostRequest.setShopId(shopCode);//店铺id
                shopCartPostRequest.setShopName(shopName);//店铺名称
                shopCartPostRequest.setStageId(stageId);//期数id
                shopCartPostRequest.setUserId(Constants.getUserData().getCustInfo().getCustId());//用户id

                // Finds the goods row that owns the tapped spec to fill in its code, first image
                // and name. break leaves only the inner loop, and if no row matches those fields
                // stay unset.
                for (SHomeGoodsListResponse.RowsBean g : goodsAdapter.getData()) {
                    if (g.getGoodsSpecsList() != null) {
                        for (SHomeGoodsListResponse.RowsBean.GoodsSpecsListBean s : g.getGoodsSpecsList()) {
                            if (s.equals(curSpecsData)) {
                                shopCartPostRequest.setGoodsId(g.getGoodsCode());//商品编码
                                if (g.getImgList() != null && g.getImgList().size() > 0) {
                                    shopCartPostRequest.setGoodsImg(g.getImgList().get(0).getUrl());//商品图片
                                }
                                shopCartPostRequest.setGoodsName(g.getGoodsName());//商品名称
                                break;
                            }
                        }
                    }
                }

                // The reply is handled by shopCartPostResponse, which refetches the cart and,
                // through it, the goods counts.
                shopChartModel.postShopCart(shopCartPostRequest);
            });
        }

        @Override
        protected void onBindViewBinding(@NonNull ItemShopInfo1ChildBinding binding, int position) {
            SHomeGoodsListResponse.RowsBean.GoodsSpecsListBean childBean = getItem(position);
            if (childBean != null) {
                // Prices pass through AmountUtil.changeF2Y as strings and are prefixed with ¥.
                binding.tvPrice.setText("¥" + AmountUtil.changeF2Y(getBaseActivity(), childBean.getSpecsDiscount() + ""));
                binding.tvSpaceName.setText(" / " + childBean.getSpecsName());
                binding.tvOldPrice.setText("¥" + AmountUtil.changeF2Y(getBaseActivity(), childBean.getOriginalPrice() + ""));
                // A count of 0 hides the badge, so specs reset by combinedData show no number.
                if (childBean.getChartNum() == 0) {
                    binding.tvSum.setVisibility(View.GONE);
                } else {
                    binding.tvSum.setText(childBean.getChartNum() + "");
                    binding.tvSum.setVisibility(View.VISIBLE);
                }

                // Marks a single spec sold out when its stock is 0 or less, separately from the
                // row-level flag.
                if (childBean.getActualInventory() <= 0) {
                    binding.tvStatus.setVisibility(View.VISIBLE);
                } else {
                    binding.tvStatus.setVisibility(View.GONE);
                }

                binding.tvOldPrice.setPaintFlags(binding.tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
        }
    }

    /**
     * Binds one review: a masked reviewer name, time, text, an optional shop reply and up to four
     * thumbnails that open a full-screen preview.
     */
    private class EvaluateAdapter extends BaseAdapter<SHomeReviewListResponse.RowsBean, ItemGoodsHomeShopInfoEvaluateBinding> {

        @Override
        protected void onBindViewBinding(@NonNull ItemGoodsHomeShopInfoEvaluateBinding binding, int position) {
            SHomeReviewListResponse.RowsBean rowsBean = getItem(position);
            if (rowsBean != null) {
                // The avatar uses 12-pixel corners and the default profile placeholder.
                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(12))
                        .override(25, 25);
                Glide.with(binding.getRoot())
                        .applyDefaultRequestOptions(options)
                        .load(rowsBean.getCustAvatar())
                        .placeholder(R.mipmap.icon_my_default_header)
                        .into(binding.ivHeader);

                // The name is masked before display through DataMaskingUtil.maskName.
                String name = DataMaskingUtil.maskName(rowsBean.getCustName());
                binding.tvName.setText(name);
                binding.tvTime.setText(rowsBean.getCreateTime());
                binding.tvContent.setText(rowsBean.getEvaluateContent());

                // Hidden first so a recycled row does not keep an earlier review's reply; it is
                // shown with 商家回复： only for non-empty text.
                binding.tvReplyContent.setVisibility(View.GONE);
                if (rowsBean.getReplyContent() != null && !rowsBean.getReplyContent().isEmpty()) {
                    binding.tvReplyContent.setVisibility(View.VISIBLE);
                    binding.tvReplyContent.setText("商家回复："+rowsBean.getReplyContent());
                }

                // All thumbnails are hidden first, then the case for 1 to 4 materials shows that
                // many. A review with more than four materials matches no case and shows no strip.
                binding.llImg.setVisibility(View.GONE);
                binding.ivImg1.setVisibility(View.GONE);
                binding.ivImg2.setVisibility(View.GONE);
                binding.ivImg3.setVisibility(View.GONE);
                binding.ivImg4.setVisibility(View.GONE);
                if (rowsBean.getMaterialList() != null) {
                    if (rowsBean.getMaterialList().size() > 0) {
                        RequestOptions options1 = RequestOptions.bitmapTransform(new RoundedCorners(5))
                                .override(70, 70);
                        switch (rowsBean.getMaterialList().size()) {
                            case 1:
                                binding.llImg.setVisibility(View.VISIBLE);
                                binding.ivImg1.setVisibility(View.VISIBLE);

                                Glide.with(binding.getRoot())
                                        .applyDefaultRequestOptions(options1)
                                        .load(rowsBean.getMaterialList().get(0).getUrl())
                                        .placeholder(R.mipmap.icon_default_list)
                                        .into(binding.ivImg1);
                                break;
                            case 2:
                                binding.llImg.setVisibility(View.VISIBLE);
                                binding.ivImg1.setVisibility(View.VISIBLE);
                                binding.ivImg2.setVisibility(View.VISIBLE);

                                Glide.with(binding.getRoot())
                                        .applyDefaultRequestOptions(options1)
                                        .load(rowsBean.getMaterialList().get(0).getUrl())
                                        .placeholder(R.mipmap.icon_default_list)
                                        .into(binding.ivImg1);
                                Glide.with(binding.getRoot())
                                        .applyDefaultRequestOptions(options1)
                                        .load(rowsBean.getMaterialList().get(1).getUrl())
                                        .placeholder(R.mipmap.icon_default_list)
                                        .into(binding.ivImg2);
                                break;
                            case 3:
                                binding.llImg.setVisibility(View.VISIBLE);
                                binding.ivImg1.setVisibility(View.VISIBLE);
                                binding.ivImg2.setVisibility(View.VISIBLE);
                                binding.ivImg3.setVisibility(View.VISIBLE);

                                Glide.with(binding.getRoot())
                                        .applyDefaultRequestOptions(options1)
                                        .load(rowsBean.getMaterialList().get(0).getUrl())
                                        .placeholder(R.mipmap.icon_default_list)
                                        .into(binding.ivImg1);
                                Glide.with(binding.getRoot())
                                        .applyDefaultRequestOptions(options1)
                                        .load(rowsBean.getMaterialList().get(1).getUrl())
                                        .placeholder(R.mipmap.icon_default_list)
                                        .into(binding.ivImg2);
                                Glide.with(binding.getRoot())
                                        .applyDefaultRequestOptions(options1)
                                        .load(rowsBean.getMaterialList().get(2).getUrl())
                                        .placeholder(R.mipmap.icon_default_list)
                                        .into(binding.ivImg3);
                                break;
                            case 4:
                                binding.llImg.setVisibility(View.VISIBLE);
                                binding.ivImg1.setVisibility(View.VISIBLE);
                                binding.ivImg2.setVisibility(View.VISIBLE);
                                binding.ivImg3.setVisibility(View.VISIBLE);
                                binding.ivImg4.setVisibility(View.VISIBLE);

                                Glide.with(binding.getRoot())
                                        .applyDefaultRequestOptions(options1)
                                        .load(rowsBean.getMaterialList().get(0).getUrl())
                                        .placeholder(R.mipmap.icon_default_list)
                                        .into(binding.ivImg1);
                                Glide.with(binding.getRoot())
                                        .applyDefaultRequestOptions(options1)
                                        .load(rowsBean.getMaterialList().get(1).getUrl())
                                        .placeholder(R.mipmap.icon_default_list)
                                        .into(binding.ivImg2);
                                Glide.with(binding.getRoot())
                                        .applyDefaultRequestOptions(options1)
                                        .load(rowsBean.getMaterialList().get(2).getUrl())
                                        .placeholder(R.mipmap.icon_default_list)
                                        .into(binding.ivImg3);
                                Glide.with(binding.getRoot())
                                        .applyDefaultRequestOptions(options1)
                                        .load(rowsBean.getMaterialList().get(3).getUrl())
                                        .placeholder(R.mipmap.icon_default_list)
                                        .into(binding.ivImg4);
                                break;
                        }
                    }
                }
            }
        }

        @Override
        protected void setOnClickListener(@NonNull ItemGoodsHomeShopInfoEvaluateBinding binding, int position) {
            // Each thumbnail opens the preview over the review's full material list, starting at
            // its own index (0 to 3). It opens only when the list has an entry at that index, and
            // the download button is off.
            binding.ivImg1.setOnClickListener(v -> {
                SHomeReviewListResponse.RowsBean rowsBean = getItem(position);
                if (rowsBean.getMaterialList() != null && rowsBean.getMaterialList().size() > 0) {
                    List<String> urlList = new ArrayList<>();
                    for (SHomeReviewListResponse.RowsBean.AttachmentListBean material : rowsBean.getMaterialList()) {
                        urlList.add(material.getUrl());
                    }
                    ImagePreview.getInstance()
                            .setContext(getBaseActivity())
                            .setIndex(0)
                            .setImageList(urlList)
                            .setShowDownButton(false)
                            .start();
                }
            });
            binding.ivImg2.setOnClickListener(v -> {
                SHomeReviewListResponse.RowsBean rowsBean = getItem(position);
                if (rowsBean.getMaterialList() != null && rowsBean.getMaterialList().size() > 1) {
                    List<String> urlList = new ArrayList<>();
                    for (SHomeReviewListResponse.RowsBean.AttachmentListBean material : rowsBean.getMaterialList()) {
                        urlList.add(material.getUrl());
                    }
                    ImagePreview.getInstance()
                            .setContext(getBaseActivity())
                            .setIndex(1)
                            .setImageList(urlList)
                            .setShowDownButton(false)
                            .start();
                }
            });
            binding.ivImg3.setOnClickListener(v -> {
                SHomeReviewListResponse.RowsBean rowsBean = getItem(position);
                if (rowsBean.getMaterialList() != null && rowsBean.getMaterialList().size() > 2) {
                    List<String> urlList = new ArrayList<>();
                    for (SHomeReviewListResponse.RowsBean.AttachmentListBean material : rowsBean.getMaterialList()) {
                        urlList.add(material.getUrl());
                    }
                    ImagePreview.getInstance()
                            .setContext(getBaseActivity())
                            .setIndex(2)
                            .setImageList(urlList)
                            .setShowDownButton(false)
                            .start();
                }
            });
            binding.ivImg4.setOnClickListener(v -> {
                SHomeReviewListResponse.RowsBean rowsBean = getItem(position);
                if (rowsBean.getMaterialList() != null && rowsBean.getMaterialList().size() > 3) {
                    List<String> urlList = new ArrayList<>();
                    for (SHomeReviewListResponse.RowsBean.AttachmentListBean material : rowsBean.getMaterialList()) {
                        urlList.add(material.getUrl());
                    }
                    ImagePreview.getInstance()
                            .setContext(getBaseActivity())
                            .setIndex(3)
                            .setImageList(urlList)
                            .setShowDownButton(false)
                            .start();
                }
            });
        }
    }
}
