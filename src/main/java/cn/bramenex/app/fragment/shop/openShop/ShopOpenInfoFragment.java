/*
 * Shows one shop's opening details and its goods. The shop header, agent count, score and goods
 * rows come from ShopOpenModel's shopInfoResponse, and each goods row holds a nested list of its
 * specs. Data is requested with shopId, given through setData, and stageId, taken from the default
 * house data whenever room data changes. Requests are sent when the fragment becomes visible and
 * on pull-to-refresh. The latest shop data is kept so the commit button and goods taps can pass
 * its name, code and avatar on. openShopModel is created in initViewModel and must exist before
 * either trigger fires.
 */
package cn.bramenex.app.fragment.shop.openShop;

import android.graphics.Paint;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bramenex.app.R;
import cn.bramenex.app.config.Constants;
import cn.bramenex.app.databinding.FragmentShopOpenInfoBinding;
import cn.bramenex.app.databinding.ItemShopInfo2Binding;
import cn.bramenex.app.databinding.ItemShopInfo2ChildBinding;
import cn.bramenex.app.net.response.MyHouseResponse;
import cn.bramenex.app.net.response.ShopOpenInfoResponse;
import cn.bramenex.app.utils.AmountUtil;
import cn.bramenex.app.utils.ClipboardUtils;
import cn.bramenex.app.viewmodel.ShopOpenModel;
import cn.bramenex.common.base.BaseAdapter;
import cn.bramenex.common.base.BaseFragment;
import cn.bramenex.common.view.VerticalItemDecoration;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * 开店信息和店铺信息
 */
public class ShopOpenInfoFragment extends BaseFragment<FragmentShopOpenInfoBinding> {
    /**
     * One adapter lives for the fragment's lifetime; each response replaces its rows through
     * refreshData instead of creating a new adapter.
     */
    private final GoodsAdapter goodsAdapter = new GoodsAdapter();
    private ShopOpenModel openShopModel;
    /**
     * Stays empty until setData is called; every shop info request sends it, and it is also the ID
     * shown and copied.
     */
    private String shopId = "";//开店编号
    /**
     * Replaced by each non-null response, so a response without data sets it back to null and the
     * commit button stops navigating.
     */
    private ShopOpenInfoResponse.DataBean shopInfoData;
    private MyHouseResponse.DataBean houseData;
    /**
     * Empty until room data arrives with a default house, so requests made before then carry an
     * empty stage id.
     */
    private String stageId = "";

    /**
     * Must be called before the fragment is shown, so the request sent on becoming visible uses
     * this shop number.
     */
    public void setData(String shopId) {
        this.shopId = shopId;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs on each room data change and re-reads the default house; when there is none, the
        // previous stageId is kept.
        Constants.observeRoomData(this, baseResponse -> {
            houseData = Constants.getDefaultHouseData();
            if (houseData != null) {
                stageId = houseData.getStageId();
            }
        });

        // Navigates only after shop data has loaded; the first step screen is seeded with the
        // shop's name, code and avatar.
        binding.btnCommit.setOnClickListener(v -> {
            if (shopInfoData != null) {
                OpenShopStep1Fragment openShopStep1Fragment = getBaseActivity().switchFragment(OpenShopStep1Fragment.class);
                openShopStep1Fragment.setData(shopInfoData.getShopName(), shopInfoData.getShopCode(), shopInfoData.getShopAvatar());
            }
        });
        // Copies the shopId passed through setData, the same value shown after "ID：", not the shop
        // code from the response.
        binding.tvCopy.setOnClickListener(v -> {
            ClipboardUtils.copyTextToClipboard(getContext(), shopId);
            showToast("复制成功");
        });
        //商品列表
        binding.rvGoods.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvGoods.setAdapter(goodsAdapter);
        // Pull-to-refresh repeats the request made on becoming visible; the response and error
        // observers end the refresh animation.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            openShopModel.getOpenShopInfo(shopId, stageId);
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Data is fetched each time the fragment is shown rather than when the view is created, so
        // every switch from hidden to visible reloads it.
        if (!hidden) {
            openShopModel.getOpenShopInfo(shopId, stageId);
        }
    }

    @Override
    protected void initViewModel() {
        openShopModel = new ShopOpenModel();
        // finishRefresh is called on the null-response path and the normal path alike, so the
        // indicator stops whichever branch runs.
        openShopModel.shopInfoResponse.observe(this, shopInfoResponse -> {
            if (shopInfoResponse == null) {
                binding.refreshLayout.finishRefresh();
                return;
            }
            binding.refreshLayout.finishRefresh();
            shopInfoData = shopInfoResponse.getData();
            if (shopInfoData == null) {
                return;
            }
            binding.tvShopName.setText(shopInfoData.getShopName());//店铺名
            binding.tvShopCode.setText("ID：" + shopId);//开店编号
            // Falls back to the shop avatar when the operate image is null or empty; for example,
            // operateImg "" with an avatar URL loads the avatar.
            String operateImg = shopInfoData.getOperateImg();
            if (operateImg == null || operateImg.isEmpty()) {
                operateImg = shopInfoData.getShopAvatar();
            }
            // This header load uses corner radius 2 and a 40×40 size override; the goods rows use
            // 68×68.
            RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(2)).override(40, 40);
            Glide.with(binding.getRoot())
                    .applyDefaultRequestOptions(requestOptions)
                    .load(operateImg)
                    .placeholder(R.mipmap.icon_default_list)
                    .into(binding.ivShopHeader);

            binding.tvAgentSum.setText("代理数" + shopInfoData.getAgentCount());
            binding.tvScore.setText(shopInfoData.getShopScore() + "");
            //商品
            if (shopInfoData.getGoodsList() == null) {
                // A null goods list returns before refreshData, so the rows from the previous load
                // stay on screen.
                return;
            }
            goodsAdapter.refreshData(shopInfoData.getGoodsList());

        });
        // Errors also stop the refresh indicator before being passed to onError.
        openShopModel.error.observe(this, error -> {
            binding.refreshLayout.finishRefresh();
            onError(error);
        });
    }

    @Override
    public int getStatusBarResId() {
        return R.mipmap.icon_shop_info_status_bar;//状态栏背景图
    }

    /**
     * Binds one goods row: its image, name, monthly sales and a nested specs list. A tap opens the
     * goods detail screen.
     */
    private class GoodsAdapter extends BaseAdapter<ShopOpenInfoResponse.DataBean.GoodsListBean, ItemShopInfo2Binding> {

        @Override
        protected void onBindViewBinding(ItemShopInfo2Binding binding, int position) {
            ShopOpenInfoResponse.DataBean.GoodsListBean goodItem = getItem(position);
            if (goodItem == null) {
                return;
            }
            // Only the first image is loaded. With no images any pending load is cleared and the
            // placeholder is shown.
            if (goodItem.getImgList() != null && goodItem.getImgList().size() > 0) {
                RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(2)).override(68, 68);
                Glide.with(binding.getRoot())
                        .applyDefaultRequestOptions(requestOptions)
                        .load(goodItem.getImgList().get(0).getUrl())
                        .placeholder(R.mipmap.icon_default_list)
                        .into(binding.ivGoodsHeader);
            } else {
                Glide.with(binding.getRoot()).clear(binding.ivGoodsHeader);
                binding.ivGoodsHeader.setImageResource(R.mipmap.icon_default_list);
            }
            binding.tvGoodsName.setText(goodItem.getGoodsName());
            // For example, 12 monthly sales reads as 月售+12+.
            binding.tvSaleNum.setText("月售+" + goodItem.getMonthlySales() + "+");

            //规格
            goodsChildAdapter = (GoodsChildAdapter) binding.getRoot().getTag();
            // The specs adapter is stored as the row root's tag, so a recycled row reuses its own
            // adapter, and its layout manager and item decoration are added only the first time
            // that row view is bound.
            if (goodsChildAdapter == null) {
                goodsChildAdapter = new GoodsChildAdapter();
                binding.getRoot().setTag(goodsChildAdapter);
                binding.rvChild.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
                binding.rvChild.addItemDecoration(new VerticalItemDecoration(binding.getRoot().getContext(), 10));
                binding.rvChild.setAdapter(goodsChildAdapter);
            }
            // A null specs list is swapped for an empty one, so a recycled row does not keep the
            // previous goods' specs.
            if (goodItem.getGoodsSpecsList() != null) {
                goodsChildAdapter.refreshData(goodItem.getGoodsSpecsList());
            } else {
                List<ShopOpenInfoResponse.DataBean.GoodsListBean.GoodsSpecsListBean> specsListBeans = new ArrayList<>();
                goodsChildAdapter.refreshData(specsListBeans);
            }
        }

        @Override
        protected void setOnClickListener(ItemShopInfo2Binding binding, int position) {
            // The item is chosen by the position captured at bind time; the detail screen gets its
            // goods code plus the shop's name, code and avatar from the loaded shop data.
            binding.llRoot.setOnClickListener(v -> {
                ShopOpenInfoResponse.DataBean.GoodsListBean goodsItem = getItem(position);
                ShopOpenGoodsInfoFragment shopOpenGoodsInfoFragment = getBaseActivity().switchFragment(ShopOpenGoodsInfoFragment.class);
                shopOpenGoodsInfoFragment.setGoodsId(goodsItem.getGoodsCode(), shopInfoData.getShopName(), shopInfoData.getShopCode(), shopInfoData.getShopAvatar());
            });
        }
    }

    /**
     * Refers to the specs adapter of the row bound most recently; each bind reassigns it from that
     * row's tag.
     */
    private GoodsChildAdapter goodsChildAdapter;

    /**
     * Binds one spec row: the discounted price, the spec name, and the original price drawn with a
     * strike-through.
     */
    private class GoodsChildAdapter extends BaseAdapter<ShopOpenInfoResponse.DataBean.GoodsListBean.GoodsSpecsListBean, ItemShopInfo2ChildBinding> {
        @Override
        protected void onBindViewBinding(ItemShopInfo2ChildBinding binding, int position) {
            ShopOpenInfoResponse.DataBean.GoodsListBean.GoodsSpecsListBean item = getItem(position);
            if (item == null) {
                return;
            }
            // The discount value is converted to a string and formatted through
            // AmountUtil.changeF2Y with the activity, as is the original price below.
            String price = item.getSpecsDiscount().toString();

            binding.tvPrice.setText(AmountUtil.changeF2Y(getBaseActivity(), price));
            binding.tvSpaceName.setText(item.getSpecsName());
            binding.tvOldPrice.setText(AmountUtil.changeF2Y(getBaseActivity(), item.getOriginalPrice() + ""));
            // The strike flag is OR-ed into the existing paint flags, so the other flags are kept.
            binding.tvOldPrice.setPaintFlags(binding.tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }
}
