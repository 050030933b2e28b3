/*
 * Shows the user's own shop: its name, a rounded logo, the agent count, the score, and a list of
 * goods, each with a nested list of specs. The caller passes the shop id through setData, and the
 * stage id comes from the default house data that Constants.observeRoomData keeps in houseData.
 * Refreshing and re-showing request ShopMyModel.getMyShopInfo only when house data exists. Buttons
 * open MyShopOffFragment with the shop id and name, copy the shop id, or open GoodiesAddFragment
 * for one goods item.
 */
package cn.bramenex.app.fragment.shop.myShop;

import android.graphics.Paint;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bramenex.app.R;
import cn.bramenex.app.config.Constants;
import cn.bramenex.app.databinding.FragmentShopMyInfoBinding;
import cn.bramenex.app.databinding.ItemShopInfo3Binding;
import cn.bramenex.app.databinding.ItemShopInfo3ChildBinding;
import cn.bramenex.app.fragment.shop.myShop.goodies.GoodiesAddFragment;
import cn.bramenex.app.fragment.shop.myShop.shopOff.MyShopOffFragment;
import cn.bramenex.app.net.response.MyHouseResponse;
import cn.bramenex.app.net.response.MyShopInfoResponse;
import cn.bramenex.app.utils.AmountUtil;
import cn.bramenex.app.utils.ClipboardUtils;
import cn.bramenex.app.viewmodel.ShopMyModel;
import cn.bramenex.common.base.BaseAdapter;
import cn.bramenex.common.base.BaseFragment;
import cn.bramenex.common.view.VerticalItemDecoration;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人 店铺信息页面
 */
public class MyShopInfoFragment extends BaseFragment<FragmentShopMyInfoBinding> {
    private final GoodsAdapter goodsAdapter = new GoodsAdapter();
    private ShopMyModel myShopModel;
    /**
     * Reassigned on every row bind to the adapter cached on that row, so it only refers to the
     * most recently bound row's adapter.
     */
    private GoodsChildAdapter goodsChildAdapter;

    private MyHouseResponse.DataBean houseData;
    private MyShopInfoResponse.DataBean shopInfoData;
    private String shopId;

    public MyShopInfoFragment setData(String shopId) {
        this.shopId = shopId;
        return this;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Each room data emission replaces houseData with the current default house, which may be
        // null.
        Constants.observeRoomData(this, response -> houseData = Constants.getDefaultHouseData());
        binding.btnOff.setOnClickListener(v -> {
            // Clicks before the first shop response has arrived do nothing, because the shop name
            // is needed.
            if (shopInfoData == null) return;
            getBaseActivity().switchFragment(MyShopOffFragment.class).setData(shopId, shopInfoData.getShopName());
        });
        binding.tvCopy.setOnClickListener(v -> {
            ClipboardUtils.copyTextToClipboard(getContext(), shopId);
            showToast("复制成功");
        });
        binding.rvGoods.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvGoods.setAdapter(goodsAdapter);

        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Without house data no request is sent, so the spinner is stopped here at once;
            // otherwise the observer stops it.
            if (houseData != null) myShopModel.getMyShopInfo(shopId, houseData.getStageId());
            else binding.refreshLayout.finishRefresh();
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // When there is no house data, showing the fragment again requests nothing.
            if (houseData != null) myShopModel.getMyShopInfo(shopId, houseData.getStageId());
        }
    }

    @Override
    protected void initViewModel() {
        myShopModel = new ShopMyModel();
        myShopModel.shopInfoResponse.observe(this, shopInfoResponse -> {
            binding.refreshLayout.finishRefresh();
            if (shopInfoResponse != null) {
                shopInfoData = shopInfoResponse.getData();
                if (shopInfoData == null) return;
                binding.tvShopName.setText(shopInfoData.getShopName());
                // Rounded corners of 2 px, with the image resized to 40×40.
                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(2)).override(40, 40);
                Glide.with(binding.getRoot())
                        .applyDefaultRequestOptions(options)
                        .load(shopInfoData.getOperateImg())
                        .placeholder(R.mipmap.icon_default_list)
                        .into(binding.ivShopHeader);
                binding.tvAgentSum.setText("代理数" + shopInfoData.getAgentCount());
                // Concatenation with "" turns the score into text, whatever its type.
                binding.tvScore.setText("" + shopInfoResponse.getData().getShopScore());
                // A null goods list leaves the previous rows in place.
                if (shopInfoData.getGoodsList() != null)
                    goodsAdapter.refreshData(shopInfoData.getGoodsList());
            }
        });
    }

    @Override
    public int getStatusBarResId() {
        return R.mipmap.icon_shop_info_status_bar;
    }

    private class GoodsAdapter extends BaseAdapter<MyShopInfoResponse.DataBean.GoodsListBean, ItemShopInfo3Binding> {

        @Override
        protected void onBindViewBinding(ItemShopInfo3Binding binding, int position) {
            MyShopInfoResponse.DataBean.GoodsListBean item = getItem(position);
            if (item != null) {
                // Only the first image is shown. With no images, the pending Glide request is
                // cleared and the placeholder is set, so a recycled row does not show the previous
                // item's picture.
                if (item.getImgList() != null && item.getImgList().size() > 0) {
                    RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(5)).override(68, 68);
                    Glide.with(binding.getRoot())
                            .applyDefaultRequestOptions(options)
                            .load(item.getImgList().get(0).getUrl())
                            .placeholder(R.mipmap.icon_default_list)
                            .into(binding.ivGoodsHeader);
                } else {
                    Glide.with(binding.getRoot()).clear(binding.ivGoodsHeader);
                    binding.ivGoodsHeader.setImageResource(R.mipmap.icon_default_list);
                }
                binding.tvGoodsName.setText(item.getGoodsName());
                // The child adapter is cached in the row root's tag. A recycled row reuses its
                // adapter, and the layout manager and decoration are added only once; adding the
                // decoration on every bind would stack the spacing.
                goodsChildAdapter = (GoodsChildAdapter) binding.getRoot().getTag();
                if (goodsChildAdapter == null) {
                    goodsChildAdapter = new GoodsChildAdapter();
                    binding.getRoot().setTag(goodsChildAdapter);
                    {
                        binding.rvChild.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
                        binding.rvChild.addItemDecoration(new VerticalItemDecoration(binding.getRoot().getContext(), 10));
                        binding.rvChild.setAdapter(goodsChildAdapter);
                    }
                }
                // A null spec list becomes an empty list, so a recycled row drops the previous
                // item's specs.
                if (item.getGoodsSpecsList() != null)
                    goodsChildAdapter.refreshData(item.getGoodsSpecsList());
                else {
                    List<MyShopInfoResponse.DataBean.GoodsListBean.GoodsSpecsListBean> list = new ArrayList<>();
                    goodsChildAdapter.refreshData(list);
                }
            }
        }

        @Override
        protected void setOnClickListener(ItemShopInfo3Binding binding, int position) {
            binding.getRoot().setOnClickListener(v -> {

            });
            binding.btnDetail.setOnClickListener(v -> {
                // The item is read when the button is clicked, using the position captured when
                // the listener was set.
                MyShopInfoResponse.DataBean.GoodsListBean item = getItem(position);
                getBaseActivity().switchFragment(GoodiesAddFragment.class).setData(item);
            });
        }
    }

    /**
     * Binds one spec row, with prices converted through AmountUtil.changeF2Y and an estimated
     * earning computed in floating point.
     */
    private class GoodsChildAdapter extends BaseAdapter<MyShopInfoResponse.DataBean.GoodsListBean.GoodsSpecsListBean,
            ItemShopInfo3ChildBinding> {

        @Override
        protected void onBindViewBinding(ItemShopInfo3ChildBinding binding, int position) {
            MyShopInfoResponse.DataBean.GoodsListBean.GoodsSpecsListBean item = getItem(position);
            if (item != null) {
                binding.tvPrice.setText(AmountUtil.changeF2Y(getBaseActivity(), "" + item.getSpecsDiscount()));
                binding.tvSpaceName.setText(item.getSpecsName());
                // For example, a discount of 2000 and a rate of 15 give 30000 / 10000.0 = 3.0,
                // shown as "预计赚：3.0".
                double agentCount = (item.getSpecsDiscount() * item.getAgentRate()) / 10000.0;
                binding.tvMoney.setText("预计赚：" + String.valueOf(agentCount));
                binding.tvOldPrice.setText(AmountUtil.changeF2Y(getBaseActivity(), "" + item.getOriginalPrice()));
                // The strike-through flag is OR-ed into the existing paint flags so the flags
                // already set on the view are kept.
                binding.tvOldPrice.setPaintFlags(binding.tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
        }
    }
}
