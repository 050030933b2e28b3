/*
 * Shows the reasons a user can give for a report in one category, and lets the user pick one
 * before going on. setType stores the category and the ids of the reported item and person.
 * onActivityCreated then asks CommonViewModel for the reasons, and the reportTypeResponse observer
 * fills the adapter and ends the pull-to-refresh. The selected flag lives on each DataBean, so the
 * adapter's click handler and the Next button read the same state. Next passes the chosen bean and
 * the stored ids to ReportAddFragment, and the record button opens ReportListFragment for the same
 * category.
 */
package cn.bramenex.app.fragment.report;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bramenex.app.R;
import cn.bramenex.app.databinding.FragmentReportBinding;
import cn.bramenex.app.databinding.ItemReportBinding;
import cn.bramenex.app.net.response.ReportTypeResponse.DataBean;
import cn.bramenex.app.viewmodel.CommonViewModel;
import cn.bramenex.common.base.BaseAdapter;
import cn.bramenex.common.base.BaseFragment;

public class ReportFragment extends BaseFragment<FragmentReportBinding> {

    /**
     * These are the two category labels that refresh accepts. type is compared with them by string
     * equality, so callers must pass one of these exact constants.
     */
    public final static String NEIGHBOR = "邻居圈";
    public final static String STAR = "星梦空间";

    private CommonViewModel commonViewModel;
    private final MyAdapter myAdapter = new MyAdapter();
    private String type;
    private long infoId;
    private long beInformerId;

    /**
     * Call this before onActivityCreated, because refresh reads type at once. infoId and
     * beInformerId are not used here and are only passed on to ReportAddFragment.
     */
    public void setType(String type, long infoId, long beInformerId) {
        this.type = type;
        this.infoId = infoId;
        this.beInformerId = beInformerId;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Nothing is returned here; the reasons arrive later through the reportTypeResponse
        // observer.
        refresh();
        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.list.setAdapter(myAdapter);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> refresh());

        binding.btnRecord.setOnClickListener(v -> {
            ReportListFragment fragment = getBaseActivity().switchFragment(ReportListFragment.class);
            fragment.setType(type);
        });

        binding.tvNext.setOnClickListener(v -> {
            // Takes the first selected bean. The adapter's click handler clears every other
            // selection, so at most one bean can be selected.
            DataBean dataBean = null;
            for (DataBean bean : myAdapter.getData()) {
                if (bean.isSelected()) {
                    dataBean = bean;
                    break;
                }
            }
            if (dataBean == null) {
                showToast("请先选择举报原因");
            } else {
                ReportAddFragment fragment = getBaseActivity().switchFragment(ReportAddFragment.class);
                fragment.setType(type, infoId, beInformerId, dataBean);
            }
        });
    }

    /**
     * Maps the category to a request code: NEIGHBOR sends "1", STAR sends "2", and any other value
     * sends no request.
     */
    private void refresh() {
        if (type.equals(NEIGHBOR)) {
            commonViewModel.getReportTypeList("1");
        } else if (type.equals(STAR)) {
            commonViewModel.getReportTypeList("2");
        }
    }

    @Override
    protected void initViewModel() {
        commonViewModel = new CommonViewModel();
        commonViewModel.reportTypeResponse.observe(this, reportTypeResponse -> {
            // The refresh is finished before the null checks, so a null response or null data
            // still stops the spinner but leaves the current list as it was.
            binding.refreshLayout.finishRefresh();
            if (reportTypeResponse != null && reportTypeResponse.getData() != null) {
                myAdapter.refreshData(reportTypeResponse.getData());
            }
        });
    }

    @Override
    public int getStatusBarResId() {
        return R.drawable.bg_status_bar_ffffff;
    }

    private class MyAdapter extends BaseAdapter<DataBean, ItemReportBinding> {

        @Override
        protected void setOnClickListener(ItemReportBinding binding, int position) {
            binding.tvType.setOnClickListener(v -> {
                DataBean dataBean = getItem(position);
                for (DataBean bean : getData()) {
                    if (!bean.equals(dataBean)) {
                        bean.setSelected(false);
                    }
                }
                dataBean.setSelected(!dataBean.isSelected());
                notifyDataSetChanged();
            });
        }

        @Override
        protected void onBindViewBinding(ItemReportBinding binding, int position) {
            DataBean dataBean = getItem(position);
            if (dataBean != null) {
                binding.tvType.setText(dataBean.getReportName());

                // The description shows only when the reason is selected and its instructions are
                // not empty. Otherwise it is hidden, which also resets a recycled row.
                if (dataBean.getReportInstructions() != null && !dataBean.getReportInstructions().isEmpty()) {
                    binding.tvDesc.setText(dataBean.getReportInstructions());
                    if (dataBean.isSelected()) {
                        binding.tvDesc.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvDesc.setVisibility(View.GONE);
                    }
                } else {
                    binding.tvDesc.setVisibility(View.GONE);
                }

                Drawable drawable;
                // The selected state picks which of the two choose icons is set as the label's
                // right-hand compound drawable.
                if (dataBean.isSelected()) {
                    drawable = getBaseActivity().getResources().getDrawable(R.mipmap.icon_choose_y);
                } else {
                    drawable = getBaseActivity().getResources().getDrawable(R.mipmap.icon_choose_n);
                }
                binding.tvType.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            }
        }
    }
}
