/*
 * Bottom sheet that lists the income lines for one order in a horizontal list. show(orderId,
 * orderType) asks ShopMyModel to fetch the records and then opens the dialog. When the model's
 * myShopRecordInfoResponse emits, the observer registered in initViewModel pushes the returned
 * list into MyAdapter, which binds one row per entry.
 */
package cn.bramenex.app.dialog.shop;

import android.view.Gravity;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bramenex.app.databinding.DialogIncomeDescBinding;
import cn.bramenex.app.databinding.ItemIncomeDescBinding;
import cn.bramenex.app.net.response.MyIncomeInfoResponse;
import cn.bramenex.app.viewmodel.ShopMyModel;
import cn.bramenex.common.base.BaseActivity;
import cn.bramenex.common.base.BaseAdapter;
import cn.bramenex.common.base.BaseDialog;
import cn.bramenex.common.view.HorizontalItemDecoration;

import java.util.List;
import java.util.Objects;

public class IncomeDescDialog extends BaseDialog<DialogIncomeDescBinding> {

    private final MyAdapter myAdapter = new MyAdapter();
    private ShopMyModel myShopModel;

    public IncomeDescDialog(BaseActivity<?> activity) {
        super(activity);
        // The values -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the window spans the full
        // width and is only as tall as its content.
        WindowManager.LayoutParams lp = Objects.requireNonNull(getWindow()).getAttributes();
        lp.width = -1;
        lp.height = -2;
        getWindow().setAttributes(lp);
        getWindow().setGravity(Gravity.BOTTOM);
        setCancelable(true);
        setCanceledOnTouchOutside(false);

        binding.rvGoods.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL,false));
        binding.rvGoods.addItemDecoration(new HorizontalItemDecoration(getContext(), 8));
        binding.rvGoods.setAdapter(myAdapter);
    }

    @Override
    protected void initViewModel() {
        myShopModel = new ShopMyModel();
        // A null response or a null data list leaves the adapter as it was, so rows from an
        // earlier order stay on screen.
        myShopModel.myShopRecordInfoResponse.observe(baseActivity, response -> {
            if (response != null){
                List<MyIncomeInfoResponse.DataBean> dataBeans = response.getData();
                if (dataBeans != null){
                    myAdapter.refreshData(dataBeans);
                }
            }
        });
    }

    @Override
    protected void initView() {
        binding.ivCancel.setOnClickListener(view -> dismiss());
    }

    /**
     * Needs initViewModel to have assigned myShopModel first, or this call throws a
     * NullPointerException. The request goes out before the dialog opens, and the rows fill in
     * whenever the response arrives.
     */
    public void show(String orderId,String orderType) {
        myShopModel.myShopIncomeRecordInfo(orderId,orderType);
        show();
    }

    private class MyAdapter extends BaseAdapter<MyIncomeInfoResponse.DataBean, ItemIncomeDescBinding> {

        @Override
        protected void onBindViewBinding(ItemIncomeDescBinding binding, int i) {
            MyIncomeInfoResponse.DataBean dataBeans = getItem(i);
            if (dataBeans != null) {
                binding.tvGoodsName.setText(dataBeans.getGoodsName());
                binding.tvSpaceName.setText(dataBeans.getSpecsName());
                binding.tvNum.setText(dataBeans.getSpecsNumber());
                // Appends the currency unit character to the raw income value.
                binding.tvMoney.setText(dataBeans.getIncome() + "元");
            }
        }

    }
}
