/*
 * Bottom sheet listing SaleAfterGoodsListBean entries, each with name, spec, quantity, price and
 * thumbnail. The constructor sizes the window and attaches the adapter once. Each show call hands
 * a new list to that adapter before opening, so one instance can be reused. The specsDiscount
 * value is divided by 100 for display.
 */
package cn.bramenex.app.dialog.shop;

import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bramenex.app.R;
import cn.bramenex.app.databinding.DialogGoodsInfoBinding;
import cn.bramenex.app.databinding.ItemGoodsDescChildBinding;
import cn.bramenex.app.net.response.MyOrderSaleInfoResponse;
import cn.bramenex.common.base.BaseActivity;
import cn.bramenex.common.base.BaseAdapter;
import cn.bramenex.common.base.BaseDialog;
import cn.bramenex.common.utils.DensityUtil;
import cn.bramenex.common.view.VerticalItemDecoration;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

public class GoodsInfo1Dialog extends BaseDialog<DialogGoodsInfoBinding> {

    /**
     * The field initializer runs after super() returns, so the adapter already exists when the
     * constructor attaches it below.
     */
    private final MyAdapter myAdapter = new MyAdapter();

    public GoodsInfo1Dialog(BaseActivity<?> baseActivity) {
        super(baseActivity);
        WindowManager.LayoutParams params = Objects.requireNonNull(getWindow()).getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The height is half the screen height minus 80, so a screen height of 2400 gives 1120.
        params.height = DensityUtil.getScreenHeight(baseActivity) / 2 - 80;
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.BOTTOM);
        setCancelable(true);
        // The back key still closes the sheet, but a touch outside it does not.
        setCanceledOnTouchOutside(false);
        binding.rvGoods.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvGoods.addItemDecoration(new VerticalItemDecoration(getContext(), 10));
        binding.rvGoods.setAdapter(myAdapter);
    }

    @Override
    protected void initView() {
        binding.ivCancel.setOnClickListener(v -> {
            this.dismiss();
        });
    }


    public void show(List<MyOrderSaleInfoResponse.DataBean.SaleAfterGoodsListBean> list) {
        // The list reaches the adapter before show(), so the rows are bound when the sheet
        // appears.
        myAdapter.refreshData(list);
        show();
    }

    private class MyAdapter extends BaseAdapter<MyOrderSaleInfoResponse.DataBean.SaleAfterGoodsListBean, ItemGoodsDescChildBinding> {

        @Override
        protected void onBindViewBinding(ItemGoodsDescChildBinding binding, int position) {
            MyOrderSaleInfoResponse.DataBean.SaleAfterGoodsListBean data = getItem(position);
            // A null item is skipped, leaving whatever the row already showed.
            if (data == null) {
                return;
            }
            binding.tvGoodsName.setText(data.getGoodsName());
            binding.tvSpaceName.setText(data.getSpecsName());
            binding.tvNum.setText("x" + data.getOrderQuantity());
            // Dividing by 100 always terminates, so no rounding mode is needed; for integer
            // values, 1999 gives 19.99元 and 2000 gives 20元.
            BigDecimal discountPrice = new BigDecimal(data.getSpecsDiscount()).divide(new BigDecimal(100));
            binding.tvPrice.setText(discountPrice + "元");
            // These options go on this request only. The request-level SIZE_ORIGINAL override
            // replaces the 68x68 size, while the rounded corners still apply.
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(8)).override(68, 68);
            Glide.with(binding.getRoot())
                    .load(data.getGoodsImgUrl())
                    .apply(options)
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.mipmap.icon_default_list)
                    .into(binding.ivGoodsHeader);
        }
    }
}
