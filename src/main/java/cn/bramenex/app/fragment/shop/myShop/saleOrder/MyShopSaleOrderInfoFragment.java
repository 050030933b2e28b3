/*
 * Shows the details of one after-sale order whose id is passed in through setData before the
 * fragment is shown. Each time the fragment becomes visible, and on every pull-to-refresh, it asks
 * ShopMyModel for that order. The observer on orderSaleInfoResponse closes the spinner, then fills
 * the time, address, refund amounts, reason, order numbers and times, and the horizontal goods
 * list.
 */
package cn.bramenex.app.fragment.shop.myShop.saleOrder;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bramenex.app.R;
import cn.bramenex.app.databinding.FragmentMyShopSaleOrderInfoBinding;
import cn.bramenex.app.databinding.ItemBookingBinding;
import cn.bramenex.app.net.response.MyShopSaleOrderInfoResponse;
import cn.bramenex.app.viewmodel.ShopMyModel;
import cn.bramenex.common.base.BaseAdapter;
import cn.bramenex.common.base.BaseFragment;
import cn.bramenex.common.view.HorizontalItemDecoration;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class MyShopSaleOrderInfoFragment extends BaseFragment<FragmentMyShopSaleOrderInfoBinding> {
    private final MyAdapter myAdapter = new MyAdapter();
    private ShopMyModel shopMyModel;
    /**
     * Id used by every detail request; it only changes through setData.
     */
    private String orderId;
    /**
     * Holds the most recently received detail data.
     */
    private MyShopSaleOrderInfoResponse.DataBean infoData;

    /**
     * Returns this, so the caller can chain it onto switchFragment.
     */
    public MyShopSaleOrderInfoFragment setData(String id) {
        orderId = id;
        return this;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.rvGoods.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvGoods.addItemDecoration(new HorizontalItemDecoration(getContext(), 8));
        binding.rvGoods.setAdapter(myAdapter);
        // Pull-to-refresh repeats the same request for the current orderId.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> shopMyModel.myShopSaleOrderInfo(orderId));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Refetching on every show means that a new id passed through setData is loaded when
            // the fragment appears again.
            shopMyModel.myShopSaleOrderInfo(orderId);
        }
    }

    @Override
    protected void initViewModel() {
        shopMyModel = new ShopMyModel();

        shopMyModel.orderSaleInfoResponse.observe(this, orderSaleInfoDataBean -> {
            // The spinner is closed first, so it stops even when the response or its data is null;
            // the fields then keep their earlier values.
            binding.refreshLayout.finishRefresh();
            if (orderSaleInfoDataBean != null) {
                infoData = orderSaleInfoDataBean.getData();
                if (infoData != null) {
                    // The period is shown as the start time and end time joined by 至.
                    binding.tvTime.setText(infoData.getStartTime() + "至" + infoData.getEndTime());
                    binding.tvAddress.setText(infoData.getAddress());
                    binding.tvDueRefundAmount.setText(infoData.getDueRefundAmount());
                    binding.tvActualRefundAmount.setText(infoData.getActualRefundAmount());
                    binding.tvRemark.setText(infoData.getReasonName());

                    binding.tvOrderNo.setText(infoData.getTotalSalesCode());
                    binding.tvCreateTime.setText(infoData.getCreateTime());
                    binding.tvRefundTime.setText(infoData.getRefundTime());

                    // When the goods list is null, the count text and list keep whatever they
                    // showed before.
                    if (infoData.getGoodsList() != null) {
                        binding.tvNum.setText("共" + infoData.getGoodsList().size() + "件");
                        myAdapter.refreshData(infoData.getGoodsList());
                    }
                }
            }
        });
    }

    @Override
    public int getStatusBarResId() {
        return R.drawable.bg_status_bar_ffffff;
    }

    private class MyAdapter extends BaseAdapter<MyShopSaleOrderInfoResponse.DataBean.GoodsListBean, ItemBookingBinding> {
        @Override
        protected void onBindViewBinding(ItemBookingBinding binding, int position) {
            final MyShopSaleOrderInfoResponse.DataBean.GoodsListBean goodData = getItem(position);
            // Uses the same 68 by 68 rounded thumbnail as the order list, loading the item's main
            // image with the default icon as placeholder.
            RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(2)).override(68, 68);
            Glide.with(binding.getRoot()).applyDefaultRequestOptions(requestOptions).load(goodData.getMainImage()).placeholder(R.mipmap.icon_default_list).into(binding.ivGoodsHeader);
        }
    }
}
