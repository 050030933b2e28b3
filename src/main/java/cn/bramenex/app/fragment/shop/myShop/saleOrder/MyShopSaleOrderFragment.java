/*
 * Shows a paged list of after-sale orders for the shop of the current default house, with
 * pull-to-refresh and load-more. Each time the fragment becomes visible it sets the title and asks
 * ShopMyModel for the first page, using the customer id of the house held in houseData. The model
 * answers on two LiveData streams: refresh results replace the adapter contents and switch between
 * list and empty view, and load-more results append rows. The total from the latest response caps
 * further load-more requests. Each row holds a nested horizontal goods list, and its info button
 * opens MyShopSaleOrderInfoFragment with that order's sales code.
 */
package cn.bramenex.app.fragment.shop.myShop.saleOrder;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bramenex.app.R;
import cn.bramenex.app.config.Constants;
import cn.bramenex.app.databinding.FragmentMyShopOrderBinding;
import cn.bramenex.app.databinding.ItemBookingBinding;
import cn.bramenex.app.databinding.ItemMyShopOrderBinding;
import cn.bramenex.app.net.common.GoodsSpecsListBean;
import cn.bramenex.app.net.response.MyHouseResponse;
import cn.bramenex.app.net.response.MyShopSaleOrderResponse;
import cn.bramenex.app.view.EmptyView;
import cn.bramenex.app.viewmodel.ShopMyModel;
import cn.bramenex.common.base.BaseAdapter;
import cn.bramenex.common.base.BaseFragment;
import cn.bramenex.common.view.HorizontalItemDecoration;
import cn.bramenex.common.view.VerticalItemDecoration;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MyShopSaleOrderFragment extends BaseFragment<FragmentMyShopOrderBinding> {
    /**
     * Outer list adapter, created once with the fragment so both the refresh and the load-more
     * observers work on the same data.
     */
    private final MyAdapter myAdapter = new MyAdapter();
    /**
     * Source of the customer id for every list request, replaced whenever room data is observed.
     */
    private MyHouseResponse.DataBean houseData;
    private ShopMyModel shopMyModel;
    /**
     * Order count reported by the server in the latest response, compared against the loaded rows
     * to stop paging.
     */
    private int total;

    /**
     * Reassigned on every row bind to the child adapter cached on that row's view, so it only
     * refers to the row currently being bound.
     */
    private MyChildAdapter myChildAdapter;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The observer ignores the emitted value and re-reads the default house from Constants.
        Constants.observeRoomData(this, dataBean -> houseData = Constants.getDefaultHouseData());

        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvList.addItemDecoration(new VerticalItemDecoration(getContext(), 10));
        binding.rvList.setAdapter(myAdapter);

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With total 25 and 25 rows already loaded, paging stops with a toast, and
                // finishLoadMore is still needed so the footer stops spinning.
                if (myAdapter.getData().size() >= total) {
                    showToast("已经到底啦");
                    binding.refreshLayout.finishLoadMore();
                    return;
                }
                // false marks a load-more request, answered through orderSaleLoadMoreResponse.
                shopMyModel.myShopSaleOrder(false, houseData.getCustId(), "");
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // With no house known yet there is nothing to request, so the spinner is just
                // closed.
                if (houseData == null) {
                    binding.refreshLayout.finishRefresh();
                    return;
                }
                // true marks a first-page request, answered through orderSaleRefreshResponse.
                shopMyModel.myShopSaleOrder(true, houseData.getCustId(), "");
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Every time the fragment is shown, the first page is requested again and the title is
        // reset.
        if (!hidden) {
            binding.tvTitle.setText("售后订单");
            shopMyModel.myShopSaleOrder(true, houseData.getCustId(), "");
        }
    }

    @Override
    protected void initViewModel() {
        // The model is built here and observed with the fragment as lifecycle owner, so results
        // only reach live views.
        shopMyModel = new ShopMyModel();

        shopMyModel.orderSaleRefreshResponse.observe(this, rowsBeans -> {
            // The spinner is closed before the null check, so it stops even when no response body
            // arrives; a null response leaves the list as it was.
            binding.refreshLayout.finishRefresh();
            if(rowsBeans != null){
                // total is taken from every refresh response, including empty ones.
                total = rowsBeans.getTotal();
                if(rowsBeans.getRows() != null && !rowsBeans.getRows().isEmpty()){
                    myAdapter.refreshData(rowsBeans.getRows());
                    binding.rvList.setVisibility(View.VISIBLE);
                    binding.viewEmpty.getRoot().setVisibility(View.GONE);
                }else {
                    // No rows hides the list and shows the empty view, which the non-empty branch
                    // hides again.
                    EmptyView.show(binding.viewEmpty, "");
                    binding.rvList.setVisibility(View.GONE);
                }
            }
        });

        shopMyModel.orderSaleLoadMoreResponse.observe(this, rowsBeans -> {
            // Always closes the footer, even when the page is null.
            binding.refreshLayout.finishLoadMore();
            if(rowsBeans != null){
                total = rowsBeans.getTotal();
                if(rowsBeans.getRows() != null){
                    // Appends the page instead of replacing, so earlier rows stay in place.
                    myAdapter.loadMoreData(rowsBeans.getRows());
                }
            }
        });
    }

    @Override
    public int getStatusBarResId() {
        return R.color.white;
    }

    private class MyAdapter extends BaseAdapter<MyShopSaleOrderResponse.RowsBean, ItemMyShopOrderBinding> {

        @Override
        protected void onBindViewBinding(ItemMyShopOrderBinding binding, int position) {
            final MyShopSaleOrderResponse.RowsBean saleOrderData = getItem(position);
            if (saleOrderData != null) {
                binding.tvShopName.setText(saleOrderData.getShopName());

                // The child adapter is cached on the item view's tag so recycled views reuse it
                myChildAdapter = (MyChildAdapter) binding.getRoot().getTag();
                // Only the first bind of a row view sets up the layout manager, decoration and
                // adapter; on later binds of a recycled view this is skipped, so decorations do
                // not stack up.
                if (myChildAdapter == null) {

                    myChildAdapter = new MyChildAdapter();
                    binding.getRoot().setTag(myChildAdapter);
                    binding.rvGoods.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                    binding.rvGoods.addItemDecoration(new HorizontalItemDecoration(getContext(), 8));
                    binding.rvGoods.setAdapter(myChildAdapter);
                }

                // The count text follows the snapshot list, so three specs show 共3件. A null list
                // binds an empty list so a recycled row does not keep the previous order's goods.
                if(saleOrderData.getGoodsSpecsSnapshotList() != null){
                    myChildAdapter.refreshData(saleOrderData.getGoodsSpecsSnapshotList());
                    binding.tvNum.setText("共" + saleOrderData.getGoodsSpecsSnapshotList().size() + "件");
                }else {
                    List<GoodsSpecsListBean> list = new ArrayList<>();
                    myChildAdapter.refreshData(list);
                    binding.tvNum.setText("共0件");
                }
            }
        }

        @Override
        protected void setOnClickListener(ItemMyShopOrderBinding binding, int position) {
            // Switches to the detail fragment and hands it the shop sales code of the row through
            // setData.
            binding.btnInfo.setOnClickListener(v -> {
                final MyShopSaleOrderResponse.RowsBean saleOrderData = getItem(position);
                getBaseActivity().switchFragment(MyShopSaleOrderInfoFragment.class).setData(saleOrderData.getShopSalesCode());
            });
        }
    }

    /**
     * Shows one thumbnail per goods spec, taken from the first image in its list.
     */
    private class MyChildAdapter extends BaseAdapter<GoodsSpecsListBean, ItemBookingBinding> {
        @Override
        protected void onBindViewBinding(ItemBookingBinding binding, int position) {
            final GoodsSpecsListBean goodsData = getItem(position);
            // Items without images cancel any pending Glide load on the view and show the default
            // icon, so a recycled view does not end up with another item's picture.
            if (goodsData != null && goodsData.getImgList() != null && goodsData.getImgList().size() > 0) {
                // The thumbnail is resized to 68 by 68 and given corners of radius 2.
                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(2)).override(68, 68);
                Glide.with(binding.getRoot()).applyDefaultRequestOptions(options).load(goodsData.getImgList().get(0).getUrl()).placeholder(R.mipmap.icon_default_list).into(binding.ivGoodsHeader);
            } else {
                Glide.with(binding.getRoot()).clear(binding.ivGoodsHeader);
                binding.ivGoodsHeader.setImageResource(R.mipmap.icon_default_list);
            }
        }
    }
}
