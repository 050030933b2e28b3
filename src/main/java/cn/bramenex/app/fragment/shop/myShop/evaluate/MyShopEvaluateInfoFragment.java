/*
 * Shows one evaluation in detail: shop header, order number, time, level, the rated goods and the
 * attached images. Each time the fragment becomes visible, it sends the evaluation id set through
 * setData to shopMyModel.myShopEvaluationInfo. A single observer on evaluationInfoMoreResponse
 * then fills the header views and hands the goods and attachment lists to their adapters. The
 * three RecyclerViews are wired once in onActivityCreated, before any data arrives.
 */
package cn.bramenex.app.fragment.shop.myShop.evaluate;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bramenex.app.R;
import cn.bramenex.app.databinding.FragmentMyShopEvaluateInfoBinding;
import cn.bramenex.app.databinding.ItemCommonImageBinding;
import cn.bramenex.app.databinding.ItemCommonTxtBinding;
import cn.bramenex.app.databinding.ItemEvaluateGoodsBinding;
import cn.bramenex.app.net.response.MyShopEvaluationInfoResponse;
import cn.bramenex.app.viewmodel.ShopMyModel;
import cn.bramenex.common.base.BaseAdapter;
import cn.bramenex.common.base.BaseFragment;
import cn.bramenex.common.view.HorizontalItemDecoration;
import cn.bramenex.common.view.VerticalItemDecoration;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class MyShopEvaluateInfoFragment extends BaseFragment<FragmentMyShopEvaluateInfoBinding> {
    private ShopMyModel shopMyModel;

    /**
     * Set through setData by the list screen and read only in onHiddenChanged, so it must be
     * assigned before the fragment is shown.
     */
    private String evaluateId;

    private final LabelAdapter labelAdapter = new LabelAdapter();
    private final GoodsAdapter goodsAdapter = new GoodsAdapter();
    private final ImgAdapter imgAdapter = new ImgAdapter();

    public MyShopEvaluateInfoFragment(){

    }

    /**
     * Returns this so the caller can chain it onto the fragment returned by switchFragment.
     */
    public MyShopEvaluateInfoFragment setData(String evaluateId){
        this.evaluateId = evaluateId;
        return this;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Labels and images scroll horizontally with a spacing of 8, while goods stack vertically
        // with a spacing of 10.
        binding.rvLabel.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvLabel.addItemDecoration(new HorizontalItemDecoration(getContext(), 8));
        binding.rvLabel.setAdapter(labelAdapter);

        binding.rvGoods.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvGoods.addItemDecoration(new VerticalItemDecoration(getContext(), 10));
        binding.rvGoods.setAdapter(goodsAdapter);

        binding.rvImg.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvImg.addItemDecoration(new HorizontalItemDecoration(getContext(), 8));
        binding.rvImg.setAdapter(imgAdapter);


    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refetches on every show, so the same instance can be reused for a different evaluation
        // id.
        if (!hidden){
            shopMyModel.myShopEvaluationInfo(evaluateId);
            // Removing the observers first keeps exactly one attached. Without this, each show
            // would add another observer and every response would be rendered once per earlier
            // show.
            shopMyModel.evaluationInfoMoreResponse.removeObservers(this);
            // Observing after the request is sent still works, because LiveData delivers its
            // latest value to a newly active observer. That value may briefly be the previous
            // evaluation until the new response arrives.
            shopMyModel.evaluationInfoMoreResponse.observe(this, data -> {
                if (null != data) {
                    MyShopEvaluationInfoResponse.DataBean dataBean = data.getData();
                    if (null != dataBean) {

                        // Uses a corner radius of 2 and a 68 by 68 target size, applied as default
                        // options for this Glide request manager. The placeholder is shown while
                        // the avatar loads.
                        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(2)).override(68, 68);

                        Glide.with(binding.getRoot())
                                .applyDefaultRequestOptions(options)
                                .load(dataBean.getShopAvatar())
                                .placeholder(R.mipmap.icon_default_list)
                                .into(binding.ivShopHeader);

                        binding.tvShopName.setText(dataBean.getShopName());
                        binding.tvOrderNo.setText("订单编号：" + dataBean.getTotalOrderCode());
                        binding.tvTime.setText(dataBean.getCreateTime());

                        // Uses the same 1 to 5 mapping as the list rows, with icons in reverse
                        // order. Any other value leaves both views as they were.
                        if (dataBean.getLevel().equals("1")){
                            binding.tvLevel.setText("非常差");
                            binding.ivLevel.setImageResource(R.mipmap.icon_emo_5_y);
                        }else if (dataBean.getLevel().equals("2")){
                            binding.tvLevel.setText("差");
                            binding.ivLevel.setImageResource(R.mipmap.icon_emo_4_y);
                        }else if (dataBean.getLevel().equals("3")){
                            binding.tvLevel.setText("一般");
                            binding.ivLevel.setImageResource(R.mipmap.icon_emo_3_y);
                        }else if (dataBean.getLevel().equals("4")){
                            binding.tvLevel.setText("满意");
                            binding.ivLevel.setImageResource(R.mipmap.icon_emo_2_y);
                        }else if (dataBean.getLevel().equals("5")){
                            binding.tvLevel.setText("非常满意");
                            binding.ivLevel.setImageResource(R.mipmap.icon_emo_1_y);
                        }

                        // A null list leaves the adapter's previous rows in place, and those rows
                        // may belong to an earlier evaluation.
                        if (null != dataBean.getGoodsEvaluationList()){
                            goodsAdapter.refreshData(dataBean.getGoodsEvaluationList());
                        }

                        if (null != dataBean.getAttachmentList()){
                            imgAdapter.refreshData(dataBean.getAttachmentList());
                        }
                    }
                }
            });
        }
    }

    /**
     * onHiddenChanged calls shopMyModel, so the model has to be created here before the fragment
     * is first shown.
     */
    @Override
    protected void initViewModel() {
        shopMyModel = new ShopMyModel();
    }

    @Override
    public int getStatusBarResId() {
        return R.drawable.bg_status_bar_f5f5f5;
    }

    private class LabelAdapter extends BaseAdapter<String, ItemCommonTxtBinding> {

        @Override
        protected void onBindViewBinding(ItemCommonTxtBinding binding, int position) {

        }
    }

    /**
     * Binds one row per rated goods item, showing its thumbnail, its name and a like or dislike
     * marker.
     */
    private class GoodsAdapter extends BaseAdapter<MyShopEvaluationInfoResponse.DataBean.GoodsEvaluationListBean, ItemEvaluateGoodsBinding>{

        @Override
        protected void onBindViewBinding(ItemEvaluateGoodsBinding binding, int position) {
            MyShopEvaluationInfoResponse.DataBean.GoodsEvaluationListBean item = getItem(position);
            if (null != item){

                // Goods thumbnails use a 25 by 25 target size with the same corner radius of 2.
                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(2)).override(25, 25);

                Glide.with(binding.getRoot())
                        .applyDefaultRequestOptions(options)
                        .load(item.getMainImg())
                        .placeholder(R.mipmap.icon_default_list)
                        .into(binding.ivGoodsImg);

                binding.tvGoodsName.setText(item.getGoodsName());

                // Both markers are hidden first because rows are recycled. A likeFlag of 1 then
                // shows llZan and any other value shows llCai, so exactly one marker is visible.
                binding.llCai.setVisibility(View.GONE);
                binding.llZan.setVisibility(View.GONE);

                if (item.getLikeFlag().equals("1")){
                    binding.llZan.setVisibility(View.VISIBLE);
                }else {
                    binding.llCai.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private class ImgAdapter extends BaseAdapter<MyShopEvaluationInfoResponse.DataBean.AttachmentListBean, ItemCommonImageBinding>{

        @Override
        protected void onBindViewBinding(ItemCommonImageBinding binding, int position) {
            MyShopEvaluationInfoResponse.DataBean.AttachmentListBean item = getItem(position);
            if (null != item){

                // Attachment thumbnails use a 68 by 51 target size with the same corner radius,
                // and show the placeholder until the URL loads.
                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(2)).override(68, 51);

                Glide.with(binding.getRoot())
                        .applyDefaultRequestOptions(options)
                        .load(item.getAttachmentUrl())
                        .placeholder(R.mipmap.icon_default_list)
                        .into(binding.ivImg);
            }
        }
    }
}
