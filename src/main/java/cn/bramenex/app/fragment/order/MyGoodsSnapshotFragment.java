/*
 * Shows the goods snapshot for one order line: the caller supplies goods id, order id and name
 * through setData, and the fragment then requests the snapshot through OrderMyViewModel each time
 * it becomes visible or the user pulls to refresh. Both request paths build the same
 * GoodsSnapshotRequest from the stored ids, so setData must run first and initViewModel must have
 * created the view model before either path fires. The response observer stops the refresh spinner
 * and fills in the goods name. Three lists, an image strip and a header pager are set up to
 * display snapshot content.
 */
package cn.bramenex.app.fragment.order;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cc.ibooker.zviewpagerlib.GeneralVpLayout;
import cc.ibooker.zviewpagerlib.Holder;
import cc.ibooker.zviewpagerlib.HolderCreator;

import cn.bramenex.app.R;
import cn.bramenex.app.databinding.FragmentMyOrderGoodsBinding;
import cn.bramenex.app.databinding.ItemGoodsHomeNormsBinding;
import cn.bramenex.app.databinding.ItemGoodsInfoDescBinding;
import cn.bramenex.app.net.request.GoodsSnapshotRequest;
import cn.bramenex.app.net.response.SHomeGoodsInfoResponse;
import cn.bramenex.app.viewmodel.OrderMyViewModel;
import cn.bramenex.common.base.BaseAdapter;
import cn.bramenex.common.base.BaseFragment;
import cn.bramenex.common.view.VerticalItemDecoration;

import java.util.List;

public class MyGoodsSnapshotFragment extends BaseFragment<FragmentMyOrderGoodsBinding> {
    /**
     * Created once per fragment instance and attached to their RecyclerViews in onActivityCreated.
     */
    private final NormsAdapter normsAdapter = new NormsAdapter();
    private final GoodsInfoAdapter goodsInfoAdapter = new GoodsInfoAdapter();
    private final BuyInfoAdapter buyInfoAdapter = new BuyInfoAdapter();

    private OrderMyViewModel orderMyViewModel;

    private String goodsId;
    private String orderId;
    private String goodsName;
    /**
     * Allocated only once, on the first non-empty header list, and never resized afterwards.
     */
    private ImageView[] mImageViews;

    /**
     * Returns this so the call can be chained onto the constructor; without it the requests carry
     * null ids.
     */
    public MyGoodsSnapshotFragment setData(String goodsId, String orderId, String goodsName) {
        this.goodsId = goodsId;
        this.orderId = orderId;
        this.goodsName = goodsName;
        return this;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.llAfterSale.setOnClickListener(v -> {
        });

        binding.rvNorms.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvNorms.addItemDecoration(new VerticalItemDecoration(getContext(), 15));
        binding.rvNorms.setAdapter(normsAdapter);

        binding.rvGoodsInfo.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvGoodsInfo.addItemDecoration(new VerticalItemDecoration(getContext(), 10));
        binding.rvGoodsInfo.setAdapter(goodsInfoAdapter);

        binding.rvBuyInfo.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvBuyInfo.addItemDecoration(new VerticalItemDecoration(getContext(), 10));
        binding.rvBuyInfo.setAdapter(buyInfoAdapter);

        // Each pull builds a fresh request from the current ids; the spinner only stops when the
        // observer receives a response.
        binding.refreshLayout.setOnRefreshListener(refreshlayout -> {
            GoodsSnapshotRequest request = new GoodsSnapshotRequest();
            request.setGoodsId(goodsId);
            request.setOrderId(orderId);
            orderMyViewModel.myOrderGoodsSnapshot(request);
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refetches whenever the fragment is shown again, so data stays current after switching
        // tabs or pages.
        if (!hidden) {
            GoodsSnapshotRequest request = new GoodsSnapshotRequest();
            request.setGoodsId(goodsId);
            request.setOrderId(orderId);
            orderMyViewModel.myOrderGoodsSnapshot(request);

        }
    }

    @Override
    protected void initViewModel() {
        orderMyViewModel = new OrderMyViewModel();
        // Registered with this fragment as lifecycle owner, so updates arrive only while it is
        // active.
        orderMyViewModel.goodsSnapshotReasonResponse.observe(this, response -> {
            // Called before the null checks so the spinner stops even when the response or its
            // data is empty.
            binding.refreshLayout.finishRefresh();
            if (null != response && null != response.getData()) {
                // The name shown comes from setData, not from the response; a non-null response
                // only triggers the update.
                binding.tvGoodsName.setText(goodsName);
            }
        });
    }

    private void setGoodsInfoImg(List<Integer> imgUrlList) {
        // Empty or null input leaves the current images untouched instead of clearing them.
        if (null == imgUrlList || imgUrlList.size() <= 0) return;
        LayoutInflater layoutInflater = LayoutInflater.from(getBaseActivity());
        // Clearing first makes the strip mirror the given list: passing three resource ids leaves
        // exactly three images, whatever was there before.
        binding.flGoodsInfo.removeAllViews();
        for (Integer imgUrl : imgUrlList) {
            ImageView itemImg = (ImageView) layoutInflater.inflate(R.layout.view_goods_info_img, binding.flGoodsInfo, false);
            itemImg.setImageResource(imgUrl);
            binding.flGoodsInfo.addView(itemImg);
        }
    }

    private void setGoodsHeaderImg(List<Integer> imgUrlList) {
        // An empty list hides the pager entirely instead of showing a blank page.
        if (null == imgUrlList || imgUrlList.size() <= 0) {
            binding.vpGoods.generalVpLayout.setVisibility(View.GONE);
            return;
        } else {
            binding.vpGoods.generalVpLayout.setVisibility(View.VISIBLE);
        }
        if (mImageViews == null) {
            mImageViews = new ImageView[imgUrlList.size()];
        }
        // Each page gets its own holder from the creator; pages advance with a duration of 5000
        // and the indicator dots are hidden.
        binding.vpGoods.generalVpLayout.init(new HolderCreator<ImageViewHolder>() {
            @Override
            public ImageViewHolder createHolder() {
                return new ImageViewHolder();
            }
        }, imgUrlList)
                .setDuration(5000).setPointViewVisible(false).start();
        binding.vpGoods.generalVpLayout.setOnViewPagerChangeListener(new GeneralVpLayout.OnViewPagerChangeListener() {
            @Override
            public void onPageSelected(int index) {

            }
        });
    }

    private class NormsAdapter extends BaseAdapter<String, ItemGoodsHomeNormsBinding> {

        @Override
        protected void onBindViewBinding(ItemGoodsHomeNormsBinding holder, int position) {

        }

        @Override
        protected void setOnClickListener(ItemGoodsHomeNormsBinding holder, int position) {
        }
    }

    /**
     * Binds title and content for each entry and leaves the row unchanged when the item at that
     * position is null.
     */
    private class GoodsInfoAdapter extends BaseAdapter<SHomeGoodsInfoResponse.DataBean.GoodsContentListBean, ItemGoodsInfoDescBinding> {
        @Override
        protected void onBindViewBinding(ItemGoodsInfoDescBinding holder, int position) {
            final SHomeGoodsInfoResponse.DataBean.GoodsContentListBean item = getItem(position);
            if (null != item) {
                holder.tvDesc.setText(item.getContent());
                holder.tvTitle.setText(item.getTitle());
            }
        }
    }

    /**
     * Same binding as GoodsInfoAdapter, kept as a separate instance for the purchase-info list.
     */
    private class BuyInfoAdapter extends BaseAdapter<SHomeGoodsInfoResponse.DataBean.GoodsContentListBean, ItemGoodsInfoDescBinding> {
        @Override
        protected void onBindViewBinding(ItemGoodsInfoDescBinding holder, int position) {
            SHomeGoodsInfoResponse.DataBean.GoodsContentListBean item = getItem(position);
            if (null != item) {
                holder.tvDesc.setText(item.getContent());
                holder.tvTitle.setText(item.getTitle());
            }
        }
    }

    /**
     * One pager page showing a drawable resource id; createView must run before UpdateUI, which
     * uses the view it stores.
     */
    private class ImageViewHolder implements Holder<Integer> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            // Uses the hosting activity as context rather than the context passed in.
            imageView = new ImageView(getBaseActivity());
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, Integer model) {
            // Resets visibility because a holder's view can be reused for another page.
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(model);
        }
    }


    @Override
    public int getStatusBarResId() {
        return R.color.white;
    }

}
