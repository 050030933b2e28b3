/*
 * Bottom sheet that breaks down an order's price. It shows goods thumbnails in a horizontal list,
 * the shop discount, the delivery, climbing and packing fees, and the final and original totals.
 * Amounts are integers whose display value is the amount divided by 100, done either directly with
 * BigDecimal or through AmountUtil.changeF2Y. The overload with isNew only presets the discount
 * row and then calls the second show, which computes everything, binds the list and shows the
 * dialog.
 */
package cn.bramenex.app.dialog.shop;

import static com.bumptech.glide.request.RequestOptions.bitmapTransform;
import static com.bumptech.glide.request.target.Target.SIZE_ORIGINAL;

import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bramenex.app.R;
import cn.bramenex.app.databinding.DialogPriceDescBinding;
import cn.bramenex.app.databinding.ItemBookingBinding;
import cn.bramenex.app.net.common.GoodsListBean;
import cn.bramenex.app.utils.AmountUtil;
import cn.bramenex.common.base.BaseActivity;
import cn.bramenex.common.base.BaseAdapter;
import cn.bramenex.common.base.BaseDialog;
import cn.bramenex.common.utils.DensityUtil;
import cn.bramenex.common.view.HorizontalItemDecoration;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

public class PriceDescDialog extends BaseDialog<DialogPriceDescBinding> {
    private final MyAdapter myAdapter = new MyAdapter();

    public PriceDescDialog(BaseActivity<?> ctx) {
        super(ctx);
        WindowManager.LayoutParams params = Objects.requireNonNull(getWindow()).getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Same sizing as the cart sheet: full width, half the screen height plus 60, pinned to the
        // bottom. Back closes it; an outside touch does not.
        params.height = DensityUtil.getScreenHeight(getContext()) / 2 + 60;
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.BOTTOM);
        setCancelable(true);
        setCanceledOnTouchOutside(false);

        binding.rvGoods.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.rvGoods.addItemDecoration(new HorizontalItemDecoration(getContext(), 8));
        binding.rvGoods.setAdapter(myAdapter);
    }

    @Override
    protected void initView() {
        binding.ivCancel.setOnClickListener(v -> {
            dismiss();
        });
    }

    /**
     * isNew sets the discount row here, but the overload below always sets it again from the
     * totals. The final visibility therefore depends only on whether there is a discount.
     */
    public void show(boolean isNew, List<GoodsListBean> shopChartData, BigDecimal deliveryOrCollection, BigDecimal climbChargeFees, BigDecimal boxPrice) {
        if (isNew) {
            binding.llShopDiscount.setVisibility(View.GONE);
        } else {
            binding.llShopDiscount.setVisibility(View.VISIBLE);
        }
        show(shopChartData, deliveryOrCollection, climbChargeFees, boxPrice);
    }

    public void show(List<GoodsListBean> shopChartData, BigDecimal deliveryOrCollection, BigDecimal climbChargeFees, BigDecimal boxPrice) {
        int price = 0;
        int oldPrice = 0;
        // Every item is counted, and one with order quantity 0 adds nothing. Example: discount
        // 400, original 500 and quantity 2 add 800 to price and 1000 to oldPrice.
        for (GoodsListBean item : shopChartData) {
            //折后
            int curGoodPrice = item.getSpecsDiscount() * item.getOrderQuantity();
            //原价
            int curGoodOldPrice = item.getOriginalPrice() * item.getOrderQuantity();
            price += curGoodPrice;
            oldPrice += curGoodOldPrice;
        }

        // Example: oldPrice 1000 and price 750 give 250, shown as ¥2.5, because dividing by 100
        // with BigDecimal keeps only the scale the exact result needs. A discount of 200 shows as
        // ¥2.
        int discountPrice = oldPrice - price;
        // 没有折扣不显示
        if (discountPrice == 0) {
            binding.llShopDiscount.setVisibility(View.GONE);
        } else {
            BigDecimal discountPriceBigDecimal = new BigDecimal(discountPrice);
            BigDecimal divideDiscountPriceBigDecimal = discountPriceBigDecimal.divide(new BigDecimal(100));
            binding.llShopDiscount.setVisibility(View.VISIBLE);
            binding.tvShopDiscount.setText("¥" + divideDiscountPriceBigDecimal);
        }

        // A fee row appears only for a non-null, non-zero amount. The amount is added to price
        // through intValue, which drops any fractional part. Only the delivery fee is formatted by
        // dividing by 100 instead of through changeF2Y.
        if (deliveryOrCollection != null && deliveryOrCollection.compareTo(BigDecimal.ZERO) != 0) {
            binding.llDeliveryTip.setVisibility(View.VISIBLE);
            BigDecimal divideOrCollectionBigDecimal = deliveryOrCollection.divide(new BigDecimal(100));
            price += deliveryOrCollection.intValue();
            binding.tvDeliveryFee.setText("¥" + divideOrCollectionBigDecimal.toString());
        } else {
            binding.llDeliveryTip.setVisibility(View.GONE);
        }
        if (climbChargeFees != null && climbChargeFees.compareTo(BigDecimal.ZERO) != 0) {
            binding.llClimbingFee.setVisibility(View.VISIBLE);
            price += climbChargeFees.intValue();
            String climbChargeFeeVal = AmountUtil.changeF2Y(baseActivity, climbChargeFees.toString());
            binding.tvClimbingFee.setText("¥" + climbChargeFeeVal);
        } else {
            binding.llClimbingFee.setVisibility(View.GONE);
        }
        if (boxPrice != null && boxPrice.compareTo(BigDecimal.ZERO) != 0) {
            binding.llPackFee.setVisibility(View.VISIBLE);
            price += boxPrice.intValue();
            String boxPriceVal = AmountUtil.changeF2Y(baseActivity, boxPrice.toString());
            binding.tvPackFee.setText("¥" + boxPriceVal);
        } else {
            binding.llPackFee.setVisibility(View.GONE);
        }

        // price now holds the discounted goods plus any fees, while oldPrice covers goods only.
        // Example: goods 750 plus delivery 300 and packing 50 gives 1100, against an original
        // 1000.
        String spaceIntegral = AmountUtil.changeF2Y(baseActivity, price + "");
        binding.tvMoney.setText("¥" + spaceIntegral);
        String oldIntegral = AmountUtil.changeF2Y(baseActivity, oldPrice + "");
        binding.tvOldMoney.setText("¥" + oldIntegral);
        myAdapter.refreshData(shopChartData);

        show();
    }

    private class MyAdapter extends BaseAdapter<GoodsListBean, ItemBookingBinding> {

        @Override
        protected void onBindViewBinding(@NonNull ItemBookingBinding binding, int position) {
            GoodsListBean data = getItem(position);
            if (data != null) {
                // 圆角
                RequestOptions options = bitmapTransform(new RoundedCorners(8)).override(68, 68);
                // The later override(SIZE_ORIGINAL, SIZE_ORIGINAL) on the builder replaces the
                // 68x68 size from options. DiskCacheStrategy.ALL caches both the source image and
                // the transformed result.
                Glide.with(binding.getRoot()).load(data.getGoodsUrl()).apply(options).placeholder(R.mipmap.icon_default_list).override(SIZE_ORIGINAL, SIZE_ORIGINAL).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.ivGoodsHeader);
            }
        }
    }

}
