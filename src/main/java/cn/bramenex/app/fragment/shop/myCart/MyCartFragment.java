/*
 * Shows the user's shopping cart as a list of shops, each with a nested list of goods, plus a
 * separate list built from the response's invalid goods, and lets the user choose, count, delete
 * and check out goods. ShopChartModel loads the cart and CommonViewModel loads a neighborhood
 * flag; the observers registered in initViewModel redraw the lists, switch panels and call
 * calculate. Choice state lives on the response beans themselves, so each click handler keeps the
 * select-all flag, the shop flags and the goods flags in step. Manage mode turns the bottom button
 * from checkout into delete. Quantity changes go to the server first and are applied locally only
 * when the matching response arrives, using curGoodsData to find the row.
 */
package cn.bramenex.app.fragment.shop.myCart;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bramenex.app.R;
import cn.bramenex.app.config.Constants;
import cn.bramenex.app.databinding.FragmentMyCartBinding;
import cn.bramenex.app.databinding.ItemMyChartBinding;
import cn.bramenex.app.databinding.ItemMyChartChildBinding;
import cn.bramenex.app.databinding.ItemMyChartGoodsBinding;
import cn.bramenex.app.dialog.SureDialog;
import cn.bramenex.app.fragment.shop.booking.BookingFragment;
import cn.bramenex.app.net.common.GoodsListBean;
import cn.bramenex.app.net.request.ShopCartGoodsIdListRequest;
import cn.bramenex.app.net.request.ShopCartGoodsIdRequest;
import cn.bramenex.app.net.response.MyHouseResponse;
import cn.bramenex.app.net.response.MyShopChartGoodsResponse;
import cn.bramenex.app.net.response.MyShopChartResponse;
import cn.bramenex.app.utils.AmountUtil;
import cn.bramenex.app.viewmodel.CommonViewModel;
import cn.bramenex.app.viewmodel.ShopChartModel;
import cn.bramenex.common.base.BaseAdapter;
import cn.bramenex.common.base.BaseFragment;
import cn.bramenex.common.view.VerticalItemDecoration;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.List;

public class MyCartFragment extends BaseFragment<FragmentMyCartBinding> {

    /**
     * Both models are created in initViewModel and stay null until then, yet the refresh and click
     * lambdas below dereference them directly.
     */
    private ShopChartModel shopModel;
    private CommonViewModel commonViewModel;
    /**
     * The shop beans held here, with their goods lists and choose flags, are what select-all,
     * calculate, delete ids and checkout all read from.
     */
    private final MyAdapter myAdapter = new MyAdapter();
    /**
     * Holds the invalid goods list; its choices are separate from isChooseAll and the totals, and
     * only tvDel reads them.
     */
    private final MyGoodsAdapter myGoodsAdapter = new MyGoodsAdapter();
    /**
     * Decides whether btnBooking deletes or checks out, whether goods rows show quantity controls,
     * and which toast the delete response shows.
     */
    private boolean isManage = false;
    /**
     * Mirrors the select-all icon; row clicks recompute it from the bean flags rather than just
     * flipping it.
     */
    private boolean isChooseAll = false;
    /**
     * Null until the first neighborhood response; only the value "N" shows llTip and hides
     * llBottom, and only outside manage mode.
     */
    private String isJipinDeliveryEnabled;
    /**
     * Null skips the neighborhood request on refresh and on re-show.
     */
    private MyHouseResponse.DataBean houseData;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The observer ignores the data it is passed and reads the default house from Constants
        // instead.
        Constants.observeRoomData(this, this::onRoomData);

        // The refresh spinner is stopped by the response observers, not here, so it keeps spinning
        // until a response arrives.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            shopModel.getShopCart("", Constants.getUserData().getCustInfo().getCustId());
            if(houseData != null){
                commonViewModel.neighborInfoSale(houseData.getNeighborhoodId());
            }
        });

        binding.tvChooseAll.setOnClickListener(view -> {
            // Flips the flag, swaps the icon, then pushes the value down to every shop and each of
            // its goods so the shop checkboxes and the totals agree.
            isChooseAll = !isChooseAll;
            chooseAll(isChooseAll);
            for(MyShopChartResponse.DataBean.ShopListBean item : myAdapter.getData()){
                item.setChoose(isChooseAll);
                for(MyShopChartGoodsResponse itemGoods : item.getGoodsList()){
                    itemGoods.setChoose(isChooseAll);
                }
            }
            myAdapter.notifyDataSetChanged();
            calculate();
        });
        // Goods rows show quantity controls only outside manage mode, so show is set to the
        // opposite of isManage.
        binding.btnManger.setOnClickListener(view -> {
            isManage = !isManage;
            setView();
            // setView hides llGoods in both branches, so leaving manage mode must re-show it here
            // when invalid goods exist.
            if (!isManage && myGoodsAdapter.getData().size() > 0) {
                binding.llGoods.setVisibility(View.VISIBLE);
            }
            for (MyShopChartResponse.DataBean.ShopListBean item : myAdapter.getData()) {
                for (MyShopChartGoodsResponse itemGoods : item.getGoodsList()) {
                    itemGoods.setShow(!isManage);
                }
            }
            myAdapter.notifyDataSetChanged();
        });
        binding.btnBooking.setOnClickListener(view -> {
            // Gathers the row ids of chosen goods across all shops and, once the dialog is
            // confirmed, sends them in one delete request; the delete response then reloads the
            // cart.
            if (isManage) {
                List<String> dataId = new ArrayList<>();
                for (MyShopChartResponse.DataBean.ShopListBean item : myAdapter.getData()) {
                    for (MyShopChartGoodsResponse itemGoods : item.getGoodsList()) {
                        if (itemGoods.isChoose()) {
                            dataId.add(itemGoods.getId());
                        }
                    }
                }
                // An empty selection only shows a toast and sends nothing.
                if (dataId.size() == 0) {
                    showToast("请选择想要删除的商品");
                } else {
                    getBaseActivity().getDialog(SureDialog.class).show("确定删除？", () -> {
                        ShopCartGoodsIdListRequest request = new ShopCartGoodsIdListRequest();
                        request.setIdList(dataId);
                        shopModel.postShopCartDel(request);
                    });
                }
            } else {
                // Checkout copies each chosen goods bean into a GoodsListBean, taking the shop
                // code and name from the shop that owns it.
                List<GoodsListBean> data = new ArrayList<>();
                for (MyShopChartResponse.DataBean.ShopListBean item : myAdapter.getData()) {
                    for (MyShopChartGoodsResponse itemGoods : item.getGoodsList()) {
                        if (itemGoods.isChoose()) {
                            GoodsListBean goods = new GoodsListBean();
                            // 商品数据
                            goods.setGoodsName(itemGoods.getGoodsName());
                            // The goods code comes from getGoodsId, whereas delete and quantity
                            // requests use the cart row id from getId.
                            goods.setGoodsCode(itemGoods.getGoodsId());
                            goods.setSecondarySupplierCode(itemGoods.getSecondarySupplierCode());
                            goods.setSupplierCode(itemGoods.getSupplierCode());
                            goods.setGoodsUrl(itemGoods.getGoodsImg());
                            goods.setStageId(itemGoods.getStageId());
                            goods.setAfterSaleStatus(itemGoods.getAfterSaleStatus());
                            goods.setAfterSaleTerm(itemGoods.getAfterSaleTerm());
                            // 规格数据
                            goods.setSpecsId(itemGoods.getSpecId());
                            goods.setSpecsName(itemGoods.getSpecName());
                            goods.setOrderQuantity(itemGoods.getNum());
                            // 门店数据
                            goods.setShopCode(item.getShopId());
                            goods.setShopName(item.getShopName());
                            goods.setSpecsDiscount(itemGoods.getSpecsDiscount());
                            // 原始价格
                            goods.setOriginalPrice(itemGoods.getOriginalPrice());
                            // 规格重量
                            goods.setSpecsWeight(itemGoods.getSpecsWeight());
                            goods.setAfterSaleStatus(itemGoods.getAfterSaleStatus());
                            goods.setAfterSaleTerm(itemGoods.getAfterSaleTerm());
                            data.add(goods);
                        }
                    }
                }
                // Lists every shop in the cart whether or not any of its goods were chosen, one
                // entry per shop row.
                List<String> shopCodeList = new ArrayList<>();
                for (MyShopChartResponse.DataBean.ShopListBean item : myAdapter.getData()) {
                    shopCodeList.add(item.getShopId());
                }
                // BookingFragment is opened only if at least one goods was chosen.
                if (data.size() > 0) {
                    getBaseActivity().switchFragment(BookingFragment.class).setData(data, shopCodeList);
                } else {
                    showToast("请先选择您要购买的商品");
                }
            }
        });
        binding.btnRadio.setOnClickListener(view -> {
            // The button is forced back to checked, so each click marks every invalid goods row as
            // chosen; single rows are unchosen through their own radio in MyGoodsAdapter.
            binding.btnRadio.setChecked(true);
            for (MyShopChartGoodsResponse itemGoods : myGoodsAdapter.getData()) {
                itemGoods.setChoose(binding.btnRadio.isChecked());
            }
            myGoodsAdapter.notifyDataSetChanged();
        });
        binding.tvDel.setOnClickListener(view -> {
            // Unlike manage-mode delete, this sends the chosen invalid goods ids without a confirm
            // dialog; the response toast still depends on isManage.
            List<String> dataId = new ArrayList<>();
            for (MyShopChartGoodsResponse itemGoods : myGoodsAdapter.getData()) {
                if (itemGoods.isChoose()) {
                    dataId.add(itemGoods.getId());
                }
            }
            if (dataId.size() == 0) {
                showToast("请选择想要清空的商品");
            } else {
                ShopCartGoodsIdListRequest request = new ShopCartGoodsIdListRequest();
                request.setIdList(dataId);
                shopModel.postShopCartDel(request);
            }
        });

        // Adapters are attached before any data arrives; the cart response fills them through
        // refreshData.
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvList.addItemDecoration(new VerticalItemDecoration(getContext(), 12));
        binding.rvList.setAdapter(myAdapter);
        binding.rvGoods.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvGoods.addItemDecoration(new VerticalItemDecoration(getContext(), 12));
        binding.rvGoods.setAdapter(myGoodsAdapter);

    }

    /**
     * Only swaps the left drawable of tvChooseAll; the caller holds the state. It loads the chosen
     * icon first and replaces it with the unchosen icon when isCheck is false.
     */
    private void chooseAll(boolean isCheck) {
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_choose_y);
        if(isCheck){
            binding.tvChooseAll.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }else {
            drawable = getResources().getDrawable(R.mipmap.icon_choose_n);
            binding.tvChooseAll.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
    }

    /**
     * Resets the panels for the current mode; llGoods is hidden in both branches, so callers
     * re-show it when invalid goods exist.
     */
    private void setView() {
        if (isManage) {
            binding.llBottom.setVisibility(View.VISIBLE);
            binding.llTip.setVisibility(View.GONE);
            binding.llPrice.setVisibility(View.GONE);
            binding.btnBooking.setText("删除");
            binding.btnManger.setText("保存");
            binding.llGoods.setVisibility(View.GONE);
        } else {
            binding.llPrice.setVisibility(View.VISIBLE);
            binding.llGoods.setVisibility(View.GONE);
            binding.btnBooking.setText("去结算");
            binding.btnManger.setText("管理");
            // Same rule as the neighborhood observer: "N" shows the tip instead of the bottom bar,
            // and any other value or null shows the bar.
            if (isJipinDeliveryEnabled != null && isJipinDeliveryEnabled.equals("N")) {
                binding.llTip.setVisibility(View.VISIBLE);
                binding.llBottom.setVisibility(View.GONE);
            } else {
                binding.llTip.setVisibility(View.GONE);
                binding.llBottom.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Sums discount price times count and original price times count over chosen goods only, as
     * ints passed to AmountUtil.changeF2Y. Example: one item at 150 discount and 200 original with
     * count 2 gives discountTotal = 300, originalTotal = 400, and a saving of 100.
     */
    private void calculate() {
        // Totals and each price times count product are plain int arithmetic.
        int discountTotal = 0;
        int originalTotal = 0;
        for (MyShopChartResponse.DataBean.ShopListBean item : myAdapter.getData()) {
            for (MyShopChartGoodsResponse itemGoods : item.getGoodsList()) {
                if (itemGoods.isChoose()) {
                    discountTotal = discountTotal + itemGoods.getSpecsDiscount()*itemGoods.getNum();
                    originalTotal = originalTotal + itemGoods.getOriginalPrice()*itemGoods.getNum();
                }
            }
        }
        // Both totals are turned into decimal strings before AmountUtil.changeF2Y formats them.
        String discountYuan = AmountUtil.changeF2Y(getBaseActivity(), discountTotal + "");
        String savingYuan = AmountUtil.changeF2Y(getBaseActivity(), (originalTotal-discountTotal) + "");
        binding.tvMoney.setText(discountYuan);
        binding.tvOldMoney.setText("共优惠：" + savingYuan);
        // OR-ing the flag keeps the existing paint flags, and repeated calls leave the same
        // result.
        binding.tvOldMoney.setPaintFlags(binding.tvOldMoney.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again it reloads the cart and the neighborhood flag, the
        // same as pull-to-refresh.
        if (!hidden) {
            shopModel.getShopCart("", Constants.getUserData().getCustInfo().getCustId());
            if (houseData != null) {
                commonViewModel.neighborInfoSale(houseData.getNeighborhoodId());
            }
        }
    }

    private void onRoomData(MyHouseResponse data) {
        houseData = Constants.getDefaultHouseData();
    }

    @Override
    protected void initViewModel() {
        shopModel = new ShopChartModel();
        commonViewModel = new CommonViewModel();
        // A null response or null data leaves the stored flag and the panels as they were, but the
        // refresh spinner still stops.
        commonViewModel.neighborSaleResponse.observe(this, response -> {
            binding.refreshLayout.finishRefresh();
            if (response != null && response.getData() != null) {
                isJipinDeliveryEnabled = response.getData().getIsJipinDeliveryEnabled();
                if (!isManage && isJipinDeliveryEnabled != null && isJipinDeliveryEnabled.equals("N")) {
                    binding.llTip.setVisibility(View.VISIBLE);
                    binding.llBottom.setVisibility(View.GONE);
                } else {
                    binding.llTip.setVisibility(View.GONE);
                    binding.llBottom.setVisibility(View.VISIBLE);
                }
            }
        });
        shopModel.shopCartResponse.observe(this, response -> {
            // setView first resets the panels for the current mode, then the visibility below is
            // decided from the new data.
            binding.refreshLayout.finishRefresh();
            setView();
            if (response != null) {
                MyShopChartResponse.DataBean data = response.getData();
                if (data != null) {
                    // A null shop list hides rvList but leaves the previous shop rows in the
                    // adapter, so calculate still sums them.
                    if (data.getShopList() != null) {
                        myAdapter.refreshData(data.getShopList());
                        binding.rvList.setVisibility(View.VISIBLE);
                        binding.llCar.setVisibility(View.VISIBLE);
                    } else {
                        binding.rvList.setVisibility(View.GONE);
                    }
                    // Invalid goods show only outside manage mode and when non-empty; otherwise
                    // the panel is hidden but the adapter is still refreshed, with an empty list
                    // for null, so tvDel and btnRadio act on current data.
                    if (!isManage && data.getInvalidGoodsList() != null && data.getInvalidGoodsList().size() > 0) {
                        binding.llGoods.setVisibility(View.VISIBLE);
                        binding.llCar.setVisibility(View.VISIBLE);
                        myGoodsAdapter.refreshData(data.getInvalidGoodsList());
                    } else {
                        binding.llGoods.setVisibility(View.GONE);
                        myGoodsAdapter.refreshData(data.getInvalidGoodsList() != null ? data.getInvalidGoodsList() : new ArrayList<>());
                    }
                }
                // llCar is hidden only when both lists ended up hidden; with null data the earlier
                // visibility stays.
                if (binding.rvList.getVisibility() == View.GONE && binding.llGoods.getVisibility() == View.GONE) {
                    binding.llCar.setVisibility(View.GONE);
                }
                // Totals are recomputed from the new beans, so their choose flags now come from
                // the response.
                calculate();
            }
        });
        // The toast follows the current mode; calculate here still sums the old rows until the
        // reload arrives.
        shopModel.shopCartDelResponse.observe(this, response -> {
            if (isManage) {
                showToast("删除成功");
            } else {
                showToast("清空成功");
            }
            shopModel.getShopCart("", Constants.getUserData().getCustInfo().getCustId());
            calculate();
        });
        shopModel.shopCartAddNumResponse.observe(this, response -> {
            // Increments the first goods in each shop whose id matches curGoodsData; break leaves
            // only the inner loop, so other shops are still searched. The local count changes only
            // after the server answers.
            for (MyShopChartResponse.DataBean.ShopListBean item : myAdapter.getData()) {
                for (MyShopChartGoodsResponse itemGoods : item.getGoodsList()) {
                    if (itemGoods.getId().equals(curGoodsData.getId())) {
                        itemGoods.setNum(itemGoods.getNum() + 1);
                        break;
                    }
                }
            }
            myAdapter.notifyDataSetChanged();
            calculate();
        });
        // Same search as the add response, but decrements; the minus click sends this only when
        // the count is above 1.
        shopModel.shopCartMinusNumResponse.observe(this, response -> {
            for (MyShopChartResponse.DataBean.ShopListBean item : myAdapter.getData()) {
                for (MyShopChartGoodsResponse itemGoods : item.getGoodsList()) {
                    if (itemGoods.getId().equals(curGoodsData.getId())) {
                        itemGoods.setNum(itemGoods.getNum() - 1);
                        break;
                    }
                }
            }
            myAdapter.notifyDataSetChanged();
            calculate();
        });
        // Errors from the shop model go to onError; CommonViewModel errors are not observed here.
        shopModel.error.observe(this, this::onError);
    }

    @Override
    public int getStatusBarResId() {
        return R.color.white;
    }

    /**
     * Overwritten on every shop row bind, so it only points at the last bound row's adapter; each
     * row's own adapter lives in its root view tag.
     */
    private MyChildAdapter myChildAdapter;
    /**
     * Set by the add or minus click and read by the quantity responses and the delete dialog
     * callback; a later click replaces it before an earlier response arrives.
     */
    private MyShopChartGoodsResponse curGoodsData;

    /**
     * One row per shop with a radio and a nested goods list.
     */
    private class MyAdapter extends BaseAdapter<MyShopChartResponse.DataBean.ShopListBean, ItemMyChartBinding> {

        @Override
        protected void setOnClickListener(ItemMyChartBinding binding, int position) {
            // Toggles the shop and copies its flag to all its goods, then sets isChooseAll true
            // only if every shop is chosen; for example, with the first shop chosen and the second
            // not, it ends false.
            binding.btnRadio.setOnClickListener(view -> {
                MyShopChartResponse.DataBean.ShopListBean data = getItem(position);
                if (data != null) {
                    data.setChoose(!data.isChoose());
                    for (MyShopChartGoodsResponse item : data.getGoodsList()) {
                        item.setChoose(data.isChoose());
                    }
                }
                isChooseAll = true;
                for(MyShopChartResponse.DataBean.ShopListBean item : getData()){
                    if (!item.isChoose()) {
                        isChooseAll = false;
                        break;
                    }
                }
                chooseAll(isChooseAll);
                notifyDataSetChanged();
                calculate();
            });
        }

        @Override
        protected void onBindViewBinding(ItemMyChartBinding binding, int position) {
            MyShopChartResponse.DataBean.ShopListBean data = getItem(position);
            if (data != null) {
                binding.btnRadio.setText("  " + data.getShopName());
                binding.btnRadio.setChecked(data.isChoose());
                // Caching the child adapter in the root tag lets a recycled row reuse it, so the
                // layout manager and decoration are added only once instead of stacking spacing on
                // every bind.
                myChildAdapter = (MyChildAdapter) binding.getRoot().getTag();
                if(myChildAdapter == null){
                    myChildAdapter = new MyChildAdapter();
                    binding.getRoot().setTag(myChildAdapter);
                    binding.rvChild.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
                    binding.rvChild.addItemDecoration(new VerticalItemDecoration(binding.getRoot().getContext(), 10));
                    binding.rvChild.setAdapter(myChildAdapter);
                }
                // A null or empty goods list binds an empty list so a recycled row does not keep
                // showing the previous shop's goods.
                if (data.getGoodsList() != null && data.getGoodsList().size() != 0) {
                    myChildAdapter.refreshData(data.getGoodsList());
                } else {
                    List<MyShopChartGoodsResponse> data2 = new ArrayList<>();
                    myChildAdapter.refreshData(data2);
                }
            }
        }
    }

    /**
     * Goods rows inside one shop row, with choice, add and minus controls.
     */
    private class MyChildAdapter extends BaseAdapter<MyShopChartGoodsResponse, ItemMyChartChildBinding> {

        /**
         * One timestamp per child adapter, shared by add and minus in that shop row; a second
         * click within 1500 ms is dropped.
         */
        private long lastClickTime = 0L;

        @Override
        protected void setOnClickListener(ItemMyChartChildBinding binding, int position) {
            binding.btnRadio.setOnClickListener(view -> {
                // Toggles one goods, then rebuilds every shop's flag as true only when all its
                // goods are chosen, and isChooseAll as true only when all shops are; a shop with A
                // chosen and B not gives false for both. A shop with no goods counts as chosen.
                MyShopChartGoodsResponse data = getItem(position);
                if (data != null) {
                    data.setChoose(!data.isChoose());
                }
                isChooseAll = true;
                for(MyShopChartResponse.DataBean.ShopListBean item : myAdapter.getData()){
                    boolean isChoose = true;
                    for(MyShopChartGoodsResponse itemChild : item.getGoodsList()){
                        if (!itemChild.isChoose()) {
                            isChoose = false;
                        }
                    }
                    item.setChoose(isChoose);
                    if (!item.isChoose()) {
                        isChooseAll = false;
                    }
                }
                chooseAll(isChooseAll);
                myAdapter.notifyDataSetChanged();
                calculate();
            });
            binding.ivAdd.setOnClickListener(view -> {
                curGoodsData = getItem(position);
                // Stock is checked before the purchase limit, both with >=; for example, count 3
                // with inventory 3 shows the sold-out toast.
                if (curGoodsData.getNum() >= curGoodsData.getActualInventory()) {
                    showToast("已经卖完啦");
                } else {
                    if(curGoodsData.getNum() >= curGoodsData.getLimitNumber()){
                        showToast("已经到上限啦");
                        return;
                    }
                    // 限制快速点击重复添加数据
                    long currentTime = System.currentTimeMillis();
                    // The throttle runs after both limit checks, so those toasts are never
                    // throttled, and lastClickTime is updated only when a request is about to be
                    // sent.
                    if(currentTime - lastClickTime < 1500){
                        return;
                    }else {
                        lastClickTime = currentTime;
                    }
                    // 商品数加1
                    ShopCartGoodsIdRequest request = new ShopCartGoodsIdRequest();
                    request.setId(curGoodsData.getId());
                    shopModel.postShopCartAddNum(request);
                }
            });
            binding.ivMinus.setOnClickListener(view -> {
                curGoodsData = getItem(position);
                // 限制快速点击重复添加数据
                long currentTime = System.currentTimeMillis();
                // Here the throttle runs first, so the delete dialog below is throttled too.
                if(currentTime - lastClickTime < 1500){
                    return;
                }else {
                    lastClickTime = currentTime;
                }
                // A count above 1 is decremented on the server; at 1 the user is asked to delete
                // the row instead, so this button never takes the count below 1.
                if (curGoodsData.getNum() > 1) {
                    // 商品数减1
                    ShopCartGoodsIdRequest request = new ShopCartGoodsIdRequest();
                    request.setId(curGoodsData.getId());
                    shopModel.postShopCartMinusNum(request);
                } else {
                    // 提示删除
                    getBaseActivity().getDialog(SureDialog.class).show("确认删除当前商品？", () -> {
                        ShopCartGoodsIdListRequest request = new ShopCartGoodsIdListRequest();
                        List<String> dataId = new ArrayList<>();
                        // curGoodsData is read when the dialog is confirmed, not when it was
                        // opened.
                        dataId.add(curGoodsData.getId());
                        request.setIdList(dataId);
                        shopModel.postShopCartDel(request);
                    });
                }
            });
        }

        @Override
        protected void onBindViewBinding(ItemMyChartChildBinding binding, int position) {
            MyShopChartGoodsResponse data = getItem(position);
            if (data != null) {
                binding.btnRadio.setChecked(data.isChoose());
                // The rounded corners and 58 by 58 size are default options; the request then sets
                // its own override, caching and placeholder.
                RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(5)).override(58, 58);
                Glide.with(binding.getRoot()).applyDefaultRequestOptions(requestOptions)
                        .asBitmap().load(data.getGoodsImg())
                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.icon_default_list)
                        .into(binding.ivGoodsHeader);
                binding.tvGoodsName.setText(data.getGoodsName());
                binding.tvNormsName.setText(data.getSpecName());
                binding.tvPrice.setText("¥" + AmountUtil.changeF2Y(getBaseActivity(), data.getSpecsDiscount() + ""));
                binding.tvNum.setText("" + data.getNum());
                // Quantity controls follow each bean's show flag, which the manage toggle sets.
                if (data.isShow()) {
                    binding.llNum.setVisibility(View.VISIBLE);
                } else {
                    binding.llNum.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Rows for the invalid goods list; their choices feed only tvDel, not the totals or checkout.
     */
    private class MyGoodsAdapter extends BaseAdapter<MyShopChartGoodsResponse, ItemMyChartGoodsBinding> {

        @Override
        protected void setOnClickListener(ItemMyChartGoodsBinding binding, int position) {
            binding.btnRadio.setOnClickListener(view -> {
                MyShopChartGoodsResponse data = getItem(position);
                if (data != null) {
                    // Updates the bean and the radio directly, without notifying the adapter.
                    data.setChoose(!data.isChoose());
                    binding.btnRadio.setChecked(data.isChoose());
                }
            });
        }

        @Override
        protected void onBindViewBinding(ItemMyChartGoodsBinding binding, int position) {
            MyShopChartGoodsResponse data = getItem(position);
            if (data != null) {
                binding.btnRadio.setChecked(data.isChoose());
                RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(5)).override(58, 58);
                // Same image options as the child rows, but loads without asBitmap.
                Glide.with(binding.getRoot()).applyDefaultRequestOptions(requestOptions)
                        .load(getItem(position).getGoodsImg())
                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.icon_default_list)
                        .into(binding.ivGoodsHeader);
                binding.tvGoodsName.setText(data.getGoodsName());
                binding.tvNormsName.setText(data.getSpecName());
                binding.tvPrice.setText("¥" + AmountUtil.changeF2Y(getBaseActivity(), data.getSpecsDiscount() + ""));
                // These rows show the count as text only, with no add or minus controls.
                binding.tvNum.setText("" + data.getNum());

            }
        }
    }
}
