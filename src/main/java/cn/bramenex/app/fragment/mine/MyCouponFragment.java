/*
 * Lists the user's coupons with pull-to-refresh and lets the user pick a usable one.
 * OrderMyViewModel.myCoupon is called with the customer id and "1" on pull-to-refresh and whenever
 * the fragment is shown again. Its response either fills the adapter or shows the empty view.
 * Pressing the button of a status-1 coupon closes this screen and posts that coupon on the event
 * bus under "MY_COUPON"; the other statuses only show a toast.
 */
package cn.bramenex.app.fragment.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bramenex.app.R;
import cn.bramenex.app.config.Constants;
import cn.bramenex.app.databinding.FragmentMyCouponBinding;
import cn.bramenex.app.databinding.ItemMyCouponBinding;
import cn.bramenex.app.net.response.MyCouponResponse;
import cn.bramenex.app.view.EmptyView;
import cn.bramenex.app.viewmodel.OrderMyViewModel;
import cn.bramenex.common.base.BaseFragment;
import cn.bramenex.common.base.BaseSingleSelectedAdapter;
import cn.bramenex.common.event.EventBusUtils;
import cn.bramenex.common.event.EventMessage;
import cn.bramenex.common.view.VerticalItemDecoration;

import java.util.List;

public class MyCouponFragment extends BaseFragment<FragmentMyCouponBinding> {

    private OrderMyViewModel myOrderModel;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvList.addItemDecoration(new VerticalItemDecoration(getContext(), 14));
        binding.rvList.setAdapter(myAdapter);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Pull-to-refresh sends the same request as unhiding the fragment.
            myOrderModel.myCoupon(Constants.getUserData().getCustInfo().getCustId(), "1");
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads each time the fragment goes from hidden to shown.
        if (!hidden) {
            myOrderModel.myCoupon(Constants.getUserData().getCustInfo().getCustId(), "1");
        }
    }

    @Override
    protected void initViewModel() {
        myOrderModel = new OrderMyViewModel();
        myOrderModel.myCouponRecordResponse.observe(this, response -> {
            // The refresh indicator is ended first so it also stops for a null response. A
            // non-null response shows either the list or the empty view and hides the other.
            binding.refreshLayout.finishRefresh();
            if (response != null) {
                List<MyCouponResponse.DataBean> list = response.getData();
                if (list != null && list.size() > 0) {
                    myAdapter.refreshData(list);
                    binding.rvList.setVisibility(View.VISIBLE);
                    binding.viewEmpty.getRoot().setVisibility(View.GONE);
                } else {
                    EmptyView.show(binding.viewEmpty, "");
                    binding.rvList.setVisibility(View.GONE);
                }
            }
        });
        // List errors are passed to the base fragment's onError.
        myOrderModel.listError.observe(this, this::onError);
    }

    @Override
    public int getStatusBarResId() {
        return R.drawable.bg_status_bar_ffffff;
    }

    private final MyAdapter myAdapter = new MyAdapter();

    private class MyAdapter extends BaseSingleSelectedAdapter<MyCouponResponse.DataBean, ItemMyCouponBinding> {

        @Override
        protected void onBindViewBinding(ItemMyCouponBinding binding, int position) {
            MyCouponResponse.DataBean dataBean = getItem(position);
            if (dataBean != null) {
                binding.tvName.setText(dataBean.getCouponName());
                binding.tvTime.setText(dataBean.getCouponValidityTime() + "到期");
                // A count of zero or below leaves tvNum unchanged.
                if (dataBean.getLastCount() > 0) {
                    binding.tvNum.setText(dataBean.getLastCount() + "");
                }

                // Status decides the button text, colour and background; a status outside 1 to 3
                // leaves the button as it was.
                if (dataBean.getStatus() == 1) { //立即使用
                    binding.btnUse.setText("立即使用");
                    binding.btnUse.setTextColor(Color.parseColor("#FFFFFF"));
                    binding.btnUse.setBackgroundResource(R.drawable.bg_shop_fbb963_ff710e_30);
                } else if (dataBean.getStatus() == 2) { //已用完
                    binding.btnUse.setText("已用完");
                    binding.btnUse.setTextColor(Color.parseColor("#666666"));
                    binding.btnUse.setBackgroundResource(R.drawable.bg_f8f8f8_21);
                } else if (dataBean.getStatus() == 3) { //已过期
                    binding.btnUse.setText("已过期");
                    binding.btnUse.setTextColor(Color.parseColor("#666666"));
                    binding.btnUse.setBackgroundResource(R.drawable.bg_f8f8f8_21);
                }
            }
        }

        @Override
        protected void setOnClickListener(ItemMyCouponBinding binding, int position) {
            binding.btnUse.setOnClickListener(v -> {
                MyCouponResponse.DataBean dataBean = getItem(position);
                if (dataBean.getStatus() == 1) { //立即使用
                    // The screen is popped before the event is posted. The event carries the
                    // chosen DataBean under the key "MY_COUPON" for any subscriber.
                    getBaseActivity().popBackStack();
                    EventBusUtils.post(new EventMessage<MyCouponResponse.DataBean>("MY_COUPON", dataBean));
                } else if (dataBean.getStatus() == 2) { //已用完
                    showToast("配送券已用完");
                } else if (dataBean.getStatus() == 3) { //已过期
                    showToast("配送券已过期");
                }
            });
        }
    }
}
