/*
 * Shows the goods of one order as a horizontal strip and lets the user start a return or an
 * exchange. The caller sets the order number with setData. Each time the fragment's hidden state
 * changes, it shows that number and asks the view model for the order details. The observer set up
 * in initViewModel stores the order, gathers the goods snapshots of all its shop orders into one
 * list and refreshes the adapter. The return and exchange buttons switch to the step 2 fragment
 * and pass it a type code along with the last stored order.
 */
package cn.bramenex.app.fragment.order.afterSale;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bramenex.app.R;
import cn.bramenex.app.databinding.FragmentMyOrderAfterSale1Binding;
import cn.bramenex.app.databinding.ItemBookingBinding;
import cn.bramenex.app.net.common.GoodsSpecsListBean;
import cn.bramenex.app.net.response.MyOrderInfoResponse;
import cn.bramenex.app.viewmodel.OrderMyViewModel;
import cn.bramenex.common.base.BaseAdapter;
import cn.bramenex.common.base.BaseFragment;
import cn.bramenex.common.view.HorizontalItemDecoration;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品列表
 */
public class MyOrderAfterSaleStep1Fragment extends BaseFragment<FragmentMyOrderAfterSale1Binding> {
    private OrderMyViewModel myOrderViewModel;
    /**
     * Created once with the fragment and attached to the list in onActivityCreated; its whole data
     * set is replaced on every response.
     */
    private final MyGoodsAdapter myGoodsAdapter = new MyGoodsAdapter();
    private String orderNo;
    /**
     * Last order received from the view model; it is still null if a button is pressed before the
     * first response arrives.
     */
    private MyOrderInfoResponse.DataBean orderInfo;

    /**
     * Returns this so the call can be chained where the fragment is created; orderNo must be set
     * before the fragment is shown, since onHiddenChanged sends it to the view model.
     */
    public MyOrderAfterSaleStep1Fragment setData(String orderNo) {
        this.orderNo = orderNo;
        return this;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.rvList.addItemDecoration(new HorizontalItemDecoration(getContext(), 8));
        binding.rvList.setAdapter(myGoodsAdapter);
        //退货
        binding.llReturn.setOnClickListener(view -> {
            // setData is called on the instance that switchFragment returns, so the step 2
            // fragment gets the type code and order only after the switch.
            MyOrderAfterSaleStep2Fragment myOrderAfterSaleStep2Fragment = getBaseActivity().switchFragment(MyOrderAfterSaleStep2Fragment.class);
            myOrderAfterSaleStep2Fragment.setData("3", orderInfo);
        });
        //换货
        binding.llChange.setOnClickListener(view -> {
            MyOrderAfterSaleStep2Fragment myOrderAfterSaleStep2Fragment = getBaseActivity().switchFragment(MyOrderAfterSaleStep2Fragment.class);
            myOrderAfterSaleStep2Fragment.setData("1", orderInfo);
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs both when the fragment is hidden and when it is shown, so a fetch is also sent when
        // it is hidden.
        binding.tvOrderNo.setText("销售订单编号：" + orderNo);
        //拉取售后订单中的商品列表
        myOrderViewModel.myOrderInfo(orderNo);
    }

    @Override
    protected void initViewModel() {
        //我的售后订单中的商品列表
        myOrderViewModel = new OrderMyViewModel();
        // Observing with the fragment as lifecycle owner delivers responses only while it is
        // active and drops the observer when it is destroyed.
        myOrderViewModel.myOrderInfoResponse.observe(this, response -> {
            if (response != null) {
                orderInfo = response.getData();
                // Without shop orders the adapter is refreshed with an empty list.
                if (orderInfo != null && orderInfo.getShopOrderList() != null) {
                    // Example: two shop orders holding 2 and 1 snapshots give a list of 3 goods,
                    // ordered by shop order and then by snapshot.
                    List<GoodsSpecsListBean> goodsSpecsListBeanList = new ArrayList<>();
                    for (MyOrderInfoResponse.DataBean.ShopOrderListBean shopOrderListBean : orderInfo.getShopOrderList()) {
                        for (GoodsSpecsListBean goodsSpecsListBean : shopOrderListBean.getGoodsSpecsSnapshotList()) {
                            goodsSpecsListBeanList.add(goodsSpecsListBean);
                        }
                    }
                    myGoodsAdapter.refreshData(goodsSpecsListBeanList);
                } else {
                    myGoodsAdapter.refreshData(new ArrayList<>());
                }
            }
        });
    }

    @Override
    public int getStatusBarResId() {
        return R.drawable.bg_status_bar_ffffff;
    }

    /**
     * 商品列表 适配器
     */
    private class MyGoodsAdapter extends BaseAdapter<GoodsSpecsListBean, ItemBookingBinding> {
        @Override
        protected void onBindViewBinding(ItemBookingBinding binding, int position) {
            GoodsSpecsListBean itemData = getItem(position);
            // Only the first image is shown. Items without images show the default image.
            if (itemData != null && itemData.getImgList() != null && itemData.getImgList().size() > 0) {
                // The default options give rounded corners of radius 5, and the request's own
                // override then asks for the original size.
                RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(5)).override(68, 68);
                Glide.with(binding.getRoot())
                        .applyDefaultRequestOptions(requestOptions)
                        .load(itemData.getImgList().get(0).getUrl())
                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.icon_default_list)
                        .into(binding.ivGoodsHeader);
            } else {
                // Clearing cancels any load still pending for this recycled view, so an older
                // image cannot replace the default one afterwards.
                Glide.with(binding.getRoot()).clear(binding.ivGoodsHeader);
                binding.ivGoodsHeader.setImageResource(R.mipmap.icon_default_list);
            }
        }
    }
}
