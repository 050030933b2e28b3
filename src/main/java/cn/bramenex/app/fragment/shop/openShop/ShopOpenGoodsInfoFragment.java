/*
 * Shows one goods item: an auto-scrolling header carousel, spec prices, detail images, and
 * goods-info and buy-info text lists. A commit button opens OpenShopStep1Fragment with the shop
 * given to setGoodsId. Data is loaded by ShopOpenModel.getOpenShopGoodsInfo with goodsId and
 * stageId, both on pull-to-refresh and each time the fragment becomes visible, and one response
 * observer fills every section. stageId comes from the default house set by the room-data
 * observer. Content entries are split by type: "1" goes to goods info and any other value goes to
 * buy info.
 */
package cn.bramenex.app.fragment.shop.openShop;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cc.ibooker.zviewpagerlib.GeneralVpLayout;
import cc.ibooker.zviewpagerlib.HolderCreator;

import cn.bramenex.app.R;
import cn.bramenex.app.config.Constants;
import cn.bramenex.app.databinding.FragmentGoodsShopOpenInfoBinding;
import cn.bramenex.app.databinding.ItemGoodsHomeNormsBinding;
import cn.bramenex.app.databinding.ItemGoodsInfoDescBinding;
import cn.bramenex.app.net.common.ImgListBean;
import cn.bramenex.app.net.response.MyHouseResponse;
import cn.bramenex.app.net.response.SOpenGoodsInfoResponse;
import cn.bramenex.app.viewmodel.ShopOpenModel;
import cn.bramenex.common.base.BaseAdapter;
import cn.bramenex.common.base.BaseFragment;
import cn.bramenex.common.view.VerticalItemDecoration;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class ShopOpenGoodsInfoFragment extends BaseFragment<FragmentGoodsShopOpenInfoBinding> {
    private final NormsAdapter normsAdapter = new NormsAdapter();
    private final GoodsInfoAdapter goodsInfoAdapter = new GoodsInfoAdapter();
    private final BuyInfoAdapter buyInfoAdapter = new BuyInfoAdapter();
    private ShopOpenModel openShopModel;
    /**
     * Starts as an empty string, so a request made before setGoodsId sends "" rather than null.
     */
    private String goodsId = "";
    private String shopName;
    private String shopId;
    private String shopUrl;
    /**
     * Stays an empty string until the room-data observer finds a house, and is then replaced by
     * that house's stage id.
     */
    private String stageId = "";
    private ImageView[] mImageViews;
    private MyHouseResponse.DataBean houseData;
    /**
     * Data part of the latest goods-info response, kept after the observer fills the views.
     */
    private SOpenGoodsInfoResponse.DataBean goodsInfoData;

    /**
     * Stores the goods id used for loading, plus the shop name, id and image URL that the commit
     * button forwards; returns this for chaining.
     */
    public ShopOpenGoodsInfoFragment setGoodsId(String goodsId, String shopName, String shopId, String shopUrl) {
        this.goodsId = goodsId;
        this.shopName = shopName;
        this.shopId = shopId;
        this.shopUrl = shopUrl;
        return this;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The previous stageId is kept when the default house becomes null, because it is only
        // assigned for a non-null house.
        Constants.observeRoomData(this, dataBean -> {
            // 小区 设置房屋信息
            houseData = Constants.getDefaultHouseData();
            if (houseData != null) {
                stageId = houseData.getStageId();
            }
        });
        // The shop fields are passed exactly as given to setGoodsId, so they are null if it was
        // never called.
        binding.tvCommit.setOnClickListener(v -> {
            OpenShopStep1Fragment openShopStep1Fragment = getBaseActivity().switchFragment(OpenShopStep1Fragment.class);
            openShopStep1Fragment.setData(shopName, shopId, shopUrl);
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
        // Pull-to-refresh reloads with the current goodsId and stageId; the response observer
        // closes the spinner.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> openShopModel.getOpenShopGoodsInfo(goodsId, stageId));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Unlike the shop list, this reloads on every show without checking for a house, so
        // stageId may still be empty.
        if (!hidden) {
            openShopModel.getOpenShopGoodsInfo(goodsId, stageId);
        }
    }

    @Override
    protected void initViewModel() {
        openShopModel = new ShopOpenModel();
        openShopModel.shopGoodsInfoResponse.observe(this, shopGoodsInfoResponse -> {
            // The refresh spinner is finished first, so it stops even when the response or its
            // data is null.
            binding.refreshLayout.finishRefresh();
            if (shopGoodsInfoResponse != null) {
                goodsInfoData = shopGoodsInfoResponse.getData();
                if (goodsInfoData != null) {
                    binding.tvGoodsName.setText(goodsInfoData.getGoodsName());
                    // Monthly sales are shown with a "+" suffix; 120 becomes 120 followed by "+".
                    binding.tvSaleSum.setText("月售" + goodsInfoData.getMonthlySales() + "+");
                    if (goodsInfoData.getGoodsSpecsList() != null) {
                        normsAdapter.refreshData(shopGoodsInfoResponse.getData().getGoodsSpecsList());
                    }
                    // A null image list leaves the carousel as it was, while an empty list hides
                    // it inside setGoodsHeaderImg.
                    if (goodsInfoData.getImgList() != null) {
                        setGoodsHeaderImg(goodsInfoData.getImgList());
                    }
                    // The detail-image area is shown only when there is at least one image, and
                    // hidden when the list is null or empty.
                    if (goodsInfoData.getDetailImgList() != null && goodsInfoData.getDetailImgList().size() > 0) {
                        binding.flGoodsInfo.setVisibility(View.VISIBLE);
                        setGoodsInfoImg(goodsInfoData.getDetailImgList());
                    } else {
                        binding.flGoodsInfo.setVisibility(View.GONE);
                    }
                    // A null content list leaves both text lists and their visibility as they were
                    // before.
                    if (goodsInfoData.getGoodsContentList() != null) {
                        List<SOpenGoodsInfoResponse.DataBean.GoodsContentListBean> goodsInfoBeans = new ArrayList<>();
                        List<SOpenGoodsInfoResponse.DataBean.GoodsContentListBean> buyInfoBeans = new ArrayList<>();
                        for (SOpenGoodsInfoResponse.DataBean.GoodsContentListBean contentListBean : goodsInfoData.getGoodsContentList()) {
                            // Any type other than "1" counts as buy info, so an unknown type ends
                            // up in the buy-info list.
                            if (contentListBean.getType().equals("1")) {
                                goodsInfoBeans.add(contentListBean);
                            } else {
                                buyInfoBeans.add(contentListBean);
                            }
                        }
                        // Only made visible here. An empty goods-info list hides it.
                        if (goodsInfoBeans.size() > 0) {
                            binding.rvGoodsInfo.setVisibility(View.VISIBLE);
                            goodsInfoAdapter.refreshData(goodsInfoBeans);
                        } else {
                            binding.rvGoodsInfo.setVisibility(View.GONE);
                        }
                        // The buy tip label is shown and hidden together with its list.
                        if (buyInfoBeans.size() > 0) {
                            binding.rvBuyInfo.setVisibility(View.VISIBLE);
                            binding.tvBuyTip.setVisibility(View.VISIBLE);
                            buyInfoAdapter.refreshData(buyInfoBeans);
                        } else {
                            binding.rvBuyInfo.setVisibility(View.GONE);
                            binding.tvBuyTip.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
        // Errors from the model's error LiveData go to the base fragment's onError.
        openShopModel.error.observe(this, this::onError);
    }

    /**
     * Rebuilds the detail-image area: previous images are removed, then one ImageView per entry is
     * inflated and loaded in list order. Inflating with the parent but without attaching gives
     * each view layout params from the area, and it is then added by hand.
     */
    private void setGoodsInfoImg(List<SOpenGoodsInfoResponse.DataBean.DetailImgListBean> detailImgListBeanList) {
        if (detailImgListBeanList != null && detailImgListBeanList.size() > 0) {
            LayoutInflater inflater = LayoutInflater.from(getBaseActivity());
            binding.flGoodsInfo.removeAllViews();
            ImageView imageView;
            for (SOpenGoodsInfoResponse.DataBean.DetailImgListBean detailImgListBean : detailImgListBeanList) {
                imageView = (ImageView) inflater.inflate(R.layout.view_goods_info_img, binding.flGoodsInfo, false);
                binding.flGoodsInfo.addView(imageView);
                Glide.with(binding.getRoot()).load(detailImgListBean.getUrl()).placeholder(R.mipmap.icon_default_list).into(imageView);
            }
        }
    }

    /**
     * Shows the header carousel for a non-empty list and hides it otherwise. Each call starts the
     * pager again with this list, paging every 5000 ms with the indicator dots hidden.
     */
    private void setGoodsHeaderImg(final List<ImgListBean> list) {
        if (list != null && list.size() > 0) {
            binding.vpGoods.generalVpLayout.setVisibility(View.VISIBLE);
            if (mImageViews == null) {
                mImageViews = new ImageView[list.size()];
            }
            binding.vpGoods.generalVpLayout.init(new HolderCreator<ImageViewHolder>() {
                @Override
                public ImageViewHolder createHolder() {
                    return new ImageViewHolder();
                }
            }, list)
                    .setDuration(5000)
                    .setPointViewVisible(false)
                    .start();
            binding.vpGoods.generalVpLayout.setOnViewPagerChangeListener(new GeneralVpLayout.OnViewPagerChangeListener() {
                @Override
                public void onPageSelected(int index) {
                }
            });
        } else {
            binding.vpGoods.generalVpLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Page holder for the carousel: createView builds one ImageView and keeps it, and UpdateUI
     * loads that page's URL into the same view.
     */
    private class ImageViewHolder implements cc.ibooker.zviewpagerlib.Holder<ImgListBean> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(getBaseActivity());
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, ImgListBean data) {
            // Visibility is set on every update, before the image for that position is loaded.
            imageView.setVisibility(View.VISIBLE);
            Glide.with(binding.getRoot()).load(data.getUrl()).placeholder(R.mipmap.icon_default_list).into(imageView);
        }
    }

    @Override
    public int getStatusBarResId() {
        return R.color.black;
    }

    private class NormsAdapter extends BaseAdapter<SOpenGoodsInfoResponse.DataBean.GoodsSpecsListBean, ItemGoodsHomeNormsBinding> {

        @Override
        protected void onBindViewBinding(@NonNull ItemGoodsHomeNormsBinding binding, int position) {
            SOpenGoodsInfoResponse.DataBean.GoodsSpecsListBean normsBean = getItem(position);
            if (normsBean != null) {
                // Spec discount, spec name and original price are put on the item as text without
                // formatting.
                binding.tvPrice.setText(normsBean.getSpecsDiscount());
                binding.tvSpaceName.setText(normsBean.getSpecsName());
                binding.tvOldPrice.setText(normsBean.getOriginalPrice());
                //中划线
                // OR the flag into the existing paint flags so the other flags on the view are
                // kept.
                binding.tvOldPrice.setPaintFlags(binding.tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
        }
    }

    /**
     * Binds title and content for entries whose type is "1"; BuyInfoAdapter binds the same two
     * fields for the other entries.
     */
    private class GoodsInfoAdapter extends BaseAdapter<SOpenGoodsInfoResponse.DataBean.GoodsContentListBean, ItemGoodsInfoDescBinding> {

        @Override
        protected void onBindViewBinding(@NonNull ItemGoodsInfoDescBinding binding, int position) {
            SOpenGoodsInfoResponse.DataBean.GoodsContentListBean descBean = getItem(position);
            if (descBean != null) {
                binding.tvDesc.setText(descBean.getContent());
                binding.tvTitle.setText(descBean.getTitle());
            }
        }
    }

    /**
     * A separate class from GoodsInfoAdapter, so the buy-info list has its own adapter and data.
     */
    private class BuyInfoAdapter extends BaseAdapter<SOpenGoodsInfoResponse.DataBean.GoodsContentListBean, ItemGoodsInfoDescBinding> {

        @Override
        protected void onBindViewBinding(@NonNull ItemGoodsInfoDescBinding binding, int position) {
            SOpenGoodsInfoResponse.DataBean.GoodsContentListBean descBean = getItem(position);
            if (descBean != null) {
                binding.tvDesc.setText(descBean.getContent());
                binding.tvTitle.setText(descBean.getTitle());
            }
        }
    }
}
