/*
 * Shows a two-column grid of goods matching a search query, scoped to the current house's stage
 * and neighborhood. Typing, the search button and pull-to-refresh all request a fresh first page
 * through ShopHomeModel, and load-more asks for the next page until the adapter holds `total`
 * items. Two observers receive the results: the refresh observer replaces the list and toggles the
 * empty view, and the load-more observer appends. Both flatten shop rows into one goods list,
 * copying each shop's code and name onto its goods so a tapped item can open its detail page.
 */
package cn.bramenex.app.fragment.shop.homeShop;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.bramenex.app.R;
import cn.bramenex.app.config.Constants;
import cn.bramenex.app.databinding.FragmentGoodsHomeSearchBinding;
import cn.bramenex.app.databinding.ItemHomeShopSearchBinding;
import cn.bramenex.app.net.response.MyHouseResponse;
import cn.bramenex.app.net.response.ShopHomeListResponse;
import cn.bramenex.app.net.response.ShopOpenInfoResponse;
import cn.bramenex.app.utils.AmountUtil;
import cn.bramenex.app.view.EmptyView;
import cn.bramenex.app.viewmodel.ShopHomeModel;
import cn.bramenex.common.base.BaseAdapter;
import cn.bramenex.common.base.BaseFragment;
import cn.bramenex.common.base.BaseTextWatcher;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ShopHomeSearchFragment extends BaseFragment<FragmentGoodsHomeSearchBinding> {

    /**
     * Total from the latest response, compared with the adapter size on load-more. It starts at 0,
     * so a load-more before any response finds 0 >= 0 and ends with the bottom-reached toast.
     */
    private int total;
    /**
     * Current query, shared by the refresh and load-more handlers so paging keeps the same search
     * text. It starts empty, so a pull-to-refresh before any typing searches with "".
     */
    private String name = "";
    private MyHouseResponse.DataBean houseData;
    private ShopHomeModel shopModel;
    private final MyAdapter myAdapter = new MyAdapter();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Stays null until room data is emitted. The refresh, load-more and search handlers check
        // for null.
        Constants.observeRoomData(this, t -> houseData = Constants.getDefaultHouseData());

        // The grid stays hidden behind a blank empty view until a refresh response brings at least
        // one goods item.
        EmptyView.show(binding.viewEmpty, "");
        binding.rvShop.setVisibility(View.GONE);
        binding.rvShop.setLayoutManager(new GridLayoutManager(getContext(),2));
        binding.rvShop.setAdapter(myAdapter);

        binding.etSearch.requestFocus();
        binding.etSearch.setFocusable(true);
        binding.etSearch.setFocusableInTouchMode(true);
        // Each edit, including one that clears the field, fires a refresh request with the new
        // text. Unlike the search button, an empty query is not rejected here.
        binding.etSearch.addTextChangedListener(new BaseTextWatcher(){
            @Override
            public void afterTextChanged(Editable editable) {
                name = editable.toString();
                if (houseData != null)
                    shopModel.getShopList(true, name,houseData.getStageId(),houseData.getNeighborhoodId());
            }
        });

        binding.tvSearch.setOnClickListener(v -> {
            // The button re-reads the field rather than trusting `name`, and only an empty value
            // is turned away with a toast.
            name = binding.etSearch.getText().toString();
            if (name.isEmpty())
                showToast("请输入商品名称");
            else if (houseData != null)
                shopModel.getShopList(true, name,houseData.getStageId(),houseData.getNeighborhoodId());
        });

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with total 25 and 20 items loaded, the next page is requested; with 25
                // loaded, the spinner is stopped and the bottom-reached toast is shown.
                if (myAdapter.getData().size() >= total) {
                    binding.refreshLayout.finishLoadMore();
                    showToast("已经到底啦");
                } else {
                    if (houseData != null) {
                        shopModel.getShopList(false, name,houseData.getStageId(),houseData.getNeighborhoodId());
                    } else {
                        // Without house data no request is sent, so the spinner must be stopped
                        // here or it would keep spinning.
                        binding.refreshLayout.finishLoadMore();
                    }
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (houseData != null) {
                    shopModel.getShopList(true, name,houseData.getStageId(),houseData.getNeighborhoodId());
                } else {
                    binding.refreshLayout.finishRefresh();
                }
            }
        });
    }

    @Override
    protected void initViewModel() {
        shopModel = new ShopHomeModel();

        shopModel.shopRefreshListResponse.observe(this, response -> {
            // The spinner is stopped before the null check, so a null response still ends the
            // refresh animation.
            binding.refreshLayout.finishRefresh();
            if (response != null) {
                total = response.getTotal();
                // An empty rows list clears the previous items and shows the not-found message.
                if (response.getRows() != null && response.getRows().size() > 0) {
                    List<ShopHomeListResponse.RowsBean.GoodsListBean> goodsListBeans=new ArrayList<>();

                    // Flattens rows into one list of goods. Null rows, rows with no goods list and
                    // null goods are skipped. Each goods item gets its parent row's shop code and
                    // name, which the item click passes on.
                    for ( ShopHomeListResponse.RowsBean bean : response.getRows() ){
                        if(bean == null || bean.getGoodsList() == null){
                            continue;
                        }
                        List<ShopHomeListResponse.RowsBean.GoodsListBean> beans = bean.getGoodsList();
                        for(ShopHomeListResponse.RowsBean.GoodsListBean goodsListBean : beans ){
                            if(goodsListBean != null){
                                goodsListBean.setShopCode(bean.getShopCode());
                                goodsListBean.setShopName(bean.getShopName());
                                goodsListBeans.add(goodsListBean);
                            }
                        }
                    }
                    response.setAllGoodsList(goodsListBeans);
                    myAdapter.refreshData(response.getAllGoodsList());


                    // Rows can be non-empty yet yield no goods, for example when every row's goods
                    // list is null, so the flattened size is checked again.
                    if (response.getAllGoodsList().size() > 0) {
                        binding.rvShop.setVisibility(View.VISIBLE);
                        binding.viewEmpty.getRoot().setVisibility(View.GONE);
                    } else {
                        EmptyView.show(binding.viewEmpty, "没有找到您想要的商品");
                        binding.rvShop.setVisibility(View.GONE);
                    }
                } else {
                    myAdapter.refreshData(new ArrayList<>());
                    EmptyView.show(binding.viewEmpty, "没有找到您想要的商品");
                    binding.rvShop.setVisibility(View.GONE);
                }
            }
        });
        // Appends the next page without touching the empty view or grid visibility. Unlike the
        // refresh path, goods are added per row with addAll rather than one by one.
        shopModel.shopLoadMoreListResponse.observe(this, response -> {
            binding.refreshLayout.finishLoadMore();
            if (response != null) {
                total = response.getTotal();
                // With null rows nothing is appended, but the spinner was already stopped above.
                if (response.getRows() != null) {
                    List<ShopHomeListResponse.RowsBean.GoodsListBean> goodsListBeans = new ArrayList<>();
                    for (ShopHomeListResponse.RowsBean bean : response.getRows()){
                        if(bean == null || bean.getGoodsList() == null){
                            continue;
                        }
                        List<ShopHomeListResponse.RowsBean.GoodsListBean> beans = bean.getGoodsList();
                        for(ShopHomeListResponse.RowsBean.GoodsListBean goodsListBean : beans ){
                            goodsListBean.setShopCode(bean.getShopCode());
                            goodsListBean.setShopName(bean.getShopName());
                        }
                        goodsListBeans.addAll(beans);
                    }
                    response.setAllGoodsList(goodsListBeans);
                    myAdapter.loadMoreData(response.getAllGoodsList());

                }
            }
        });
        // List errors from either request go to the base fragment's onError handler.
        shopModel.listError.observe(this,this::onError);
    }

    @Override
    public int getStatusBarResId() {
        return R.color.white;
    }

    /**
     * Binds flattened goods items into grid cells. Each cell shows an image, a name and the lowest
     * spec discount as a price, and a tap opens the goods detail screen.
     */
    private class MyAdapter extends BaseAdapter<ShopHomeListResponse.RowsBean.GoodsListBean,ItemHomeShopSearchBinding> {
        @Override
        protected void onBindViewBinding(ItemHomeShopSearchBinding binding, int position) {
            ShopHomeListResponse.RowsBean.GoodsListBean itemBean = getItem(position);

            if(itemBean != null){
                // Only the first image is loaded. Items without images show the default picture.
                if (itemBean.getImgList()!=null && itemBean.getImgList().size()>0){
                    // The rounded-corner transform comes from these default options; the request
                    // below sets its own override size.
                    RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(5)).override(68 ,68);

                    Glide.with(binding.getRoot())
                            .applyDefaultRequestOptions(options)
                            .asBitmap()
                            .load(itemBean.getImgList().get(0).getUrl())
                            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.mipmap.icon_default_list)
                            .into( binding.ivGoodsHeader );
                } else {
                    // Clearing cancels any Glide load still pending for a recycled view, so an old
                    // item's image cannot land after the default picture is set.
                    Glide.with(binding.getRoot()).clear(binding.ivGoodsHeader);
                    binding.ivGoodsHeader.setImageResource(R.mipmap.icon_default_list);
                }

                binding.tvGoodsName.setText(itemBean.getGoodsName());
                // The price is reset first so a recycled cell never shows the previous item's
                // price when this item has no usable discount.
                binding.tvPrice.setText("");

                if(itemBean.getGoodsSpecsList()!=null && itemBean.getGoodsSpecsList().size()>0){
                    // lowest discounted price among the specs
                    BigDecimal tempPrice = itemBean.getGoodsSpecsList().get(0).getSpecsDiscount();
                    for(ShopOpenInfoResponse.DataBean.GoodsListBean.GoodsSpecsListBean beans : itemBean.getGoodsSpecsList()){
                        if(beans.getSpecsDiscount()!=null){
                            if (tempPrice == null || tempPrice.compareTo(beans.getSpecsDiscount())>0)
                                tempPrice = beans.getSpecsDiscount();
                        }
                    }

                    // If every discount is null, the price text stays empty.
                    if (tempPrice != null)
                        binding.tvPrice.setText("¥"+ AmountUtil.changeF2Y( ShopHomeSearchFragment.this.getBaseActivity(), tempPrice.toString() ));
                }
            }
        }

        @Override
        protected void setOnClickListener(ItemHomeShopSearchBinding binding, int position) {

            binding.llRoot.setOnClickListener(v -> {
                // The item is looked up at click time from the position bound to this cell. The
                // detail screen is opened first, and the instance returned by switchFragment then
                // receives the goods code, shop code, shop name and the house's stage id.
                ShopHomeListResponse.RowsBean.GoodsListBean itemBean = getItem(position);
                ShopHomeGoodsInfoFragment goodsInfoFragment = getBaseActivity().switchFragment(ShopHomeGoodsInfoFragment.class);
                goodsInfoFragment.setGoodsId(itemBean.getGoodsCode(),itemBean.getShopCode(),itemBean.getShopName(),houseData.getStageId());
            });
        }
    }
}
