/*
 * Lists the user's house registration records in a pull-to-refresh list, each row with
 * neighborhood, address, time and authentication status. refresh shows the loading indicator and
 * asks RoomViewModel for the list. The response observer then fills MyAdapter, ends the refresh,
 * and shows either the rows or an empty view. On a list error the adapter is emptied and the empty
 * view shows the error text. The empty view's button reads 去登记 and pops the back stack.
 */
package cn.bramenex.app.fragment.room;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bramenex.app.R;
import cn.bramenex.app.databinding.FragmentRoomRecordBinding;
import cn.bramenex.app.databinding.ItemRoomRecordBinding;
import cn.bramenex.app.net.response.RoomRecordListResponse;
import cn.bramenex.app.view.EmptyView;
import cn.bramenex.app.viewmodel.RoomViewModel;
import cn.bramenex.common.base.BaseAdapter;
import cn.bramenex.common.base.BaseFragment;
import cn.bramenex.common.view.VerticalItemDecoration;

/**
 * @Describe 房屋登记记录
 */
public class RoomRecordFragment extends BaseFragment<FragmentRoomRecordBinding> {

    /**
     * Created in the constructor and reattached to the RecyclerView each time onActivityCreated
     * runs.
     */
    private final MyAdapter myAdapter;
    private RoomViewModel roomViewModel;
    public RoomRecordFragment() {
        myAdapter = new MyAdapter();
    }

    @Override
    public int getStatusBarResId() {
        return R.drawable.bg_status_bar_ffffff;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.list.addItemDecoration(new VerticalItemDecoration(getContext(), 14));
        binding.list.setAdapter(myAdapter);
        // Pulling down reruns refresh. Load-more is turned off, so the list is only ever loaded
        // whole.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> refresh());
        binding.refreshLayout.setEnableLoadMore(false);
        binding.viewEmpty.btnRefresh.setText("去登记");
        binding.viewEmpty.btnRefresh.setOnClickListener(v -> {
            getBaseActivity().popBackStack();
        });
        // Initial load as soon as the views are set up.
        refresh();
    }

    private void refresh(){
        getBaseActivity().showLoading();
        roomViewModel.roomRecordList();
    }

    @Override
    protected void initViewModel() {
        roomViewModel = new RoomViewModel();
        roomViewModel.roomRecordListResponse.observe(this, response -> {
            // The size of the returned data decides what is shown: one or more records hide the
            // empty view, while zero shows it with a prompt to register.
            getBaseActivity().hideLoading();
            myAdapter.refreshData(response.getData());
            binding.refreshLayout.finishRefresh();
            if (response.getData().size() > 0) {
                binding.viewEmpty.getRoot().setVisibility(View.GONE);
            } else {
                EmptyView.show(binding.viewEmpty, "还没有登记过房屋哦");
            }
        });
        roomViewModel.error.observe(this, this::onError);
        roomViewModel.listError.observe(this, s -> {
            // Passing false ends the pull with a failure state. Existing rows are cleared so old
            // records do not sit beside the error message.
            binding.refreshLayout.finishRefresh(false);
            binding.refreshLayout.finishLoadMore(false);
            myAdapter.clearData();
            EmptyView.show(binding.viewEmpty, s);
        });
    }

    /**
     * Binds one record per row, turning the status code into a label, a colour and, for rejected
     * records, a reason line.
     */
    private static class MyAdapter extends BaseAdapter<RoomRecordListResponse.DataBean, ItemRoomRecordBinding> {

        @Override
        protected void onBindViewBinding(ItemRoomRecordBinding itemBinding, int position) {
            RoomRecordListResponse.DataBean bean = getItem(position);
            itemBinding.tvCellName.setText(bean.getNeighborhoodName());
            itemBinding.tvAddress.setText(bean.getBuildingNumber() + "号楼" + bean.getUnitNumber() + "单元" + bean.getRoomNumber() + "室");
            itemBinding.tvTime.setText(bean.getTime());
            // The reason line is hidden on every bind and shown only for status 3, so a reused row
            // never keeps a reason from an earlier record.
            itemBinding.tvReason.setVisibility(View.GONE);
            /**
             * 1：待认证
             * 2：已认证
             * 3：未通过
             */
            switch (bean.getAuthStatus()){
                // The status is matched as a string. A value other than 1, 2 or 3 matches no case
                // and leaves the status text and colour unchanged.
                case "1":
                    itemBinding.tvStatus.setText("待认证");
                    itemBinding.tvStatus.setTextColor(Color.parseColor("#F98535"));
                    break;
                case "2":
                    itemBinding.tvStatus.setText("已认证");
                    itemBinding.tvStatus.setTextColor(Color.parseColor("#43CF7C"));
                    break;
                case "3":
                    itemBinding.tvStatus.setText("未通过");
                    itemBinding.tvStatus.setTextColor(Color.parseColor("#F64B4B"));
                    itemBinding.tvReason.setVisibility(View.VISIBLE);
                    // A null or empty remark shows 暂无 as the rejection reason.
                    if (TextUtils.isEmpty(bean.getRemark())){
                        itemBinding.tvReason.setText("未通过理由：暂无");
                    }else {
                        itemBinding.tvReason.setText("未通过理由："+bean.getRemark());
                    }
                    break;
            }
        }
    }

}
