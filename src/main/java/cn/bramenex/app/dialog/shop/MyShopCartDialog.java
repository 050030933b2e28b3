/*
 * Bottom-sheet cart that lists cart rows, lets the user change each row's quantity through server
 * requests, and shows the discounted and original totals. show() passes in the row list and a
 * listener. The same list feeds the adapter and calculate(). A plus or minus tap stores the row
 * index in curPosition and sends an add, minus or delete request. The matching LiveData observer
 * in initViewModel then applies the change to that row and refreshes the list and totals. The
 * booking button turns rows with a positive quantity into GoodsListBean order lines and opens
 * BookingFragment with them.
 */
package cn.bramenex.app.dialog.shop;

import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bramenex.app.R;
import cn.bramenex.app.databinding.DialogMyShopCartBinding;
import cn.bramenex.app.databinding.ItemMyChartChildBinding;
import cn.bramenex.app.dialog.listener.MyCartListener;
import cn.bramenex.app.fragment.shop.booking.BookingFragment;
import cn.bramenex.app.net.common.GoodsListBean;
import cn.bramenex.app.net.request.ShopCartGoodsIdListRequest;
import cn.bramenex.app.net.request.ShopCartGoodsIdRequest;
import cn.bramenex.app.net.response.MyShopChartGoodsResponse;
import cn.bramenex.app.utils.AmountUtil;
import cn.bramenex.app.viewmodel.ShopChartModel;
import cn.bramenex.common.base.BaseActivity;
import cn.bramenex.common.base.BaseAdapter;
import cn.bramenex.common.base.BaseDialog;
import cn.bramenex.common.utils.DensityUtil;
import cn.bramenex.common.view.VerticalItemDecoration;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MyShopCartDialog extends BaseDialog<DialogMyShopCartBinding> {
    /**
     * Created with the field so the constructor can attach it to the list; its rows arrive later
     * through show().
     */
    private final MyChildAdapter myAdapter = new MyChildAdapter();
    private ShopChartModel shopChartModel;
    /**
     * Index of the row whose request is in flight. Row tap handlers write it just before sending a
     * request, and every response observer reads it. The observers act on this row, not on
     * anything in the response.
     */
    private int curPosition = 0;
    /**
     * Notified when the dialog closes through the cancel icon or after the last row is deleted; it
     * stays null until show(list, listener) sets it.
     */
    private MyCartListener sureListener;
    /**
     * Rows used for the totals and for booking. show() replaces this list, and the delete observer
     * removes rows from it.
     */
    private List<MyShopChartGoodsResponse> shopChartData = new ArrayList<>();

    public MyShopCartDialog(BaseActivity<?> ctx) {
        super(ctx);
        WindowManager.LayoutParams params = Objects.requireNonNull(getWindow()).getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Half the screen height plus 60, in whatever units DensityUtil returns. With gravity
        // BOTTOM this makes the dialog a sheet over the lower half of the screen.
        params.height = DensityUtil.getScreenHeight(getContext()) / 2 + 60;
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.BOTTOM);
        setCancelable(true);
        // A back press closes the dialog, but a touch outside it does not.
        setCanceledOnTouchOutside(false);

        //适配List
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvList.addItemDecoration(new VerticalItemDecoration(getContext(), 12));
        binding.rvList.setAdapter(myAdapter);
    }

    @Override
    protected void initViewModel() {
        shopChartModel = new ShopChartModel();
        // The server accepted a minus, so the local count of the row at curPosition drops by one
        // and the totals are recomputed. If getItem gives null, the count is skipped but the list
        // and totals still refresh.
        shopChartModel.shopCartMinusNumResponse.observe(baseActivity, v -> {
            MyShopChartGoodsResponse data = myAdapter.getItem(curPosition);
            if (data != null) {
                data.setNum(data.getNum() - 1);
            }
            myAdapter.notifyDataSetChanged();
            calculate();
        });
        // Mirror of the minus observer: adds one to the row at curPosition.
        shopChartModel.shopCartAddNumResponse.observe(baseActivity, v -> {
            MyShopChartGoodsResponse data = myAdapter.getItem(curPosition);
            if (data != null) {
                data.setNum(data.getNum() + 1);
            }
            myAdapter.notifyDataSetChanged();
            calculate();
        });
        // Delete is only sent when a row at quantity 1 is decreased. The row is removed at the
        // same index from both the dialog list and the adapter. Once the adapter is empty, the
        // listener is told and the dialog closes without recalculating.
        shopChartModel.shopCartDelResponse.observe(baseActivity, v -> {
            baseActivity.showToast("删除成功");
            shopChartData.remove(curPosition);
            myAdapter.removeData(curPosition);
            if (myAdapter.getData().size() == 0) {
                if (sureListener != null) {
                    sureListener.onSure();
                }
                dismiss();
                return;
            }
            calculate();
        });
    }

    @Override
    protected void initView() {
        // Only rows with a positive quantity become order lines. Each line copies the row's goods,
        // spec, shop, supplier and price fields, with num as orderQuantity.
        binding.btnBooking.setOnClickListener(v -> {
            List<GoodsListBean> goodsListBeans = new ArrayList<>();
            for (MyShopChartGoodsResponse data : shopChartData) {
                if (data.getNum() > 0) {
                    GoodsListBean goodsListBean = new GoodsListBean();
                    goodsListBean.setGoodsName(data.getGoodsName());
                    goodsListBean.setGoodsCode(data.getGoodsId());
                    goodsListBean.setAfterSaleStatus(data.getAfterSaleStatus());
                    goodsListBean.setAfterSaleTerm(data.getAfterSaleTerm());
                    goodsListBean.setSecondarySupplierCode(data.getSecondarySupplierCode());
                    goodsListBean.setSupplierCode(data.getSupplierCode());
                    goodsListBean.setGoodsUrl(data.getGoodsImg());
                    goodsListBean.setStageId(data.getStageId());
                    goodsListBean.setSpecsId(data.getSpecId());
                    goodsListBean.setSpecsName(data.getSpecName());
                    goodsListBean.setOrderQuantity(data.getNum());
                    goodsListBean.setShopCode(data.getShopId());
                    goodsListBean.setShopName(data.getShopName());
                    goodsListBean.setSpecsDiscount(data.getSpecsDiscount());
                    goodsListBean.setSpecsWeight(data.getSpecsWeight());

                    goodsListBeans.add(goodsListBean);
                }
            }

            // Only the id of the first cart row is passed on, whichever rows were ordered.
            List<String> shopChartIds = new ArrayList<>();
            if (shopChartData != null && shopChartData.size() > 0) {
                shopChartIds.add(shopChartData.get(0).getId());
            }

            // With no positive quantities nothing happens and the dialog stays open.
            if (goodsListBeans.size() > 0) {
                BookingFragment fragment = baseActivity.switchFragment(BookingFragment.class);
                fragment.setData(goodsListBeans, shopChartIds);
                dismiss();
            }
        });
        // Dismisses first and then notifies the listener, the reverse of the order used on the
        // empty-cart path in the delete observer.
        binding.ivCancel.setOnClickListener(v -> {
            dismiss();
            if (sureListener != null) {
                sureListener.onSure();
            }
        });
    }

    /**
     * Row adapter. Every row shares one lastClickTime, so after an add or minus tap, add and minus
     * taps on any row are ignored for 1.5 s.
     */
    private class MyChildAdapter extends BaseAdapter<MyShopChartGoodsResponse, ItemMyChartChildBinding> {
        private long lastClickTime = 0L;

        /**
         * Hides the radio button, then fills in the name, the spec, the discounted unit price
         * (changeF2Y output with a ¥ prefix) and the quantity. The image loads at 90x90 with 5 px
         * rounded corners and a default placeholder.
         */
        @Override
        protected void onBindViewBinding(@NonNull ItemMyChartChildBinding binding, int position) {
            MyShopChartGoodsResponse data = getItem(position);
            binding.btnRadio.setVisibility(View.GONE);
            if (data != null) {
                binding.tvGoodsName.setText(data.getGoodsName());
                binding.tvNormsName.setText(data.getSpecName());
                binding.tvPrice.setText("¥" + AmountUtil.changeF2Y(baseActivity, data.getSpecsDiscount() + ""));
                binding.tvNum.setText(data.getNum() + "");
                // 圆角
                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(5)).override(90, 90);
                Glide.with(binding.getRoot()).load(data.getGoodsImg()).apply(options).placeholder(R.mipmap.icon_default_list).into(binding.ivGoodsHeader);
            }
        }

        /**
         * position is captured when the listeners are set, so each handler reads the row at that
         * index at tap time.
         */
        @Override
        protected void setOnClickListener(@NonNull ItemMyChartChildBinding binding, int position) {
            binding.ivAdd.setOnClickListener(v -> {
                MyShopChartGoodsResponse data = getItem(position);
                // 判断是否超出实际库存和限购
                if (data.getNum() >= data.getActualInventory()) {
                    baseActivity.showToast("已经卖完啦");
                    return;
                }
                if (data.getNum() >= data.getLimitNumber()) {
                    baseActivity.showToast("已经到上限啦");
                    return;
                }

                // Add and minus taps both restart the 1.5 s window.
                long nowTime = System.currentTimeMillis();
                // Example: an accepted tap at t = 0 ms blocks a tap at 1200 ms, while a tap at
                // 1600 ms goes through.
                if (nowTime - lastClickTime < 1500) {
                    return;
                }
                lastClickTime = nowTime;
                curPosition = position;
                ShopCartGoodsIdRequest request = new ShopCartGoodsIdRequest();
                request.setId(data.getId());
                shopChartModel.postShopCartAddNum(request);
            });
            binding.ivMinus.setOnClickListener(v -> {
                MyShopChartGoodsResponse data = getItem(position);
                long nowTime = System.currentTimeMillis();
                if (nowTime - lastClickTime < 1500) {
                    return;
                }
                lastClickTime = nowTime;
                curPosition = position;
                // At quantity 1 a decrease deletes the row instead of sending minus.
                if (data.getNum() == 1) {
                    List<String> ids = new ArrayList<>();
                    ShopCartGoodsIdListRequest request = new ShopCartGoodsIdListRequest();
                    ids.add(data.getId());
                    request.setIdList(ids);
                    shopChartModel.postShopCartDel(request);
                } else {
                    ShopCartGoodsIdRequest request = new ShopCartGoodsIdRequest();
                    request.setId(data.getId());
                    shopChartModel.postShopCartMinusNum(request);
                }
            });
        }
    }

    /**
     * Sums quantity times discounted price, and quantity times original price, over rows with a
     * positive quantity, in the integer units that changeF2Y converts. Example: rows (discount
     * 250, original 300, num 2) and (discount 100, original 100, num 1) give price 600 and
     * oldPrice 700.
     */
    private void calculate() {
        int price = 0;
        int oldPrice = 0;
        for (MyShopChartGoodsResponse item : shopChartData) {
            if (item.getNum() > 0) {
                //折后
                int curGoodPrice = item.getSpecsDiscount() * item.getNum();
                //原价
                int curGoodOldPrice = item.getOriginalPrice() * item.getNum();
                price += curGoodPrice;
                oldPrice += curGoodOldPrice;
            }
        }
        String spaceIntegral = AmountUtil.changeF2Y(baseActivity, price + "");
        String oldIntegral = AmountUtil.changeF2Y(baseActivity, oldPrice + "");
        binding.tvMoney.setText(spaceIntegral);
        // The original total is then struck through. OR-ing the flag keeps the other paint flags,
        // and repeating it on each recalculation changes nothing more.
        binding.tvOldMoney.setText("原价：¥" + oldIntegral);
        //中间划一条线
        binding.tvOldMoney.setPaintFlags(binding.tvOldMoney.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * Use this instead of plain show() so the list, listener and totals are set. The caller's list
     * itself is stored, so the delete observer removes rows from that same list.
     */
    public void show(List<MyShopChartGoodsResponse> shopChartData, MyCartListener sureListener) {
        this.shopChartData = shopChartData;
        myAdapter.refreshData(shopChartData);
        this.sureListener = sureListener;
        calculate();
        show();
    }

}
