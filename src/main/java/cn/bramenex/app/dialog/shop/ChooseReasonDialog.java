/*
 * Lists after-sale reasons fetched through OrderMyViewModel and reports the tapped one to a
 * Listener. show requests the reason list for the given order type and then opens the dialog. The
 * observer registered in initViewModel passes each usable response to the single-select adapter.
 * That adapter's row click marks the chosen reason, calls the listener and closes the dialog.
 */
package cn.bramenex.app.dialog.shop;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bramenex.app.databinding.DialogSelectReasonBinding;
import cn.bramenex.app.databinding.ItemSelectGoodsAddressBinding;
import cn.bramenex.app.net.response.MyOrderSaleReasonResponse;
import cn.bramenex.app.viewmodel.OrderMyViewModel;
import cn.bramenex.common.base.BaseActivity;
import cn.bramenex.common.base.BaseDialog;
import cn.bramenex.common.base.BaseSingleSelectedAdapter;
import cn.bramenex.common.view.VerticalItemDecoration;

public class ChooseReasonDialog extends BaseDialog<DialogSelectReasonBinding> {

    private MyAdapter myAdapter;
    /**
     * Per instance, so the most recent show() call on this dialog decides who gets notified.
     */
    private Listener addressListener;
    private OrderMyViewModel myOrderViewModel;

    public ChooseReasonDialog(BaseActivity<?> baseActivity) {
        super(baseActivity);
        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.list.addItemDecoration(new VerticalItemDecoration(getContext(), 14));
        binding.list.setAdapter(myAdapter);
    }

    @Override
    protected void initView() {
        myAdapter = new MyAdapter();
        binding.btnClose.setOnClickListener(v -> dismiss());
    }

    @Override
    protected void initViewModel() {
        myOrderViewModel = new OrderMyViewModel();
        // A response with a null body or a null data list is ignored, leaving the previous reasons
        // on screen.
        myOrderViewModel.saleAfterReasonResponse.observe(baseActivity, data -> {
            if (data != null && data.getData() != null) {
                myAdapter.refreshData(data.getData());
            }
        });
    }


    /**
     * orderType must be non-null; "1" requests reason type "2", and every other value requests
     * type "1".
     */
    public void show(String orderType, Listener listener) {
        if (orderType.equals("1")) {
            myOrderViewModel.orderSaleAfterReason("2");
        } else {
            myOrderViewModel.orderSaleAfterReason("1");
        }
        this.addressListener = listener;
        show();
    }

    private class MyAdapter extends BaseSingleSelectedAdapter<MyOrderSaleReasonResponse.DataBean, ItemSelectGoodsAddressBinding> {

        @Override
        protected void onBindViewBinding(ItemSelectGoodsAddressBinding binding, int position) {
            MyOrderSaleReasonResponse.DataBean reason = getItem(position);
            if (reason == null) {
                return;
            }
            binding.tvAddress.setText(reason.getReasonName());
            // Rows reuse the address item layout, so its edit and choose icons are hidden here.
            binding.ivEdit.setVisibility(View.GONE);
            binding.ivChoose.setVisibility(View.GONE);
        }

        @Override
        protected void setOnClickListener(ItemSelectGoodsAddressBinding binding, int position) {
            binding.tvAddress.setOnClickListener(v -> {
                // Clearing every item's flag before setting the tapped one keeps at most one
                // reason marked as chosen.
                for (MyOrderSaleReasonResponse.DataBean dataBean: getData()) {
                    dataBean.setChoose(false);
                }
                getItem(position).setChoose(true);
                // Without a listener the choice is still marked, but the dialog stays open.
                if (addressListener != null) {
                    addressListener.onSelect(getItem(position));
                    dismiss();
                }
            });
        }
    }

    /**
     * Receives the tapped reason bean after its choose flag has been set.
     */
    public interface Listener {
        void onSelect(MyOrderSaleReasonResponse.DataBean data);
    }

}
