/*
 * Shows the user's submitted feedback records, each with type, time, description, up to four
 * attached images and an optional reply. refresh() requests the list; the response observer fills
 * the adapter and shows a prompt when it is empty, and the empty view's button returns to the
 * previous screen to submit. Each record row keeps a nested horizontal ImageAdapter, created once
 * per row view and refilled on every bind. Tapping an image opens a full-screen preview of that
 * record's images.
 */
package cn.bramenex.app.fragment.feedback;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;

import cn.bramenex.app.R;
import cn.bramenex.app.databinding.FragmentFeedbackRecordBinding;
import cn.bramenex.app.databinding.ItemCommonImageBinding;
import cn.bramenex.app.databinding.ItemFeedbackRecordBinding;
import cn.bramenex.app.net.response.GetFeedBackListResponse;
import cn.bramenex.app.view.EmptyView;
import cn.bramenex.app.viewmodel.FeedbackViewModel;
import cn.bramenex.common.base.BaseAdapter;
import cn.bramenex.common.base.BaseFragment;
import cn.bramenex.common.view.VerticalItemDecoration;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class FeedbackRecordFragment extends BaseFragment<FragmentFeedbackRecordBinding> {

    private final MyAdapter myAdapter = new MyAdapter();
    private FeedbackViewModel feedbackViewModel;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.list.addItemDecoration(new VerticalItemDecoration(getContext(), 12));
        binding.list.setAdapter(myAdapter);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> refresh());
        binding.refreshLayout.setEnableLoadMore(false);
        binding.viewEmpty.btnRefresh.setText("去提交");
        // Pops back to the previous screen so the user can submit feedback from there.
        binding.viewEmpty.btnRefresh.setOnClickListener(v -> getBaseActivity().popBackStack());
        refresh();
    }

    /**
     * Unlike FeedbackFragment, this shows no loading dialog; results only end the refresh state.
     */
    private void refresh() {
        feedbackViewModel.getFeedbackList();
    }

    @Override
    protected void initViewModel() {
        feedbackViewModel = new FeedbackViewModel();
        feedbackViewModel.getFeedBackListResponse.observe(this,
                response -> {
                    binding.refreshLayout.finishRefresh();
                    myAdapter.refreshData(response.getData());
                    // response.getData() is used without a null check, both here and for
                    // refreshData.
                    if (response.getData().size() > 0) {
                        binding.viewEmpty.getRoot().setVisibility(View.GONE);
                    } else {
                        EmptyView.show(binding.viewEmpty, "还没有提交过反馈哦");
                    }
                });
        feedbackViewModel.error.observe(this, this::onError);
        feedbackViewModel.listError.observe(this, msg -> {
            binding.refreshLayout.finishRefresh(false);
            // Also ends load-more, although load-more is disabled for this list.
            binding.refreshLayout.finishLoadMore(false);
            myAdapter.clearData();
            EmptyView.show(binding.viewEmpty, msg);
        });
    }

    private class MyAdapter extends BaseAdapter<GetFeedBackListResponse.DataBean, ItemFeedbackRecordBinding> {
        @Override
        protected void onBindViewBinding(ItemFeedbackRecordBinding binding, int position) {
            GetFeedBackListResponse.DataBean bean = getItem(position);

            ImageAdapter imageAdapter;
            // The nested adapter is created the first time a row view is bound and reused when
            // that view is recycled for another record.
            if (binding.list.getAdapter() == null) {
                imageAdapter = new ImageAdapter();
                binding.list.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
                binding.list.setAdapter(imageAdapter);
            } else {
                imageAdapter = (ImageAdapter) binding.list.getAdapter();
            }
            // Empty or null annex fields are skipped, so the list holds 0 to 4 URLs in annex
            // order.
            List<String> list = new ArrayList<>();
            if (!TextUtils.isEmpty(bean.getAnnex1())) {
                list.add(bean.getAnnex1());
            }
            if (!TextUtils.isEmpty(bean.getAnnex2())) {
                list.add(bean.getAnnex2());
            }
            if (!TextUtils.isEmpty(bean.getAnnex3())) {
                list.add(bean.getAnnex3());
            }
            if (!TextUtils.isEmpty(bean.getAnnex4())) {
                list.add(bean.getAnnex4());
            }
            imageAdapter.refreshData(list);
            // The image list and reply are hidden first so that a recycled row doesn't keep the
            // previous record's state.
            binding.list.setVisibility(View.GONE);
            binding.tvReply.setVisibility(View.GONE);
            if (imageAdapter.getItemCount() > 0) {
                binding.list.setVisibility(View.VISIBLE);
            }

            binding.tvTitle.setText(bean.getFeedbackTypeName());
            binding.tvTime.setText(bean.getTime());
            binding.tvContent.setText(bean.getDescription());

            // The reply is shown only when its text is non-empty.
            if (!TextUtils.isEmpty(bean.getReplyContent())) {
                binding.tvReply.setVisibility(View.VISIBLE);
                binding.tvReply.setText(bean.getReplyContent());
            }

        }
    }

    private class ImageAdapter extends BaseAdapter<String, ItemCommonImageBinding> {

        /**
         * Snapshot of the current record's URLs that is handed to the preview.
         */
        private List<String> imageList;
        @Override
        protected void onBindViewBinding(ItemCommonImageBinding binding, int position) {
            // Thumbnails get 5px rounded corners and are sized 68x51, with a default placeholder
            // while they load.
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(5)).override(68, 51);
            Glide.with(binding.ivImg).applyDefaultRequestOptions(options)
                    .load(getItem(position))
                    .placeholder(R.mipmap.icon_default_list)
                    .into(binding.ivImg);
            // the adapter is reused for other records, so rebuild when the data changed
            if (imageList == null || !imageList.equals(getData())) {
                imageList = new ArrayList<>();
                for (String path : getData()) {
                    imageList.add(path);
                }
            }
            // The preview starts at the tapped index over all images of this record, with the
            // download button hidden.
            binding.getRoot().setOnClickListener(v -> ImagePreview.getInstance()
                    .setContext(getBaseActivity())
                    .setIndex(position)
                    .setImageList(imageList)
                    .setShowDownButton(false)
                    .start());
        }

    }

    @Override
    public int getStatusBarResId() {
        return R.drawable.bg_status_bar_ffffff;
    }

}
