/*
 * Bottom sheet for the user's shopping cart: ticking items, changing quantities, deleting items
 * and passing the ticked items on to booking. show() resets the total and asks ShopChartModel for
 * the cart. The cart observer flattens every shop's goods into one list, ticks them all and hands
 * them to MyAdapter. Quantity taps only send requests and remember curGoodsData (and, for minus,
 * curPosition). The matching observers then update the adapter data, post REFRESH_CAR_DATA and
 * rerun calculate(). The booking button turns the ticked items into GoodsListBean objects for
 * BookingFragment.
 */
package cn.bramenex.app.dialog.shop;

import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bramenex.app.R;
import cn.bramenex.app.config.Constants;
import cn.bramenex.app.databinding.DialogMyCartBinding;
import cn.bramenex.app.databinding.ItemMyChartChildBinding;
import cn.bramenex.app.dialog.SureDialog;
import cn.bramenex.app.fragment.shop.booking.BookingFragment;
import cn.bramenex.app.net.common.GoodsListBean;
import cn.bramenex.app.net.request.ShopCartGoodsIdListRequest;
import cn.bramenex.app.net.request.ShopCartGoodsIdRequest;
import cn.bramenex.app.net.response.MyShopChartGoodsResponse;
import cn.bramenex.app.net.response.MyShopChartResponse;
import cn.bramenex.app.utils.AmountUtil;
import cn.bramenex.app.view.EmptyView;
import cn.bramenex.app.viewmodel.ShopChartModel;
import cn.bramenex.common.base.BaseActivity;
import cn.bramenex.common.base.BaseAdapter;
import cn.bramenex.common.base.BaseDialog;
import cn.bramenex.common.event.EventBusUtils;
import cn.bramenex.common.event.EventMessage;
import cn.bramenex.common.utils.DensityUtil;
import cn.bramenex.common.view.VerticalItemDecoration;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MyCartDialog extends BaseDialog<DialogMyCartBinding> {

    private final MyAdapter myAdapter = new MyAdapter();
    /**
     * Item from the last add or minus tap. The count observers read it to find the row to change,
     * matching by id.
     */
    private MyShopChartGoodsResponse curGoodsData;
    private ShopChartModel shopModel;
    /**
     * Adapter index from the last minus tap. The delete observer removes this row before reloading
     * the cart.
     */
    private int curPosition;

    public MyCartDialog(BaseActivity<?> activity) {
        super(activity);
        WindowManager.LayoutParams lp = Objects.requireNonNull(getWindow()).getAttributes();
        lp.width = -1;
        // The sheet's height is half the screen height plus 200. For example, a reported height of
        // 2000 gives 1200.
        lp.height = DensityUtil.getScreenHeight(getContext()) / 2 + 200;
        getWindow().setAttributes(lp);
        getWindow().setGravity(Gravity.BOTTOM);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvList.addItemDecoration(new VerticalItemDecoration(getContext(), 12));
        binding.rvList.setAdapter(myAdapter);
    }

    @Override
    protected void initView() {
        binding.ivCancel.setOnClickListener(view -> dismiss());
        binding.btnBooking.setOnClickListener(view -> {
            // beans receives one GoodsListBean per ticked item. shopList collects each shop id
            // once, in first-seen order. For example, ticked items from shops A, B and A give [A,
            // B].
            List<GoodsListBean> beans = new ArrayList<>();
            List<String> shopList = new ArrayList<>();
            List<MyShopChartGoodsResponse> datas = myAdapter.getData();
            for (MyShopChartGoodsResponse data : datas) {
                if (data.isChoose()) {
                    GoodsListBean bean = new GoodsListBean();
                    bean.setGoodsName(data.getGoodsName());
                    bean.setGoodsCode(data.getGoodsId());

                    bean.setSecondarySupplierCode(data.getSecondarySupplierCode());
                    bean.setSupplierCode(data.getSupplierCode());

                    bean.setGoodsUrl(data.getGoodsImg());
                    bean.setStageId(data.getStageId());
                    bean.setAfterSaleStatus(data.getAfterSaleStatus());
                    bean.setAfterSaleTerm(data.getAfterSaleTerm());

                    bean.setSpecsId(data.getSpecId());
                    bean.setSpecsName(data.getSpecName());
                    bean.setOrderQuantity(data.getNum());
                    bean.setShopCode(data.getShopId());
                    bean.setShopName(data.getShopName());
                    bean.setSpecsDiscount(data.getSpecsDiscount());
                    bean.setOriginalPrice(data.getOriginalPrice());
                    bean.setSpecsWeight(data.getSpecsWeight());
                    beans.add(bean);

                    if (!shopList.contains(data.getShopId())) {
                        shopList.add(data.getShopId());
                    }
                }
            }
            // Booking goes ahead only when at least one item is ticked. Otherwise a toast asks the
            // user to pick goods, and the dialog stays open.
            if (beans.size() > 0) {
                BookingFragment fragment = baseActivity.switchFragment(BookingFragment.class);
                fragment.setData(beans, shopList);
                dismiss();
            } else {
                baseActivity.showToast("请先选择您要购买的商品");
            }
        });
    }

    /**
     * The cusId argument is not read. The customer id comes from Constants.getUserData() instead,
     * so user data must already be loaded.
     */
    public void show(String cusId) {
        binding.tvMoney.setText("0");
        shopModel.getShopCart("", Constants.getUserData().getCustInfo().getCustId());
        show();
    }

    /**
     * Sums specsDiscount and originalPrice over the ticked items only, each multiplied by its
     * quantity. For example, 500/800 with quantity 2 plus 300/300 with quantity 1 gives 1300 and
     * 1900, and 600 is shown as the saving.
     */
    private void calculate() {
        int specsDiscount = 0;
        int originalPrice = 0;
        List<MyShopChartGoodsResponse> datas = myAdapter.getData();
        for (MyShopChartGoodsResponse data : datas) {
            if (data.isChoose()) {
                int discounted = data.getSpecsDiscount() * data.getNum();
                int original = data.getOriginalPrice() * data.getNum();
                specsDiscount = specsDiscount + discounted;
                originalPrice = originalPrice + original;
            }
        }
        // Both sums are int and are formatted by AmountUtil.changeF2Y. The saving is the original
        // total minus the discounted total.
        String res = AmountUtil.changeF2Y(baseActivity, specsDiscount + "");
        String saving = AmountUtil.changeF2Y(baseActivity, originalPrice - specsDiscount + "");
        binding.tvMoney.setText(res);
        binding.tvOldMoney.setText("共优惠：" + saving);
        // Adds the strike-through flag to the flags the view already has, so other paint flags are
        // kept.
        binding.tvOldMoney.setPaintFlags(binding.tvOldMoney.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override
    protected void initViewModel() {
        shopModel = new ShopChartModel();
        // Rows are replaced only when the response, its data and its shop list are all non-null. A
        // null shop's goods list would make addAll throw.
        shopModel.shopCartResponse.observe(baseActivity, response -> {
            if (response != null && response.getData() != null && response.getData().getShopList() != null) {
                List<MyShopChartGoodsResponse> allGoods = new ArrayList<>();
                List<MyShopChartResponse.DataBean.ShopListBean> shopList = response.getData().getShopList();
                for (MyShopChartResponse.DataBean.ShopListBean shopListBean : shopList) {
                    List<MyShopChartGoodsResponse> goodsList = shopListBean.getGoodsList();
                    allGoods.addAll(goodsList);
                }
                // Every reload ticks all goods, so earlier unticks are lost whenever the cart is
                // fetched again, including after a delete.
                for (MyShopChartGoodsResponse list : allGoods) {
                    list.setChoose(true);
                }
                // Both branches refresh the adapter, so an empty cart also clears old rows. Only
                // the visibility of the list and the empty view differs.
                if (allGoods.size() > 0) {
                    myAdapter.refreshData(allGoods);
                    binding.rvList.setVisibility(View.VISIBLE);
                    binding.viewEmpty.getRoot().setVisibility(View.GONE);
                } else {
                    myAdapter.refreshData(allGoods);
                    binding.rvList.setVisibility(View.GONE);
                    EmptyView.show(binding.viewEmpty, "");
                }
            }
            // Runs even when the response is skipped, so the totals always match whatever the
            // adapter currently holds.
            calculate();
        });
        shopModel.shopCartDelResponse.observe(baseActivity, response -> {
            // Removes the row locally first, then fetches the whole cart again. That reload
            // rebuilds the list and ticks every item.
            myAdapter.removeData(curPosition);
            EventBusUtils.post(new EventMessage<String>("REFRESH_CAR_DATA"));
            shopModel.getShopCart("", Constants.getUserData().getCustInfo().getCustId());
        });

        shopModel.shopCartAddNumResponse.observe(baseActivity, response -> {
            List<MyShopChartGoodsResponse> data = myAdapter.getData();
            for (MyShopChartGoodsResponse data1 : data) {
                // Changes the local count by one instead of reloading the cart. getId() must be
                // non-null for equals to work. Only the first matching row is changed.
                if (data1.getId().equals(curGoodsData.getId())) {
                    data1.setNum(data1.getNum() + 1);
                    break;
                }
            }
            myAdapter.notifyDataSetChanged();
            calculate();
            EventBusUtils.post(new EventMessage<String>("REFRESH_CAR_DATA"));
        });

        // Same as the add path but subtracts one. It is reached only when the count was above 1,
        // because the minus tap at 1 goes to delete instead.
        shopModel.shopCartMinusNumResponse.observe(baseActivity, response -> {
            List<MyShopChartGoodsResponse> data = myAdapter.getData();
            for (MyShopChartGoodsResponse data1 : data) {
                if (data1.getId().equals(curGoodsData.getId())) {
                    data1.setNum(data1.getNum() - 1);
                    break;
                }
            }
            myAdapter.notifyDataSetChanged();
            EventBusUtils.post(new EventMessage<String>("REFRESH_CAR_DATA"));
            calculate();
        });
        shopModel.error.observe(baseActivity, this::onError);
    }

    private class MyAdapter extends BaseAdapter<MyShopChartGoodsResponse, ItemMyChartChildBinding> {

        private long lastClickTime = 0;

        @Override
        protected void onBindViewBinding(ItemMyChartChildBinding binding, int i) {
            MyShopChartGoodsResponse goodsListBean = getItem(i);
            if (goodsListBean != null) {
                // The radio state comes from the item's choose flag, so a rebind after toggling
                // shows the new state.
                binding.btnRadio.setChecked(goodsListBean.isChoose());
                binding.tvGoodsName.setText(goodsListBean.getGoodsName());
                binding.tvNormsName.setText(goodsListBean.getSpecName());
                binding.tvPrice.setText("¥" + AmountUtil.changeF2Y(baseActivity, goodsListBean.getSpecsDiscount() + ""));
                binding.tvNum.setText(goodsListBean.getNum() + "");
                // Images are drawn with corners rounded by 5 and resized to 90 by 90, with a
                // placeholder shown while they load.
                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(5)).override(90, 90);
                Glide.with(binding.getRoot())
                        .load(goodsListBean.getGoodsImg())
                        .apply(options)
                        .placeholder(R.mipmap.icon_default_list)
                        .into(binding.ivGoodsHeader);

            }
        }

        @Override
        protected void setOnClickListener(ItemMyChartChildBinding binding, int position) {
            // Toggles this item's choose flag, redraws every row and recomputes the totals. No
            // request is sent, so the selection exists only in the adapter data.
            binding.btnRadio.setOnClickListener(view -> {
                MyShopChartGoodsResponse item = getItem(position);
                if (item != null) {
                    item.setChoose(!item.isChoose());
                }
                notifyDataSetChanged();
                calculate();
            });

            // 添加商品
            binding.ivAdd.setOnClickListener(view -> {
                curGoodsData = getItem(position);
                // The stock check comes before the limit check. For example, with a count of 3 and
                // an actualInventory of 3, the sold-out toast shows and no request is sent.
                if (curGoodsData.getNum() >= curGoodsData.getActualInventory()) {
                    baseActivity.showToast("已经卖完啦");
                    return;
                }

                if (curGoodsData.getNum() >= curGoodsData.getLimitNumber()) {
                    baseActivity.showToast("已经到上限啦");
                    return;
                }
                // The local count changes only when shopCartAddNumResponse emits, not here.
                ShopCartGoodsIdRequest request = new ShopCartGoodsIdRequest();
                request.setId(curGoodsData.getId());
                shopModel.postShopCartAddNum(request);
            });

            // 减少商品
            binding.ivMinus.setOnClickListener(view -> {
                curPosition = position;
                curGoodsData = getItem(curPosition);
                // At a count of 1, minus becomes a delete confirmed through SureDialog, so the
                // count never drops to 0 in the cart.
                if (curGoodsData.getNum() == 1) {
                    SureDialog dialog = baseActivity.getDialog(SureDialog.class);
                    // The callback reads curGoodsData when the user confirms, not when the dialog
                    // was opened.
                    dialog.show("确认删除当前商品？", () -> {
                        ShopCartGoodsIdListRequest request = new ShopCartGoodsIdListRequest();
                        List<String> list = new ArrayList<>();
                        list.add(curGoodsData.getId());
                        request.setIdList(list);
                        shopModel.postShopCartDel(request);
                    });
                } else {
                    ShopCartGoodsIdRequest request = new ShopCartGoodsIdRequest();
                    request.setId(curGoodsData.getId());
                    shopModel.postShopCartMinusNum(request);
                }
            });
        }
    }

    /**
     * Same binding and tap rules as MyAdapter. It also shows the quantity controls only when
     * isShow() is true and throttles add taps.
     */
    private class MyChildAdapter extends BaseAdapter<MyShopChartGoodsResponse, ItemMyChartChildBinding> {

        private long lastClickTime = 0;

        @Override
        protected void onBindViewBinding(ItemMyChartChildBinding binding, int i) {
            MyShopChartGoodsResponse goodsListBean = getItem(i);
            if (goodsListBean != null) {
                binding.btnRadio.setChecked(goodsListBean.isChoose());

                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(5)).override(58, 58);
                Glide.with(binding.getRoot())
                        .asBitmap()
                        .load(getItem(i).getGoodsImg())
                        .apply(options)
                        .override(SimpleTarget.SIZE_ORIGINAL, SimpleTarget.SIZE_ORIGINAL)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.icon_default_list)
                        .into(binding.ivGoodsHeader);

                binding.tvGoodsName.setText(goodsListBean.getGoodsName());
                binding.tvNormsName.setText(goodsListBean.getSpecName());
                binding.tvPrice.setText("¥" + AmountUtil.changeF2Y(baseActivity, goodsListBean.getSpecsDiscount() + ""));
                binding.tvNum.setText(goodsListBean.getNum() + "");

                if (goodsListBean.isShow()){
                    binding.llNum.setVisibility(View.VISIBLE);
                }else {
                    binding.llNum.setVisibility(View.GONE);
                }
            }
        }

        @Override
        protected void setOnClickListener(ItemMyChartChildBinding binding, int position) {
            // 子类选中
            binding.btnRadio.setOnClickListener(view -> {
                MyShopChartGoodsResponse data = getItem(position);
                if (data != null) {
                    data.setChoose(!data.isChoose());
                }
                notifyDataSetChanged();
                calculate();
            });

            // 添加商品
            binding.ivAdd.setOnClickListener(view -> {
                curPosition = position;
                curGoodsData = getItem(curPosition);
                if (curGoodsData.getNum() >= curGoodsData.getActualInventory()) {
                    baseActivity.showToast("已经卖完啦");
                    return;
                }

                if (curGoodsData.getNum() >= curGoodsData.getLimitNumber()) {
                    baseActivity.showToast("已经到上限啦");
                    return;
                }
                long cur = System.currentTimeMillis();
                // Ignores an add tap that comes less than 1500 ms after the last accepted one. For
                // example, with the last tap accepted at 10000, a tap at 11200 is ignored and a
                // tap at 11600 is sent.
                if ((cur - lastClickTime) < 1500) {
                    return;
                }
                // The timestamp updates only when a request is actually sent. Taps stopped by the
                // stock or limit checks do not restart the 1500 ms window.
                lastClickTime = cur;
                ShopCartGoodsIdRequest request = new ShopCartGoodsIdRequest();
                request.setId(curGoodsData.getId());
                shopModel.postShopCartAddNum(request);
            });

            // 减少商品
            binding.ivMinus.setOnClickListener(view -> {
                curPosition = position;
                curGoodsData = getItem(curPosition);
                if (curGoodsData.getNum() == 1) {
                    SureDialog dialog = baseActivity.getDialog(SureDialog.class);
                    dialog.show("确认删除当前商品？", () -> {
                        ShopCartGoodsIdListRequest request = new ShopCartGoodsIdListRequest();
                        List<String> list = new ArrayList<>();
                        list.add(curGoodsData.getId());
                        request.setIdList(list);
                        shopModel.postShopCartDel(request);
                    });
                } else {
                    ShopCartGoodsIdRequest request = new ShopCartGoodsIdRequest();
                    request.setId(curGoodsData.getId());
                    shopModel.postShopCartMinusNum(request);
                }
            });
        }
    }
}
