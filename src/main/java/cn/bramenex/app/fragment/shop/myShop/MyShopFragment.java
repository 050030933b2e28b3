/*
 * Shows the user's shop dashboard: today's visitor, income and order totals, a list of shops with
 * the same per-shop figures, and buttons that open the add-shop, income, order, evaluation and
 * after-sale screens. Data is requested whenever the fragment is shown again, using the customer
 * id from the current default house. Two observers fill the statistics and list and reveal a
 * bottom bar when the account-binding check returns false.
 */
package cn.bramenex.app.fragment.shop.myShop;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bramenex.app.R;
import cn.bramenex.app.config.Constants;
import cn.bramenex.app.databinding.FragmentMyShopBinding;
import cn.bramenex.app.databinding.ItemMyShopBinding;
import cn.bramenex.app.fragment.shop.myShop.evaluate.MyShopEvaluateFragment;
import cn.bramenex.app.fragment.shop.myShop.income.MyShopIncomeFragment;
import cn.bramenex.app.fragment.shop.myShop.order.MyShopOrderFragment;
import cn.bramenex.app.fragment.shop.myShop.saleOrder.MyShopSaleOrderFragment;
import cn.bramenex.app.fragment.shop.openShop.ShopOpenFragment;
import cn.bramenex.app.net.response.MyHouseResponse;
import cn.bramenex.app.net.response.MyShopListResponse;
import cn.bramenex.app.viewmodel.ShopMyModel;
import cn.bramenex.common.base.BaseAdapter;
import cn.bramenex.common.base.BaseFragment;

import java.util.List;

public class MyShopFragment extends BaseFragment<FragmentMyShopBinding> {
    private ShopMyModel myShopModel;
    private final MyAdapter myAdapter = new MyAdapter();
    private MyHouseResponse.DataBean houseData;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The house data is replaced on each room-data emission. The reload in onHiddenChanged
        // needs it for the customer id.
        Constants.observeRoomData(this, t -> houseData = Constants.getDefaultHouseData());

        binding.ivAdd.setOnClickListener(v ->getBaseActivity().switchFragment(ShopOpenFragment.class));
        binding.llTodayIncome.setOnClickListener(v -> getBaseActivity().switchFragment(MyShopIncomeFragment.class));
        binding.tvShopOrder.setOnClickListener(v -> getBaseActivity().switchFragment(MyShopOrderFragment.class));
        binding.tvShopEvaluate.setOnClickListener(v -> getBaseActivity().switchFragment(MyShopEvaluateFragment.class));
        binding.tvShopAfter.setOnClickListener(v -> getBaseActivity().switchFragment(MyShopSaleOrderFragment.class));

        binding.rvShop.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvShop.setAdapter(myAdapter);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (houseData != null){
                // Both the shop list and the account-binding check are keyed by the same customer
                // id and are skipped while no house data has arrived.
                myShopModel.getMyShopList(houseData.getCustId());
                myShopModel.ifBindWxAccount(houseData.getCustId());
            }
        }
    }

    @Override
    protected void initViewModel() {
        myShopModel = new ShopMyModel();

        // The statistics and the shop list are updated independently. A null statistics block
        // leaves the header unchanged, and a null shop list keeps the previously shown shops.
        myShopModel.shopListResponse.observe(this, data -> {
            if (data != null){
                MyShopListResponse.DataBean dataBean = data.getData();
                if (dataBean != null){
                    MyShopListResponse.DataBean.StatisticsBean statisticsBean = dataBean.getStatistics();
                    if (statisticsBean != null){
                        binding.tvTodayVisitor.setText(statisticsBean.getTodayVisitor());
                        // The income value is shown with the yuan character appended, both here
                        // and in each list row.
                        binding.tvTodayIncome.setText(statisticsBean.getTodayIncome() + "元");
                        binding.tvTodayOrders.setText(statisticsBean.getDailyOrderNum());
                    }
                    List<MyShopListResponse.DataBean.ShopListBean> shopListBeans = dataBean.getShopList();
                    if (shopListBeans != null)
                        myAdapter.refreshData(shopListBeans);
                }

            }
        });

        // This observer only ever makes the bottom bar visible, and only when the response data is
        // false. A later true response does not hide it again.
        myShopModel.ifBindWxAccountResponse.observe(this, data -> {
            if (data != null){
                if (!data.isData()){
                    binding.llBottom.setVisibility(View.VISIBLE);
                }
            }

        });

        // Errors from this model go to the base fragment's onError handler.
        myShopModel.error.observe(this,this::onError);
    }


    /**
     * Binds one row per shop with its name and today's visitor, order and income figures. A tap
     * opens that shop's info screen.
     */
    private class MyAdapter extends BaseAdapter<MyShopListResponse.DataBean.ShopListBean,ItemMyShopBinding> {

        @Override
        protected void onBindViewBinding(ItemMyShopBinding binding, int position) {
            MyShopListResponse.DataBean.ShopListBean bean = getItem(position);
            if (bean != null) {
                binding.tvShopName.setText(bean.getShopName());
                binding.tvTodayVisitor.setText(bean.getTodayVisitor());
                binding.tvTodayOrders.setText(bean.getDailyOrderNum());
                binding.tvTodayIncome.setText(bean.getTodayIncome() + "元");
            }
        }

        @Override
        protected void setOnClickListener(ItemMyShopBinding binding, int position) {
            // The bean is fetched at click time. Only a non-null bean opens the info screen, which
            // then gets the shop id through setData.
            binding.clRoot.setOnClickListener(v -> {
                MyShopListResponse.DataBean.ShopListBean bean = getItem(position);
                if (bean != null) {
                    MyShopInfoFragment myShopInfoFragment = getBaseActivity().switchFragment(MyShopInfoFragment.class);
                    myShopInfoFragment.setData(bean.getShopId());
                }
            });
        }
    }

    @Override
    public int getStatusBarResId() {
        // The status bar uses an image resource here rather than a color.
        return R.mipmap.icon_my_shop_status_bar;
    }
}
