/*
 * Shows the delivery history of one order together with the courier's name and phone. The order id
 * comes from setData, and each time the fragment is shown it asks OrderMyViewModel for the
 * circulation data. The observer writes the courier details, keeps the phone for the dial button
 * and pushes the record list into the adapter. Tapping the phone field opens the dialer with the
 * last phone number received.
 */
package cn.bramenex.app.fragment.order;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bramenex.app.R;
import cn.bramenex.app.databinding.FragmentMyOrderCirculationBinding;
import cn.bramenex.app.databinding.ItemMyOrderCirculationBinding;
import cn.bramenex.app.net.response.MyOrderCirculationResponse;
import cn.bramenex.app.viewmodel.OrderMyViewModel;
import cn.bramenex.common.base.BaseAdapter;
import cn.bramenex.common.base.BaseFragment;
import cn.bramenex.common.view.VerticalItemDecoration;

public class MyOrderCirculationFragment extends BaseFragment<FragmentMyOrderCirculationBinding> {
    private final MyAdapter myAdapter = new MyAdapter();
    private String orderId;
    /**
     * Filled by the response observer and read by the dial button.
     */
    private String phone;
    private OrderMyViewModel myOrderViewModel;

    /**
     * Must be called before the fragment is shown, since the fetch on show uses this id; returns
     * this for chaining.
     */
    public MyOrderCirculationFragment setData(String orderId) {
        this.orderId = orderId;
        return this;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvList.addItemDecoration(new VerticalItemDecoration(getContext(), 10));
        binding.rvList.setAdapter(myAdapter);
        binding.tvPhone.setOnClickListener(v -> {
            // Opens the dialer with the number filled in rather than placing the call, so no call
            // permission is needed.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            startActivity(intent);
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Refetches on every show so the delivery status stays current.
            myOrderViewModel.orderCirculation(orderId);
        }
    }

    @Override
    protected void initViewModel() {
        myOrderViewModel = new OrderMyViewModel();
        // Ignores a null response or null data, leaving the screen as it was.
        myOrderViewModel.myOrderCirculationResponse.observe(this, response -> {
            if (null != response && null != response.getData()) {
                MyOrderCirculationResponse.DataBean.DeliveryInfoBean deliveryInfo = response.getData().getDeliveryInfo();
                if (null != deliveryInfo) {
                    // The courier name is shown after a fixed label prefix.
                    binding.tvName.setText("配送员：" + deliveryInfo.getFullName());
                    phone = deliveryInfo.getPhonenumber();
                }
                // A null list keeps the previously shown records instead of clearing them.
                if (null != response.getData().getRecordList()) {
                    myAdapter.refreshData(response.getData().getRecordList());
                }
            }
        });
    }

    @Override
    public int getStatusBarResId() {
        return R.drawable.bg_status_bar_ffffff;
    }

    private class MyAdapter extends BaseAdapter<MyOrderCirculationResponse.DataBean.RecordListBean, ItemMyOrderCirculationBinding> {

        @Override
        protected void onBindViewBinding(ItemMyOrderCirculationBinding holder, int position) {

            final MyOrderCirculationResponse.DataBean.RecordListBean item = getItem(position);

            if (null != item) {

                // Reset before the position check because recycled rows may carry the hidden state
                // from row 0; only the first record hides its top connector line.
                holder.vTop.setVisibility(View.VISIBLE);
                if (position == 0)
                    holder.vTop.setVisibility(View.GONE);
                holder.tvTime.setText(item.getOperatingTime());
                holder.tvRemark.setText(item.getRemark());
                // Status codes "1" to "5" map to fixed labels. Any other code clears the status text.
                if (item.getStatus().equals("1")) {
                    holder.tvStatus.setText("待配送");
                } else if (item.getStatus().equals("2")) {
                    holder.tvStatus.setText("配送中");
                } else if (item.getStatus().equals("3")) {
                    holder.tvStatus.setText("送单异常");
                } else if (item.getStatus().equals("4")) {
                    holder.tvStatus.setText("待确认");
                } else if (item.getStatus().equals("5")) {
                    holder.tvStatus.setText("已完成");
                } else {
                    holder.tvStatus.setText("");
                }

            }
        }
    }
}
