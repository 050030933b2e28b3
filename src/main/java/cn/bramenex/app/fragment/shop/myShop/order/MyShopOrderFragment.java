/*
 * Lists the shop's sales orders with pull-to-refresh and paging, and each row holds a horizontal
 * strip of goods thumbnails. Refresh and reveal both request page one for the current house's
 * customer id with an empty third argument. Load-more requests the next page until the adapter
 * holds the reported total. Page one replaces the adapter data and later pages append to it, while
 * an empty first page swaps the list for the empty view. Tapping a row's info button switches to
 * the order detail fragment with that order's code.
 */
package cn.bramenex.app.fragment.shop.myShop.order;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bramenex.app.R;
import cn.bramenex.app.config.Constants;
import cn.bramenex.app.databinding.FragmentMyShopOrderBinding;
import cn.bramenex.app.databinding.ItemBookingBinding;
import cn.bramenex.app.databinding.ItemMyShopOrderBinding;
import cn.bramenex.app.net.common.GoodsSpecsListBean;
import cn.bramenex.app.net.response.MyHouseResponse;
import cn.bramenex.app.net.response.MyShopOrderResponse;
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

public class MyShopOrderFragment extends BaseFragment<FragmentMyShopOrderBinding> {

    /**
     * Adapter for the order rows, kept across refreshes.
     */
    private final MyAdapter myAdapter = new MyAdapter();

    private ShopMyModel shopMyModel;
    private MyHouseResponse.DataBean houseData;
    /**
     * Order count from the most recent response, used as the load-more cutoff.
     */
    private int total;
    private String shopName;
    /**
     * Holds the child adapter of the row being bound; each row keeps its own instance in its root
     * view's tag, and this field carries it through onBindViewBinding.
     */
    private MyChildAdapter myChildAdapter;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Keeps houseData on the default house each time the room data emits.
        Constants.observeRoomData(this, roomEntity -> houseData = Constants.getDefaultHouseData());
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Spacing of 10 between order cards, in the units VerticalItemDecoration uses.
        binding.rvList.addItemDecoration(new VerticalItemDecoration(getContext(), 10));
        binding.rvList.setAdapter(myAdapter);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Once every reported order is loaded, no request is sent, and the load-more state
                // is still closed.
                if (myAdapter.getData().size() >= total) {
                    showToast("已经到底啦");
                    binding.refreshLayout.finishLoadMore();
                    return;
                }
                // false requests the next page, with the same empty third argument as every other
                // call here.
                shopMyModel.myShopOrder(false, houseData.getCustId(), "");
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Without house data there is no customer id to send, so the refresh just ends.
                if (houseData == null) {
                    binding.refreshLayout.finishRefresh();
                    return;
                }
                shopMyModel.myShopOrder(true, houseData.getCustId(), "");
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Resets the title and reloads page one each time the fragment is shown.
            binding.tvTitle.setText("销售订单");
            shopMyModel.myShopOrder(true, houseData.getCustId(), "");
        }
    }

    @Override
    protected void initViewModel() {
        shopMyModel = new ShopMyModel();

        // Handles the first page: it closes the refresh indicator even on null, stores total, then
        // either fills the list or shows the empty view.
        shopMyModel.orderRefreshResponse.observe(this, r -> {
            binding.refreshLayout.finishRefresh();
            if (r != null) {
                this.total = r.getTotal();
                if (r.getRows() != null && r.getRows().size() > 0) {
                    myAdapter.refreshData(r.getRows());
                    binding.rvList.setVisibility(View.VISIBLE);
                    binding.viewEmpty.getRoot().setVisibility(View.GONE);
                } else {
                    EmptyView.show(binding.viewEmpty, "");
                    binding.rvList.setVisibility(View.GONE);
                }
            }
        });

        // Handles later pages: it appends rows and updates total; a null row list appends nothing.
        shopMyModel.orderLoadMoreResponse.observe(this, r -> {
            binding.refreshLayout.finishLoadMore();
            if (r != null) {
                this.total = r.getTotal();
                if (r.getRows() != null) {
                    myAdapter.loadMoreData(r.getRows());
                }
            }
        });
    }

    @Override
    public int getStatusBarResId() {
        return R.color.white;
    }

    /**
     * Binds one order per row: the shop name, a child adapter over its goods snapshots and an item
     * count.
     */
    private class MyAdapter extends BaseAdapter<MyShopOrderResponse.RowsBean, ItemMyShopOrderBinding> {

        @Override
        protected void onBindViewBinding(ItemMyShopOrderBinding itemBinding, int position) {
            MyShopOrderResponse.RowsBean rowsBean = getItem(position);
            if (rowsBean == null) return;
            itemBinding.tvShopName.setText(rowsBean.getShopName());

            // 创建子列表
            myChildAdapter = (MyChildAdapter)itemBinding.getRoot().getTag();
            // The child adapter lives in the row's root tag, so a recycled row reuses it, and the
            // layout manager and decoration are attached only once; adding the decoration on every
            // bind would stack the spacing.
            if (myChildAdapter == null) {
                myChildAdapter = new MyChildAdapter();
                itemBinding.getRoot().setTag(myChildAdapter);
                itemBinding.rvGoods.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                itemBinding.rvGoods.addItemDecoration(new HorizontalItemDecoration(getContext(), 8));
                itemBinding.rvGoods.setAdapter(myChildAdapter);
            }
            // The count is the snapshot list's size, e.g. three snapshots show 共3件; a null list
            // binds an empty list, so a recycled row drops the previous order's goods.
            if (rowsBean.getGoodsSpecsSnapshotList() != null) {
                myChildAdapter.refreshData(rowsBean.getGoodsSpecsSnapshotList());
                itemBinding.tvNum.setText("共" + rowsBean.getGoodsSpecsSnapshotList().size() + "件");
            } else {
                List<GoodsSpecsListBean> tmpList = new ArrayList<>();
                myChildAdapter.refreshData(tmpList);
                itemBinding.tvNum.setText("共0件");
            }
        }

        @Override
        protected void setOnClickListener(ItemMyShopOrderBinding itemBinding, int position) {
            // Passes the order code of the item at the captured position to the detail fragment
            // through setData.
            itemBinding.btnInfo.setOnClickListener(v -> {
                MyShopOrderResponse.RowsBean item = getItem(position);
                getBaseActivity().switchFragment(MyShopOrderInfoFragment.class)
                        .setData(item.getOrderCode());
            });
        }
    }

    /**
     * Binds one goods snapshot as a thumbnail of its first image.
     */
    private class MyChildAdapter extends BaseAdapter<GoodsSpecsListBean, ItemBookingBinding> {

        @Override
        protected void onBindViewBinding(ItemBookingBinding itemBinding, int position) {
            GoodsSpecsListBean item = getItem(position);
            if (item != null) {
                // With no images, any pending load is cancelled and the image cleared, so a
                // recycled cell does not keep another item's picture.
                if (item.getImgList() == null || item.getImgList().size() <= 0) {
                    Glide.with(itemBinding.getRoot()).clear(itemBinding.ivGoodsHeader);
                    itemBinding.ivGoodsHeader.setImageDrawable(null);
                    return;
                }
                // Images load at 68 by 68 with 2-pixel rounded corners, and the default list icon
                // shows while loading.
                RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(2))
                        .override(68, 68);
                Glide.with(itemBinding.getRoot())
                        .applyDefaultRequestOptions(requestOptions)
                        .load(item.getImgList().get(0).getUrl())
                        .placeholder(R.mipmap.icon_default_list)
                        .into(itemBinding.ivGoodsHeader);
            }
        }
    }
}
