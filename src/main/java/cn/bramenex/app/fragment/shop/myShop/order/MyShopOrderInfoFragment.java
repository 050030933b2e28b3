/*
 * Shows one sales order's details: its code, creation and pay times, and a horizontal strip of
 * goods thumbnails. setData sets the order id before the fragment is shown. The detail request is
 * sent for that id on each reveal and on pull-to-refresh, and the observed response fills the
 * views.
 */
package cn.bramenex.app.fragment.shop.myShop.order;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bramenex.app.R;
import cn.bramenex.app.databinding.FragmentMyShopOrderInfoBinding;
import cn.bramenex.app.databinding.ItemBookingBinding;
import cn.bramenex.app.net.common.GoodsSpecsListBean;
import cn.bramenex.app.net.response.MyShopOrderInfoResponse;
import cn.bramenex.app.viewmodel.ShopMyModel;
import cn.bramenex.common.base.BaseAdapter;
import cn.bramenex.common.base.BaseFragment;
import cn.bramenex.common.view.HorizontalItemDecoration;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class MyShopOrderInfoFragment extends BaseFragment<FragmentMyShopOrderInfoBinding> {

    private final MyAdapter myAdapter = new MyAdapter();

    private ShopMyModel shopMyModel;
    /**
     * Order code handed over by the order list; it is sent unchanged with every detail request.
     */
    private String orderId;
    private MyShopOrderInfoResponse.DataBean infoData;

    /**
     * Returns this so the caller can chain it onto the fragment switch.
     */
    public MyShopOrderInfoFragment setData(String orderId) {
        this.orderId = orderId;
        return this;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The change-time row is hidden on this screen.
        binding.tvChangeTime.setVisibility(View.GONE);
        binding.rvGoods.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvGoods.addItemDecoration(new HorizontalItemDecoration(getContext(), 8));
        binding.rvGoods.setAdapter(myAdapter);
        // Pull-to-refresh repeats the detail request for the stored order id.
        binding.refreshLayout.setOnRefreshListener( refreshLayout -> {
            shopMyModel.myShopOrderInfo(orderId);
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each reveal reloads, so opening the screen for another order fetches that order's data.
        if (!hidden) {
            shopMyModel.myShopOrderInfo(orderId);
        }
    }

    @Override
    protected void initViewModel() {
        shopMyModel = new ShopMyModel();

        // Closes the refresh indicator first; a null response or null data leaves the views
        // unchanged.
        shopMyModel.orderInfoMoreResponse.observe(this, r -> {
            binding.refreshLayout.finishRefresh();
            if (r != null) {
                infoData = r.getData();
                if (infoData != null) {
                    // Time, address and remark are set to empty text rather than filled from the
                    // response.
                    binding.tvTime.setText("");
                    binding.tvAddress.setText("");
                    binding.tvOrderNo.setText(infoData.getOrderCode());
                    binding.tvRemark.setText("");
                    binding.tvCreateTime.setText(infoData.getCreateTime());
                    binding.tvPayTime.setText(infoData.getPayTime());
                    // The count and the strip update only when a snapshot list is present; with
                    // none, they keep what they held.
                    if (infoData.getGoodsSpecsSnapshotList() != null) {
                        binding.tvNum.setText("共" + infoData.getGoodsSpecsSnapshotList().size() + "件");
                        myAdapter.refreshData(infoData.getGoodsSpecsSnapshotList());
                    }
                }
            }
        });
    }

    @Override
    public int getStatusBarResId() {
        return R.drawable.bg_status_bar_ffffff;
    }

    private class MyAdapter extends BaseAdapter<GoodsSpecsListBean, ItemBookingBinding> {

        @Override
        protected void onBindViewBinding(ItemBookingBinding itemBinding, int position) {
            GoodsSpecsListBean item = getItem(position);
            // An item with at least one image loads the first at 68 by 68 with 2-pixel corners;
            // otherwise any pending load is cleared and the default list icon is set directly.
            if (item != null && item.getImgList() != null && item.getImgList().size() > 0) {
                RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(2))
                        .override(68, 68);
                Glide.with(itemBinding.getRoot())
                        .applyDefaultRequestOptions(requestOptions)
                        .load(item.getImgList().get(0).getUrl())
                        .placeholder(R.mipmap.icon_default_list)
                        .into(itemBinding.ivGoodsHeader);
            } else {
                Glide.with(itemBinding.getRoot()).clear(itemBinding.ivGoodsHeader);
                itemBinding.ivGoodsHeader.setImageResource(R.mipmap.icon_default_list);
            }
        }
    }
}
