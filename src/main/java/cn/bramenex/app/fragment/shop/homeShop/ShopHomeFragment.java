/*
 * Shows a paged list of shops for the user's default house, with pull-to-refresh and load-more,
 * plus entry points to a newborn area, cart, search and a customer-service dialer. Data flows one
 * way: the room-data observer reads the default house and asks ShopHomeModel for the first page.
 * Results come back through the LiveData observers registered in initViewModel, which stop the
 * refresh indicators, store the server's total and replace or append rows in MyAdapter. The total
 * field is shared between those observers and onLoadMore, which uses it to stop paging. shopModel
 * is assigned only in initViewModel, so that method must have run before any room emission or
 * refresh gesture reaches getShopList.
 */
package cn.bramenex.app.fragment.shop.homeShop;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bramenex.app.R;
import cn.bramenex.app.config.Constants;
import cn.bramenex.app.databinding.FragmentGoodsHomeBinding;
import cn.bramenex.app.databinding.ItemGoodsHomeBinding;
import cn.bramenex.app.databinding.ItemGoodsHomeLabelBinding;
import cn.bramenex.app.dialog.SureDialog;
import cn.bramenex.app.fragment.shop.myCart.MyCartFragment;
import cn.bramenex.app.fragment.shop.newborn.NewbornFragment;
import cn.bramenex.app.net.response.CustomerServiceResponse;
import cn.bramenex.app.net.response.MyHouseResponse;
import cn.bramenex.app.net.response.NewbornValidResponse;
import cn.bramenex.app.net.response.ShopHomeListResponse;
import cn.bramenex.app.viewmodel.CommonViewModel;
import cn.bramenex.app.viewmodel.NewbornZoneModel;
import cn.bramenex.app.viewmodel.ShopHomeModel;
import cn.bramenex.common.base.BaseAdapter;
import cn.bramenex.common.base.BaseFragment;
import cn.bramenex.common.view.HorizontalItemDecoration;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Each shop row also holds a nested horizontal label list and up to four customer avatars.
 */
public class ShopHomeFragment extends BaseFragment<FragmentGoodsHomeBinding> {
    /**
     * Created with the fragment, so the list and both response observers always work on the same
     * adapter instance.
     */
    private final MyAdapter myAdapter = new MyAdapter();
    /**
     * Holds the label adapter of the row bound most recently; each bind reassigns it from that
     * row's view tag.
     */
    private LabelAdapter labelAdapter;
    private ShopHomeModel shopModel;
    private NewbornZoneModel newbornZoneModel;
    /**
     * Null until the room observer finds a default house; every list request and the newborn check
     * are skipped while it is null.
     */
    private MyHouseResponse.DataBean houseData;
    private CommonViewModel commonViewModel;
    /**
     * Set from the customer-service response; the shown code only reads it back inside that same
     * observer.
     */
    private CustomerServiceResponse.DataBean customerData;
    /**
     * Total row count reported by the last list response. It starts at 0, so a load-more before
     * any response finishes at once, because 0 rows >= 0.
     */
    private int total;

    @Override
    public int getStatusBarResId() {
        return R.mipmap.icon_get_home_status_bar;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs on every room-data emission and ignores the callback argument, rereading the
        // default house instead. The first argument is true, the same flag onRefresh uses, so the
        // list restarts from the first page. With no default house nothing is requested and the
        // current rows stay.
        Constants.observeRoomData(this, myHouseResponse -> {
            houseData = Constants.getDefaultHouseData();
            if (houseData != null) {
                shopModel.getShopList(
                        true,
                        "",
                        houseData.getStageId(),
                        houseData.getNeighborhoodId()
                );
            }
        });

        binding.rvShop.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvShop.setAdapter(myAdapter);
        // Whether this button works is switched by the newborn-flag observer in initViewModel.
        binding.btnPoints.setOnClickListener(v -> getBaseActivity().switchFragment(NewbornFragment.class));
        // Confirming the dialog only opens the dialer with the number filled in. ACTION_DIAL does
        // not place the call, so no call permission is needed.
        binding.ivMessage.setOnClickListener( v -> {
            SureDialog sureDialog = getBaseActivity().getDialog(SureDialog.class);
            sureDialog.show("请您拨打【10000000000】联系客服。", "联系客服", () -> {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "10000000000"));
                startActivity(intent);
            });
        });
        // Shows the same dialog and dial action as the message icon.
        binding.btnSell.setOnClickListener(v -> {
            SureDialog sureDialog = getBaseActivity().getDialog(SureDialog.class);
            sureDialog.show("请您拨打【10000000000】联系客服。", "联系客服", () -> {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "10000000000"));
                startActivity(intent);
            });
        });
        binding.ivCar.setOnClickListener(v -> getBaseActivity().switchFragment(MyCartFragment.class));
        binding.ivSearch.setOnClickListener(v -> getBaseActivity().switchFragment(ShopHomeSearchFragment.class));
        // The pager must finish its indicator on every path, either here or in a response
        // observer, or the spinner keeps running.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, with 20 rows shown and total 20, no request is made and the footer
                // simply closes.
                if (myAdapter.getData().size() >= total) {
                    binding.refreshLayout.finishLoadMore();
                    return;
                }
                // Without house data no page is requested, and the load-more indicator is finished
                // at once.
                if (ShopHomeFragment.this.houseData != null)
                    shopModel.getShopList(
                        false,
                        "",
                        ShopHomeFragment.this.houseData.getStageId(),
                        ShopHomeFragment.this.houseData.getNeighborhoodId()
                );
                else binding.refreshLayout.finishLoadMore();
            }

            // Passes true, so the result arrives on shopRefreshListResponse and replaces the rows
            // rather than appending.
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (ShopHomeFragment.this.houseData != null) {
                    shopModel.getShopList(
                            true,
                            "",
                            ShopHomeFragment.this.houseData.getStageId(),
                            ShopHomeFragment.this.houseData.getNeighborhoodId()
                    );
                } else {
                    // With no house there is no response to stop the header, so it is finished
                    // here.
                    binding.refreshLayout.finishRefresh();
                }
            }
        });
    }

    @Override
    protected void initViewModel() {
        // These assignments must precede any getShopList or validPlaceOrder call made by the
        // listeners or the room observer.
        shopModel = new ShopHomeModel();
        newbornZoneModel = new NewbornZoneModel();
        commonViewModel = new CommonViewModel();
        commonViewModel.msgResponse.observe(this, response -> {
            if (response == null) return;
            customerData = response.getData();
            if (customerData != null) {
                String employeeId = customerData.getEmployeeId();
            }
        });
        // A flag of "1" shows and enables the newborn block and the points button. A flag of "0"
        // hides the block but keeps its space, because it uses INVISIBLE, and disables both. Any
        // other value leaves the previous state unchanged.
        newbornZoneModel.newbornValidResponse.observe(this, response -> {
            if (response == null || response.getData() == null) return;
            NewbornValidResponse.DataBean data = response.getData();
            if (data.getFlag().equals("1")) {
                binding.llNewborn.setVisibility(View.VISIBLE);
                binding.btnPoints.setEnabled(true);
                binding.llNewborn.setEnabled(true);
            } else if (data.getFlag().equals("0")) {
                binding.llNewborn.setVisibility(View.INVISIBLE);
                binding.llNewborn.setEnabled(false);
                binding.btnPoints.setEnabled(false);
            }
        });
        // The refresh is finished before the null checks so the header stops even on an empty
        // response. total is stored before the rows check, so a response without rows still
        // updates the paging limit.
        shopModel.shopRefreshListResponse.observe(this, response -> {
            binding.refreshLayout.finishRefresh();
            if (response == null) return;
            total = response.getTotal();
            if (response.getRows() == null) return;
            myAdapter.refreshData(response.getRows());
        });
        // Appends the new page. A null response still finishes the footer first.
        shopModel.shopLoadMoreListResponse.observe(this, response -> {
            binding.refreshLayout.finishLoadMore();
            if (response == null) return;
            total = response.getTotal();
            List<ShopHomeListResponse.RowsBean> rows = response.getRows();
            if (rows == null) return;
            myAdapter.loadMoreData(rows);
        });
        // List failures are handed to the base fragment's error handling.
        shopModel.listError.observe(this, this::onError);
    }

    /**
     * Re-checks newborn eligibility for the current room each time the fragment is shown again.
     * Nothing is sent until houseData has been loaded.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (houseData != null) {
                newbornZoneModel.validPlaceOrder(houseData.getRoomId());
            }
        }
    }

    /**
     * Rows are recycled, so every optional field below sets its view on both branches; otherwise a
     * reused row would keep the previous shop's values.
     */
    private class MyAdapter extends BaseAdapter<ShopHomeListResponse.RowsBean, ItemGoodsHomeBinding> {

        @Override
        protected void onBindViewBinding(ItemGoodsHomeBinding binding, int position) {
            ShopHomeListResponse.RowsBean item = getItem(position);
            if (item == null) return;
            binding.tvShopName.setText(item.getShopName());
            String url;

            // Uses the operation image when it is present and non-empty; otherwise it falls back
            // to the shop avatar.
            if (item.getOperateImg() == null || item.getOperateImg().isEmpty()) {
                url = item.getShopAvatar();
            } else {
                url = item.getOperateImg();
            }

            // Rounded corners of 10 px are applied as the default options. DiskCacheStrategy.ALL
            // keeps both the source data and the transformed bitmap on disk.
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(10))
                    .override(110,110);

            Glide.with(binding.getRoot())
                    .applyDefaultRequestOptions(options)
                    .asBitmap()
                    .load(url)
                    .placeholder(R.mipmap.icon_default_list)
                    .override(Target.SIZE_ORIGINAL)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.ivShopHead);

            // The agent tag appears only when there is a building number. GONE removes its space
            // from the row.
            if (item.getAgentUserBuildingNumber() != null && !item.getAgentUserBuildingNumber().isEmpty()) {
                binding.tvAgent.setVisibility(View.VISIBLE);
                binding.tvAgent.setText(item.getAgentUserBuildingNumber() + "业主代理");
            } else {
                binding.tvAgent.setVisibility(View.GONE);
            }


            // Long scores are cut to their first four characters before the suffix, so "4.6667"
            // becomes "4.66". A missing or empty score shows "5分".
            if (item.getShopScore() != null && !item.getShopScore().isEmpty()) {
                if (item.getShopScore().length() > 4) {
                    binding.tvScore.setText(item.getShopScore().substring(0, 4) + "分");
                } else {
                    binding.tvScore.setText(item.getShopScore() + "分");
                }
            } else {
                binding.tvScore.setText("5分");
            }

            // Appends a suffix to the review count, or shows fixed text when there is no count.
            if (item.getEvaluationCount() != null && !item.getEvaluationCount().isEmpty()) {
                binding.tvEvaluateSum.setText(item.getEvaluationCount() + "条评价");
            } else {
                binding.tvEvaluateSum.setText("暂无评价");
            }

            if (item.getShopSalesTotal() != null && !item.getShopSalesTotal().isEmpty()) {
                binding.tvMonthlySales.setText("销售量" + item.getShopSalesTotal());
            } else {
                binding.tvMonthlySales.setText("销售量：暂无");
            }

            // Caches the label adapter in the row's root tag so that the layout manager, the
            // 8-unit spacing decoration and the adapter are set only once per row view. Adding the
            // decoration on every bind would stack the spacing.
            labelAdapter = (LabelAdapter) binding.getRoot().getTag();
            if (labelAdapter == null) {
                labelAdapter = new LabelAdapter();
                binding.getRoot().setTag(labelAdapter);
                binding.rvLabel.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                binding.rvLabel.addItemDecoration(new HorizontalItemDecoration(getContext(), 8));
                binding.rvLabel.setAdapter(labelAdapter);
            }
            // A null label list becomes an empty one so a recycled row clears the previous shop's
            // labels.
            if (item.getLabel() != null) {
                labelAdapter.refreshData(item.getLabel());
            } else {
                ArrayList<ShopHomeListResponse.RowsBean.LabelBean> list = new ArrayList<>();
                labelAdapter.refreshData(list);
            }

            // All four avatar slots are hidden first, so the switch below only needs to reveal the
            // ones in use.
            binding.ivHeader1.setVisibility(View.GONE);
            binding.ivHeader2.setVisibility(View.GONE);
            binding.ivHeader3.setVisibility(View.GONE);
            binding.ivHeader4.setVisibility(View.GONE);
            if (item.getCustAvatarList() != null) {
                int size = item.getCustAvatarList().size();
                RequestOptions imgOptions = RequestOptions
                        .bitmapTransform(new RoundedCorners(10))
                        .override(20, 20);
                // Only list sizes 1 to 4 reveal avatars; an empty or longer list leaves all four
                // slots hidden.
                switch (size) {
                    case 1:
                        binding.ivHeader1.setVisibility(View.VISIBLE);
                        Glide.with(binding.getRoot())
                                .applyDefaultRequestOptions(imgOptions)
                                .load(item.getCustAvatarList().get(0))  // 参数1：代表网络图片
                                .placeholder(R.mipmap.icon_my_default_header)          // 参数2：代表占位图
                                .into(binding.ivHeader1);                         // 参数3：填写你需要填充的ImageView
                        break;
                    case 2:
                        binding.ivHeader1.setVisibility(View.VISIBLE);
                        binding.ivHeader2.setVisibility(View.VISIBLE);
                        Glide.with(binding.getRoot())
                                .applyDefaultRequestOptions(imgOptions)
                                .load(item.getCustAvatarList().get(0))
                                .placeholder(R.mipmap.icon_my_default_header)
                                .into(binding.ivHeader1);
                        Glide.with(binding.getRoot())
                                .applyDefaultRequestOptions(imgOptions)
                                .load(item.getCustAvatarList().get(1))
                                .placeholder(R.mipmap.icon_my_default_header)
                                .into(binding.ivHeader2);
                        break;
                    case 3:
                        binding.ivHeader1.setVisibility(View.VISIBLE);
                        binding.ivHeader2.setVisibility(View.VISIBLE);
                        binding.ivHeader3.setVisibility(View.VISIBLE);
                        Glide.with(binding.getRoot())
                                .applyDefaultRequestOptions(imgOptions)
                                .load(item.getCustAvatarList().get(0))
                                .placeholder(R.mipmap.icon_my_default_header)
                                .into(binding.ivHeader1);
                        Glide.with(binding.getRoot())
                                .applyDefaultRequestOptions(imgOptions)
                                .load(item.getCustAvatarList().get(1))
                                .placeholder(R.mipmap.icon_my_default_header)
                                .into(binding.ivHeader2);
                        Glide.with(binding.getRoot())
                                .applyDefaultRequestOptions(imgOptions)
                                .load(item.getCustAvatarList().get(0))
                                .placeholder(R.mipmap.icon_my_default_header)
                                .into(binding.ivHeader1);
                        Glide.with(binding.getRoot())
                                .applyDefaultRequestOptions(imgOptions)
                                .load(item.getCustAvatarList().get(2))
                                .placeholder(R.mipmap.icon_my_default_header)
                                .into(binding.ivHeader3);
                        break;
                    case 4:
                        binding.ivHeader1.setVisibility(View.VISIBLE);
                        binding.ivHeader2.setVisibility(View.VISIBLE);
                        binding.ivHeader3.setVisibility(View.VISIBLE);
                        binding.ivHeader4.setVisibility(View.VISIBLE);
                        Glide.with(binding.getRoot())
                                .applyDefaultRequestOptions(imgOptions)
                                .load(item.getCustAvatarList().get(0))
                                .placeholder(R.mipmap.icon_my_default_header)
                                .into(binding.ivHeader1);
                        Glide.with(binding.getRoot())
                                .applyDefaultRequestOptions(imgOptions)
                                .load(item.getCustAvatarList().get(1))
                                .placeholder(R.mipmap.icon_my_default_header)
                                .into(binding.ivHeader2);
                        Glide.with(binding.getRoot())
                                .applyDefaultRequestOptions(imgOptions)
                                .load(item.getCustAvatarList().get(0))
                                .placeholder(R.mipmap.icon_my_default_header)
                                .into(binding.ivHeader1);
                        Glide.with(binding.getRoot())
                                .applyDefaultRequestOptions(imgOptions)
                                .load(item.getCustAvatarList().get(2))
                                .placeholder(R.mipmap.icon_my_default_header)
                                .into(binding.ivHeader3);
                        Glide.with(binding.getRoot())
                                .applyDefaultRequestOptions(imgOptions)
                                .load(item.getCustAvatarList().get(3))
                                .placeholder(R.mipmap.icon_my_default_header)
                                .into(binding.ivHeader4);
                        break;
                }
            }
        }

        /**
         * The item is looked up when the click happens. The shop code is passed to the fragment
         * instance that switchFragment returns.
         */
        @Override
        protected void setOnClickListener(ItemGoodsHomeBinding binding, int position) {
            binding.clRoot.setOnClickListener(v -> {
                ShopHomeListResponse.RowsBean item = getItem(position);
                ShopHomeInfoFragment shopHomeInfoFragment = getBaseActivity().switchFragment(ShopHomeInfoFragment.class);
                shopHomeInfoFragment.setShopId(item.getShopCode());
            });
        }
    }

    /**
     * Binds one label chip. Its colours depend only on the chip's position, not on the label's
     * content.
     */
    private class LabelAdapter extends BaseAdapter<ShopHomeListResponse.RowsBean.LabelBean, ItemGoodsHomeLabelBinding> {

        @Override
        protected void onBindViewBinding(ItemGoodsHomeLabelBinding binding, int position) {
            ShopHomeListResponse.RowsBean.LabelBean item = getItem(position);
            if (item == null) return;
            binding.tvLabel.setText(item.getLabelName());
            // Even positions use the first colour and background, odd ones the second. So labels 0
            // and 2 share a style and label 1 differs.
            if (position % 2 == 0) {
                binding.tvLabel.setTextColor(Color.parseColor("#EB483F"));
                binding.tvLabel.setBackgroundResource(R.drawable.bg_fceeec_4);
            } else {
                binding.tvLabel.setTextColor(Color.parseColor("#FF9A48"));
                binding.tvLabel.setBackgroundResource(R.drawable.bg_fef8e3_4);
            }
        }
    }

}
