/*
 * Lets the user pick how many units of each ordered item to claim for after-sale service, as the
 * third step of the after-sale flow. setData supplies the goods list, and each time the fragment
 * is shown it splits that list by after-sale deadline: open items go to the quantity list and
 * expired ones to a horizontal image strip under a tip. Plus and minus buttons edit each item's
 * supplyNum in place, between 0 and its ordered quantity. On confirm, items with a nonzero count
 * are posted as an "AFTER_SALE" event and the fragment pops itself off the back stack.
 */
package cn.bramenex.app.fragment.order.afterSale;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bramenex.app.R;
import cn.bramenex.app.databinding.FragmentMyOrderAfterSale3Binding;
import cn.bramenex.app.databinding.ItemBookingBinding;
import cn.bramenex.app.databinding.ItemOrderAfterSale3Binding;
import cn.bramenex.app.net.common.GoodsSpecsListBean;
import cn.bramenex.common.base.BaseAdapter;
import cn.bramenex.common.base.BaseFragment;
import cn.bramenex.common.event.EventBusUtils;
import cn.bramenex.common.event.EventMessage;
import cn.bramenex.common.utils.TimeUtil;
import cn.bramenex.common.view.VerticalItemDecoration;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.List;

public class MyOrderAfterSaleStep3Fragment extends BaseFragment<FragmentMyOrderAfterSale3Binding> {

    /**
     * Shows only the first image of each item whose after-sale window has passed.
     */
    private final ImageAdapter imgAdapter = new ImageAdapter();
    /**
     * Holds the items still open for after-sale; its data is what the confirm button reads back.
     */
    private final MyOrderGoodsAdapter adapter = new MyOrderGoodsAdapter();

    /**
     * The caller's goods list, kept by reference; it is only read when the fragment becomes
     * visible.
     */
    private List<GoodsSpecsListBean> list=new ArrayList<>();

    /**
     * Items whose after-sale end time is still ahead; cleared and refilled on each show.
     */
    private List<GoodsSpecsListBean> allList=new ArrayList<>();

    /**
     * Items whose after-sale end time has passed; cleared and refilled on each show.
     */
    private List<GoodsSpecsListBean> overList=new ArrayList<>();

    /**
     * Returns this so the caller can chain it after construction. Call it before the fragment is
     * shown, since onHiddenChanged reads the list then.
     */
    public MyOrderAfterSaleStep3Fragment setData(List<GoodsSpecsListBean> list){
        this.list=list;
        return this;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvList.addItemDecoration(new VerticalItemDecoration(getContext(),14));
        binding.rvList.setAdapter(adapter);

        binding.rvImg.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.HORIZONTAL,false));
        binding.rvImg.setAdapter(imgAdapter);

        // Collects the items with a positive count, so untouched rows are left out. For counts 0,
        // 1 and 2 across three items, two items are posted. The posted objects are the adapter's
        // own items carrying the edited supplyNum.
        binding.btnOk.setOnClickListener(view -> {
                List<GoodsSpecsListBean> goodsList = new ArrayList<>();
            for (GoodsSpecsListBean item : adapter.getData()) {
                if (item.getSupplyNum() > 0) {
                    goodsList.add(item);
                }
            }
            if(goodsList.size() == 0){
                showToast("请填写您想要申请售后商品的数量");
            }else {
                EventBusUtils.post(new EventMessage<List<GoodsSpecsListBean>>("AFTER_SALE",goodsList));
                getBaseActivity().popBackStack();
            }
        });

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden){

            // split goods into those still within the after-sale period and expired ones
            allList.clear();
            overList.clear();
            for(GoodsSpecsListBean item : list){
                // Milliseconds left before the item's after-sale end time, taken against the
                // current epoch time. An end time one hour ahead gives 3,600,000 and stays in
                // allList. A result of exactly 0 counts as expired.
                Long time = TimeUtil.getLongByStringS(item.getAfterSaleEndTime()) - System.currentTimeMillis();
                if(time > 0){
                    allList.add(item);
                }else {
                    overList.add(item);
                }
            }

            adapter.refreshData(allList);
            if(overList.size() > 0){
                binding.llGoodsTip.setVisibility(View.VISIBLE);
                imgAdapter.refreshData(overList);
            }
        }
    }

    @Override
    public int getStatusBarResId() {
        return R.drawable.bg_status_bar_ffffff;
    }

    private class MyOrderGoodsAdapter extends BaseAdapter<GoodsSpecsListBean, ItemOrderAfterSale3Binding>{

        @Override
        protected void onBindViewBinding(ItemOrderAfterSale3Binding binding, int position) {
            GoodsSpecsListBean data = getItem(position);
            if(data != null){
                binding.tvGoodsName.setText(data.getGoodsName());
                binding.tvNormsName.setText(data.getSpecsName()+"  x"+data.getOrderQuantity());
                binding.tvTip.setText("最多可申请"+data.getOrderQuantity()+"个");
                binding.tvNum.setText(data.getSupplyNum()+"");

                // Only the first image is loaded. With no images, the placeholder is shown.
                if(data.getImgList() != null && data.getImgList().size() > 0) {
                    // These 68×68 rounded-corner options become the request defaults. The
                    // request's own override to original size is applied on top of them.
                    RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(5)).override(68, 68);
                    Glide.with(binding.getRoot())
                            .applyDefaultRequestOptions(options)
                            .load(data.getImgList().get(0).getUrl())
                            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.mipmap.icon_default_list)
                            .into(binding.ivGoodsHeader);
                } else {
                    // Clearing first cancels any load still pending from a recycled row, so a late
                    // image cannot replace the placeholder.
                    Glide.with(binding.getRoot()).clear(binding.ivGoodsHeader);
                    binding.ivGoodsHeader.setImageResource(R.mipmap.icon_default_list);
                }
            }
        }

        @Override
        protected void setOnClickListener(ItemOrderAfterSale3Binding binding, int position) {
            binding.ivAdd.setOnClickListener(view -> {
                GoodsSpecsListBean data = getItem(position);
                // The count is capped at the ordered quantity. With orderQuantity 2 and supplyNum
                // 2, a tap only shows the toast.
                if(data.getSupplyNum() >= data.getOrderQuantity()){
                    showToast("不能申请更多啦");
                }else {
                    data.setSupplyNum(data.getSupplyNum()+1);
                    // Rebinding every row refreshes tvNum from the edited supplyNum.
                    notifyDataSetChanged();
                }
            });

            binding.ivMinus.setOnClickListener(view -> {
                GoodsSpecsListBean data = getItem(position);
                // The count never goes below 0, and a tap at 0 does nothing.
                if(data.getSupplyNum() > 0){
                    data.setSupplyNum(data.getSupplyNum()-1);
                    notifyDataSetChanged();
                }

            });
        }
    }

    private class ImageAdapter extends BaseAdapter<GoodsSpecsListBean, ItemBookingBinding>{

        @Override
        protected void onBindViewBinding(ItemBookingBinding binding, int position) {
            GoodsSpecsListBean data = getItem(position);
            // Rows without images get the placeholder, and any pending load on the recycled view
            // is cancelled.
            if(data != null && data.getImgList() != null && data.getImgList().size() > 0){
                RequestOptions options = RequestOptions
                        .bitmapTransform(new RoundedCorners(5))
                        .override(68,68);

                Glide.with(binding.getRoot())
                        .applyDefaultRequestOptions(options)
                        .load(data.getImgList().get(0).getUrl())
                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.icon_default_list)
                        .into(binding.ivGoodsHeader);
            } else {
                Glide.with(binding.getRoot()).clear(binding.ivGoodsHeader);
                binding.ivGoodsHeader.setImageResource(R.mipmap.icon_default_list);
            }
        }
    }
}
