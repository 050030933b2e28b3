/*
 * Shows a pull-to-refresh list of help categories, each with an inline nested list of help
 * entries, loaded through HelpViewModel. onActivityCreated wires the list and refresh controls and
 * starts the first load. Results arrive through the LiveData observers set up in initViewModel.
 * Tapping an entry that carries a video address opens HelpVideoFragment with that address. Load
 * failures clear the list and show the empty view with the error message.
 */
package cn.bramenex.app.fragment.help;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bramenex.app.R;
import cn.bramenex.app.databinding.FragmentHelpBinding;
import cn.bramenex.app.databinding.ItemHelpBinding;
import cn.bramenex.app.databinding.ItemHelpChildBinding;
import cn.bramenex.app.net.response.GetHelpListResponse;
import cn.bramenex.app.view.EmptyView;
import cn.bramenex.app.viewmodel.HelpViewModel;
import cn.bramenex.common.base.BaseAdapter;
import cn.bramenex.common.base.BaseFragment;
import cn.bramenex.common.utils.DensityUtil;

public class HelpFragment extends BaseFragment<FragmentHelpBinding> {

    private HelpViewModel helpViewModel;
    private final MyAdapter myAdapter = new MyAdapter();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // helpViewModel is created in initViewModel, so refresh() here depends on initViewModel
        // having already run.
        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.list.setAdapter(myAdapter);

        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            refresh();
        });
        // The whole list arrives in one response, so only pull-to-refresh is enabled and there is
        // no paging.
        binding.refreshLayout.setEnableLoadMore(false);
        // The empty view's retry button goes through autoRefresh so the refresh header animates
        // and fires the same listener as a manual pull.
        binding.viewEmpty.btnRefresh.setOnClickListener(v -> {
            binding.refreshLayout.autoRefresh();
        });

        refresh();
    }

    /**
     * Starts the request and shows the blocking loader; the getHelpListResponse or listError
     * observer ends the refresh state when the result comes back.
     */
    private void refresh() {
        helpViewModel.getHelpList();
        getBaseActivity().showLoading();
    }

    @Override
    protected void initViewModel() {
        helpViewModel = new HelpViewModel();
        // On success the loader is hidden and the refresh finished before the adapter's data is
        // replaced. A zero-size list shows the empty view instead of hiding it.
        helpViewModel.getHelpListResponse.observe(this, response -> {
            getBaseActivity().hideLoading();
            binding.refreshLayout.finishRefresh();

            myAdapter.refreshData(response.getData());
            if (response.getData().size() > 0) {
                binding.viewEmpty.getRoot().setVisibility(View.GONE);
            } else {
                EmptyView.show(binding.viewEmpty);
            }
        });
        helpViewModel.error.observe(this, this::onError);
        // listError finishes the refresh as failed and clears the stale rows, so only the empty
        // view with errMsg stays visible.
        helpViewModel.listError.observe(this, errMsg -> {
            binding.refreshLayout.finishRefresh(false);
            myAdapter.clearData();
            EmptyView.show(binding.viewEmpty, errMsg);
        });
    }

    @Override
    public int getStatusBarResId() {
        return R.drawable.bg_status_bar_ffffff;
    }

    /**
     * Binds one row per category: a title, a divider and a nested RecyclerView holding that
     * category's help entries.
     */
    private class MyAdapter extends BaseAdapter<GetHelpListResponse.DataBean, ItemHelpBinding> {

        @Override
        protected void onBindViewBinding(ItemHelpBinding v, int position) {
            GetHelpListResponse.DataBean item = getItem(position);
            v.tvTitle.setText(item.getName());
            // Rows are recycled, so both branches must set the divider visibility and the top
            // margin. A category with entries gets the line and a 14dp top margin; an empty
            // category gets neither.
            if (item.getHelpInfoList().size() > 0) {
                v.vLine.setVisibility(View.VISIBLE);

                ((RecyclerView.LayoutParams) v.getRoot().getLayoutParams()).setMargins(0, DensityUtil.dp2px(getContext(), 14), 0, 0);
            } else {
                v.vLine.setVisibility(View.GONE);
                ((RecyclerView.LayoutParams) v.getRoot().getLayoutParams()).setMargins(0, 0, 0, 0);
            }
            if (item.getHelpInfoList().size() > 0) {
                v.child.setLayoutManager(new LinearLayoutManager(getContext()));

                // A fresh child adapter is built on every bind. It captures this row's item, which
                // the last-row check and the click handler below read.
                BaseAdapter<GetHelpListResponse.DataBean.HelpInfo, ItemHelpChildBinding> childAdapter =
                        new BaseAdapter<GetHelpListResponse.DataBean.HelpInfo, ItemHelpChildBinding>() {
                    @Override
                    protected void onBindViewBinding(ItemHelpChildBinding v, int position) {
                        GetHelpListResponse.DataBean.HelpInfo item1 = getItem(position);
                        v.tvName.setText(item1.getTitle());

                        // Only the last entry drops the bottom border. For a category with 3
                        // entries, positions 0 and 1 get frame_fefefe_bottom and position 2 gets
                        // background 0, which clears it.
                        if (position == item.getHelpInfoList().size() - 1) {
                            v.llName.setBackgroundResource(0);
                        } else {
                            v.llName.setBackgroundResource(R.drawable.frame_fefefe_bottom);
                        }

                        v.llName.setOnClickListener(v1 -> {
                            // Entries with a null or empty movie address do nothing when tapped.
                            if (item1.getMovie() == null || item1.getMovie().isEmpty()) {
                                return;
                            }
                            getBaseActivity().switchFragment(HelpVideoFragment.class)
                                    .setUrl(item1.getMovie());
                        });
                    }
                };
                v.child.setAdapter(childAdapter);
                childAdapter.refreshData(item.getHelpInfoList());
            } else {
                // Clearing the adapter keeps a recycled row from still showing the previous
                // category's entries.
                v.child.setAdapter(null);
            }
        }
    }
}
