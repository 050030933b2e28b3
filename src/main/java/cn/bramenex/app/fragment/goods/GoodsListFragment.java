/*
 * Shows the goods of the default house's shop in category tabs, with each goods row listing its
 * specs, the count of each spec already in the cart, and a bottom bar with the cart total. A
 * room-data change loads the house's sale settings and its category list. The category list then
 * triggers a cart fetch, and the first cart reply selects the starting tab, which requests the
 * first goods page. Every goods or cart result passes through combinedData, which copies cart
 * counts onto the goods specs and recomputes the totals. Adding a spec posts to the cart and then
 * re-fetches it, so counts on screen change only after the server replies.
 */
package cn.bramenex.app.fragment.goods;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bramenex.app.R;
import cn.bramenex.app.config.Constants;
import cn.bramenex.app.databinding.FragmentGoodsListBinding;
import cn.bramenex.app.databinding.ItemGoodsCategoryBinding;
import cn.bramenex.app.databinding.ItemShopHomeInfoBinding;
import cn.bramenex.app.databinding.ItemShopInfo1ChildBinding;
import cn.bramenex.app.dialog.shop.MyCartDialog;
import cn.bramenex.app.fragment.shop.homeShop.ShopHomeGoodsInfoFragment;
import cn.bramenex.app.fragment.shop.homeShop.ShopHomeSearchFragment;
import cn.bramenex.app.net.request.ShopCartAddRequest;
import cn.bramenex.app.net.response.GoodsConfListResponse;
import cn.bramenex.app.net.response.MyHouseResponse;
import cn.bramenex.app.net.response.MyShopChartGoodsResponse;
import cn.bramenex.app.net.response.MyShopChartResponse;
import cn.bramenex.app.net.response.SHomeGoodsListResponse;
import cn.bramenex.app.utils.AmountUtil;
import cn.bramenex.app.viewmodel.CommonViewModel;
import cn.bramenex.app.viewmodel.ShopChartModel;
import cn.bramenex.app.viewmodel.ShopHomeModel;
import cn.bramenex.common.base.BaseAdapter;
import cn.bramenex.common.base.BaseFragment;
import cn.bramenex.common.event.EventBusUtils;
import cn.bramenex.common.event.EventMessage;
import cn.bramenex.common.view.VerticalItemDecoration;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Holds the state that the observers, the two list adapters and the refresh listener share: the
 * loaded category list, the selected index into it, the last cart shop list and the server's goods
 * total.
 */
public class GoodsListFragment extends BaseFragment<FragmentGoodsListBinding> {

    /**
     * Single adapter for the goods rows. Its data list is also read back as the current set of
     * rows when cart counts are re-applied and when an add request looks up the parent row.
     */
    private final GoodsAdapter goodsAdapter = new GoodsAdapter();
    /**
     * Shops from the last cart reply, walked by both combinedData and calculate. It starts empty,
     * so totals are zero and no spec shows a count until a cart reply arrives.
     */
    private List<MyShopChartResponse.DataBean.ShopListBean> shopList = new ArrayList<>();
    private String shopCode = "";//店铺id
    private String stageId = "";//期数id
    private ShopHomeModel shopModel;
    private ShopChartModel shopChartModel;
    /**
     * Total row count from the latest goods page reply. onLoadMore compares the adapter size
     * against it to choose between fetching another page and moving on to the next category.
     */
    private int goodsTotal;
    private boolean isGoods = true;

    /**
     * Category to open first, set through setGoodsId before data loads. The category observer
     * matches it against each goodsConfId; if nothing matches, the selected index keeps its
     * previous value.
     */
    private long goodsTypeId;// 默认的分类ID

    private CommonViewModel commonViewModel;
    /**
     * False until the first cart reply after a category load; that reply selects the starting tab
     * and sets this flag. It is reset on each room change so the new house's list starts again
     * from the chosen category.
     */
    private boolean isSetConfPosition = false;
    private List<GoodsConfListResponse.GoodsConfInfo> goodsConfList = new ArrayList<>();
    /**
     * This is an index into goodsConfList, not a category id; after each category load, index 0 is
     * the inserted all-goods entry.
     */
    private int currentConfPosition = 0; // 当前选中的商品分类索引

    /**
     * Returns this so the caller can chain it onto construction.
     */
    public GoodsListFragment setGoodsId(long goodsTypeId) {
        this.goodsTypeId = goodsTypeId;
        return this;
    }

    /**
     * Default house from Constants, refreshed on every room-data event; its neighborhood id and
     * customer id are read by the goods and cart requests below.
     */
    private MyHouseResponse.DataBean houseData;


    @Override
    public int getStatusBarResId() {
        return R.color.white;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Registered here and unregistered in onDestroy, so cart-refresh events reach this
        // fragment from creation until it is destroyed.
        EventBusUtils.register(this);
        // Each room-data change restarts the load chain for the default house: sale settings and
        // categories here, and then the cart and the first goods page through the observers.
        // Nothing is requested when there is no default house.
        Constants.observeRoomData(this, (roomBean) -> {
            houseData = Constants.getDefaultHouseData();
            if (null != houseData) {
                stageId = houseData.getStageId();
                isSetConfPosition = false;
                commonViewModel.neighborInfoSale(houseData.getNeighborhoodId());
                shopModel.getGoodsConfList();
            }
        });

        binding.tvSearch.setOnClickListener(v -> getBaseActivity().switchFragment(ShopHomeSearchFragment.class));
        // The field is made non-focusable so that a tap opens the search screen instead of
        // bringing up the keyboard.
        binding.etSearch.setFocusable(false);
        binding.etSearch.setOnClickListener(v -> getBaseActivity().switchFragment(ShopHomeSearchFragment.class));

        binding.llBottom.setOnClickListener(v -> getBaseActivity().getDialog(MyCartDialog.class).show(""));

        binding.rvGoods.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvGoods.setAdapter(goodsAdapter);

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Once every row of the current category is loaded, load-more moves to the next
                // tab instead; selectGoodsConf then issues a refresh request, so that category
                // replaces the list rather than being appended. Example: goodsTotal 25 with 25
                // rows shown, at index 1 of 4 categories, moves to index 2. At the last index a
                // toast reports the end of the list.
                if (isGoods) {
                    if (goodsAdapter.getData().size() >= goodsTotal) {
                        if (currentConfPosition < goodsConfList.size() - 1) {
                            currentConfPosition++;
                            selectGoodsConf(currentConfPosition);
                            // The load-more indicator is closed here because the next category
                            // arrives through the refresh observer, which only finishes the
                            // refresh indicator.
                            binding.refreshLayout.finishLoadMore();
                        } else {
                            binding.refreshLayout.finishLoadMore();
                            showToast("已经到底啦");
                        }
                    } else {
                        // Otherwise the next page of the current category is requested with
                        // refresh false, and the load-more observer appends it.
                        if (!goodsConfList.isEmpty() && currentConfPosition >= 0) {
                            long firstGoodsConfId = goodsConfList.get(currentConfPosition).getGoodsConfId();
                            // Id -1 marks the inserted all-goods entry, which uses the request
                            // overload without a category filter.
                            if (firstGoodsConfId == -1) {
                                shopModel.getShopGoodsList(false, shopCode, stageId, houseData.getNeighborhoodId());
                            } else {
                                shopModel.getShopGoodsList(false, shopCode, stageId, houseData.getNeighborhoodId(), firstGoodsConfId);
                            }
                        }
                    }
                }

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads the first page of the selected category. While no
                // categories are loaded, no request is made.
                if (isGoods) {
                    if (!goodsConfList.isEmpty() && currentConfPosition >= 0) {
                        long firstGoodsConfId = goodsConfList.get(currentConfPosition).getGoodsConfId();
                        if (firstGoodsConfId == -1) {
                            shopModel.getShopGoodsList(true, shopCode, stageId, houseData.getNeighborhoodId());
                        } else {
                            shopModel.getShopGoodsList(true, shopCode, stageId, houseData.getNeighborhoodId(), firstGoodsConfId);
                        }
                    }
                }
            }
        });
    }

    /**
     * Runs on the main thread. Only the cart-refresh code triggers a cart fetch, and only once a
     * default house is known; any other event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage<?> eventMessage) {
        if ("REFRESH_CAR_DATA".equals(eventMessage.getCode()) && null != houseData) {
            shopChartModel.getShopCart("", houseData.getCustId());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBusUtils.unregister(this);
    }

    @Override
    protected void initViewModel() {
        // The models are created here and their live data is observed with this fragment as owner,
        // so the observers follow the fragment's lifecycle.
        shopModel = new ShopHomeModel();
        shopChartModel = new ShopChartModel();

        commonViewModel = new CommonViewModel(); // 初始化 CommonViewModel
        commonViewModel.neighborSaleResponse.observe(this, neighborSaleResponse -> {
            // Only the value "N" hides the cart bar and shows the tip; a null flag or any other
            // value shows the cart bar.
            if (null != neighborSaleResponse
                    && null != neighborSaleResponse.getData()) {
                String jipinDeliveryEnabled = neighborSaleResponse.getData().getIsJipinDeliveryEnabled();
                if (null != jipinDeliveryEnabled && jipinDeliveryEnabled.equals("N")) {
                    binding.llBottom.setVisibility(View.GONE);
                    binding.llTip.setVisibility(View.VISIBLE);
                } else {
                    binding.llBottom.setVisibility(View.VISIBLE);
                    binding.llTip.setVisibility(View.GONE);
                }
            }
        });

        // 观察商品分类数据
        shopModel.goodsConfListResponse.observe(this, response -> {
            if (null != response && null != response.getData()) {
                // 在原有列表最前面插入"全部"选项
                GoodsConfListResponse.GoodsConfInfo allItem = new GoodsConfListResponse.GoodsConfInfo();
                allItem.setConfName("全部");
                allItem.setGoodsConfId(-1);  // 使用-1作为"全部"的特殊ID
                response.getData().add(0, allItem);

                goodsConfList = response.getData();
                // 在goodsConfList中查找与默认分类id对应的索引
                for (int i = 0; i < goodsConfList.size(); i++) {
                    GoodsConfListResponse.GoodsConfInfo item = goodsConfList.get(i);
                    if (goodsTypeId == item.getGoodsConfId()) {
                        currentConfPosition = i;
                        break;
                    }
                }

                // 初始化分类tabs
                updateGoodsConfTabs();

                // 在获取到分类数据后再获取购物车
                shopChartModel.getShopCart("", houseData.getCustId());
            }
        });

        shopChartModel.shopCartResponse.observe(this, response -> {
            // The first cart reply after a category load selects the starting tab, which requests
            // page one of that category. Later cart replies only update the counts and totals.
            if (!isSetConfPosition) {
                selectGoodsConf(currentConfPosition);
                isSetConfPosition = true;
            }
            if (null != response
                    && null != response.getData()) {
                // A reply without data keeps the previous shopList and totals.
                shopList = response.getData().getShopList();
                calculate();
            }

            // With no rows yet, the goods are requested directly. Once rows exist, the new cart is
            // only painted onto them through combinedData with cart and replace both true, which
            // redraws the rows without replacing them.
            if (goodsAdapter.getData().size() == 0) {
                // 商品列表还没有数据
                if (goodsConfList.isEmpty()) {
                    return;
                }
                if (currentConfPosition >= 0) {
                    long firstGoodsConfId = goodsConfList.get(currentConfPosition).getGoodsConfId();
                    if (firstGoodsConfId == -1) {
                        shopModel.getShopGoodsList(true, shopCode, stageId, houseData.getNeighborhoodId());
                    } else {
                        shopModel.getShopGoodsList(true, shopCode, stageId, houseData.getNeighborhoodId(), firstGoodsConfId);
                    }
                }
            } else {
                combinedData(true, true, goodsAdapter.getData());
            }
        });

        // Each successful post is followed by a fresh cart fetch. That reply reaches the cart
        // observer above, which repaints the spec counts and the totals.
        shopChartModel.shopCartPostResponse.observe(this, response -> {
            //如果post购物车成功则拉取get接口
            shopChartModel.getShopCart("", Constants.getUserData().getCustInfo().getCustId());
        });

        // Refresh results replace the list; goodsTotal is taken from every reply, including one
        // without rows.
        shopModel.goodsRefreshListResponse.observe(this, response -> {
            binding.refreshLayout.finishRefresh();
            if (null != response) {
                goodsTotal = response.getTotal();
                if (null != response.getRows()) {
                    combinedData(false, true, response.getRows());
                }
            }

        });

        // Load-more results are appended as the next page of the current category.
        shopModel.goodsLoadMoreListResponse.observe(this, response -> {
            binding.refreshLayout.finishLoadMore();
            if (null != response) {
                goodsTotal = response.getTotal();
                if (null != response.getRows()) {
                    combinedData(false, false, response.getRows());
                }
            }
        });

        // A list failure closes both indicators, since the failed request may have been either a
        // refresh or a load-more.
        shopModel.listError.observe(this, e -> {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            onError(e);
        });

        shopModel.error.observe(this, this::onError);
        shopChartModel.error.observe(this, this::onError);

    }

    /**
     * Sums cart counts and amounts over every goods entry of every cart shop. Each entry adds
     * specsDiscount times num to the paid total and originalPrice times num to the original total;
     * for example, discount 1250 with num 3 adds 3750. The paid total is passed to
     * AmountUtil.changeF2Y as a string for tvMoney, and the item count goes to the badge, which is
     * shown even at 0.
     */
    private void calculate() {
        int total = 0;
        int oldTotal = 0;
        int totalNum = 0;
        for (MyShopChartResponse.DataBean.ShopListBean item : shopList) {
            List<MyShopChartGoodsResponse> goodsList = item.getGoodsList();
            for (MyShopChartGoodsResponse f : goodsList) {
                //计算数量
                totalNum += f.getNum();
                //单价乘以购买数量得到总价
                int realPay = f.getSpecsDiscount() * f.getNum();
                int realOldPay = f.getOriginalPrice() * f.getNum();
                total += realPay;
                oldTotal += realOldPay;
            }
        }

        String sum = AmountUtil.changeF2Y(getBaseActivity(), total + "");
        String sumOld = AmountUtil.changeF2Y(getBaseActivity(), (oldTotal - total) + "");

        binding.tvMoney.setText(sum);
        binding.tvTotalNum.setText(totalNum + "");//控制购物车的数量
        binding.tvTotalNum.setVisibility(View.VISIBLE);
    }

    /**
     * Paints the cart onto goods rows. cart=true means data is the adapter's own list, so only a
     * redraw is needed. replace=false appends data as a new page; otherwise data replaces the list.
     */
    private void combinedData(boolean cart, boolean replace, List<SHomeGoodsListResponse.RowsBean> data) {
        //先把sourceList的数量全部置为0准备计算
        Iterator rowIterator = data.iterator();
        // Every spec count in data is cleared first, so a spec that has left the cart no longer
        // shows a count after the match below.
        while (rowIterator.hasNext()) {
            SHomeGoodsListResponse.RowsBean row = (SHomeGoodsListResponse.RowsBean) rowIterator.next();
            List<SHomeGoodsListResponse.RowsBean.GoodsSpecsListBean> specsList = row.getGoodsSpecsList();
            if (specsList == null) {
                continue;
            }
            Iterator specsIterator = specsList.iterator();

            while (specsIterator.hasNext()) {
                SHomeGoodsListResponse.RowsBean.GoodsSpecsListBean spec = (SHomeGoodsListResponse.RowsBean.GoodsSpecsListBean) specsIterator.next();
                spec.setChartNum(0);
            }
        }
        //遍历购物车列表
        Iterator shopIterator = shopList.iterator();
        // For each cart entry, every spec in data with an equal spec id takes that entry's num. A
        // spec that appears in two rows gets the count in both, and when two cart entries share a
        // spec id the later one wins. Example: a cart entry for spec S1 with num 2 sets chartNum 2
        // on each S1 spec, and the others stay 0. The work grows with cart entries times rows
        // times specs.
        while (shopIterator.hasNext()) {
            MyShopChartResponse.DataBean.ShopListBean shop = (MyShopChartResponse.DataBean.ShopListBean) shopIterator.next();
            List<MyShopChartGoodsResponse> goodsList = shop.getGoodsList();
            Iterator cartGoodsIterator = goodsList.iterator();
            //遍历购物车套餐列表
            while (cartGoodsIterator.hasNext()) {
                MyShopChartGoodsResponse cartGoods = (MyShopChartGoodsResponse) cartGoodsIterator.next();
                //遍历商品列表
                Iterator dataIterator = data.iterator();
                while (dataIterator.hasNext()) {
                    SHomeGoodsListResponse.RowsBean row = (SHomeGoodsListResponse.RowsBean) dataIterator.next();
                    //遍历商品规格列表
                    List<SHomeGoodsListResponse.RowsBean.GoodsSpecsListBean> specsList = row.getGoodsSpecsList();
                    if (specsList == null) {
                        continue;
                    }
                    Iterator dataSpecsIterator = specsList.iterator();
                    //判断商品id和规则id
                    while (dataSpecsIterator.hasNext()) {
                        SHomeGoodsListResponse.RowsBean.GoodsSpecsListBean spec = (SHomeGoodsListResponse.RowsBean.GoodsSpecsListBean) dataSpecsIterator.next();
                        if (cartGoods.getSpecId().equals(spec.getSpecsId())) {
                            //找到对于规格id的商品 把购物车中的数量赋值
                            spec.setChartNum(cartGoods.getNum());
                        }
                    }
                }
            }
        }
        //计算完数量刷新购物车价格
        calculate();
        // The adapter is redrawn before the replace or append step; when data is a new page,
        // refreshData or loadMoreData then installs it.
        goodsAdapter.notifyDataSetChanged();
        //判断是更新数量还是追加数据
        if (replace) {
            if (cart) {
                //更新
                goodsAdapter.notifyDataSetChanged();
            } else {
                goodsAdapter.refreshData(data);
            }
        } else {
            goodsAdapter.loadMoreData(data);
        }
    }

    /**
     * Child adapter most recently bound by GoodsAdapter. It is reassigned on every row bind, so it
     * follows whichever row was bound last, not any fixed row.
     */
    private GoodsChildAdapter goodsChildAdapter;

    /**
     * Lists one goods row's specs with price, struck-through original price, cart count and stock
     * state, and sends add-to-cart requests.
     */
    private class GoodsChildAdapter extends BaseAdapter<SHomeGoodsListResponse.RowsBean.GoodsSpecsListBean, ItemShopInfo1ChildBinding> {

        private long lastClickTime = 0;

        @Override
        protected void onBindViewBinding(ItemShopInfo1ChildBinding childBinding, int i) {
            SHomeGoodsListResponse.RowsBean.GoodsSpecsListBean childBean = getItem(i);
            if (null != childBean) {
                childBinding.tvPrice.setText("¥" + AmountUtil.changeF2Y(getBaseActivity(), childBean.getSpecsDiscount() + ""));
                childBinding.tvSpaceName.setText(" / " + childBean.getSpecsName());
                childBinding.tvOldPrice.setText("¥" + AmountUtil.changeF2Y(getBaseActivity(), childBean.getOriginalPrice() + ""));

                // The count badge hides at 0, the value combinedData gives to specs that are not
                // in the cart.
                if (childBean.getChartNum() == 0) {
                    childBinding.tvSum.setVisibility(View.GONE);
                } else {
                    childBinding.tvSum.setText(childBean.getChartNum() + "");
                    childBinding.tvSum.setVisibility(View.VISIBLE);
                }

                // Out-of-stock label for a spec whose actual inventory is 0 or less.
                if (childBean.getActualInventory() <= 0) {
                    childBinding.tvStatus.setVisibility(View.VISIBLE);
                } else {
                    childBinding.tvStatus.setVisibility(View.GONE);
                }
                // OR-ing in the strike-through flag keeps the view's other paint flags.
                childBinding.tvOldPrice.setPaintFlags(childBinding.tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            }
        }

        @Override
        protected void setOnClickListener(ItemShopInfo1ChildBinding childBinding, int i) {
            // An add is refused first when the cart count has reached actual inventory, and then
            // when it has reached limitNumber. Example: inventory 5, limit 3 and count 3 passes
            // the stock check but gets the limit toast. The local count is not raised here; it
            // changes when the re-fetched cart is painted.
            childBinding.ivAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Kept in the fragment field curSpecsData, which the lines below read.
                    curSpecsData = getItem(i);
                    if (curSpecsData.getChartNum() >= curSpecsData.getActualInventory()) {
                        showToast("已经卖完啦");
                        return;
                    }
                    if (curSpecsData.getChartNum() < curSpecsData.getLimitNumber()) {
                        ShopCartAddRequest shopCartAddRequest = new ShopCartAddRequest();
                        shopCartAddRequest.setSpecId(curSpecsData.getSpecsId());
                        shopCartAddRequest.setSpecName(curSpecsData.getSpecsName());
                        shopCartAddRequest.setSpecUnit(curSpecsData.getSpecsUnit());
                        shopCartAddRequest.setShopId(curSpecsData.getShopCode());
                        shopCartAddRequest.setShopName(curSpecsData.getShopName());
                        shopCartAddRequest.setStageId(stageId);
                        shopCartAddRequest.setUserId(Constants.getUserData().getCustInfo().getCustId());
                        // Goods id, first image and name come from the row whose spec list
                        // contains this spec object. If no row matches, those fields stay unset on
                        // the request.
                        List<SHomeGoodsListResponse.RowsBean> sourceList = goodsAdapter.getData();
                        Iterator sourceIterator = sourceList.iterator();
                        while (sourceIterator.hasNext()) {
                            SHomeGoodsListResponse.RowsBean row = (SHomeGoodsListResponse.RowsBean) sourceIterator.next();
                            if (row.getGoodsSpecsList() != null && row.getGoodsSpecsList().contains(curSpecsData)) {
                                shopCartAddRequest.setGoodsId(row.getGoodsCode());
                                // No image is set when the row has no images.
                                if (row.getImgList() != null && !row.getImgList().isEmpty()) {
                                    shopCartAddRequest.setGoodsImg(row.getImgList().get(0).getUrl());
                                }
                                shopCartAddRequest.setGoodsName(row.getGoodsName());
                                break;
                            }
                        }
                        shopChartModel.postShopCart(shopCartAddRequest);
                    } else {
                        showToast("已经到上限啦");
                    }
                }
            });
        }
    }

    /**
     * Binds goods rows: the first image, the name, a nested spec list and a sold-out label.
     */
    private class GoodsAdapter extends BaseAdapter<SHomeGoodsListResponse.RowsBean, ItemShopHomeInfoBinding> {

        @Override
        protected void onBindViewBinding(ItemShopHomeInfoBinding childBinding, int i) {
            SHomeGoodsListResponse.RowsBean childBean = getItem(i);
            if (null != childBean) {
                // Loads the first image with rounded corners. Without images, it loads an empty
                // source with the same placeholder.
                if (childBean.getImgList() != null && childBean.getImgList().size() > 0) {
                    RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(5))
                            .override(90, 90);
                    Glide
                            .with(childBinding.getRoot())
                            .applyDefaultRequestOptions(options)
                            .asBitmap()
                            .load(childBean.getImgList().get(0).getUrl())
                            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.mipmap.icon_default_list)
                            .into(childBinding.ivGoodsHeader);
                } else {
                    RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(5))
                            .override(90, 90);
                    Glide
                            .with(childBinding.getRoot())
                            .applyDefaultRequestOptions(options)
                            .load("")
                            .placeholder(R.mipmap.icon_default_list)
                            .into(childBinding.ivGoodsHeader);
                }
                childBinding.tvGoodsName.setText(childBean.getGoodsName());
                // The child adapter is cached in the row root's tag, so a recycled row reuses its
                // child list setup and gets the item decoration only once per row view.
                goodsChildAdapter = (GoodsChildAdapter) childBinding.getRoot().getTag();
                if (goodsChildAdapter == null) {
                    goodsChildAdapter = new GoodsChildAdapter();
                    childBinding.getRoot().setTag(goodsChildAdapter);
                    childBinding.rvChild.setLayoutManager(new LinearLayoutManager(childBinding.getRoot().getContext()));
                    childBinding.rvChild.addItemDecoration(new VerticalItemDecoration(childBinding.getRoot().getContext(), 10));
                    childBinding.rvChild.setAdapter(goodsChildAdapter);
                }
                if (null != childBean.getGoodsSpecsList()) {
                    // A row counts as sold out only when no spec has positive inventory, so an
                    // empty spec list shows the sold-out label.
                    boolean isSoldOut = true;
                    for (SHomeGoodsListResponse.RowsBean.GoodsSpecsListBean item : childBean.getGoodsSpecsList()) {
                        if (item.getActualInventory() > 0) {
                            isSoldOut = false;
                            break;
                        }
                    }
                    if (isSoldOut) {
                        childBinding.tvStatus.setVisibility(View.VISIBLE);
                    } else {
                        childBinding.tvStatus.setVisibility(View.GONE);
                    }
                    goodsChildAdapter.refreshData(childBean.getGoodsSpecsList());
                } else {
                    // A null spec list clears the child list with a new empty list.
                    List<SHomeGoodsListResponse.RowsBean.GoodsSpecsListBean> list = new ArrayList<>();
                    goodsChildAdapter.refreshData(list);
                }

            }
        }

        @Override
        protected void setOnClickListener(ItemShopHomeInfoBinding childBinding, int i) {
            // Opens the goods detail with the shop code and name of the first spec; rows without
            // specs ignore the tap.
            childBinding.clRoot.setOnClickListener(v -> {
                SHomeGoodsListResponse.RowsBean dataBean = getItem(i);
                if (dataBean == null || dataBean.getGoodsSpecsList() == null || dataBean.getGoodsSpecsList().isEmpty()) {
                    return;
                }
                SHomeGoodsListResponse.RowsBean.GoodsSpecsListBean firstSpec = dataBean.getGoodsSpecsList().get(0);
                getBaseActivity().switchFragment(ShopHomeGoodsInfoFragment.class)
                        .setGoodsId(dataBean.getGoodsCode(), firstSpec.getShopCode(), firstSpec.getShopName(), stageId);
            });
        }
    }

    /**
     * Spec whose add button was pressed last; set on each click before the request is built.
     */
    private SHomeGoodsListResponse.RowsBean.GoodsSpecsListBean curSpecsData;

    /**
     * Opens a four-column grid of every category, placed from tvAll downward, with the selected
     * index highlighted. Choosing an entry selects it the same way a tab does and closes the
     * popup.
     */
    private void showShopListPopup() {
        LayoutInflater inflater = getLayoutInflater();
        View popupView = inflater.inflate(R.layout.popup_goods_category, null);
        PopupWindow popupWindow = new PopupWindow(
                popupView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );

        RecyclerView rvShops = popupView.findViewById(R.id.rvCategory);
        rvShops.setLayoutManager(new GridLayoutManager(getContext(), 4));
        View ivClose = popupView.findViewById(R.id.ivClose);
        ivClose.setOnClickListener(v -> popupWindow.dismiss());
        // 创建商品分类列表适配器
        BaseAdapter<GoodsConfListResponse.GoodsConfInfo, ItemGoodsCategoryBinding> shopsAdapter =
                new BaseAdapter<GoodsConfListResponse.GoodsConfInfo, ItemGoodsCategoryBinding>() {
                    @Override
                    protected void onBindViewBinding(ItemGoodsCategoryBinding binding, int i) {
                        GoodsConfListResponse.GoodsConfInfo item = getItem(i);
                        if (null != item) {
                            RequestOptions options = new RequestOptions()
                                    .circleCrop()
                                    .override(Target.SIZE_ORIGINAL);
                            // 没有分类图片地址时显示默认图片
                            if (item.getConfUrl() == null || item.getConfUrl().isEmpty()) {
                                Glide.with(binding.ivIcon)
                                        .load(R.mipmap.icon_goods_type_all)
                                        .apply(options)
                                        .into(binding.ivIcon);
                            } else {
                                Glide.with(binding.ivIcon)
                                        .load(item.getConfUrl())
                                        .apply(options)
                                        .into(binding.ivIcon);
                            }
                            binding.tvName.setText(item.getConfName());
                            // The binder's position is an index into goodsConfList, the same kind
                            // of index currentConfPosition holds, because the adapter is filled
                            // from that list.
                            if (i == currentConfPosition) {
                                binding.ivIcon.setBackgroundResource(R.drawable.bg_circle_category_selected);
                                binding.tvName.setTextColor(Color.parseColor("#FF710E"));
                            } else {
                                binding.ivIcon.setBackgroundResource(R.drawable.bg_circle_category);
                                binding.tvName.setTextColor(Color.parseColor("#333333"));
                            }
                            binding.getRoot().setOnClickListener(view -> {
                                selectGoodsConf(i);
                                popupWindow.dismiss();
                            });
                        }
                    }
                };
        // The adapter receives goodsConfList as it stands when the popup opens; a new popup and
        // adapter are built on each opening.
        shopsAdapter.refreshData(goodsConfList);
        rvShops.setAdapter(shopsAdapter);

        // 使用自定义动画
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x80000000));
        // Focusable and outside-touchable together let a tap outside the window, or the back key,
        // close it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        // The popup's top is placed at tvAll's y position in the window, so it opens from that
        // line down over the content.
        int[] location = new int[2];
        binding.tvAll.getLocationInWindow(location);
        popupWindow.showAtLocation(
                binding.tvAll,
                Gravity.TOP,
                0,
                location[1]
        );
    }

    /**
     * Rebuilds one tab per category in list order, so child index i of llShopTabs matches
     * goodsConfList index i, which selectGoodsConf relies on. It runs after currentConfPosition is
     * set on each category load, so the chosen tab is styled from the start.
     */
    private void updateGoodsConfTabs() {
        binding.llShopTabs.removeAllViews();
        for (int i = 0; i < goodsConfList.size(); i++) {
            View tabView = getLayoutInflater().inflate(R.layout.item_shop_tab, binding.llShopTabs, false);
            TextView tvName = tabView.findViewById(R.id.tvName);
            View vIndicator = tabView.findViewById(R.id.vIndicator);

            tvName.setText(goodsConfList.get(i).getConfName());
            tvName.setTextColor(Color.parseColor(i == currentConfPosition ? "#FF710E" : "#333333"));
            vIndicator.setVisibility(i == currentConfPosition ? View.VISIBLE : View.INVISIBLE);

            final int position = i;
            tabView.setOnClickListener(v -> selectGoodsConf(position));

            binding.llShopTabs.addView(tabView);
        }

        // The listener is attached again on every rebuild; the popup reads goodsConfList only when
        // it opens.
        binding.tvAll.setOnClickListener(v -> showShopListPopup());
    }

    // 选择分类
    private void selectGoodsConf(int position) {
        // Selects by list index: it restyles every tab, centers the chosen one and requests page
        // one of its goods, which the refresh observer installs in place of the current rows. Tab
        // clicks, popup picks, load-more at a category's end and the first cart reply all come
        // through here.
        currentConfPosition = position;
        // 更新tabs样式
        for (int i = 0; i < binding.llShopTabs.getChildCount(); i++) {
            View tabView = binding.llShopTabs.getChildAt(i);
            TextView tvName = tabView.findViewById(R.id.tvName);
            View vIndicator = tabView.findViewById(R.id.vIndicator);

            tvName.setTextColor(Color.parseColor(i == position ? "#FF710E" : "#333333"));
            vIndicator.setVisibility(i == position ? View.VISIBLE : View.INVISIBLE);
        }

        // 计算并滚动到居中位置
        View selectedTab = binding.llShopTabs.getChildAt(position);
        int screenWidth = binding.horizontalScrollView.getWidth();
        // Offset that centers the tab in the scroll view. Example: tab left 400, tab width 120 and
        // view width 1080 give 400 - 480 = -80. HorizontalScrollView clamps a smooth-scroll target
        // to its range, so a tab near an edge only scrolls to that edge.
        int targetScroll = selectedTab.getLeft() - (screenWidth - selectedTab.getWidth()) / 2;
        binding.horizontalScrollView.smoothScrollTo(targetScroll, 0);

        long confId = goodsConfList.get(currentConfPosition).getGoodsConfId();
        // Id -1 is the inserted all-goods entry, requested without a category id.
        if (confId == -1) {
            shopModel.getShopGoodsList(true, shopCode, stageId, houseData.getNeighborhoodId());
        } else {
            shopModel.getShopGoodsList(true, shopCode, stageId, houseData.getNeighborhoodId(), confId);
        }

    }
}
