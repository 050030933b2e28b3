/*
 * Lists the visitor invitations for the current default house, with pull-to-refresh, paging and
 * per-row revoke and detail actions. The room-data observer keeps houseData in step with the
 * default house; while it is null, refresh and load-more only stop their indicators.
 * VisitorViewModel delivers first pages and later pages through separate LiveData, which replace
 * or append the adapter's rows, and a successful undo triggers a full refresh. Each row works out
 * its status from auth status and expiration time when it is bound.
 */
package cn.bramenex.app.fragment.visitor;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bramenex.app.R;
import cn.bramenex.app.config.Constants;
import cn.bramenex.app.databinding.FragmentVisitorRecordBinding;
import cn.bramenex.app.databinding.ItemVisitorRecordBinding;
import cn.bramenex.app.dialog.SureDialog;
import cn.bramenex.app.fragment.mine.MyHouseFragment;
import cn.bramenex.app.net.response.MyHouseResponse;
import cn.bramenex.app.net.response.VisitorListResponse;
import cn.bramenex.app.view.EmptyView;
import cn.bramenex.app.viewmodel.VisitorViewModel;
import cn.bramenex.common.base.BaseAdapter;
import cn.bramenex.common.base.BaseFragment;
import cn.bramenex.common.utils.TimeUtil;
import cn.bramenex.common.view.VerticalItemDecoration;

/**
 * describe :
 * 访客记录
 */

public class VisitorRecordFragment extends BaseFragment<FragmentVisitorRecordBinding> {

    private final MyAdapter myAdapter = new MyAdapter();

    private VisitorViewModel visitorViewModel;

    /**
     * Null until a default house exists; both refresh and load-more check it before requesting.
     */
    private MyHouseResponse.DataBean houseData;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        binding.btnAddress.setOnClickListener(v -> {
            // Opens house selection; auto-back is set on the instance that switchFragment returns.
            MyHouseFragment fragment = getBaseActivity().switchFragment(MyHouseFragment.class);
            fragment.setAutoBack(true);
        });

        Constants.observeRoomData(this, response -> {
            houseData = Constants.getDefaultHouseData();
            if (houseData == null) {
                binding.tvAddress.setText("我的房屋");
            } else {
                binding.tvAddress.setText(houseData.getHouseName());
            }
        });

        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.list.addItemDecoration(new VerticalItemDecoration(getContext(), 14));
        binding.list.setAdapter(myAdapter);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> refresh());
        // Load-more passes false and refresh passes true, both for the same room id, so the view
        // model can tell a first page from a following page.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (houseData == null) {
                binding.refreshLayout.finishLoadMore();
                return;
            }
            visitorViewModel.visitorList(false, "" + houseData.getRoomId());
        });

        // The empty view's button is relabelled but hidden, so the empty state shows only its
        // message.
        binding.viewEmpty.btnRefresh.setText("去邀请");
        binding.viewEmpty.btnRefresh.setVisibility(View.GONE);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Reloading on every show keeps statuses current after returning from the detail page.
            refresh();
        }
    }

    private void refresh() {
        if (houseData == null) {
            binding.refreshLayout.finishRefresh();
            return;
        }
        // The loading overlay shown here is hidden by the first-page response observer.
        getBaseActivity().showLoading();
        visitorViewModel.visitorList(true, "" + houseData.getRoomId());
    }

    @Override
    public int getStatusBarResId() {
        return R.drawable.bg_status_bar_ffffff;
    }

    @Override
    protected void initViewModel() {
        visitorViewModel = new VisitorViewModel();

        visitorViewModel.refreshVisitorListResponse.observe(this, response -> {
            getBaseActivity().hideLoading();
            myAdapter.refreshData(response.getData());
            binding.refreshLayout.finishRefresh();

            // An empty first page shows the empty view with a message; a non-empty one hides it.
            if (response.getData().size() > 0) {
                binding.viewEmpty.getRoot().setVisibility(View.GONE);
            } else {
                EmptyView.show(binding.viewEmpty, "还没有邀请过访客哦");
            }
        });

        visitorViewModel.loadMoreVisitorListResponse.observe(this, response -> {
            myAdapter.loadMoreData(response.getData());
            binding.refreshLayout.finishLoadMore();
        });

        // After a row is revoked, the first page is reloaded so its status changes to revoked.
        visitorViewModel.visitorUndoResponse.observe(this, response -> refresh());

        visitorViewModel.error.observe(this, this::onError);

        // On a list error, both indicators stop as failed and existing rows are cleared, so only
        // the error message is shown.
        visitorViewModel.listError.observe(this, s -> {
            binding.refreshLayout.finishRefresh(false);
            binding.refreshLayout.finishLoadMore(false);
            myAdapter.clearData();
            EmptyView.show(binding.viewEmpty, s);
        });
    }

    private class MyAdapter extends BaseAdapter<VisitorListResponse.DataBean, ItemVisitorRecordBinding> {

        @Override
        protected void onBindViewBinding(ItemVisitorRecordBinding binding, int position) {
            VisitorListResponse.DataBean data = getItem(position);
            // Same three-plus-three split as the detail page; it needs a password of at least six
            // characters.
            binding.tvPass.setText("动态密码：" + data.getVistorPassword().substring(0, 3) + " " + data.getVistorPassword().substring(3, 6));
            binding.tvTime.setText(data.getCreateTime());
            binding.tvExpTime.setText("到期时间：" + data.getExpTime());
            // The button row is hidden first and shown again only for active rows, because
            // recycled rows can keep visibility from an earlier binding.
            binding.btnLayout.setVisibility(View.GONE);
            // Status "3" is shown as revoked in orange; otherwise an expiration later than now
            // counts as active (green, with actions), and anything else as expired (red).
            if ("3".equals(data.getAuthStatus())) {
                binding.tvStatus.setText("授权撤回");
                binding.tvStatus.setTextColor(Color.parseColor("#F98535"));
            } else {
                long now = System.currentTimeMillis();
                if (TimeUtil.getLongByString(data.getExpirationTime()) > now) {
                    binding.tvStatus.setText("授权正常");
                    binding.tvStatus.setTextColor(Color.parseColor("#43CF7C"));
                    binding.btnLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.tvStatus.setText("授权过期");
                    binding.tvStatus.setTextColor(Color.parseColor("#F64B4B"));
                }
            }
        }

        @Override
        protected void setOnClickListener(ItemVisitorRecordBinding binding, int position) {
            // The row's data is captured per binding. Revoke confirms, then calls visitorUndo with
            // the row id; detail switches fragments, then sets the id that the detail page loads
            // with when shown.
            VisitorListResponse.DataBean data = getItem(position);
            binding.btnRevocation.setOnClickListener(v -> {
                SureDialog sureDialog = getBaseActivity().getDialog(SureDialog.class);
                sureDialog.show("确认撤回邀请？撤回成功后访客二维码和密码将不能使用。", () -> visitorViewModel.visitorUndo("" + data.getId()));
            });

            binding.btnDetail.setOnClickListener(v -> {
                VisitorDetailFragment fragment = getBaseActivity().switchFragment(VisitorDetailFragment.class);
                fragment.setId(data.getId());
            });
        }
    }
}
