/*
 * Shows the cancellation reasons for one order as a single-choice list, and cancels the order with
 * the chosen reason after a confirm dialog. Each time the fragment is shown it asks
 * OrderMyViewModel for the reasons. The reply refills the list and clears any earlier choice. A
 * successful cancel shows a toast, leaves the page and posts a "REFRESH_ORDER" event.
 */
package cn.bramenex.app.fragment.order.cancel;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bramenex.app.R;
import cn.bramenex.app.databinding.FragmentMyOrderCancelBinding;
import cn.bramenex.app.databinding.ItemMyOrderCancelBinding;
import cn.bramenex.app.dialog.SureDialog;
import cn.bramenex.app.net.response.MyOrderCancelResponse;
import cn.bramenex.app.viewmodel.OrderMyViewModel;
import cn.bramenex.common.base.BaseAdapter;
import cn.bramenex.common.base.BaseFragment;
import cn.bramenex.common.event.EventBusUtils;
import cn.bramenex.common.event.EventMessage;
import cn.bramenex.common.view.VerticalItemDecoration;

public class MyOrderCancelFragment extends BaseFragment<FragmentMyOrderCancelBinding> {

    private final MyAdapter myAdapter = new MyAdapter();

    private OrderMyViewModel myOrderViewModel;

    /**
     * Set through setData before the user confirms; it is passed unchanged to the cancel request.
     */
    private String orderId;

    /**
     * An empty string means no reason has been chosen yet, and it blocks the confirm dialog.
     */
    private String cancelReason = "";

    public void setData(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvList.addItemDecoration(new VerticalItemDecoration(getContext(), 12));
        binding.rvList.setAdapter(myAdapter);


        binding.btnOk.setOnClickListener(view -> {
            if (cancelReason.isEmpty()){
                showToast("请选择取消原因");
            }else {
                SureDialog dialog = (SureDialog) getBaseActivity().getDialog((SureDialog.class));
                // The cancel request is sent only from the dialog's confirm callback.
                dialog.show("确定取消订单？", () -> {
                    myOrderViewModel.myOrderCancel(orderId, cancelReason);
                });
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden){
            // Reasons are fetched again on every show, and the reply resets the choice.
            myOrderViewModel.orderCancelReason("1");
        }
    }

    @Override
    protected void initViewModel() {
        myOrderViewModel = new OrderMyViewModel();
        // The order list is asked to refresh only after this fragment has popped itself.
        myOrderViewModel.myOrderCancelResponse.observe(this, response -> {
            showToast("取消成功");
            getBaseActivity().popBackStack();
            EventMessage<String> message = new EventMessage<>("REFRESH_ORDER");
            EventBusUtils.post(message);
        });

        myOrderViewModel.orderCancelReasonResponse.observe(this, response -> {
            if (response != null && response.getData() != null){
                // The choice is reset because the new rows replace those the old reason was picked
                // from.
                cancelReason = "";
                myAdapter.refreshData(response.getData());
            }
        });

        myOrderViewModel.error.observe(this, this::onError);
    }

    @Override
    public int getStatusBarResId() {
        return R.drawable.bg_status_bar_ffffff;
    }

    private class MyAdapter extends BaseAdapter<MyOrderCancelResponse.DataBean, ItemMyOrderCancelBinding> {

        @Override
        protected void onBindViewBinding(ItemMyOrderCancelBinding binding, int position) {
            MyOrderCancelResponse.DataBean data = getItem(position);
            if(data != null) {
                binding.tvRemark.setText(data.getReasonName());
                binding.cBox.setChecked(data.isChoose());
            }
        }

        @Override
        protected void setOnClickListener(ItemMyOrderCancelBinding binding, int position) {

            // Keeps the choice single: every row is unchecked, then the tapped one is checked and
            // its name becomes the reason. Tapping "A" and then "B" leaves only B checked and
            // cancelReason set to "B".
            binding.cBox.setOnClickListener(view -> {
                for (MyOrderCancelResponse.DataBean dataBean : getData()) {
                    dataBean.setChoose(false);
                }

                getItem(position).setChoose(true);
                cancelReason = getItem(position).getReasonName();

                notifyDataSetChanged();
            });
        }
    }

}
