/*
 * Shows a paged list of newborn-zone goods for the current house's stage, each goods row holding a
 * nested list of its specs, filtered to those with a positive purchase limit. When room data
 * arrives, the first page and the neighbourhood's sale settings are requested; the sale response
 * sets isJipinDeliveryEnabled, and a value of "N" replaces any ordering action with a notice
 * dialog. Pull-to-refresh replaces the list and records the server total, while load-more asks for
 * further pages until the adapter holds that many rows. Tapping a row opens the goods detail
 * fragment, and tapping buy on a spec builds a one-item order and opens BookingFragment with it.
 */
package cn.bramenex.app.fragment.shop.newborn;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bramenex.app.R;
import cn.bramenex.app.config.Constants;
import cn.bramenex.app.databinding.FragmentNewbornBinding;
import cn.bramenex.app.databinding.ItemNewbornBinding;
import cn.bramenex.app.databinding.ItemNewbornChildBinding;
import cn.bramenex.app.dialog.NoticeDialog;
import cn.bramenex.app.fragment.shop.booking.BookingFragment;
import cn.bramenex.app.net.common.GoodsListBean;
import cn.bramenex.app.net.response.MyHouseResponse;
import cn.bramenex.app.net.response.NewbornZoneResponse;
import cn.bramenex.app.utils.AmountUtil;
import cn.bramenex.app.viewmodel.CommonViewModel;
import cn.bramenex.app.viewmodel.NewbornZoneModel;
import cn.bramenex.common.base.BaseAdapter;
import cn.bramenex.common.base.BaseFragment;
import cn.bramenex.common.view.VerticalItemDecoration;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class NewbornFragment extends BaseFragment<FragmentNewbornBinding> {
    /**
     * Created with the fragment and attached to the list in onActivityCreated.
     */
    private final MyAdapter myAdapter = new MyAdapter();
    private NewbornZoneModel newbornZoneModel;
    private CommonViewModel commonViewModel;
    private MyHouseResponse.DataBean houseData;
    /**
     * Updated only by refresh responses; onLoadMore compares the adapter size against it, so with
     * 25 rows loaded and total 25 loading stops.
     */
    private int total; // 返回总共多少数据
    /**
     * Holds whichever child adapter was bound last; each row keeps its own adapter in its root
     * view's tag.
     */
    private MyChildAdapter myChildAdapter;
    /**
     * Stays null until the sale response arrives; the checks block ordering only on "N", so null
     * still lets the user order.
     */
    private String isJipinDeliveryEnabled;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // true is passed wherever the first page is wanted (here and in onRefresh), false in
        // onLoadMore.
        Constants.observeRoomData(this, roomName -> {
            houseData = Constants.getDefaultHouseData();
            if (houseData != null) {
                newbornZoneModel.newbornZoneGoodsList(true, houseData.getStageId());
                commonViewModel.neighborInfoSale(houseData.getNeighborhoodId()); // 请求小区可售卖的信息
            }
        });

        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvList.setAdapter(myAdapter);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // total is 0 before any refresh response, so an empty list also ends loading here.
                if (myAdapter.getData().size() >= total) { // 已经到底，停止加载
                    showToast("已经到底啦");
                    binding.refreshLayout.finishLoadMore();
                } else {
                    newbornZoneModel.newbornZoneGoodsList(false, houseData.getStageId());
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Without house data there is no stage id to query, so the refresh indicator is
                // closed at once.
                if (houseData == null) {
                    binding.refreshLayout.finishRefresh();
                    return;
                }
                newbornZoneModel.newbornZoneGoodsList(true, houseData.getStageId());
            }
        });
    }

    @Override
    protected void initViewModel() {
        newbornZoneModel = new NewbornZoneModel();

        commonViewModel = new CommonViewModel();
        commonViewModel.neighborSaleResponse.observe(this, response -> {
            if (response != null && response.getData() != null) {
                isJipinDeliveryEnabled = response.getData().getIsJipinDeliveryEnabled();
            }
        });

        // finishRefresh runs before the null check so the indicator stops even on a null response.
        newbornZoneModel.newbornZoneRefreshResponse.observe(this, response -> {
            binding.refreshLayout.finishRefresh();
            if (response == null) {
                return;
            }
            // total is updated even when rows are null, in which case the list keeps its previous
            // items.
            total = response.getTotal();
            if (response.getRows() != null) {
                myAdapter.refreshData(response.getRows());
            }
        });
        newbornZoneModel.newbornZoneLoadMoreResponse.observe(this, response -> {
            // finishLoadMore runs first so the footer stops even when no rows come back.
            binding.refreshLayout.finishLoadMore();
            if (response.getRows() != null) {
                myAdapter.loadMoreData(response.getRows());
            }
        });
    }

    @Override
    public int getStatusBarResId() {
        return R.mipmap.icon_newborn_status_bar;
    }

    /**
     * Binds one goods row: image, name, stock status and an inner list of its specs.
     */
    private class MyAdapter extends BaseAdapter<NewbornZoneResponse.RowsBean, ItemNewbornBinding> {

        @Override
        protected void setOnClickListener(ItemNewbornBinding binding, int position) {
            binding.clRoot.setOnClickListener(view -> {
                NewbornZoneResponse.RowsBean data = (NewbornZoneResponse.RowsBean) getItem(position);
                // Only "N" blocks ordering; any other value, including null, opens the detail
                // screen.
                if (isJipinDeliveryEnabled != null && isJipinDeliveryEnabled.equals("N")) {
                    NoticeDialog dialog = getBaseActivity().getDialog(NoticeDialog.class);
                    dialog.show("当前小区暂不支持下单，给你带来的不变敬请谅解。", "我知道了");
                } else {
                    NewbornGoodsInfoFragment fragment = getBaseActivity().switchFragment(NewbornGoodsInfoFragment.class);
                    // Passes the row's code, fee payer, image, specs and the delivery flag on to
                    // the detail screen.
                    fragment.setGoodsId(data.getGoodsCode(), data.getDeliveryFeePayer(), data.getImgUrl(), data.getSpecsList(), isJipinDeliveryEnabled);
                }

            });
        }

        @Override
        protected void onBindViewBinding(ItemNewbornBinding binding, int position) {
            NewbornZoneResponse.RowsBean data = (NewbornZoneResponse.RowsBean) getItem(position);
            if (data == null) {
                return;
            }
            // The default options give 5-pixel rounded corners; the request then asks for original
            // size, caches all variants on disk and shows a placeholder icon while loading.
            RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(5)).override(90, 90);
            Glide.with(binding.getRoot()).applyDefaultRequestOptions(requestOptions).asBitmap().load(data.getImgUrl())
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.icon_default_list)
                    .into(binding.ivGoodsHeader);
            binding.tvGoodsName.setText(data.getGoodsName());

            // 根据库存标记显示状态
            if (data.getInventoryFlag().equals("1")) {
                binding.tvStatus.setVisibility(View.GONE);
            } else if (data.getInventoryFlag().equals("0")) {
                binding.tvStatus.setVisibility(View.VISIBLE);
            }

            // The child adapter and its list setup are cached on the row's root tag, so a recycled
            // row reuses them and its item decoration is added once; without this every bind would
            // stack another decoration.
            myChildAdapter = (MyChildAdapter) binding.getRoot().getTag();
            if (myChildAdapter == null) {
                myChildAdapter = new MyChildAdapter();
                binding.getRoot().setTag(myChildAdapter);

                binding.rvChild.setLayoutManager(new LinearLayoutManager((binding.getRoot().getContext())));
                binding.rvChild.addItemDecoration(new VerticalItemDecoration(binding.getRoot().getContext(), 10));
                binding.rvChild.setAdapter(myChildAdapter);
            }

            // Only specs with a positive limit are listed; for limits 0, 2 and 5 two specs are
            // shown.
            if (data.getSpecsList() != null) {
                List<NewbornZoneResponse.RowsBean.SpecsListBean> specsList = new ArrayList<>();
                for (NewbornZoneResponse.RowsBean.SpecsListBean specs : data.getSpecsList()) {
                    if (specs.getLimitNumber() > 0) {
                        specsList.add(specs);
                    }
                }
                myChildAdapter.refreshData(specsList);
            } else {
                // An empty list is set so a recycled row does not keep showing the previous row's
                // specs.
                List<NewbornZoneResponse.RowsBean.SpecsListBean> empty = new ArrayList<>();
                myChildAdapter.refreshData(empty);
            }
        }
    }

    /**
     * Binds the specs of one goods row, each with prices, a sold-out label and a buy button.
     */
    private class MyChildAdapter extends BaseAdapter<NewbornZoneResponse.RowsBean.SpecsListBean, ItemNewbornChildBinding> {


        @Override
        protected void setOnClickListener(ItemNewbornChildBinding binding, int position) {
            binding.btnBuy.setOnClickListener(view -> {
                if (isJipinDeliveryEnabled != null && isJipinDeliveryEnabled.equals("N")) {
                    NoticeDialog dialog = getBaseActivity().getDialog(NoticeDialog.class);
                    dialog.show("当前小区暂不支持下单，给你带来的不变敬请谅解。", "我知道了");
                } else {
                    NewbornZoneResponse.RowsBean.SpecsListBean specs = getItem(position);
                    // An inventory of 0 or less gives a sold-out toast and no booking.
                    if (specs.getInventory() <= 0) {
                        showToast("已经卖完啦");
                        return;
                    }

                    List<GoodsListBean> bookingOrderList = new ArrayList<>();
                    GoodsListBean goodsListBean = new GoodsListBean();
                    goodsListBean.setGoodsName(specs.getGoodsName());  // 商品名字
                    goodsListBean.setAfterSaleStatus("0"); // 售后状态
                    goodsListBean.setGoodsCode(specs.getGoodsCode());
                    goodsListBean.setSpecsWeight(specs.getSpecsWeight()); // 规格重量
                    goodsListBean.setSecondarySupplierCode(specs.getSecondarySupplierCode());
                    goodsListBean.setSupplierCode(specs.getSupplierCode());

                    // Defaults to true and stays so if the spec is not found or the fee payer is
                    // neither "1" nor "2".
                    boolean isBatchDelivery = true;
                    // 在父商品中找到该规格，取父商品的图片和跑腿费支付方
                    for (NewbornZoneResponse.RowsBean row : myAdapter.getData()) {
                        if (row.getSpecsList() == null) {
                            continue;
                        }
                        for (NewbornZoneResponse.RowsBean.SpecsListBean rowSpecs : row.getSpecsList()) {
                            if (rowSpecs.equals(specs)) {
                                goodsListBean.setGoodsUrl(row.getImgUrl()); // 商品的URL
                                if (row.getDeliveryFeePayer().equals("1")) {
                                    isBatchDelivery = true;
                                } else if (row.getDeliveryFeePayer().equals("2")) {
                                    isBatchDelivery = false;
                                }
                                break;
                            }
                        }
                    }

                    goodsListBean.setStageId(specs.getStageId());  // 期数ID
                    goodsListBean.setSpecsId(specs.getSpecsId()); // 规格ID
                    goodsListBean.setSpecsName(specs.getSpecsName()); // 规格名字
                    goodsListBean.setOrderQuantity(1); // 购买的数量
                    goodsListBean.setShopCode(specs.getShopCode()); // 商店的ID
                    goodsListBean.setShopName(specs.getShopName());

                    // The newborn price is sent as the discount and the spec's specsDiscount as
                    // the original price, matching the current and struck-through prices shown in
                    // onBindViewBinding.
                    goodsListBean.setSpecsDiscount(specs.getNewbornPrice());      // 新生代的价格
                    goodsListBean.setOriginalPrice(specs.getSpecsDiscount());     // 规格费用

                    // The booking list holds this single spec with quantity 1 and the fee flag
                    // found above.
                    bookingOrderList.add(goodsListBean);
                    BookingFragment fragment = getBaseActivity().switchFragment(BookingFragment.class); // 直接把数据传递过去
                    fragment.setData(bookingOrderList, true, isBatchDelivery);
                }
            });
        }

        @Override
        protected void onBindViewBinding(ItemNewbornChildBinding binding, int position) {
            NewbornZoneResponse.RowsBean.SpecsListBean data = getItem(position);

            if (data != null) {
                // 新生代的价格
                String price = AmountUtil.changeF2Y(getBaseActivity(), data.getNewbornPrice() + "");
                binding.tvPrice.setText("¥" + price);
                binding.tvSpaceName.setText(" / " + data.getSpecsName());
                // 规格费用，分转元
                String oldPrice = AmountUtil.changeF2Y(getBaseActivity(), data.getSpecsDiscount() + "");
                binding.tvOldPrice.setText("¥" + oldPrice);
                // OR keeps the view's existing paint flags while adding strike-through to the old
                // price.
                binding.tvOldPrice.setPaintFlags(binding.tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                // 库存, 是否卖完
                if (data.getInventory() <= 0) {
                    binding.tvStatus.setVisibility(View.VISIBLE);
                } else {
                    binding.tvStatus.setVisibility(View.GONE);
                }
            }
        }
    }
}
