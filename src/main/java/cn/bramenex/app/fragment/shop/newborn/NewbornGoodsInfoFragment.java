/*
 * Shows the detail page for one newborn-zone goods item: a banner of header images, detail images,
 * description and buying-tip lists, and the item's specs, each with its own buy button. The caller
 * passes the id, delivery settings, cover image and spec list through setGoodsId before the view
 * is built. The shop model then fetches the goods details on pull-to-refresh or when the fragment
 * is shown again, and one observer fills every section from the response. A buy tap builds a
 * one-item order from the chosen spec and hands it to BookingFragment.
 */
package cn.bramenex.app.fragment.shop.newborn;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cc.ibooker.zviewpagerlib.GeneralVpLayout;
import cc.ibooker.zviewpagerlib.Holder;
import cc.ibooker.zviewpagerlib.HolderCreator;

import cn.bramenex.app.R;
import cn.bramenex.app.config.Constants;
import cn.bramenex.app.databinding.FragmentGoodsNewbornInfoBinding;
import cn.bramenex.app.databinding.ItemGoodsInfoDescBinding;
import cn.bramenex.app.databinding.ItemGoodsNewbornNormsBinding;
import cn.bramenex.app.dialog.NoticeDialog;
import cn.bramenex.app.dialog.shop.CommonDescDialog;
import cn.bramenex.app.fragment.shop.booking.BookingFragment;
import cn.bramenex.app.net.common.GoodsListBean;
import cn.bramenex.app.net.common.ImgListBean;
import cn.bramenex.app.net.response.MyHouseResponse;
import cn.bramenex.app.net.response.NewbornZoneResponse;
import cn.bramenex.app.net.response.SHomeGoodsInfoResponse;
import cn.bramenex.app.utils.AmountUtil;
import cn.bramenex.app.viewmodel.ShopHomeModel;
import cn.bramenex.common.base.BaseAdapter;
import cn.bramenex.common.base.BaseFragment;
import cn.bramenex.common.view.VerticalItemDecoration;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.List;

public class NewbornGoodsInfoFragment extends BaseFragment<FragmentGoodsNewbornInfoBinding> {

    @Override
    public int getStatusBarResId() {
        return R.color.white;
    }

    /**
     * Filled by setGoodsId, except stageId, which is only set by the house-data callback in
     * onActivityCreated and stays null until default house data arrives.
     */
    private String goodsId, deliveryFeePayer,isJipinDeliveryEnabled, stageId, imgUrl;
    private List<NewbornZoneResponse.RowsBean.SpecsListBean> specsList;
    private MyHouseResponse.DataBean houseData;
    private ShopHomeModel shopModel;
    private SHomeGoodsInfoResponse.DataBean goodsInfoData;

    /**
     * Stores the list reference itself, so the filtering in onActivityCreated also changes the
     * caller's list. It must run before onActivityCreated, which iterates specsList. Returns this
     * so it can be chained after creating the fragment.
     */
    public NewbornGoodsInfoFragment setGoodsId(String id, String deliveryFeePayer, String imgUrl, List<NewbornZoneResponse.RowsBean.SpecsListBean> specsList,String isJipinDeliveryEnabled) {
        goodsId = id;
        this.deliveryFeePayer = deliveryFeePayer;
        this.imgUrl = imgUrl;
        this.specsList = specsList;
        this.isJipinDeliveryEnabled = isJipinDeliveryEnabled;
        return this;
    }

    /**
     * Created with the fragment and attached to their RecyclerViews in onActivityCreated;
     * refreshData later replaces their contents.
     */
    private final NormsAdapter normsAdapter = new NormsAdapter();
    private final GoodsInfoAdapter goodsInfoAdapter = new GoodsInfoAdapter();
    private final BuyInfoAdapter buyInfoAdapter = new BuyInfoAdapter();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Each room-data update rereads the default house, so later detail requests use the
        // current stageId; a null house leaves the previous stageId in place.
        Constants.observeRoomData(this, response -> {
            houseData = Constants.getDefaultHouseData();
            if (houseData != null) {
                stageId = houseData.getStageId();
            }
        });

        // The dialog depends on the after-sale flag: "1" shows the after-sale term, and any other
        // value shows the reason given for no after-sale support.
        binding.llAfterSale.setOnClickListener(v -> {
            if (goodsInfoData != null) {
                if (goodsInfoData.getAfterSaleFlag().equals("1")) {
                    getBaseActivity().getDialog(CommonDescDialog.class).show("售后说明", "", goodsInfoData.getAfterSaleTerm());
                } else {
                    getBaseActivity().getDialog(CommonDescDialog.class).show("售后说明", goodsInfoData.getNoAfterSaleReason(), 0);
                }
            }
        });

        //规格列表
        binding.rvNorms.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvNorms.setAdapter(normsAdapter);

        // Keeps only specs with a positive purchase limit. Example: limits 2, 0, 1 keep the first
        // and third specs, so the list shows two rows.
        List<NewbornZoneResponse.RowsBean.SpecsListBean> list = new ArrayList<>();
        for (NewbornZoneResponse.RowsBean.SpecsListBean item : specsList) {
            if (item.getLimitNumber() > 0) {
                list.add(item);
            }
        }
        // Clears and refills the same list rather than assigning a new one, so specsList and the
        // caller's reference stay the same object.
        specsList.clear();
        specsList.addAll(list);
        normsAdapter.refreshData(specsList);

        //商品详情
        binding.rvGoodsInfo.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvGoodsInfo.addItemDecoration(new VerticalItemDecoration(getContext(), 10));
        binding.rvGoodsInfo.setAdapter(goodsInfoAdapter);

        //购买提示
        binding.rvBuyInfo.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvBuyInfo.addItemDecoration(new VerticalItemDecoration(getContext(), 10));
        binding.rvBuyInfo.setAdapter(buyInfoAdapter);

        // shopModel is assigned only in initViewModel, so both this listener and onHiddenChanged
        // depend on that having run first.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> shopModel.getShopGoodsInfo(goodsId, stageId));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refetches only when the fragment becomes visible; hiding it sends no request.
        if (!hidden) {
            shopModel.getShopGoodsInfo(goodsId, stageId);
        }
    }

    /*
     * 加载详情图片，每张图片铺满宽度，高度按原图宽高比缩放
     * */
    private void setGoodsInfoImg(List<SHomeGoodsInfoResponse.DataBean.DetailImgListBean> list) {
        // A null or empty list leaves the previous images in place; the observer hides the
        // container in that case.
        if (list != null && list.size() > 0) {
            LayoutInflater inflater = LayoutInflater.from(getBaseActivity());
            // Clearing first means a refresh replaces the detail images instead of appending a
            // second copy.
            binding.flGoodsInfo.removeAllViews();

            for (SHomeGoodsInfoResponse.DataBean.DetailImgListBean item : list) {
                ImageView imageView = (ImageView) inflater.inflate(R.layout.view_goods_info_img, binding.flGoodsInfo, false);
                // Views are added in list order before loading, so detail images keep list order.
                binding.flGoodsInfo.addView(imageView);

                // Glide.with(this) ties the bitmap request to the fragment's lifecycle, so it is
                // not delivered after the fragment is destroyed.
                Glide.with(this)
                        .asBitmap()
                        .load(item.getUrl())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                // The ImageView was inflated with the container as parent but not
                                // attached, so it already carries that layout's params, which are
                                // reused here.
                                ViewGroup.LayoutParams lp = imageView.getLayoutParams();
                                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                                // Height wraps the image; adjustViewBounds (view_goods_info_img)
                                // scales it to the view's width, so FIT_XY keeps the aspect ratio.
                                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                imageView.setLayoutParams(lp);
                                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                                // The bitmap above only marks the image as ready. This second load
                                // is what actually fills the view.
                                Glide.with(binding.getRoot()).load(item.getUrl()).placeholder(R.mipmap.icon_default_list).into(imageView);
                            }
                        });

            }
        }
    }

    @Override
    protected void initViewModel() {
        shopModel = new ShopHomeModel();

        // Runs for every detail response. Each run first ends the refresh spinner, then updates
        // each section.
        shopModel.goodsInfoResponse.observe(this, response -> {
            binding.refreshLayout.finishRefresh();
            if (response != null) {
                goodsInfoData = response.getData();
                // With no data, only the spinner is stopped and every section keeps its previous
                // content.
                if (goodsInfoData == null) {
                    return;
                }
                binding.tvGoodsName.setText(goodsInfoData.getGoodsName());
                binding.tvSaleSum.setText("月售" + goodsInfoData.getMonthlySales() + "+");

                // Same flag rule as the after-sale click listener: only "1" counts as after-sale
                // support.
                if (goodsInfoData.getAfterSaleFlag().equals("1")) {
                    binding.tvSaleDesc.setText("支持售后");
                } else {
                    binding.tvSaleDesc.setText("不支持售后");
                }

                //banner图
                if (goodsInfoData.getImgList() != null) {
                    setGoodsHeaderImg(goodsInfoData.getImgList());
                }

                //商品详情图片
                if (goodsInfoData.getDetailImgList() != null && goodsInfoData.getDetailImgList().size() > 0) {
                    binding.flGoodsInfo.setVisibility(View.VISIBLE);
                    setGoodsInfoImg(goodsInfoData.getDetailImgList());
                } else {
                    binding.flGoodsInfo.setVisibility(View.GONE);
                }

                // When the content list is null, both lists and the tip header keep their previous
                // visibility and contents.
                if (goodsInfoData.getGoodsContentList() != null) {
                    List<SHomeGoodsInfoResponse.DataBean.GoodsContentListBean> desc = new ArrayList<>();
                    List<SHomeGoodsInfoResponse.DataBean.GoodsContentListBean> tip = new ArrayList<>();
                    // Splits by type: "1" goes to the description list, and every other type,
                    // including unknown ones, goes to the buying tips. Example: types 1, 2, 1 give
                    // two descriptions and one tip.
                    for (SHomeGoodsInfoResponse.DataBean.GoodsContentListBean item : goodsInfoData.getGoodsContentList()) {
                        if (item.getType().equals("1")) {
                            desc.add(item);
                        } else {
                            tip.add(item);
                        }
                    }
                    // The description list is shown when there is content and hidden otherwise.
                    if (desc.size() > 0) {
                        binding.rvGoodsInfo.setVisibility(View.VISIBLE);
                        goodsInfoAdapter.refreshData(desc);
                    } else {
                        binding.rvGoodsInfo.setVisibility(View.GONE);
                    }
                    if (tip.size() > 0) {
                        binding.rvBuyInfo.setVisibility(View.VISIBLE);
                        binding.tvBuyTip.setVisibility(View.VISIBLE);
                        buyInfoAdapter.refreshData(tip);
                    } else {
                        binding.rvBuyInfo.setVisibility(View.GONE);
                        binding.tvBuyTip.setVisibility(View.GONE);
                    }
                }
            }
        });

        // Errors go to the base class's onError; the refresh spinner is stopped only by the
        // goods-info observer above.
        shopModel.error.observe(this, this::onError);
    }

    /**
     * Only its length is read here; it feeds the "current/total" image counter.
     */
    private ImageView[] mImageViews;

    private void setGoodsHeaderImg(List<ImgListBean> bannerList) {
        if (bannerList != null && bannerList.size() > 0) {
            // The banner is initialised again on every response, so a refresh restarts it with the
            // new image list.
            binding.vpGoods.generalVpLayout.setVisibility(View.VISIBLE);
            // The array is recreated whenever the banner count changes, so its length is the total
            // shown in the counter.
            if (mImageViews == null || mImageViews.length != bannerList.size()) {
                mImageViews = new ImageView[bannerList.size()];
            }
            // The counter starts at the first page, e.g. "1/3" for three banner images.
            binding.vpGoods.tvImgNum.setText(1 + "/" + mImageViews.length);
            binding.vpGoods.generalVpLayout.init(new HolderCreator<ImageViewHolder>() {
                        @Override
                        public ImageViewHolder createHolder() {
                            return new ImageViewHolder();
                        }
                    }
                    , bannerList)
                    .setDuration(5000)
                    .setPointViewVisible(false)
                    .start();

            binding.vpGoods.generalVpLayout.setOnViewPagerChangeListener(new GeneralVpLayout.OnViewPagerChangeListener() {
                @Override
                public void onPageSelected(int i) {
                    // Turns the zero-based page index into a one-based count: with three images,
                    // index 2 shows "3/3".
                    binding.vpGoods.tvImgNum.setText((i + 1) + "/" + mImageViews.length);
                }
            });

        } else {
            binding.vpGoods.generalVpLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Each holder owns one ImageView. createView must run before UpdateUI, which writes into the
     * view that createView stored.
     */
    private class ImageViewHolder implements Holder<ImgListBean> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            // Built with the host activity as context rather than the context argument, so the
            // view belongs to the activity.
            imageView = new ImageView(getBaseActivity());
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, ImgListBean data) {
            // Visibility is set again because a recycled holder view may be reused for any
            // position.
            imageView.setVisibility(View.VISIBLE);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(binding.getRoot()).load(data.getUrl()).placeholder(R.mipmap.icon_default_list).into(imageView);
        }
    }

    /**
     * Binds description items of type "1" into the shared description row layout.
     */
    private class GoodsInfoAdapter extends BaseAdapter<SHomeGoodsInfoResponse.DataBean.GoodsContentListBean, ItemGoodsInfoDescBinding> {

        @Override
        protected void onBindViewBinding(ItemGoodsInfoDescBinding holder, int position) {
            SHomeGoodsInfoResponse.DataBean.GoodsContentListBean item = getItem(position);
            if (item != null) {
                holder.tvDesc.setText(item.getContent());
                holder.tvTitle.setText(item.getTitle());
            }
        }
    }

    /**
     * Binds the buying-tip items with the same row layout and fields as GoodsInfoAdapter; only the
     * data fed to it differs.
     */
    private class BuyInfoAdapter extends BaseAdapter<SHomeGoodsInfoResponse.DataBean.GoodsContentListBean, ItemGoodsInfoDescBinding> {

        @Override
        protected void onBindViewBinding(ItemGoodsInfoDescBinding holder, int position) {
            SHomeGoodsInfoResponse.DataBean.GoodsContentListBean item = getItem(position);
            if (item != null) {
                holder.tvDesc.setText(item.getContent());
                holder.tvTitle.setText(item.getTitle());
            }
        }
    }

    /**
     * Binds each spec row with its newborn price, spec name, struck-through comparison price and
     * sold-out marker, and starts an order when its buy button is tapped.
     */
    private class NormsAdapter extends BaseAdapter<NewbornZoneResponse.RowsBean.SpecsListBean, ItemGoodsNewbornNormsBinding> {

        @Override
        protected void onBindViewBinding(ItemGoodsNewbornNormsBinding holder, int position) {
            NewbornZoneResponse.RowsBean.SpecsListBean item = getItem(position);
            if (item != null) {
                // Prices are stored as numbers and turned into display text by
                // AmountUtil.changeF2Y, then given the yuan sign.
                holder.tvPrice.setText("¥" + AmountUtil.changeF2Y(getBaseActivity(), item.getNewbornPrice() + ""));
                holder.tvSpaceName.setText(" / " + item.getSpecsName());
                holder.tvOldPrice.setText("¥" + AmountUtil.changeF2Y(getBaseActivity(), item.getSpecsDiscount() + ""));
                // ORs in the strike-through flag so the text view's other paint flags are kept.
                holder.tvOldPrice.setPaintFlags(holder.tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                // Only an inventory of exactly zero shows the status label; any other value hides
                // it.
                if (item.getInventory() == 0) {
                    holder.tvStatus.setVisibility(View.VISIBLE);
                } else {
                    holder.tvStatus.setVisibility(View.GONE);
                }
            }
        }

        @Override
        protected void setOnClickListener(ItemGoodsNewbornNormsBinding holder, int position) {
            holder.btnBuy.setOnClickListener(v -> {
                // Ordering is blocked only when the flag is exactly "N"; null or any other value
                // lets the purchase go ahead.
                if(isJipinDeliveryEnabled!=null&&isJipinDeliveryEnabled.equals("N")){
                    getBaseActivity().getDialog(NoticeDialog.class)
                            .show("当前小区暂不支持下单，给你带来的不变敬请谅解。","我知道了");
                    return;
                }
                NewbornZoneResponse.RowsBean.SpecsListBean item = getItem(position);
                // Requires stock above zero; zero or negative inventory shows the sold-out toast
                // and no order is built.
                if (item.getInventory() > 0) {
                    List<GoodsListBean> orderGoodsList = new ArrayList<>();
                    GoodsListBean bean = new GoodsListBean();
                    bean.setGoodsName(item.getGoodsName());
                    bean.setAfterSaleStatus("0");
                    bean.setGoodsCode(item.getGoodsCode());
                    bean.setSpecsWeight(item.getSpecsWeight());
                    bean.setSecondarySupplierCode(item.getSecondarySupplierCode());
                    bean.setSupplierCode(item.getSupplierCode());
                    // The goods image comes from the fragment's imgUrl, not from the spec, so
                    // every spec of this goods uses the same image.
                    bean.setGoodsUrl(imgUrl);

                    // True for every value except "2": "1" gives true, "2" gives false, and any
                    // other string such as "3" also gives true.
                    boolean chooseDeliveryFeePayer = deliveryFeePayer.equals("1") || !deliveryFeePayer.equals("2");

                    bean.setStageId(item.getStageId());
                    bean.setSpecsId(item.getSpecsId());
                    bean.setSpecsName(item.getSpecsName());
                    bean.setOrderQuantity(1);
                    bean.setShopCode(item.getShopCode());
                    bean.setShopName(item.getShopName());
                    // The newborn price is passed as the order's discount price and the spec's
                    // discount as its original price, matching the row that shows specsDiscount
                    // struck through next to the newborn price.
                    bean.setSpecsDiscount(item.getNewbornPrice());
                    bean.setOriginalPrice(item.getSpecsDiscount());
                    orderGoodsList.add(bean);
                    // switchFragment returns the BookingFragment instance, and setData is called
                    // on it right after the switch.
                    BookingFragment fragment = getBaseActivity().switchFragment(BookingFragment.class);

                    // Always a single item with quantity 1; true is passed as the second argument
                    // and the delivery-fee choice from above as the third.
                    fragment.setData(orderGoodsList, true, chooseDeliveryFeePayer);
                } else {
                    showToast("已经卖完啦");
                }
            });
        }
    }
}
