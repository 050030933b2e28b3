/*
 * Shows the unpaid property bills of the default house as expandable groups of fee details. The
 * user can tick single details, whole groups or everything, and the ticked total is handed to
 * BillPayFragment. A change in the stored house data sets the address, asks for the neighborhood's
 * merchant list and starts a pull-to-refresh, whose listener loads the bill list. The view model's
 * observers then fill the adapter or show the empty view. Every tick change goes through
 * calculate, which rebuilds the shared sum and isChooseAll from the detail flags; the pay button
 * also needs isPayOnline, which the merchant observer sets.
 */
package cn.bramenex.app.fragment.property.bill;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bramenex.app.R;
import cn.bramenex.app.config.Constants;
import cn.bramenex.app.databinding.FragmentPropertyBillBinding;
import cn.bramenex.app.databinding.ItemPropertyBillBinding;
import cn.bramenex.app.databinding.ItemPropertyBillChildBinding;
import cn.bramenex.app.dialog.NoticeDialog;
import cn.bramenex.app.fragment.mine.MyHouseFragment;
import cn.bramenex.app.net.response.MyHouseResponse;
import cn.bramenex.app.net.response.PropertyBillResponse;
import cn.bramenex.app.view.EmptyView;
import cn.bramenex.app.viewmodel.PropertyBillViewModel;
import cn.bramenex.common.base.BaseAdapter;
import cn.bramenex.common.base.BaseFragment;

import java.math.BigDecimal;

/**
 * 账单管理
 */
public class BillManagerFragment extends BaseFragment<FragmentPropertyBillBinding> {
    private PropertyBillViewModel billViewModel;
    /**
     * House whose bills are loaded; set by the room data callback and read by the refresh
     * listener, so a refresh before that callback passes null to getPayBillList.
     */
    private MyHouseResponse.DataBean houseData;
    private final MyAdapter myAdapter = new MyAdapter();
    /**
     * Total of the chosen detail receivables, rebuilt from scratch by calculate; it stays null
     * until a bill list, a list error or a select-all click first reaches calculate.
     */
    private BigDecimal sum;
    /**
     * Header tick state. calculate sets it to whether every detail is chosen, and the select-all
     * click flips it before pushing it to all rows.
     */
    private boolean isChooseAll = true;
    /**
     * Set true when the merchant list has any row, and false when it has none.
     */
    private boolean isPayOnline =false;//是否开通线上缴费

    @Override
    protected void initViewModel() {
        billViewModel = new PropertyBillViewModel();
        // 物业缴费列表
        billViewModel.billResponse.observe(this, billResponse -> {
            // A null response only ends the refresh. A response with rows shows the list, pay bar
            // and property header and recomputes the total; an empty one hides them and shows the
            // empty view.
            getBinding().refreshLayout.finishRefresh();
            if (billResponse != null) {
                if (billResponse.getData().size() > 0) {
                    getBinding().viewEmpty.getRoot().setVisibility(View.GONE);
                    getBinding().list.setVisibility(View.VISIBLE);
                    getBinding().llPay.setVisibility(View.VISIBLE);
                    getBinding().llProperty.setVisibility(View.VISIBLE);
                    myAdapter.refreshData(billResponse.getData());
                    calculate();
                } else {
                    getBinding().list.setVisibility(View.GONE);
                    getBinding().llPay.setVisibility(View.GONE);
                    getBinding().llProperty.setVisibility(View.GONE);
                    EmptyView.show(getBinding().viewEmpty, "您还没有待缴费的账单哦");
                }
            }
        });
        // 小区物业商户，有商户即已开通线上缴费
        billViewModel.merchantResponse.observe(this, merchantResponse -> {
            // Having at least one merchant row counts as online payment being open, and the tip
            // text changes to match.
            if (merchantResponse != null) {
                if (merchantResponse.getRows().size() > 0) {
                    isPayOnline =true;
                    getBinding().tvTip.setText("如有任何问题请向物业核实。");
                } else {
                    isPayOnline = false;
                    getBinding().tvTip.setText("当前小区所在物业暂未开通线上缴费功能。");
                }
            }
        });
        billViewModel.error.observe(this, this::onError);
        billViewModel.listError.observe(this, error -> {
            // The adapter is emptied before calculate, so the total falls to 0.00 and the header
            // icon shows as chosen; then the list and pay bar give way to the empty view showing
            // the error text.
            getBinding().refreshLayout.finishLoadMore();
            getBinding().refreshLayout.finishRefresh();
            myAdapter.clearData();
            calculate();
            getBinding().list.setVisibility(View.GONE);
            getBinding().llPay.setVisibility(View.GONE);
            EmptyView.show(getBinding().viewEmpty, error);
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The callback reads the default house again instead of using the passed list. Without a
        // default house only the placeholder title is set, and no merchants or bills are
        // requested.
        Constants.observeRoomData(this, dataBeans -> {
            // 查询本地房屋信息
            houseData = Constants.getDefaultHouseData();
            if (houseData == null) {
                getBinding().tvAddress.setText("我的房屋");
            } else {
                getBinding().tvAddress.setText(houseData.getHouseName());
                billViewModel.getMerchantList(houseData.getNeighborhoodId());
                //刷新账单列表
                getBinding().refreshLayout.autoRefresh();
            }
        });

        getBinding().btnAddress.setOnClickListener(v -> {
            MyHouseFragment fragment = getBaseActivity().switchFragment(MyHouseFragment.class);
            fragment.setAutoBack(true); //返回按钮返回上一级页面
        });

        getBinding().viewEmpty.btnRefresh.setOnClickListener(v -> {
            getBinding().refreshLayout.autoRefresh();
        });

        getBinding().tvPay.setOnClickListener(v -> {
            // Without an online merchant the user only gets a notice dialog and never reaches the
            // pay page, even with bills chosen.
            if (!isPayOnline){
                //不开通线上缴费
                NoticeDialog noticeDialog = getBaseActivity().getDialog(NoticeDialog.class);
                noticeDialog.show("当前小区所在物业暂未开通线上缴费功能。","我知道了");

                return;
            }
            // The pay page gets the whole adapter list, not just the chosen rows, and picks out
            // the chosen details itself; the total is passed as already computed.
            if(sum.compareTo(BigDecimal.ZERO)>0){
                BillPayFragment fragment = getBaseActivity().switchFragment(BillPayFragment.class);
                fragment.setData(myAdapter.getData(), sum);
            }else {
                showToast("请先选择待缴费的账单");
            }
        });
        getBinding().ivList.setOnClickListener(v -> getBaseActivity().switchFragment(PaymentListFragment.class));

        getBinding().tvChooseAll.setOnClickListener(v -> {
            // The flipped value is written to every group and detail, but calculate then
            // recomputes isChooseAll from the details, so with no bills it ends up true again.
            isChooseAll = !isChooseAll;
            Drawable chooseDrawable = getResources().getDrawable(R.mipmap.icon_choose_y);
            if (isChooseAll) {
                getBinding().tvChooseAll.setCompoundDrawablesWithIntrinsicBounds(chooseDrawable, null, null, null);
            } else {
                Drawable unchooseDrawable = getResources().getDrawable(R.mipmap.icon_choose_n);
                getBinding().tvChooseAll.setCompoundDrawablesWithIntrinsicBounds(unchooseDrawable, null, null, null);
            }
            for (PropertyBillResponse.DataBean bean : myAdapter.getData()) {
                bean.setChoose(isChooseAll);
                myAdapter.notifyDataSetChanged();
                for (PropertyBillResponse.DataBean.DetailListBean detailListBean : bean.getDetailList()) {
                    detailListBean.setChoose(isChooseAll);
                }
            }
            calculate();
        });

        getBinding().list.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().list.setAdapter(myAdapter);

        // Each pull, whether automatic or manual, reloads the bill list for the house kept by the
        // room data callback.
        getBinding().refreshLayout.setOnRefreshListener(refreshLayout -> {
            billViewModel.getPayBillList(houseData);
        });
    }

    // 计算选中账单明细的金额合计，并更新全选状态
    private void calculate() {
        // Starting from true means any unchosen detail clears it, and a list with no details
        // counts as all chosen. For example, chosen receivables of 12.50 and 30.00 plus one
        // unchosen detail give a sum of 42.50, the empty tick icon and the label 42.50元.
        isChooseAll = true;
        sum = new BigDecimal("0.00");
        for (PropertyBillResponse.DataBean bean : myAdapter.getData()) {
            for (PropertyBillResponse.DataBean.DetailListBean detailListBean : bean.getDetailList()) {
                if (detailListBean.isChoose()) {
                    sum = sum.add(detailListBean.getReceivable());
                } else {
                    isChooseAll = false;
                }
            }
        }
        Drawable isChooseDrawable = isChooseAll ? getResources().getDrawable(R.mipmap.icon_choose_y) : getResources().getDrawable(R.mipmap.icon_choose_n);
        getBinding().tvChooseAll.setCompoundDrawablesWithIntrinsicBounds(isChooseDrawable, null, null, null);
        getBinding().tvSumMoney.setText(sum + "元");
    }

    /**
     * One row per bill group, with its own tick and an arrow that expands the nested detail list.
     * The choose and open flags live on the response beans, so they survive rebinds.
     */
    private class MyAdapter extends BaseAdapter<PropertyBillResponse.DataBean, ItemPropertyBillBinding> {
        @Override
        protected void onBindViewBinding(ItemPropertyBillBinding binding, int position) {
            PropertyBillResponse.DataBean bean = getItem(position);
            binding.tvDate.setText(bean.getDate());
            binding.tvMoney.setText(bean.getAmount() + "元");
            Drawable isChooseDrawable = bean.isChoose() ? getResources().getDrawable(R.mipmap.icon_choose_y) : getResources().getDrawable(R.mipmap.icon_choose_n);
            binding.tvDate.setCompoundDrawablesWithIntrinsicBounds(isChooseDrawable, null, null, null);
            Drawable drawable;
            if (bean.isOpen()) {
                drawable = getResources().getDrawable(R.mipmap.icon_arrow_up);
                ChildAdapter adapter;
                // The nested ChildAdapter is kept in the row root's tag, so a recycled row reuses
                // its adapter and layout manager instead of creating new ones. When an open group
                // has no detail list, the nested list keeps whatever visibility it had.
                if (bean.getDetailList() != null) {
                    adapter = (ChildAdapter) binding.getRoot().getTag();
                    if (adapter == null) {
                        adapter = new ChildAdapter();
                        binding.getRoot().setTag(adapter);

                        binding.list.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
                        binding.list.setAdapter(adapter);
                    }
                    adapter.refreshData(bean.getDetailList());
                    binding.list.setVisibility(View.VISIBLE);
                }
            } else {
                drawable = getResources().getDrawable(R.mipmap.icon_arrow_down);
                binding.list.setVisibility(View.GONE);
            }

            binding.tvMoney.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }

        @Override
        protected void setOnClickListener(ItemPropertyBillBinding binding, int position) {
            // Expanding only toggles the bean's open flag and rebinds all rows; the total is not
            // touched.
            binding.tvMoney.setOnClickListener(view -> {
                getItem(position).setOpen(!getItem(position).isOpen());
                notifyDataSetChanged();
            });
            binding.tvDate.setOnClickListener(view -> {
                // A group tick copies the group's new state to each of its details before
                // calculate runs, so the total moves by the whole group.
                getItem(position).setChoose(!getItem(position).isChoose());
                for (PropertyBillResponse.DataBean.DetailListBean detailListBean : getItem(position).getDetailList()) {
                    detailListBean.setChoose(getItem(position).isChoose());
                }
                calculate();
                notifyDataSetChanged();
            });
        }
    }

    private class ChildAdapter extends BaseAdapter<PropertyBillResponse.DataBean.DetailListBean, ItemPropertyBillChildBinding> {

        @Override
        protected void onBindViewBinding(ItemPropertyBillChildBinding binding, int position) {
            PropertyBillResponse.DataBean.DetailListBean detailListBean = getItem(position);
            binding.tvType.setText(detailListBean.getFeeItemName());
            binding.tvMoney.setText(detailListBean.getReceivable() + "元");
            Drawable isChooseDrawable = detailListBean.isChoose() ? getResources().getDrawable(R.mipmap.icon_choose_y) : getResources().getDrawable(R.mipmap.icon_choose_n);
            binding.tvType.setCompoundDrawablesWithIntrinsicBounds(isChooseDrawable, null, null, null);
        }

        @Override
        protected void setOnClickListener(ItemPropertyBillChildBinding binding, int position) {
            binding.tvType.setOnClickListener(view -> {
                PropertyBillResponse.DataBean.DetailListBean detailListBean = getItem(position);
                // After the detail toggles and calculate runs, the first group whose list contains
                // this detail is marked chosen only if all its details are, which keeps the group
                // tick in step. For example, unticking one of three details unticks the group.
                detailListBean.setChoose(!getItem(position).isChoose());
                calculate();
                for (PropertyBillResponse.DataBean bean : myAdapter.getData()) {
                    if (bean.getDetailList().contains(getItem(position))) {
                        boolean isChoose = true;
                        for (PropertyBillResponse.DataBean.DetailListBean detailListBean1 : bean.getDetailList()) {
                            if (!detailListBean1.isChoose()) {
                                isChoose = false;
                            }
                        }
                        bean.setChoose(isChoose);
                        myAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            });
        }
    }

    @Override
    public int getStatusBarResId() {
        return R.drawable.bg_status_bar_ffffff;
    }
}
