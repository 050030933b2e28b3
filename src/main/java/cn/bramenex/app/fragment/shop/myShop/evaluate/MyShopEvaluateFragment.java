/*
 * Lists the evaluations received by the shops passed in through setData and lets the user open one
 * in detail. A pull-to-refresh layout drives paging. Refresh and load-more both build the same
 * MyShopEvaluationRequest from the default house data's customer id and the shop id list, and
 * differ only in the boolean given to shopMyModel.myShopEvaluation. The two LiveData observers
 * registered in initViewModel stop the matching spinner, store the server total, and either
 * replace or append the adapter rows. No request is sent until the room-data callback has filled
 * houseData.
 */
package cn.bramenex.app.fragment.shop.myShop.evaluate;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bramenex.app.R;
import cn.bramenex.app.config.Constants;
import cn.bramenex.app.databinding.FragmentMyShopEvaluateBinding;
import cn.bramenex.app.databinding.ItemMyShopEvaluateBinding;
import cn.bramenex.app.net.request.MyShopEvaluationRequest;
import cn.bramenex.app.net.response.MyHouseResponse;
import cn.bramenex.app.net.response.MyShopEvaluationResponse;
import cn.bramenex.app.view.EmptyView;
import cn.bramenex.app.viewmodel.ShopMyModel;
import cn.bramenex.common.base.BaseAdapter;
import cn.bramenex.common.base.BaseFragment;
import cn.bramenex.common.view.VerticalItemDecoration;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MyShopEvaluateFragment extends BaseFragment<FragmentMyShopEvaluateBinding> {
    /**
     * Created in initViewModel. The refresh listeners and onHiddenChanged both call into it, so
     * that method must have run before either is used.
     */
    private ShopMyModel shopMyModel;
    private final MyAdapter myAdapter = new MyAdapter();

    private MyHouseResponse.DataBean houseData;

    private String orderCode = "";
    /**
     * Row count reported by the server in the last response, whether from a refresh or a
     * load-more. Load-more compares the adapter size against it.
     */
    private int total;

    private List<String> shopList = new ArrayList<>();

    public MyShopEvaluateFragment() {

    }

    /**
     * Returns this so the call can be chained after creating the fragment. The list is kept as
     * given and sent with every request.
     */
    public MyShopEvaluateFragment setData(List<String> shopList){
        this.shopList = shopList;
        return this;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The callback ignores its argument and rereads the default house. Until it fires,
        // houseData stays null and every request path below returns early or is skipped.
        Constants.observeRoomData(this, data -> {
            houseData = Constants.getDefaultHouseData();
        });

        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvList.addItemDecoration(new VerticalItemDecoration(getContext(), 10));
        binding.rvList.setAdapter(myAdapter);

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Without a house there is no customer id to send, so the spinner is stopped here;
                // otherwise it would keep spinning.
                if (houseData == null) {
                    binding.refreshLayout.finishLoadMore();
                    return;
                }
                // Pages only while fewer rows are shown than the server total. With total 25 and
                // 20 rows, another page is requested; with 25 rows, the bottom toast is shown and
                // the spinner stopped.
                if (myAdapter.getData().size() < total) {
                    MyShopEvaluationRequest req = new MyShopEvaluationRequest();
                    req.setCustId(houseData.getCustId());
                    req.setReplyFlag("");
                    req.setTotalOrderCode(orderCode);
                    req.setShopIdList(shopList);
                    // false marks a load-more. Its spinner is stopped by the
                    // evaluationLoadMoreResponse observer.
                    shopMyModel.myShopEvaluation(false, req);
                } else {
                    showToast("已经到底啦");
                    binding.refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (houseData == null) {
                    binding.refreshLayout.finishRefresh();
                    return;
                }
                MyShopEvaluationRequest req = new MyShopEvaluationRequest();
                req.setCustId(houseData.getCustId());
                req.setReplyFlag("");
                req.setTotalOrderCode(orderCode);
                req.setShopIdList(shopList);
                // true asks for a fresh list. The evaluationRefreshResponse observer replaces the
                // adapter rows and stops this spinner.
                shopMyModel.myShopEvaluation(true, req);
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads the list each time the fragment is shown again, so returning from the detail
        // screen shows current data.
        if (!hidden && houseData != null){
            MyShopEvaluationRequest req = new MyShopEvaluationRequest();
            req.setCustId(houseData.getCustId());
            req.setReplyFlag("");
            req.setTotalOrderCode(orderCode);
            req.setShopIdList(shopList);
            shopMyModel.myShopEvaluation(true, req);
        }
    }

    @Override
    protected void initViewModel() {
        shopMyModel = new ShopMyModel();
        shopMyModel.evaluationRefreshResponse.observe(this, response -> {
            // Stopped before the null check so that a null response still ends the spinner.
            binding.refreshLayout.finishRefresh();
            if (null != response) {
                total = response.getTotal();

                // An empty or missing row list hides the RecyclerView and shows the empty view.
                // The adapter keeps its old rows behind it.
                if (response.getRows() != null && response.getRows().size() > 0) {
                    myAdapter.refreshData(response.getRows());
                    binding.rvList.setVisibility(View.VISIBLE);
                    binding.viewEmpty.getRoot().setVisibility(View.GONE);
                } else {
                    EmptyView.show(binding.viewEmpty, "");
                    binding.rvList.setVisibility(View.GONE);
                }


            }});
        shopMyModel.evaluationLoadMoreResponse.observe(this, data -> {
            binding.refreshLayout.finishLoadMore();
            if (null != data) {
                total = data.getTotal();

                // Appends the new rows. A null row list leaves the adapter unchanged, although
                // total is still updated above.
                if (null != data.getRows()) {
                    myAdapter.loadMoreData(data.getRows());
                }
            }
        });
    }

    @Override
    public int getStatusBarResId() {
        return R.color.white;
    }

    private class MyAdapter extends BaseAdapter<MyShopEvaluationResponse.RowsBean, ItemMyShopEvaluateBinding> {

        @Override
        protected void onBindViewBinding(ItemMyShopEvaluateBinding binding, int position) {
            MyShopEvaluationResponse.RowsBean item = getItem(position);
            if (null != item) {
                binding.tvOrderNo.setText(item.getTotalOrderCode());
                binding.tvShopName.setText(item.getShopName());

                // Level strings 1 to 5 map to a label and to icons numbered in reverse, so level 1
                // uses icon_emo_5_y. Any other value sets neither view.
                if (item.getLevel().equals("1")){
                    binding.tvLevel.setText("非常差");
                    binding.ivLevel.setImageResource(R.mipmap.icon_emo_5_y);
                }else if (item.getLevel().equals("2")){
                    binding.tvLevel.setText("差");
                    binding.ivLevel.setImageResource(R.mipmap.icon_emo_4_y);
                }else if (item.getLevel().equals("3")){
                    binding.tvLevel.setText("一般");
                    binding.ivLevel.setImageResource(R.mipmap.icon_emo_3_y);
                }else if (item.getLevel().equals("4")){
                    binding.tvLevel.setText("满意");
                    binding.ivLevel.setImageResource(R.mipmap.icon_emo_2_y);
                }else if (item.getLevel().equals("5")){
                    binding.tvLevel.setText("非常满意");
                    binding.ivLevel.setImageResource(R.mipmap.icon_emo_1_y);
                }

                binding.tvContent.setText(item.getEvaluateContent());

            }
        }

        @Override
        protected void setOnClickListener(ItemMyShopEvaluateBinding binding, int position) {
            binding.btnDetail.setOnClickListener(v -> {
                // The row is looked up at click time by the position captured when it was bound.
                // The detail fragment reads evaluateId only when it becomes visible, so setData is
                // chained directly onto the switched fragment.
                MyShopEvaluationResponse.RowsBean item = getItem(position);
                getBaseActivity().switchFragment(MyShopEvaluateInfoFragment.class).setData(item.getEvaluateId());
            });
        }
    }
}
