/*
 * Lists feedback types grouped under headers and opens FeedbackAddFragment for the chosen type.
 * refresh() asks the view model for types; the response observer rebuilds a flat list of headers
 * (pId 0), each followed by its children, and shows the empty view when nothing remains. listError
 * clears the list and shows the error message instead. The record button opens
 * FeedbackRecordFragment.
 */
package cn.bramenex.app.fragment.feedback;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bramenex.app.R;
import cn.bramenex.app.databinding.FragmentFeedbackBinding;
import cn.bramenex.app.databinding.ItemFeedbackBinding;
import cn.bramenex.app.net.response.GetFeedbackTypeResponse;
import cn.bramenex.app.view.EmptyView;
import cn.bramenex.app.viewmodel.FeedbackViewModel;
import cn.bramenex.common.base.BaseAdapter;
import cn.bramenex.common.base.BaseFragment;
import cn.bramenex.common.utils.DensityUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FeedbackFragment extends BaseFragment<FragmentFeedbackBinding> {

    private final MyAdapter myAdapter = new MyAdapter();
    private FeedbackViewModel feedbackViewModel;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.list.setAdapter(myAdapter);
        binding.btnRecord.setOnClickListener(v ->
                getBaseActivity().switchFragment(FeedbackRecordFragment.class)
        );
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> refresh());
        binding.refreshLayout.setEnableLoadMore(false);
        // The empty view's button starts a pull-to-refresh, whose listener calls refresh().
        binding.viewEmpty.btnRefresh.setOnClickListener(v -> binding.refreshLayout.autoRefresh());
        refresh();
    }

    private void refresh() {
        feedbackViewModel.getFeedbackType();
        // The loading dialog is hidden only in the response observer.
        getBaseActivity().showLoading();
    }

    @Override
    protected void initViewModel() {
        feedbackViewModel = new FeedbackViewModel();
        feedbackViewModel.getFeedbackTypeResponse.observe(this,
                response -> {
                    getBaseActivity().hideLoading();
                    List<GetFeedbackTypeResponse.DataBean> list = new ArrayList<>();
                    // LinkedHashMap keeps the parents in server order, which becomes the display
                    // order.
                    LinkedHashMap<Integer, GetFeedbackTypeResponse.DataBean> map = new LinkedHashMap<>();
                    for (GetFeedbackTypeResponse.DataBean e : response.getData()) {
                        // pId 0 marks a top-level type; any other item attaches to the parent
                        // whose id equals its pId.
                        if (e.getPId() == 0) {
                            map.put(e.getId(), e);
                        } else {
                            // A child is attached only if its parent appeared earlier in the
                            // response; children listed before their parent, or with an unknown
                            // parent, are dropped.
                            GetFeedbackTypeResponse.DataBean bean = map.get(e.getPId());
                            if (bean != null) {
                                if (bean.getChildren() == null) {
                                    bean.setChildren(new ArrayList<>());
                                }
                                bean.getChildren().add(e);
                            }
                        }
                    }
                    Set<Map.Entry<Integer, GetFeedbackTypeResponse.DataBean>> entries = map.entrySet();
                    for (Map.Entry<Integer, GetFeedbackTypeResponse.DataBean> entry : entries) {
                        // Parents with no children are left out, e.g. A(id 1), B(id 2), c(pId 1)
                        // yields [A, c] and B is dropped.
                        if (entry.getValue().getChildren() != null) {
                            list.add(entry.getValue());
                            list.addAll(entry.getValue().getChildren());
                        }
                    }
                    myAdapter.refreshData(list);
                    binding.refreshLayout.finishRefresh();
                    if (list.size() > 0) {
                        binding.viewEmpty.getRoot().setVisibility(View.GONE);
                    } else {
                        EmptyView.show(binding.viewEmpty);
                    }
                });
        feedbackViewModel.error.observe(this, this::onError);
        // On a list error the refresh is marked failed, and the list is emptied so that only the
        // message shows.
        feedbackViewModel.listError.observe(this, msg -> {
            binding.refreshLayout.finishRefresh(false);
            myAdapter.clearData();
            EmptyView.show(binding.viewEmpty, msg);
        });
    }

    /**
     * Headers and children share one row layout, toggled by pId.
     */
    private class MyAdapter extends BaseAdapter<GetFeedbackTypeResponse.DataBean, ItemFeedbackBinding> {

        @Override
        protected void onBindViewBinding(ItemFeedbackBinding binding, int position) {
            GetFeedbackTypeResponse.DataBean bean = getItem(position);
            binding.llTitle.setVisibility(View.GONE);
            binding.llName.setVisibility(View.GONE);
            binding.vLine.setVisibility(View.GONE);
            ((RecyclerView.LayoutParams) binding.getRoot().getLayoutParams()).setMargins(0, 0, 0, 0);
            // The row's original background is saved in the tag once, so it can be restored after
            // being cleared for a last child.
            if (binding.llName.getTag() == null) {
                binding.llName.setTag(binding.llName.getBackground());
            }
            binding.llName.setBackground((Drawable) binding.llName.getTag());
            if (bean.getPId() == 0) {
                binding.llTitle.setVisibility(View.VISIBLE);
                binding.tvTitle.setText(bean.getTitle());
                // Headers after the first get a 10dp top margin to separate the groups.
                if (position > 0) {
                    final RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) binding.getRoot().getLayoutParams();
                    layoutParams.setMargins(0, DensityUtil.dp2px(getContext(), 10), 0, 0);
                }
            } else {
                binding.llName.setVisibility(View.VISIBLE);
                binding.tvName.setText(bean.getName());
                // The last child of a group (end of the list, or next item is a header) loses its
                // background; before a header it also shows the divider line.
                if (position == getItemCount() - 1) {
                    binding.llName.setBackgroundResource(0);
                } else {
                    if (getItem(position + 1).getPId() == 0) {
                        binding.llName.setBackgroundResource(0);
                        binding.vLine.setVisibility(View.VISIBLE);
                    }
                }
            }
            binding.getRoot().setOnClickListener(v -> {
                // Header rows do nothing on click; a child row opens the add screen with its own
                // id as the feedback type.
                if (bean.getPId() != 0) {
                    FeedbackAddFragment feedbackAddFragment = getBaseActivity().switchFragment(FeedbackAddFragment.class);
                    feedbackAddFragment.setFeedbackType(bean.getId());
                }
            });
        }
    }

    @Override
    public int getStatusBarResId() {
        return R.drawable.bg_status_bar_ffffff;
    }

}
