/*
 * Lists visitor calls for the default house's room, with pull-to-refresh and load-more paging.
 * Each call row holds a nested list of its handling records. The room-data observer only records
 * the house and updates the address label. Loading happens through refresh, which runs whenever
 * the fragment is shown, on pull-down and from the empty-view button. MyAdapter links each
 * handling record back to its call before handing the records to TransAdapter, which reads that
 * link to load the visitor image.
 */
package cn.bramenex.app.fragment.visitor;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bramenex.app.R;
import cn.bramenex.app.config.Constants;
import cn.bramenex.app.databinding.FragmentVisitorCallRecordBinding;
import cn.bramenex.app.databinding.ItemVisitorCallRecord2Binding;
import cn.bramenex.app.databinding.ItemVisitorCallRecordBinding;
import cn.bramenex.app.fragment.mine.MyHouseFragment;
import cn.bramenex.app.net.response.MyHouseResponse;
import cn.bramenex.app.net.response.VisitorCallListResponse;
import cn.bramenex.app.view.EmptyView;
import cn.bramenex.app.viewmodel.VisitorCallViewModel;
import cn.bramenex.common.base.BaseAdapter;
import cn.bramenex.common.base.BaseFragment;
import cn.bramenex.common.view.VerticalItemDecoration;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * 访客呼叫记录
 */
public class VisitorCallRecordFragment extends BaseFragment<FragmentVisitorCallRecordBinding> {

    private VisitorCallViewModel visitorCallViewModel;

    /**
     * Default house at the last room-data change; null means refresh and load-more only end their
     * animations.
     */
    private MyHouseResponse.DataBean houseData;

    @Override
    public int getStatusBarResId() {
        return R.drawable.bg_status_bar_ffffff;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Switches to MyHouseFragment and calls setAutoBack(true) on the instance that
        // switchFragment returns.
        binding.btnAddress.setOnClickListener(v -> {
            MyHouseFragment fragment = getBaseActivity().switchFragment(MyHouseFragment.class);
            fragment.setAutoBack(true);
        });
        // This updates only houseData and the label; it does not load the list itself.
        Constants.observeRoomData(this, roomDataResponse -> {
            houseData = Constants.getDefaultHouseData();
            if (houseData == null) {
                binding.tvAddress.setText("我的房屋");
            } else {
                binding.tvAddress.setText(houseData.getHouseName());
            }
        });
        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.list.addItemDecoration(new VerticalItemDecoration(getContext(), 10));
        binding.list.setAdapter(myAdapter);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> refresh());
        // Like refresh, this does nothing while there is no default house.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (houseData == null) {
                binding.refreshLayout.finishLoadMore();
                return;
            }
            visitorCallViewModel.visitorCallList(false, houseData.getRoomId() + "");
        });
        binding.viewEmpty.btnRefresh.setText("刷新");
        // The empty-view button runs the same first-page reload as pulling down.
        binding.viewEmpty.btnRefresh.setOnClickListener(v -> refresh());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Every time the fragment is shown again, it reloads the first page for the current house.
        if (!hidden) {
            refresh();
        }
    }

    /**
     * Like load-more, this does nothing while there is no default house.
     */
    private void refresh() {
        if (houseData == null) {
            binding.refreshLayout.finishRefresh();
            return;
        }
        getBaseActivity().showLoading();
        visitorCallViewModel.visitorCallList(true, houseData.getRoomId() + "");
    }

    private final MyAdapter myAdapter = new MyAdapter();

    @Override
    protected void initViewModel() {
        visitorCallViewModel = new VisitorCallViewModel();
        // A first page replaces all rows and hides the loading indicator. It shows the empty
        // message when the room has no calls.
        visitorCallViewModel.refreshVisitorCallListResponse.observe(this, visitorCallListResponse -> {
            getBaseActivity().hideLoading();
            myAdapter.refreshData(visitorCallListResponse.getData());
            binding.refreshLayout.finishRefresh();
            if (visitorCallListResponse.getData().size() > 0) {
                binding.viewEmpty.getRoot().setVisibility(View.GONE);
            } else {
                EmptyView.show(binding.viewEmpty, "还没有访客呼叫记录哦");
            }
        });
        // Appends the next page and ends the load-more animation.
        visitorCallViewModel.loadMoreVisitorCallListResponse.observe(this, visitorCallListResponse -> {
            myAdapter.loadMoreData(visitorCallListResponse.getData());
            binding.refreshLayout.finishLoadMore();
        });
        visitorCallViewModel.error.observe(this, this::onError);
        // Ends both animations as failed and clears the list. The server message then appears in
        // the empty view.
        visitorCallViewModel.listError.observe(this, msg -> {
            binding.refreshLayout.finishRefresh(false);
            binding.refreshLayout.finishLoadMore(false);
            myAdapter.clearData();
            EmptyView.show(binding.viewEmpty, msg);
        });
    }

    /**
     * An inner class, so it can reach the fragment's context when it builds the nested lists.
     */
    private class MyAdapter extends BaseAdapter<VisitorCallListResponse.DataBean, ItemVisitorCallRecordBinding> {
        @Override
        protected void onBindViewBinding(ItemVisitorCallRecordBinding binding, int position) {
            VisitorCallListResponse.DataBean dataBean = getItem(position);

            binding.tvTime.setText("呼叫时间：" + dataBean.getTime());
            TransAdapter transAdapter;
            // The row's root tag caches its TransAdapter. A recycled row reuses that adapter
            // instead of adding another layout manager and another item decoration on each bind.
            if (binding.getRoot().getTag() == null) {
                transAdapter = new TransAdapter();
                binding.list.setLayoutManager(new LinearLayoutManager(VisitorCallRecordFragment.this.getContext()));
                binding.list.addItemDecoration(new VerticalItemDecoration(VisitorCallRecordFragment.this.getContext(), 10));
                binding.list.setAdapter(transAdapter);
                binding.getRoot().setTag(transAdapter);
            } else {
                transAdapter = (TransAdapter) binding.getRoot().getTag();
            }
            // This changes the response's own list, so the placeholder stays in it. A later bind
            // sees size 1 and adds nothing more.
            if (dataBean.getTransList().size() == 0) {
                VisitorCallListResponse.DataBean.TransListBean otherTransListBean = new VisitorCallListResponse.DataBean.TransListBean();
                // 没有处理记录时加一个空对象，使处理结果只显示一条“暂无”
                otherTransListBean.setCustName("暂无");
                dataBean.getTransList().add(otherTransListBean);
            }
            // Each entry keeps a link to its call so TransAdapter can load the visitor image. The
            // placeholder entry gets the link too.
            for (VisitorCallListResponse.DataBean.TransListBean transListBean : dataBean.getTransList()) {
                transListBean.setCallData(dataBean);
            }
            // Replaces the nested list with this call's records, or with the single placeholder.
            transAdapter.refreshData(dataBean.getTransList());
        }
    }

    /**
     * Binds one handling record; the visitor image comes from the call it is linked to.
     */
    private static class TransAdapter extends BaseAdapter<VisitorCallListResponse.DataBean.TransListBean, ItemVisitorCallRecord2Binding> {
        @Override
        protected void onBindViewBinding(ItemVisitorCallRecord2Binding binding, int position) {
            VisitorCallListResponse.DataBean.TransListBean transListBean = getItem(position);
            // Status "2" shows the opened text and "3" shows the refused text. In those two cases
            // a null custName shows the gateway label, and every other status shows the unhandled
            // text with no handler.
            if ("2".equals(transListBean.getStatus()) || "3".equals(transListBean.getStatus())) {
                if ("2".equals(transListBean.getStatus())) {
                    binding.tvStatus.setText("处理结果：已开门");
                } else {
                    binding.tvStatus.setText("处理结果：已拒绝开门");
                }
                binding.tvName.setText("处理人/设备：" + (transListBean.getCustName() == null ? "智慧网关" : transListBean.getCustName()));
            } else {
                binding.tvStatus.setText("处理结果：未处理");
                binding.tvName.setText("处理人/设备：暂无");
            }
            // A null createTime shows the fallback text; otherwise the time comes from getTime().
            if (transListBean.getCreateTime() == null) {
                binding.tvTime.setText("处理时间：暂无");
            } else {
                binding.tvTime.setText("处理时间：" + transListBean.getTime());
            }
            // The image path is joined to the backend address, as in the call screen, and drawn
            // with 5-pixel rounded corners. getCallData() is set by MyAdapter before refreshData,
            // so the link is present for every record bound here.
            Glide.with(binding.getRoot()).load(System.getProperty("backend.url", Constants.BASE_URL) + transListBean.getCallData().getVisitorImg()).transform(new RoundedCorners(5)).placeholder(R.drawable.image_visitor_call).into(binding.imgHead);
        }
    }
}
