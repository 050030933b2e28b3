/*
 * Lists the user's houses, marks the default one and lets the user change it.
 * UserViewModel.myHouse loads the list on start and on pull-to-refresh. Each response is stored
 * with Constants.setRoomData, replaces the adapter contents and selects the first room flagged as
 * default. Tapping a row's radio button selects it and sends setDefaultRoom. That response sets
 * isSetDefaultRoom and reloads the list, and the following list response shows a success toast and
 * pops back when autoBack is set.
 */
package cn.bramenex.app.fragment.mine;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bramenex.app.R;
import cn.bramenex.app.config.Constants;
import cn.bramenex.app.databinding.FragmentMyHouseBinding;
import cn.bramenex.app.databinding.ItemHouseBinding;
import cn.bramenex.app.net.response.MyHouseResponse;
import cn.bramenex.app.view.EmptyView;
import cn.bramenex.app.viewmodel.UserViewModel;
import cn.bramenex.common.base.BaseFragment;
import cn.bramenex.common.base.BaseSingleSelectedAdapter;
import cn.bramenex.common.view.VerticalItemDecoration;

public class MyHouseFragment extends BaseFragment<FragmentMyHouseBinding> {

    private UserViewModel userViewModel;
    private final MyAdapter myAdapter = new MyAdapter();

    /**
     * When true, a successful default-room change also closes this screen; the caller sets it
     * through setAutoBack.
     */
    private boolean autoBack = false;

    public void setAutoBack(boolean autoBack) {
        this.autoBack = autoBack;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.list.addItemDecoration(new VerticalItemDecoration(getContext(), 14));
        binding.list.setAdapter(myAdapter);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> userViewModel.myHouse());
        // Load more is disabled because myHouse returns the whole list in one response.
        binding.refreshLayout.setEnableLoadMore(false);
        // The empty view's refresh button triggers the same pull-to-refresh path.
        binding.viewEmpty.btnRefresh.setOnClickListener(v -> binding.refreshLayout.autoRefresh());
        // The initial load needs userViewModel, which initViewModel creates.
        userViewModel.myHouse();
    }

    @Override
    protected void initViewModel() {

        userViewModel = new UserViewModel();

        userViewModel.myHouseResponse.observe(this, response -> {
            // Hides the loading indicator that the setDefaultRoom observer shows before reloading.
            getBaseActivity().hideLoading();
            binding.refreshLayout.finishRefresh();
            Constants.setRoomData(response);
            myAdapter.refreshData(response.getData());
            // The first room whose defaultRoom equals 1 is selected and the loop stops there. A
            // null or other value is skipped, and if no room matches the adapter selection is not
            // changed.
            for (int i = 0; i < myAdapter.getData().size(); i++) {
                MyHouseResponse.DataBean dataBean = myAdapter.getItem(i);
                if (dataBean.getDefaultRoom() != null && dataBean.getDefaultRoom() == 1) {
                    myAdapter.setSelection(i);
                    break;
                }
            }
            // The flag is consumed by the first list response after a default-room change, so the
            // toast and the pop back happen once.
            if(isSetDefaultRoom){
                isSetDefaultRoom=false;
                showToast("设置默认房屋成功！");
                if(autoBack){
                    getBaseActivity().popBackStack();
                }
            }
            if (response.getData().size() > 0) {
                binding.viewEmpty.getRoot().setVisibility(View.GONE);
            } else {
                EmptyView.show(binding.viewEmpty);
            }
        });

        userViewModel.setDefaultRoomResponse.observe(this, response -> {
            isSetDefaultRoom=true;
            userViewModel.myHouse();
            getBaseActivity().showLoading();
        });

        userViewModel.error.observe(this, this::onError);
        // A list error clears the flag so a later ordinary reload shows no success toast. It also
        // empties the adapter and shows the error message in the empty view.
        userViewModel.listError.observe(this, message -> {
            isSetDefaultRoom=false;
            binding.refreshLayout.finishRefresh(false);
            binding.refreshLayout.finishLoadMore(false);
            myAdapter.clearData();
            EmptyView.show(binding.viewEmpty, message);
        });
    }

    @Override
    public int getStatusBarResId() {
        return R.drawable.bg_status_bar_ffffff;
    }


    /**
     * True from a setDefaultRoom response until the list reload it triggers has been handled or
     * has failed.
     */
    private boolean isSetDefaultRoom=false;
    private class MyAdapter extends BaseSingleSelectedAdapter<MyHouseResponse.DataBean, ItemHouseBinding> {

        @Override
        protected void onBindViewBinding(ItemHouseBinding binding, int position) {

            MyHouseResponse.DataBean dataBean = getItem(position);
            binding.tvCellName.setText(dataBean.getNeighborhoodName());
            binding.buildingNumber.setText(dataBean.getBuildingNumber() + "号楼");
            binding.unitNumber.setText(dataBean.getUnitNumber() + "单元");
            binding.roomNumber.setText(dataBean.getRoomNumber() + "室");
            binding.tvMemberCount.setText("现有家庭成员" + dataBean.getMemberCount() + "人");
            // The default label and the radio button both follow the adapter's single selection.
            binding.tvDefault.setVisibility(position == getSelected() ? View.VISIBLE : View.GONE);
            binding.btnRadio.setChecked(position == getSelected());
        }

        @Override
        protected void setOnClickListener(ItemHouseBinding binding, int position) {
            MyHouseResponse.DataBean dataBean = getItem(position);

            // The selection changes at once, before the server answers; the room id is sent as a
            // string.
            binding.btnRadio.setOnClickListener(view -> {
                setSelection(position);
                userViewModel.setDefaultRoom(dataBean.getRoomId()+"");
            });
        }
    }
}
