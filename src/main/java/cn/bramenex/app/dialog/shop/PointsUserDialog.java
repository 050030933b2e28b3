/*
 * Paged list of points winners for one neighborhood, with pull-to-refresh and load-more. show()
 * stores the neighborhood id and asks for the first page. Refresh repeats that request, and
 * load-more asks PointsViewModel for the next page with the same id. Separate observers for the
 * refresh and load-more responses stop the matching animation, store the server's total and
 * replace or append rows. That total decides when load-more stops asking.
 */
package cn.bramenex.app.dialog.shop;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bramenex.app.databinding.DialogPointsUserBinding;
import cn.bramenex.app.databinding.ItemPointsUserBinding;
import cn.bramenex.app.net.response.PointsRecordResponse;
import cn.bramenex.app.viewmodel.PointsViewModel;
import cn.bramenex.common.base.BaseActivity;
import cn.bramenex.common.base.BaseDialog;
import cn.bramenex.common.base.BaseSingleSelectedAdapter;
import cn.bramenex.common.view.VerticalItemDecoration;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class PointsUserDialog extends BaseDialog<DialogPointsUserBinding> {

    private PointsViewModel pointsViewModel;
    private MyAdapter myAdapter;
    //数据总数
    private int total;
    //小区ID
    private String neighborhoodId;

    public PointsUserDialog(BaseActivity<?> ctx) {
        super(ctx);
        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.list.addItemDecoration(new VerticalItemDecoration(getContext(), 10));
        // myAdapter is created in initView, so initView must have run before this line for the
        // list to get an adapter.
        binding.list.setAdapter(myAdapter);
    }

    @Override
    protected void initView() {
        myAdapter = new MyAdapter();
        binding.btnClose.setOnClickListener(v -> {
            dismiss();
        });
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // total is the row count from the latest response. Example: with total 25, having
                // 25 rows loaded ends the load at once with a toast, while having 20 rows loaded
                // requests the next page.
                if (myAdapter.getData().size() >= total) {
                    binding.refreshLayout.finishLoadMore();
                    baseActivity.showToast("已经到底啦");
                    return;
                }
                pointsViewModel.pointsRecord(false, neighborhoodId);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pointsViewModel.pointsRecord(true, neighborhoodId);
            }
        });
    }

    @Override
    protected void initViewModel() {
        pointsViewModel = new PointsViewModel();
        pointsViewModel.pointsRecordRefreshResponse.observe(baseActivity, res -> {
            // The animation stops before any checks, so a null or empty response does not leave it
            // spinning. An empty first page keeps the old rows rather than clearing them.
            binding.refreshLayout.finishRefresh();
            if (res != null) {
                total = res.getTotal();
                if ((res.getRows() != null) && (res.getRows().size() > 0)) {
                    myAdapter.refreshData(res.getRows());
                }
            }
        });
        // Appends the page. total is updated here too, so the next load-more compares against the
        // latest count.
        pointsViewModel.pointsRecordLoadMoreResponse.observe(baseActivity, res -> {
            binding.refreshLayout.finishLoadMore();
            if (res != null) {
                total = res.getTotal();
                if ((res.getRows() != null) && (res.getRows().size() > 0)) {
                    myAdapter.loadMoreData(res.getRows());
                }
            }
        });
    }

    public void show(String neighborhoodId) {
        this.neighborhoodId = neighborhoodId;
        pointsViewModel.pointsRecord(true, neighborhoodId);
        show();
    }

    private class MyAdapter extends BaseSingleSelectedAdapter<PointsRecordResponse.RowsBean, ItemPointsUserBinding> {
        @Override
        protected void onBindViewBinding(@NonNull ItemPointsUserBinding binding, int position) {
            PointsRecordResponse.RowsBean data = getItem(position);
            if (data != null) {
                binding.tvDesc.setText("恭喜" + data.getCustName() + "业主中奖啦");
            }
        }
    }
}
