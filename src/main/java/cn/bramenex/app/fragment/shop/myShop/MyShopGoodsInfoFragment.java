/*
 * Shows one goods item from the user's own shop: a rotating header image pager, the name and
 * monthly sales, a list of specs with prices and estimated earnings, stacked detail images, and
 * content text split into a goods-info list and a purchase-info list. The caller passes the goods
 * id through setGoodsId, and stageId is copied from the default house data each time
 * Constants.observeRoomData reports. Requests go through ShopMyModel.getMyShopGoodsInfo on
 * pull-to-refresh and whenever the fragment is shown again. The goodsInfoResponse observer redraws
 * every section from the reply, and errors go to onError.
 */
package cn.bramenex.app.fragment.shop.myShop;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cc.ibooker.zviewpagerlib.GeneralVpLayout;
import cc.ibooker.zviewpagerlib.HolderCreator;

import cn.bramenex.app.R;
import cn.bramenex.app.config.Constants;
import cn.bramenex.app.databinding.FragmentGoodsShopMyInfoBinding;
import cn.bramenex.app.databinding.ItemGoodsInfoDescBinding;
import cn.bramenex.app.databinding.ItemShopInfo3ChildBinding;
import cn.bramenex.app.net.common.ImgListBean;
import cn.bramenex.app.net.response.MyHouseResponse;
import cn.bramenex.app.net.response.SMyGoodsInfoResponse;
import cn.bramenex.app.viewmodel.ShopMyModel;
import cn.bramenex.common.base.BaseAdapter;
import cn.bramenex.common.base.BaseFragment;
import cn.bramenex.common.view.VerticalItemDecoration;

import com.bumptech.glide.Glide;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 个人 商品信息页面
 */
public class MyShopGoodsInfoFragment extends BaseFragment<FragmentGoodsShopMyInfoBinding> {

    private final NormsAdapter normsAdapter = new NormsAdapter();
    private final GoodsInfoAdapter goodsInfoAdapter = new GoodsInfoAdapter();
    private final BuyInfoAdapter buyInfoAdapter = new BuyInfoAdapter();
    private ShopMyModel myShopModel;
    /**
     * Stays empty until setGoodsId is called, so any request made before that sends an empty goods
     * id.
     */
    private String goodsId = "";

    private MyHouseResponse.DataBean houseData;
    private SMyGoodsInfoResponse.DataBean goodsInfoData;

    /**
     * Stays empty until room data arrives with a non-null default house, so earlier requests send
     * an empty stage id.
     */
    private String stageId = "";

    public MyShopGoodsInfoFragment setGoodsId(String goodsId) {
        this.goodsId = goodsId;
        return this;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The callback ignores its argument and reads the default house from Constants; when that
        // is null, stageId keeps its previous value.
        Constants.observeRoomData(this, roomFinishResponse -> {
            houseData = Constants.getDefaultHouseData();
            if (houseData != null) stageId = houseData.getStageId();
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

        // The spinner started here is stopped by the goodsInfoResponse observer, not by this
        // listener.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            myShopModel.getMyShopGoodsInfo(goodsId, stageId);
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads each time a show/hide transaction makes this fragment visible again, so
        // returning to it picks up changes made on other screens.
        if (!hidden) {
            myShopModel.getMyShopGoodsInfo(goodsId, stageId);
        }
    }

    @Override
    protected void initViewModel() {
        myShopModel = new ShopMyModel();
        myShopModel.goodsInfoResponse.observe(this, sGoodsInfoResponse -> {
            // Stopped before any checks so the spinner ends even when the response or its data is
            // null.
            binding.refreshLayout.finishRefresh();
            if (sGoodsInfoResponse != null) {
                goodsInfoData = sGoodsInfoResponse.getData();
                // Null data leaves everything from the previous response on screen.
                if (goodsInfoData == null) return;
                binding.tvGoodsName.setText(goodsInfoData.getGoodsName());
                // For example, monthly sales of 120 are shown as "月售120+".
                binding.tvSaleSum.setText("月售" + goodsInfoData.getMonthlySales() + "+");
                // A null spec list leaves the rows from the previous response in the adapter.
                if (goodsInfoData.getGoodsSpecsList() != null)
                    normsAdapter.refreshData(sGoodsInfoResponse.getData().getGoodsSpecsList());
                if (goodsInfoData.getImgList() != null)
                    setGoodsHeaderImg(goodsInfoData.getImgList());
                // The detail image area is hidden when the list is null or empty and shown only
                // when there is at least one image.
                if (goodsInfoData.getDetailImgList() != null && goodsInfoData.getDetailImgList().size() > 0) {
                    binding.flGoodsInfo.setVisibility(View.VISIBLE);
                    setGoodsInfoImg(goodsInfoData.getDetailImgList());
                } else {
                    binding.flGoodsInfo.setVisibility(View.GONE);
                }
                // With a null content list, both info lists and the purchase tip keep their
                // previous visibility and rows.
                if (goodsInfoData.getGoodsContentList() != null) {
                    List<SMyGoodsInfoResponse.DataBean.GoodsContentListBean> goodsInfo = new ArrayList<>();
                    List<SMyGoodsInfoResponse.DataBean.GoodsContentListBean> buyInfo = new ArrayList<>();
                    for (SMyGoodsInfoResponse.DataBean.GoodsContentListBean bean : goodsInfoData.getGoodsContentList()) {
                        // Only type "1" goes to the goods-info list; every other type value goes
                        // to the purchase-info list.
                        if (bean.getType().equals("1"))
                            goodsInfo.add(bean);
                        else
                            buyInfo.add(bean);
                    }
                    if (goodsInfo.size() > 0) {
                        binding.rvGoodsInfo.setVisibility(View.VISIBLE);
                        goodsInfoAdapter.refreshData(goodsInfo);
                    } else {
                        binding.rvGoodsInfo.setVisibility(View.GONE);
                    }
                    // The purchase tip label is shown and hidden together with its list, so it
                    // never appears over an empty section.
                    if (buyInfo.size() > 0) {
                        binding.rvBuyInfo.setVisibility(View.VISIBLE);
                        binding.tvBuyTip.setVisibility(View.VISIBLE);
                        buyInfoAdapter.refreshData(buyInfo);
                    } else {
                        binding.rvBuyInfo.setVisibility(View.GONE);
                        binding.tvBuyTip.setVisibility(View.GONE);
                    }
                }
            }
        });
        myShopModel.error.observe(this, this::onError);
    }

    /**
     * Rebuilds the detail area with one inflated ImageView per entry. Old views are removed first,
     * so repeated responses replace the images instead of stacking them.
     */
    private void setGoodsInfoImg(List<SMyGoodsInfoResponse.DataBean.DetailImgListBean> list) {
        if (list != null && list.size() > 0) {
            LayoutInflater layoutInflater = LayoutInflater.from(getBaseActivity());
            binding.flGoodsInfo.removeAllViews();
            for (SMyGoodsInfoResponse.DataBean.DetailImgListBean listBean : list) {
                // Inflated with attachToRoot false and then added, so the parent's layout params
                // apply and the cast gets the ImageView itself.
                ImageView imageView = (ImageView) layoutInflater.inflate(R.layout.view_goods_info_img,
                        binding.flGoodsInfo, false);
                binding.flGoodsInfo.addView(imageView);
                // The request is tied to the root view's lifecycle and shows the default list icon
                // until the image loads.
                Glide.with(binding.getRoot())
                        .load(listBean.getUrl())
                        .placeholder(R.mipmap.icon_default_list)
                        .into(imageView);

            }
        }
    }

    private ImageView[] mImageViews;

    /**
     * Re-initialises the header pager on every call with a fresh ImageViewHolder per page, a
     * duration of 5000, and the indicator points hidden, then starts it. A null or empty list
     * hides the pager.
     */
    private void setGoodsHeaderImg(List<ImgListBean> list) {
        if (list != null && list.size() > 0) {
            binding.vpGoods.generalVpLayout.setVisibility(View.VISIBLE);
            if (mImageViews == null)
                mImageViews = new ImageView[list.size()];
            binding.vpGoods.generalVpLayout.init(new HolderCreator<ImageViewHolder>() {
                @Override
                public ImageViewHolder createHolder() {
                    return new ImageViewHolder();
                }
            }, list).setDuration(5000).setPointViewVisible(false).start();
            binding.vpGoods.generalVpLayout.setOnViewPagerChangeListener(new GeneralVpLayout.OnViewPagerChangeListener() {
                @Override
                public void onPageSelected(int position) {

                }
            });
        } else
            binding.vpGoods.generalVpLayout.setVisibility(View.GONE);
    }

    /**
     * createView creates and keeps the ImageView, and UpdateUI loads into that same view, so
     * createView must run on a holder before its UpdateUI.
     */
    private class ImageViewHolder implements cc.ibooker.zviewpagerlib.Holder<ImgListBean> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(getBaseActivity());
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, final int i, ImgListBean listBean) {
            imageView.setVisibility(View.VISIBLE);
            Glide.with(binding.getRoot())
                    .load(listBean.getUrl())
                    .placeholder(R.mipmap.icon_default_list)
                    .into(imageView);
        }
    }

    @Override
    public int getStatusBarResId() {
        return R.color.black;
    }

    /**
     * Binds the spec rows of the goods item and computes the estimated earnings with BigDecimal
     * arithmetic.
     */
    private class NormsAdapter extends BaseAdapter<SMyGoodsInfoResponse.DataBean.GoodsSpecsListBean, ItemShopInfo3ChildBinding> {

        @Override
        protected void onBindViewBinding(ItemShopInfo3ChildBinding binding, int position) {
            SMyGoodsInfoResponse.DataBean.GoodsSpecsListBean item = getItem(position);
            if (item != null) {
                // BigDecimal multiply adds the operands' scales, so a discount of 20.00 times a
                // rate of 0.15 gives 3.0000 and shows "预计赚：3.0000".
                BigDecimal bigDecimal = item.getSpecsDiscount().multiply(item.getAgentRate());
                binding.tvMoney.setText("预计赚：" + bigDecimal.toString());
                binding.tvPrice.setText(item.getSpecsDiscount().toString());
                binding.tvSpaceName.setText(item.getSpecsName());
                binding.tvOldPrice.setText(item.getOriginalPrice());
                // The strike-through flag is OR-ed into the existing paint flags so the flags
                // already set on the view are kept.
                binding.tvOldPrice.setPaintFlags(binding.tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
        }
    }

    /**
     * Binds title and content for type "1" entries; BuyInfoAdapter binds the same way, and the two
     * instances keep the two lists' rows apart.
     */
    private class GoodsInfoAdapter extends BaseAdapter<SMyGoodsInfoResponse.DataBean.GoodsContentListBean, ItemGoodsInfoDescBinding> {

        @Override
        protected void onBindViewBinding(ItemGoodsInfoDescBinding binding, int position) {
            SMyGoodsInfoResponse.DataBean.GoodsContentListBean item = getItem(position);
            if (item != null) {
                binding.tvDesc.setText(item.getContent());
                binding.tvTitle.setText(item.getTitle());
            }
        }
    }

    private class BuyInfoAdapter extends BaseAdapter<SMyGoodsInfoResponse.DataBean.GoodsContentListBean, ItemGoodsInfoDescBinding> {

        @Override
        protected void onBindViewBinding(ItemGoodsInfoDescBinding binding, int position) {
            SMyGoodsInfoResponse.DataBean.GoodsContentListBean item = getItem(position);
            if (item != null) {
                binding.tvDesc.setText(item.getContent());
                binding.tvTitle.setText(item.getTitle());
            }
        }
    }
}
