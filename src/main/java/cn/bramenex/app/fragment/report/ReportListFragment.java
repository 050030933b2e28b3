/*
 * Shows the current user's submitted reports as a paged list, each with its category, text, time,
 * optional reply and a grid of attachments. Pull-to-refresh and the empty view's button ask for a
 * fresh list, and load-more asks for more rows until the adapter holds total of them.
 * CommonViewModel returns results on separate refresh, load-more and error LiveData, and each
 * observer ends the matching refresh-layout animation. Each report row hosts a nested ImgAdapter:
 * type-1 attachments open in ImagePreview, and type-2 attachments open HelpVideoFragment.
 */
package cn.bramenex.app.fragment.report;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cc.shinichi.library.ImagePreview;

import cn.bramenex.app.R;
import cn.bramenex.app.config.Constants;
import cn.bramenex.app.databinding.FragmentReportListBinding;
import cn.bramenex.app.databinding.ItemCommonImageBinding;
import cn.bramenex.app.databinding.ItemReportListBinding;
import cn.bramenex.app.fragment.help.HelpVideoFragment;
import cn.bramenex.app.net.response.ReportListResponse.RowsBean;
import cn.bramenex.app.net.response.ReportListResponse.RowsBean.ImageUrlListBean;
import cn.bramenex.app.view.EmptyView;
import cn.bramenex.app.viewmodel.CommonViewModel;
import cn.bramenex.common.base.BaseAdapter;
import cn.bramenex.common.base.BaseFragment;
import cn.bramenex.common.view.GridSpacingItemDecoration;
import cn.bramenex.common.view.VerticalItemDecoration;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ReportListFragment extends BaseFragment<FragmentReportListBinding> {

    private CommonViewModel commonViewModel;
    private final MyAdapter myAdapter = new MyAdapter();
    private String type;
    /**
     * Row count reported by the server. Every refresh or load-more response overwrites it, and it
     * is compared with the adapter size to decide whether more rows exist.
     */
    private int total;

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        refresh(true);
        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.list.addItemDecoration(new VerticalItemDecoration(getContext(), 10));
        binding.list.setAdapter(myAdapter);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with total 25 and 20 rows loaded, another request is sent. Once 25 are
                // loaded, the toast shows and loading stops without a request.
                if (myAdapter.getData().size() >= total) {
                    showToast("已经到底啦");
                    binding.refreshLayout.finishLoadMore();
                } else {
                    refresh(false);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh(true);
            }
        });

        binding.viewEmpty.btnRefresh.setOnClickListener(view -> refresh(true));
    }

    /**
     * The flag goes straight to getReportList; callers pass true to refresh and false to load
     * more. Nothing is requested when no user data is cached, and the customer id comes from that
     * cached user info.
     */
    private void refresh(boolean reFresh) {
        if (Constants.getUserData() != null) {
            commonViewModel.getReportList(reFresh, Constants.getUserData().getCustInfo().getCustId());
        }
    }

    @Override
    protected void initViewModel() {
        commonViewModel = new CommonViewModel();
        commonViewModel.reportRefreshListResponse.observe(this, response -> {
            binding.refreshLayout.finishRefresh();
            if (response != null) {
                total = response.getTotal();
                // A missing or empty row list clears the adapter and shows the empty view.
                if (response.getRows() != null && response.getRows().size() > 0) {
                    myAdapter.refreshData(response.getRows());
                } else {
                    myAdapter.refreshData(new ArrayList<>());
                    EmptyView.show(binding.viewEmpty, "暂无举报数据");
                }
            }
        });

        // Appends rows rather than replacing them. A null row list leaves the data unchanged but
        // still updates total.
        commonViewModel.reportLoadMoreListResponse.observe(this, response -> {
            binding.refreshLayout.finishLoadMore();
            if (response != null) {
                total = response.getTotal();
                if (response.getRows() != null) {
                    myAdapter.loadMoreData(response.getRows());
                }
            }
        });

        // The error may come from either request, so both animations are stopped. The list keeps
        // its previous contents.
        commonViewModel.listError.observe(this, errorBean -> {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        });
    }

    @Override
    public int getStatusBarResId() {
        return R.drawable.bg_status_bar_ffffff;
    }

    private class MyAdapter extends BaseAdapter<RowsBean, ItemReportListBinding> {

        @Override
        protected void onBindViewBinding(ItemReportListBinding binding, int position) {
            RowsBean dataBean = getItem(position);
            if (dataBean != null) {
                binding.tvType.setText(dataBean.getReportName());
                binding.tvContent.setText(dataBean.getReportDescription());
                binding.tvTime.setText("举报时间：" + dataBean.getCreateTime());

                // The reply shows only when it is present. Setting it to GONE otherwise clears a
                // reply left on a recycled row.
                if (dataBean.getReportRecover() != null && !dataBean.getReportRecover().isEmpty()) {
                    binding.tvRecover.setText(dataBean.getReportRecover());
                    binding.tvRecover.setVisibility(View.VISIBLE);
                } else {
                    binding.tvRecover.setVisibility(View.GONE);
                }
            }

            // The nested adapter is cached on the row's root view, so its layout manager,
            // decoration and adapter are set up once per row view. Without this, each rebind would
            // add another GridSpacingItemDecoration and the spacing would keep growing.
            ImgAdapter tag = (ImgAdapter) binding.getRoot().getTag();
            if (tag == null) {
                tag = new ImgAdapter();
                binding.getRoot().setTag(tag);
                binding.list.setLayoutManager(new GridLayoutManager(binding.getRoot().getContext(), 4));
                binding.list.addItemDecoration(new GridSpacingItemDecoration(4, 10));
                binding.list.setAdapter(tag);
            }
            // A missing attachment list is replaced with an empty one, so a reused row drops the
            // previous report's images.
            if (dataBean.getImageUrlList() != null) {
                tag.refreshData(dataBean.getImageUrlList());
            } else {
                tag.refreshData(new ArrayList<>());
            }
        }
    }

    private class ImgAdapter extends BaseAdapter<ImageUrlListBean, ItemCommonImageBinding> {

        /**
         * Rebuilt from the type-1 attachments on each image click and passed to ImagePreview.
         */
        private List<String> imageList;

        @Override
        protected void setOnClickListener(ItemCommonImageBinding binding, int position) {
            // The bean is read when the listener is attached, not at click time. Type 1 opens the
            // preview, type 2 opens HelpVideoFragment with the URL, and any other type does
            // nothing.
            ImageUrlListBean dataBean = getItem(position);
            binding.ivImg.setOnClickListener(v -> {
                if (dataBean.getAttachmentType() == 1) {
                    int index = 0;
                    // rebuilt on every click so the list and index match the current data
                    imageList = new ArrayList<>();
                    for (ImageUrlListBean bean : getData()) {
                        if (bean.getAttachmentType() == 1) {
                            imageList.add(bean.getAttachmentUrl());
                            if (dataBean.equals(bean)) {
                                // index counts only type-1 attachments. For types [2, 1, 1],
                                // clicking the third item gives a two-entry list and index 1.
                                index = imageList.size() - 1;
                            }
                        }
                    }
                    //预览图片
                    if (imageList != null && imageList.size() > 0) {
                        ImagePreview.getInstance()
                                .setContext(getBaseActivity())
                                .setIndex(index)
                                .setImageList(imageList)
                                .setShowDownButton(false)
                                .start();
                    }
                } else if (dataBean.getAttachmentType() == 2) {
                    HelpVideoFragment fragment = getBaseActivity().switchFragment(HelpVideoFragment.class);
                    fragment.setUrl(dataBean.getAttachmentUrl());
                }
            });
        }

        @Override
        protected void onBindViewBinding(ItemCommonImageBinding binding, int position) {
            ImageUrlListBean dataBean = getItem(position);
            // The play badge is hidden first so a recycled cell that showed a video does not keep
            // it. Only type 2 makes it visible again.
            binding.ivPlay.setVisibility(View.GONE);
            if (dataBean != null) {
                // Each thumbnail is loaded at 76x57 pixels with 4-pixel rounded corners, and a
                // placeholder shows until the load finishes.
                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(4))
                        .override(76, 57);
                Glide.with(binding.ivImg)
                        .applyDefaultRequestOptions(options)
                        .load(dataBean.getAttachmentUrl())
                        .placeholder(R.mipmap.icon_default_list)
                        .into(binding.ivImg);
                if (dataBean.getAttachmentType() == 2) {
                    binding.ivPlay.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
