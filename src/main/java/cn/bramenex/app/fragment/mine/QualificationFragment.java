/*
 * Lists enterprise qualification images with pull-to-refresh and paged loading, and opens a
 * full-screen preview on tap. The first page is requested in onActivityCreated, which relies on
 * commonViewModel created in initViewModel. Refresh replies replace the rows and load-more replies
 * append them, and both update total, which decides whether load-more asks for another page.
 * Tapping an image builds a URL list from all loaded rows and starts the preview at that row's
 * position.
 */
package cn.bramenex.app.fragment.mine;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cc.shinichi.library.ImagePreview;

import cn.bramenex.app.R;
import cn.bramenex.app.databinding.FragmentQualificationBinding;
import cn.bramenex.app.databinding.ItemQualificationBinding;
import cn.bramenex.app.net.response.QualificationResponse;
import cn.bramenex.app.viewmodel.CommonViewModel;
import cn.bramenex.common.base.BaseAdapter;
import cn.bramenex.common.base.BaseFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class QualificationFragment extends BaseFragment<FragmentQualificationBinding> {
    private final MyAdapter myAdapter = new MyAdapter();

    private CommonViewModel commonViewModel;
    /**
     * Row count from the most recent refresh or load-more reply.
     */
    private int total;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first page is fetched straight away, without waiting for a pull.
        commonViewModel.enterpriseQualification(true);
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvList.setAdapter(myAdapter);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Paging stops once the shown rows reach total: with total 8 and 8 rows shown, the
                // toast appears and the spinner ends.
                if (myAdapter.getData().size() >= total) {
                    showToast("已经到底啦");
                    binding.refreshLayout.finishLoadMore();
                } else {
                    commonViewModel.enterpriseQualification(false);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                commonViewModel.enterpriseQualification(true);
            }
        });
    }

    @Override
    protected void initViewModel() {
        commonViewModel = new CommonViewModel();
        commonViewModel.qualificationRefreshResponse.observe(this, qualificationResponse -> {
            // The spinner is ended before the null check, so a null reply still stops it.
            binding.refreshLayout.finishRefresh();
            if (null != qualificationResponse) {
                total = qualificationResponse.getTotal();
                // If the rows are null, the adapter keeps the rows it already shows.
                if (null != qualificationResponse.getRows()) {
                    myAdapter.refreshData(qualificationResponse.getRows());
                }
            }
        });
        commonViewModel.qualificationLoadMoreResponse.observe(this, qualificationResponse -> {
            binding.refreshLayout.finishLoadMore();
            if (null != qualificationResponse) {
                total = qualificationResponse.getTotal();
                if (null != qualificationResponse.getRows()) {
                    myAdapter.loadMoreData(qualificationResponse.getRows());
                }
            }
        });
    }

    @Override
    public int getStatusBarResId() {
        return R.drawable.bg_status_bar_ffffff;
    }

    private class MyAdapter extends BaseAdapter<QualificationResponse.RowsBean, ItemQualificationBinding> {

        @Override
        protected void onBindViewBinding(ItemQualificationBinding binding, int position) {
            QualificationResponse.RowsBean data = getItem(position);
            if (null != data) {
                // Each image is loaded as a bitmap at its original size, cached on disk in every
                // form, and shows a placeholder until it arrives.
                Glide.with(binding.getRoot())
                        .asBitmap()
                        .load(data.getQualificationUrl())
                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.icon_default_list)
                        .into(binding.ivImg);
            }
        }

        @Override
        protected void setOnClickListener(ItemQualificationBinding binding, int position) {
            binding.ivImg.setOnClickListener(view -> {
                List<String> urlList = new ArrayList<>();
                // The URL list is rebuilt from the current rows on each tap, so the preview index
                // matches the row tapped.
                for (QualificationResponse.RowsBean data : getData()) {
                    urlList.add(data.getQualificationUrl());
                }
                // The preview opens at the tapped position with its download button hidden.
                ImagePreview.getInstance().setContext(getBaseActivity()).setIndex(position).setImageList(urlList).setShowDownButton(false).start();
            });
        }
    }
}
