/*
 * Shows one shop item's detail page and keeps the cart quantity of each of its specs in step with
 * the server cart. Showing the fragment calls ShopHomeModel.getShopGoodsInfo. Its observer fills
 * the header carousel, the detail images and the two text lists, then asks ShopChartModel for the
 * cart. The cart observer copies per-spec quantities into the loaded goods data and redraws the
 * spec rows. Add and minus taps on a spec row post cart requests. Their observers post a
 * REFRESH_CAR_DATA EventBus message, which this fragment also receives, and update goodsInfoData
 * through the row chosen by curPosition and curSpecsData.
 */
package cn.bramenex.app.fragment.shop.homeShop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.net.Uri;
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
import cn.bramenex.app.databinding.FragmentGoodsShopHomeInfoBinding;
import cn.bramenex.app.databinding.ItemGoodsHomeNormsBinding;
import cn.bramenex.app.databinding.ItemGoodsInfoDescBinding;
import cn.bramenex.app.dialog.SureDialog;
import cn.bramenex.app.dialog.shop.CommonDescDialog;
import cn.bramenex.app.dialog.shop.MyCartDialog;
import cn.bramenex.app.net.common.ImgListBean;
import cn.bramenex.app.net.request.ShopCartAddRequest;
import cn.bramenex.app.net.request.ShopCartGoodsIdListRequest;
import cn.bramenex.app.net.request.ShopCartGoodsIdRequest;
import cn.bramenex.app.net.response.CustomerServiceResponse;
import cn.bramenex.app.net.response.MyHouseResponse;
import cn.bramenex.app.net.response.MyShopChartGoodsResponse;
import cn.bramenex.app.net.response.SHomeGoodsInfoResponse;
import cn.bramenex.app.utils.AmountUtil;
import cn.bramenex.app.viewmodel.CommonViewModel;
import cn.bramenex.app.viewmodel.ShopChartModel;
import cn.bramenex.app.viewmodel.ShopHomeModel;
import cn.bramenex.common.base.BaseAdapter;
import cn.bramenex.common.base.BaseFragment;
import cn.bramenex.common.event.EventBusUtils;
import cn.bramenex.common.event.EventMessage;
import cn.bramenex.common.utils.DensityUtil;
import cn.bramenex.common.view.VerticalItemDecoration;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Data is fetched in onHiddenChanged and on pull-to-refresh, not at creation, so the fragment is
 * meant to be shown and hidden inside a host rather than replaced.
 */
public class ShopHomeGoodsInfoFragment extends BaseFragment<FragmentGoodsShopHomeInfoBinding> {
    private String goodsId;
    private String shopId;
    private String shopName;
    private String stageId;
    /**
     * Read only for its length, which is the image count shown in the "n/N" counter over the
     * header carousel.
     */
    private ImageView mImageViews[];
    private final NormsAdapter normsAdapter = new NormsAdapter();
    private final GoodsInfoAdapter goodsInfoAdapter = new GoodsInfoAdapter();
    private final BuyInfoAdapter buyInfoAdapter = new BuyInfoAdapter();
    private MyHouseResponse.DataBean houseData;
    private ShopHomeModel shopModel;
    private ShopChartModel shopChartModel;
    private CustomerServiceResponse.DataBean customerData;
    private SHomeGoodsInfoResponse.DataBean goodsInfoData;
    private CommonViewModel commonViewModel;
    /**
     * Position and spec of the row last tapped in NormsAdapter. The minus and delete observers use
     * them to update that row's quantity without reloading the cart.
     */
    private int curPosition;
    private SHomeGoodsInfoResponse.DataBean.GoodsSpecsListBean curSpecsData;
    private String cartId = "";

    /**
     * Fluent setter that returns this for chaining. goodsId and stageId feed every goods-info
     * fetch, and shopId and shopName go into cart requests, so it must be called before the
     * fragment is shown.
     */
    public ShopHomeGoodsInfoFragment setGoodsId(String goodsId, String shopId, String shopName, String stageId) {
        this.goodsId = goodsId;
        this.shopId = shopId;
        this.shopName = shopName;
        this.stageId = stageId;
        return this;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Paired with the unregister call in onDestroy, so events are received for the whole
        // lifetime of the fragment.
        EventBusUtils.register(this);
        // houseData is replaced with the default house each time room data changes. The cart
        // queries read its custId and the sale-setting query reads its neighborhoodId.
        Constants.observeRoomData(this, dataBean -> houseData = Constants.getDefaultHouseData());
        // ACTION_DIAL opens the dialer with the number filled in but places no call, so no call
        // permission is needed; the confirm dialog runs the lambda only on confirmation.
        binding.btnMessage.setOnClickListener(v ->
                getBaseActivity().<SureDialog>getDialog(SureDialog.class).show("请您拨打【" + "12345678900" + "】联系客服。", "联系客服", () -> {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "12345678900"));
                    startActivity(intent);
                }));
        // Does nothing until goods info has loaded. Flag "1" shows the after-sale terms; any other
        // value shows the reason for no after-sale, with 0 as the last argument.
        binding.llAfterSale.setOnClickListener(v -> {
            if (goodsInfoData != null) {
                if (goodsInfoData.getAfterSaleFlag().equals("1")) {
                    getBaseActivity().<CommonDescDialog>getDialog(CommonDescDialog.class).show("售后说明", "", goodsInfoData.getAfterSaleTerm());
                } else {
                    getBaseActivity().<CommonDescDialog>getDialog(CommonDescDialog.class).show("售后说明", goodsInfoData.getNoAfterSaleReason(), 0);
                }
            }
        });
        // The cart button and the buy button both open the same cart dialog with an empty
        // argument.
        binding.tvCar.setOnClickListener(v -> getBaseActivity().<MyCartDialog>getDialog(MyCartDialog.class).show(""));
        binding.tvBuy.setOnClickListener(v -> getBaseActivity().<MyCartDialog>getDialog(MyCartDialog.class).show(""));
        binding.rvNorms.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvNorms.setAdapter(normsAdapter);
        binding.rvGoodsInfo.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvGoodsInfo.addItemDecoration(new VerticalItemDecoration(getContext(), 10));
        binding.rvGoodsInfo.setAdapter(goodsInfoAdapter);
        binding.rvBuyInfo.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvBuyInfo.setAdapter(buyInfoAdapter);
        // The spinner is stopped by finishRefresh in the goodsInfoResponse observer, which also
        // reloads the cart, so one pull refreshes both.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            shopModel.getShopGoodsInfo(goodsId, stageId);
        });

    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment becomes visible it refetches the goods info and the neighborhood
        // sale setting. The observers registered in initViewModel then redraw the page.
        if (!hidden) {
            shopModel.getShopGoodsInfo(goodsId, stageId);
            commonViewModel.neighborInfoSale(houseData.getNeighborhoodId());

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage<?> event) {
        // If goods info has not loaded yet, a full goods fetch is enough, because its observer
        // also requests the cart. Otherwise only the cart is reloaded, and only when a house is
        // known.
        if ("REFRESH_CAR_DATA".equals(event.getCode())) {
            if (goodsInfoData == null) {
                shopModel.getShopGoodsInfo(goodsId, stageId);
            } else if (houseData != null) {
                shopChartModel.getShopCart(shopId, houseData.getCustId());
            }
        }
    }


    /**
     * Clears the container and adds one ImageView per URL in list order, so the layout order
     * follows the list whatever order the downloads finish in. Each image is loaded twice: first
     * as a bitmap to size its view, then into the view itself.
     */
    private void setGoodsInfoImg(List<SHomeGoodsInfoResponse.DataBean.DetailImgListBean> imgList) {
        if (imgList != null && imgList.size() > 0) {
            LayoutInflater inflater = LayoutInflater.from(getBaseActivity());
            binding.flGoodsInfo.removeAllViews();
            for (SHomeGoodsInfoResponse.DataBean.DetailImgListBean imgDomain : imgList) {
                ImageView img = (ImageView) inflater.inflate(R.layout.view_goods_info_img, binding.flGoodsInfo, false);
                binding.flGoodsInfo.addView(img);
                Glide.with(this).asBitmap().load(imgDomain.getUrl()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        img.setAdjustViewBounds(true);
                        int gWidth = resource.getWidth();
                        // padding is the screen width minus the bitmap width, so gWidth + padding
                        // is always the screen width. For example, on a 1080 px screen a 750 px
                        // bitmap gives padding 330 and a view width of 1080.
                        int padding = DensityUtil.getScreenWidth(getBaseActivity()) - gWidth;

                        // Stretch the image to the screen width and let the height follow
                        ViewGroup.LayoutParams layoutParams = img.getLayoutParams();
                        layoutParams.width = gWidth + padding;
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        img.setLayoutParams(layoutParams);

                        // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, so the full-size
                        // bitmap is requested. With adjustViewBounds and WRAP_CONTENT height, the
                        // view's height follows the image's aspect ratio at screen width.
                        Glide.with(binding.getRoot()).asBitmap()
                                .load(imgDomain.getUrl())
                                .placeholder(R.mipmap.icon_default_list)
                                .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(img);
                    }
                });
            }
        }
    }


    @Override
    protected void initViewModel() {
        // Creates the three models and registers every observer against this fragment's lifecycle.
        // It must run before onHiddenChanged or a refresh, since those call the models directly.
        shopModel = new ShopHomeModel();
        shopChartModel = new ShopChartModel();
        commonViewModel = new CommonViewModel();
        commonViewModel.neighborSaleResponse.observe(this, response -> {
            if (response != null && response.getData() != null) {
                // Only an explicit "N" shows the tip and hides the bottom buy bar. A null flag or
                // any other value shows the bar, and a null response or null data leaves both
                // views as they were.
                if (response.getData().getIsJipinDeliveryEnabled() != null && response.getData().getIsJipinDeliveryEnabled().equals("N")) {
                    binding.llTip.setVisibility(View.VISIBLE);
                    binding.llBottom.setVisibility(View.GONE);
                } else {
                    binding.llTip.setVisibility(View.GONE);
                    binding.llBottom.setVisibility(View.VISIBLE);
                }
            }
        });


        commonViewModel.msgResponse.observe(this, response -> {
            if (response != null) {
                customerData = response.getData();
                if (customerData != null) {
                    customerData.getEmployeeId();
                }

            }
        });
        shopModel.goodsInfoResponse.observe(this, response -> {
            // The cart request is sent before the response is checked, so spec quantities are
            // reloaded even when the goods response is null.
            binding.refreshLayout.finishRefresh();
            shopChartModel.getShopCart(shopId, houseData.getCustId());
            if (response != null) {
                goodsInfoData = response.getData();
                if (goodsInfoData != null) {
                    binding.tvGoodsName.setText(goodsInfoData.getGoodsName());
                    binding.tvSaleSum.setText("月售" + goodsInfoData.getMonthlySales() + "+");
                    if (goodsInfoData.getAfterSaleFlag().equals("1")) {
                        binding.tvSaleDesc.setText("支持售后");
                    } else {
                        binding.tvSaleDesc.setText("不支持售后");
                    }
                    // An empty or missing image list skips setGoodsHeaderImg, so a carousel from
                    // an earlier load stays as it was.
                    if (goodsInfoData.getImgList() != null && goodsInfoData.getImgList().size() > 0) {
                        setGoodsHeaderImg(goodsInfoData.getImgList());
                    }
                    // tvTitleTip is made visible when either detail images or description items
                    // exist, and is never hidden here.
                    if (goodsInfoData.getDetailImgList() != null && goodsInfoData.getDetailImgList().size() > 0) {
                        binding.flGoodsInfo.setVisibility(View.VISIBLE);
                        binding.tvTitleTip.setVisibility(View.VISIBLE);
                        setGoodsInfoImg(goodsInfoData.getDetailImgList());
                    } else {
                        binding.flGoodsInfo.setVisibility(View.GONE);
                    }

                    // When the content list is null, neither adapter is refreshed and both list
                    // sections keep their earlier state.
                    if (goodsInfoData.getGoodsContentList() != null) {
                        List<SHomeGoodsInfoResponse.DataBean.GoodsContentListBean> goodsInfoList = new ArrayList<>();
                        List<SHomeGoodsInfoResponse.DataBean.GoodsContentListBean> buyInfoList = new ArrayList<>();
                        // Type "1" is goods description, everything else is purchase information
                        for (SHomeGoodsInfoResponse.DataBean.GoodsContentListBean goodsContentListBean : goodsInfoData.getGoodsContentList()) {
                            if (goodsContentListBean.getType().equals("1")) {
                                goodsInfoList.add(goodsContentListBean);
                            } else {
                                buyInfoList.add(goodsContentListBean);
                            }
                        }

                        // Types "1", "2", "1" in that order give two description rows and one
                        // purchase-info row, each list keeping the server order.
                        if (goodsInfoList.size() > 0) {
                            binding.tvTitleTip.setVisibility(View.VISIBLE);
                            binding.rvGoodsInfo.setVisibility(View.VISIBLE);
                            goodsInfoAdapter.refreshData(goodsInfoList);

                        } else {
                            binding.rvGoodsInfo.setVisibility(View.GONE);
                        }
                        if (buyInfoList.size() > 0) {
                            binding.rvBuyInfo.setVisibility(View.VISIBLE);
                            binding.tvBuyTip.setVisibility(View.VISIBLE);
                            buyInfoAdapter.refreshData(buyInfoList);
                        } else {
                            binding.rvBuyInfo.setVisibility(View.GONE);
                            binding.tvBuyTip.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
        // Every spec count is first reset to 0, so specs that have left the cart show 0. Counts
        // are then copied only when the cart response holds exactly one shop; with no shop or
        // several shops, every count stays 0. Cart entries are matched by goods code, then by spec
        // id, and each match also copies the cart entry id that the minus and delete requests
        // need.
        shopChartModel.shopCartResponse.observe(this, response -> {
            if (goodsInfoData != null && goodsInfoData.getGoodsSpecsList() != null) {
                for (SHomeGoodsInfoResponse.DataBean.GoodsSpecsListBean goodsSpecsListBean : goodsInfoData.getGoodsSpecsList()) {
                    goodsSpecsListBean.setChartNum(0);
                }
            }
            // Copy the cart quantities of this goods onto its specs
            if (response.getData() != null && response.getData().getShopList() != null && response.getData().getShopList().size() == 1 && goodsInfoData != null) {
                for (MyShopChartGoodsResponse goodsResponse : response.getData().getShopList().get(0).getGoodsList()) {
                    if (goodsResponse.getGoodsId().equals(goodsInfoData.getGoodsCode())) {
                        for (SHomeGoodsInfoResponse.DataBean.GoodsSpecsListBean goodsSpecsListBean : goodsInfoData.getGoodsSpecsList()) {
                            if (goodsResponse.getSpecId().equals(goodsSpecsListBean.getSpecsId())) {
                                goodsSpecsListBean.setChartNum(goodsResponse.getNum());
                                goodsSpecsListBean.setId(goodsResponse.getId());
                            }
                        }
                    }
                }
            }
            // The adapter gets the same spec objects that were just updated, so later local count
            // changes made through getItem are made on goodsInfoData itself.
            if (goodsInfoData != null && goodsInfoData.getGoodsSpecsList() != null) {
                normsAdapter.refreshData(goodsInfoData.getGoodsSpecsList());
            }
        });
        // After an add, the cart is reloaded so the new quantity and cart entry id come from the
        // server rather than being added up here.
        shopChartModel.shopCartPostResponse.observe(this, response -> {
            EventBusUtils.post(new EventMessage<>("REFRESH_CAR_DATA"));
            shopChartModel.getShopCart(shopId, houseData.getCustId());
        });
        // The quantity is lowered locally from curSpecsData, which was captured when minus was
        // tapped, and the cart is not reloaded here. For example, a count of 3 becomes 2.
        shopChartModel.shopCartMinusNumResponse.observe(this, response -> {
            EventBusUtils.post(new EventMessage<>("REFRESH_CAR_DATA"));

            if (response != null) {
                normsAdapter.getItem(curPosition).setChartNum(curSpecsData.getChartNum() - 1);
                normsAdapter.notifyDataSetChanged();
            }
        });
        // A delete is only sent when the count was 1, so the row is set straight to 0.
        shopChartModel.shopCartDelResponse.observe(this, response -> {
            EventBusUtils.post(new EventMessage<>("REFRESH_CAR_DATA"));

            if (response != null) {
                normsAdapter.getItem(curPosition).setChartNum(0);
                normsAdapter.notifyDataSetChanged();
            }
        });
        // Only goods-info errors are sent to onError.
        shopModel.error.observe(this, response -> onError(response));

    }

    /**
     * The array is reallocated only when the image count changes, and its length drives the
     * counter, which starts at "1/N". The carousel is started with setDuration(5000) and its
     * indicator dots hidden, so the text counter replaces them.
     */
    private void setGoodsHeaderImg(List<ImgListBean> imgList) {
        if (imgList != null && imgList.size() > 0) {
            binding.vpGoods.generalVpLayout.setVisibility(View.VISIBLE);
            if (mImageViews == null || mImageViews.length != imgList.size()) {
                mImageViews = new ImageView[imgList.size()];
            }
            binding.vpGoods.tvImgNum.setText((1) + "/" + mImageViews.length);
            binding.vpGoods.generalVpLayout.init(new HolderCreator<ImageViewHolder>() {
                @Override
                public ImageViewHolder createHolder() {
                    return new ImageViewHolder();
                }
            }, imgList).setDuration(5000).setPointViewVisible(false).start();
            binding.vpGoods.generalVpLayout.setOnViewPagerChangeListener(new GeneralVpLayout.OnViewPagerChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    // position is zero-based, so the third page of five shows "3/5".
                    binding.vpGoods.tvImgNum.setText((position + 1) + "/" + mImageViews.length);
                }
            });
        } else {
            binding.vpGoods.generalVpLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Holds one ImageView per page. createView stores the view in the field that UpdateUI then
     * reads, so the pager must call createView on an instance before UpdateUI.
     */
    private class ImageViewHolder implements Holder<ImgListBean> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(getBaseActivity());
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, ImgListBean data) {
            imageView.setVisibility(View.VISIBLE);
            Glide.with(binding.getRoot()).load(data.getUrl()).placeholder(R.mipmap.icon_default_list).into(imageView);

        }
    }


    /**
     * One row per spec, showing the discounted and original prices, the spec name, the cart
     * quantity and a sold-out label. Its add and minus buttons drive the cart requests.
     */
    private class NormsAdapter extends BaseAdapter<SHomeGoodsInfoResponse.DataBean.GoodsSpecsListBean, ItemGoodsHomeNormsBinding> {
        @Override
        protected void onBindViewBinding(ItemGoodsHomeNormsBinding binding, int position) {
            SHomeGoodsInfoResponse.DataBean.GoodsSpecsListBean item = getItem(position);
            if (item != null) {
                // The amount is turned into a string, converted by AmountUtil.changeF2Y and
                // prefixed with the ¥ sign.
                binding.tvPrice.setText("¥" + AmountUtil.changeF2Y(getBaseActivity(), "" + item.getSpecsDiscount()));

                binding.tvSpaceName.setText(" / " + item.getSpecsName());
                binding.tvOldPrice.setText("¥" + AmountUtil.changeF2Y(getBaseActivity(), "" + item.getOriginalPrice()));
                binding.tvChartNum.setText(item.getChartNum() + "");

                // Inventory of 0 or less shows the status label. Because views are recycled, both
                // branches are needed.
                if (item.getActualInventory() <= 0) {
                    binding.tvStatus.setVisibility(View.VISIBLE);
                } else {
                    binding.tvStatus.setVisibility(View.GONE);
                }


                // The strike-through flag is OR-ed in, so the other paint flags are kept and
                // rebinding a recycled row keeps the original price struck through.
                binding.tvOldPrice.setPaintFlags(binding.tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
        }

        /**
         * One timestamp serves the add and minus buttons of every row. For example, after a tap at
         * t=0 a tap anywhere at t=600 is ignored and one at t=1000 is accepted.
         */
        private long lastClickTime = 0;

        @Override
        protected void setOnClickListener(ItemGoodsHomeNormsBinding binding, int position) {
            binding.ivAdd.setOnClickListener(v -> {
                // Ignore taps within one second of the previous one
                long time = System.currentTimeMillis();
                if (time - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = time;
                curSpecsData = getItem(position);
                curPosition = position;

                // Inventory is checked before the per-spec limit. With a count of 5, inventory 5
                // and a limit of 5, the sold-out toast is shown rather than the limit toast.
                if (curSpecsData.getChartNum() >= curSpecsData.getActualInventory()) {
                    showToast("已经卖完啦");
                    return;
                } else if (curSpecsData.getChartNum() >= curSpecsData.getLimitNumber()) {
                    showToast("已经到上限啦");
                    return;
                }else {
                    ShopCartAddRequest request = new ShopCartAddRequest();
                    request.setSpecId(curSpecsData.getSpecsId());
                    request.setSpecName(curSpecsData.getSpecsName());
                    request.setSpecUnit(curSpecsData.getSpecsUnit());
                    request.setShopId(shopId);
                    request.setShopName(shopName);
                    request.setStageId(stageId);
                    // The user id comes from the global user data, while the cart reload reads the
                    // custId from houseData.
                    request.setUserId(Constants.getUserData().getCustInfo().getCustId());
                    request.setGoodsName(goodsInfoData.getGoodsName());
                    request.setGoodsId(goodsInfoData.getGoodsCode());
                    // The first header image, when there is one, is sent as the cart image.
                    if (goodsInfoData.getImgList() != null && goodsInfoData.getImgList().size() > 0) {
                        request.setGoodsImg(goodsInfoData.getImgList().get(0).getUrl());
                    }
                    shopChartModel.postShopCart(request);
                }

            });

            binding.ivMinus.setOnClickListener(v -> {
                long time = System.currentTimeMillis();
                if (time - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = time;
                curSpecsData = getItem(position);
                curPosition = position;
                // A count of zero means this spec has no cart entry, so the tap sends nothing.
                if (curSpecsData.getChartNum() <= 0) {
                    return;
                }

                // The last piece removes the cart entry instead of decrementing it
                if (curSpecsData.getChartNum() == 1) {
                    // The delete request takes a list of ids, here only this spec's cart entry id,
                    // which was copied in by the shopCartResponse observer.
                    List<String> list = new ArrayList<>();
                    ShopCartGoodsIdListRequest delRequest = new ShopCartGoodsIdListRequest();
                    list.add(curSpecsData.getId());
                    delRequest.setIdList(list);
                    shopChartModel.postShopCartDel(delRequest);
                } else {
                    ShopCartGoodsIdRequest request = new ShopCartGoodsIdRequest();
                    request.setId(curSpecsData.getId());
                    shopChartModel.postShopCartMinusNum(request);
                }
            });
        }
    }


    /**
     * Description items are bound as a title and content pair.
     */
    private class GoodsInfoAdapter extends BaseAdapter<SHomeGoodsInfoResponse.DataBean.GoodsContentListBean, ItemGoodsInfoDescBinding> {
        @Override
        protected void onBindViewBinding(ItemGoodsInfoDescBinding binding, int position) {
            SHomeGoodsInfoResponse.DataBean.GoodsContentListBean item = getItem(position);
            if (item != null) {
                binding.tvDesc.setText(item.getContent());
                binding.tvTitle.setText(item.getTitle());

            }
        }
    }

    /**
     * Bound exactly like GoodsInfoAdapter but fed the items whose type is not "1".
     */
    private class BuyInfoAdapter extends BaseAdapter<SHomeGoodsInfoResponse.DataBean.GoodsContentListBean, ItemGoodsInfoDescBinding> {
        @Override
        protected void onBindViewBinding(ItemGoodsInfoDescBinding binding, int position) {
            SHomeGoodsInfoResponse.DataBean.GoodsContentListBean item = getItem(position);
            if (item != null) {
                binding.tvDesc.setText(item.getContent());
                binding.tvTitle.setText(item.getTitle());

            }
        }
    }


    @Override
    public int getStatusBarResId() {
        return R.color.white;
    }
}
