/*
 * Shows a paged list of shops for the current house, and each shop row holds a horizontal strip of
 * its goods. The house comes from the room-data observer in Constants. Its stage and neighborhood
 * ids go into every ShopOpenModel.getOpenShopList call, with true for a refresh and false for
 * load-more. Refresh results replace the adapter data and load-more results append to it, and both
 * update total, which load-more checks to stop paging. Tapping a row opens ShopOpenInfoFragment,
 * and the agent button opens OpenShopStep1Fragment, each through the base activity's
 * switchFragment.
 */
package cn.bramenex.app.fragment.shop.openShop;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bramenex.app.R;
import cn.bramenex.app.config.Constants;
import cn.bramenex.app.databinding.FragmentShopOpenBinding;
import cn.bramenex.app.databinding.ItemOpenShopBinding;
import cn.bramenex.app.databinding.ItemShopOpenChildBinding;
import cn.bramenex.app.net.response.MyHouseResponse;
import cn.bramenex.app.net.response.ShopOpenInfoResponse;
import cn.bramenex.app.net.response.ShopOpenListResponse;
import cn.bramenex.app.utils.AmountUtil;
import cn.bramenex.app.viewmodel.ShopOpenModel;
import cn.bramenex.common.base.BaseAdapter;
import cn.bramenex.common.base.BaseFragment;
import cn.bramenex.common.view.HorizontalItemDecoration;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.math.BigDecimal;
import java.util.ArrayList;

public class ShopOpenFragment extends BaseFragment<FragmentShopOpenBinding> {
    private final MyAdapter myAdapter = new MyAdapter();
    private ShopOpenModel openShopModel;
    /**
     * Server-side row count from the latest list response. It starts at 0, so a load-more before
     * any response finishes at once with the end toast, because 0 >= 0.
     */
    private int total;
    private String shopId;
    /**
     * Holds the child adapter of the row bound most recently; each row view keeps its own adapter
     * in its root tag, and binding reassigns this field.
     */
    private MyChildAdapter myChildAdapter;
    /**
     * Null until the room-data observer runs and finds a default house; every request path checks
     * it first.
     */
    private MyHouseResponse.DataBean houseData;

    /**
     * Only stores the id and returns this, so it can be chained onto the fragment that
     * switchFragment returns.
     */
    public ShopOpenFragment setData(String shopId) {
        this.shopId = shopId;
        return this;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The delivered value is not used; the default house is read again from Constants each
        // time the observer fires.
        Constants.observeRoomData(this, dataBean -> {
            houseData = Constants.getDefaultHouseData();
        });
        binding.rvShop.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvShop.setAdapter(myAdapter);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Pagination stops once the adapter holds at least total rows, for example 20 rows
                // against a total of 20.
                if (myAdapter.getData().size() >= total) {
                    binding.refreshLayout.finishLoadMore();
                    showToast("已经到底啦");
                } else if (houseData == null) {
                    binding.refreshLayout.finishLoadMore();
                } else {
                    // 得到商家列表
                    openShopModel.getOpenShopList(false, "", houseData.getStageId(), houseData.getNeighborhoodId());
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Same reason for refresh: no house, so the header spinner is closed immediately.
                if (houseData == null) {
                    binding.refreshLayout.finishRefresh();
                    return;
                }
                // 得到商家列表
                openShopModel.getOpenShopList(true, "", houseData.getStageId(), houseData.getNeighborhoodId());
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The list reloads each time the fragment becomes visible again, but only once a house is
        // known.
        if (!hidden) {
            if (houseData != null) {
                // 得到商家列表
                openShopModel.getOpenShopList(true, "", houseData.getStageId(), houseData.getNeighborhoodId());
            }
        }
    }

    @Override
    protected void initViewModel() {
        openShopModel = new ShopOpenModel();
        // 得到商家列表 刷新
        openShopModel.shopRefreshListResponse.observe(this, shopListResponse -> {
            // The spinner is finished before the null checks, so it stops even when the response
            // or its rows are null.
            binding.refreshLayout.finishRefresh();
            if (shopListResponse != null) {
                // Total is updated even if rows is null, which can end paging without changing the
                // shown data.
                total = shopListResponse.getTotal();
                if (shopListResponse.getRows() != null) {
                    myAdapter.refreshData(shopListResponse.getRows());
                }
            }
        });

        // 得到商家列表 加载更多
        openShopModel.shopLoadMoreListResponse.observe(this, shopListResponse -> {
            // Load-more counterpart of the refresh observer; rows are appended rather than
            // replacing the data.
            binding.refreshLayout.finishLoadMore();
            if (shopListResponse != null) {
                total = shopListResponse.getTotal();
                if (shopListResponse.getRows() != null) {
                    myAdapter.loadMoreData(shopListResponse.getRows());
                }
            }
        });
        // List errors from the model's listError LiveData go to the base fragment's onError.
        openShopModel.listError.observe(this, this::onError);
    }

    @Override
    public int getStatusBarResId() {
        return R.mipmap.icon_my_shop_status_bar;
    }

    private class MyAdapter extends BaseAdapter<ShopOpenListResponse.RowsBean, ItemOpenShopBinding> {

        @Override
        protected void onBindViewBinding(@NonNull ItemOpenShopBinding binding, int position) {
            ShopOpenListResponse.RowsBean rowsBean = getItem(position);
            if (rowsBean != null) {
                binding.tvShopName.setText(rowsBean.getShopName());
                String shopImg = rowsBean.getOperateImg();
                // The operate image is preferred, and the shop avatar is used when it is null or
                // empty.
                if (shopImg == null || shopImg.isEmpty()) {
                    shopImg = rowsBean.getShopAvatar();
                }
                // Rounded corners of 5 and a 40 by 40 override are set as the request manager's
                // default options before loading.
                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(5)).override(40, 40);
                Glide.with(binding.getRoot()).applyDefaultRequestOptions(options).load(shopImg).placeholder(R.mipmap.icon_default_list).into(binding.ivShopHeader);
                binding.tvAgentSum.setText("代理数" + rowsBean.getAgentCount());
                binding.tvBusinessEntity.setText(rowsBean.getCommissionRange());

                binding.tvScore.setText(rowsBean.getShopScore() + "分");
                binding.tvEvaluateSum.setText(rowsBean.getEvaluationCount() + "条评价");
                // The child adapter is cached in the row's root tag, so a recycled row reuses its
                // horizontal list. Layout manager, decoration and adapter are set only on the
                // first bind of a view, so decorations do not stack on rebinds.
                myChildAdapter = (MyChildAdapter) binding.getRoot().getTag();
                if (myChildAdapter == null) {
                    myChildAdapter = new MyChildAdapter();
                    binding.getRoot().setTag(myChildAdapter);
                    binding.rvGoods.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                    binding.rvGoods.addItemDecoration(new HorizontalItemDecoration(getContext(), 8));
                    binding.rvGoods.setAdapter(myChildAdapter);
                }
                // A null goods list still refreshes with an empty list, so a recycled row does not
                // keep the goods of the shop it showed before.
                if (rowsBean.getGoodsList() != null) {
                    myChildAdapter.refreshData(rowsBean.getGoodsList());
                } else {
                    ArrayList<ShopOpenInfoResponse.DataBean.GoodsListBean> goodsListBeans = new ArrayList<>();
                    myChildAdapter.refreshData(goodsListBeans);
                }
            }
        }

        @Override
        protected void setOnClickListener(@NonNull ItemOpenShopBinding binding, int position) {
            binding.llRoot.setOnClickListener(v -> {
                ShopOpenListResponse.RowsBean rowsBean = getItem(position);
                // switchFragment returns the target fragment, and the shop code is handed to it
                // after the switch.
                ShopOpenInfoFragment shopMainFragment = getBaseActivity().switchFragment(ShopOpenInfoFragment.class);
                shopMainFragment.setData(rowsBean.getShopCode());
            });

            binding.btnAgent.setOnClickListener(v -> {
                ShopOpenListResponse.RowsBean rowsBean = getItem(position);
                if (rowsBean != null) {
                    OpenShopStep1Fragment fragment = getBaseActivity().switchFragment(OpenShopStep1Fragment.class);
                    // The step-one screen gets the shop avatar, not the operate image that the row
                    // displays.
                    fragment.setData(rowsBean.getShopName(), rowsBean.getShopCode(), rowsBean.getShopAvatar());
                }
            });
        }
    }

    private class MyChildAdapter extends BaseAdapter<ShopOpenInfoResponse.DataBean.GoodsListBean, ItemShopOpenChildBinding> {

        @Override
        protected void onBindViewBinding(@NonNull ItemShopOpenChildBinding binding, int position) {
            ShopOpenInfoResponse.DataBean.GoodsListBean goodsListBean = getItem(position);
            if (goodsListBean != null) {
                // Only the first image of the goods item is shown, at 68 by 68 with rounded
                // corners.
                if (goodsListBean.getImgList() != null && goodsListBean.getImgList().size() > 0) {
                    RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(5)).override(68, 68);
                    Glide.with(binding.getRoot()).applyDefaultRequestOptions(options).load(goodsListBean.getImgList().get(0).getUrl())
                            .placeholder(R.mipmap.icon_default_list).into(binding.ivGoodsHeader);
                } else {
                    // The clear cancels any pending load into this recycled view, so a late image
                    // cannot replace the placeholder.
                    Glide.with(binding.getRoot()).clear(binding.ivGoodsHeader);
                    binding.ivGoodsHeader.setImageResource(R.mipmap.icon_default_list);
                }
                binding.tvGoodsName.setText(goodsListBean.getGoodsName());
                if (goodsListBean.getGoodsSpecsList() != null && goodsListBean.getGoodsSpecsList().size() > 0) {
                    // The lowest non-null spec discount is shown. It starts from the first spec,
                    // which may be null, and any non-null value replaces null. For example,
                    // discounts 12.50, null, 9.90 give 9.90. If every discount is null, the price
                    // text is cleared.
                    BigDecimal minPrice = goodsListBean.getGoodsSpecsList().get(0).getSpecsDiscount();
                    for (ShopOpenInfoResponse.DataBean.GoodsListBean.GoodsSpecsListBean specs : goodsListBean.getGoodsSpecsList()) {
                        if (specs.getSpecsDiscount() != null) {
                            if (minPrice == null || minPrice.compareTo(specs.getSpecsDiscount()) > 0) {
                                minPrice = specs.getSpecsDiscount();
                            }
                        }
                    }
                    if (minPrice != null) {
                        // The lowest discount is formatted by AmountUtil.changeF2Y from its string
                        // form and prefixed with the currency sign.
                        binding.tvPrice.setText("¥" + AmountUtil.changeF2Y(getBaseActivity(), minPrice.toString()));
                    } else {
                        binding.tvPrice.setText("");
                    }
                }
            }
        }
    }
}
