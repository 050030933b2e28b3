/*
 * Shows the detail screen for one notice: its text, attachments, counts and a paged list of
 * comments, each with nested replies, along with like, collect and reply actions. A pull to
 * refresh asks PropertyNoticeViewModel for the detail and the first comment page, and the
 * observers registered in initViewModel fill infoResponse and the adapters. Each user action first
 * writes shared fields (heartType, curPosition, curCommentChild, commentType, replyRequest,
 * replyImg) and then calls the view model. The matching observer reads those same fields to decide
 * which row or icon to update locally, without refetching. Media for a reply arrives as an
 * EventBus event after picking; compress shrinks it on a worker thread and uploads it, and the
 * upload result then sends the comment.
 */
package cn.bramenex.app.fragment.property.notice;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cc.shinichi.library.ImagePreview;

import cn.bramenex.app.App;
import cn.bramenex.app.MainActivity;
import cn.bramenex.app.R;
import cn.bramenex.app.config.Constants;
import cn.bramenex.app.databinding.FragmentNoticeDetailBinding;
import cn.bramenex.app.databinding.ItemNeighborInfoImgBinding;
import cn.bramenex.app.databinding.ItemNeighborReplyChildBinding;
import cn.bramenex.app.databinding.ItemReplyBinding;
import cn.bramenex.app.db.models.CommentImg;
import cn.bramenex.app.dialog.NeighborReplyDialog;
import cn.bramenex.app.fragment.help.HelpVideoFragment;
import cn.bramenex.app.net.request.GetNoticeCollectRequest;
import cn.bramenex.app.net.request.GetNoticeCommentRequest;
import cn.bramenex.app.net.request.GetNoticeUnlikeRequest;
import cn.bramenex.app.net.response.GetNoticeCommentListResponse;
import cn.bramenex.app.net.response.GetNoticeListResponse;
import cn.bramenex.app.net.response.MyHouseResponse;
import cn.bramenex.app.utils.PickImageUtil;
import cn.bramenex.app.viewmodel.PropertyNoticeViewModel;
import cn.bramenex.common.base.BaseAdapter;
import cn.bramenex.common.base.BaseFragment;
import cn.bramenex.common.event.EventBusUtils;
import cn.bramenex.common.event.EventMessage;
import cn.bramenex.common.utils.FileUtil;
import cn.bramenex.common.utils.PartListUtil;
import cn.bramenex.common.utils.VideoDurationUtil;
import cn.bramenex.common.view.GridSpacingItemDecoration;
import cn.bramenex.common.view.VerticalItemDecoration;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.hw.videoprocessor.VideoProcessor;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NoticeDetailFragment extends BaseFragment<FragmentNoticeDetailBinding> {

    /**
     * Notice id used by the detail request and both comment-list requests. It stays 0 until
     * setItem is called, so setItem has to run before the first refresh.
     */
    private long id;
    private PropertyNoticeViewModel noticeViewModel;
    /**
     * Reply being built. A reply click creates it with the target ids, onReply adds the text, and
     * the upload observer adds the media URL and type before it is sent. A new click replaces it,
     * so only one reply is in progress at a time.
     */
    private GetNoticeCommentRequest replyRequest;
    /**
     * Kind of comment last sent: 1 for a top-level comment on the notice and 2 for a reply under a
     * comment. The commentResponse observer uses it to choose where the new row is inserted.
     */
    private int commentType;
    /**
     * Media picked for the pending reply; null means the reply is text only. It is set in
     * onReceiveEvent and cleared by the dialog's delete action and by every commentResponse.
     */
    private CommentImg replyImg;
    private final MyAdapter commentAdapter = new MyAdapter();
    private MyHouseResponse.DataBean houseData;
    /**
     * Target of the last like or unlike: 1 is the notice itself, 2 is a top-level comment and 3 is
     * a nested reply. The upvote and unlike observers branch on it, so it must be set before the
     * request is made.
     */
    private int heartType;
    private final ImgAdapter imgAdapter = new ImgAdapter();
    /**
     * Nested reply targeted by the last reply-row heart or reply tap. The comment-count tap on a
     * top-level row resets it to null, which tells the commentResponse observer to attach under
     * the comment at curPosition.
     */
    private GetNoticeCommentListResponse.RowsBean.ChildMsgBean curCommentChild;
    /**
     * Position of the last tapped row, set by the click handlers of both comment adapters. The
     * like, reply and child-list observers use it as an index into commentAdapter's data.
     */
    private int curPosition;
    private String replyContent = "";
    /**
     * Total comment count from the latest list response. onLoadMore compares the loaded size
     * against it; while it is still 0, load-more stops at once.
     */
    private int total = 0;
    /**
     * Notice detail from the latest detail response. It is null until the first one arrives, which
     * is why the top-bar handlers return early. The like and collect observers flip its flags in
     * place.
     */
    private GetNoticeListResponse.DataBean infoResponse;

    /**
     * Stores the notice id only; nothing is loaded until the refresh layout refreshes.
     */
    public void setItem(long id) {
        this.id = id;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBusUtils.register(this);

        // Each room data change re-reads the default house. With no house, the address shows
        // placeholder text and no refresh starts, so the detail and comments load only once a
        // default house exists.
        Constants.observeRoomData(this, roomBean -> {
            houseData = Constants.getDefaultHouseData();
            if (houseData == null) {
                binding.tvAddress.setText("我的房屋");
                return;
            }
            binding.tvAddress.setText(houseData.getHouseName());
            // autoRefresh triggers onRefresh below, which requests both the detail and the first
            // comment page.
            binding.refreshLayout.autoRefresh();
        });

        binding.tvIm.setOnClickListener(v -> {
        });
        // The three count labels behave as tabs; setView restyles them so only the tapped one is
        // highlighted.
        binding.tvCommentNum.setOnClickListener(v -> setView(binding.tvCommentNum));
        binding.tvCollectNum.setOnClickListener(v -> setView(binding.tvCollectNum));
        binding.tvHeartNum.setOnClickListener(v -> setView(binding.tvHeartNum));
        binding.tvHeart.setOnClickListener(v -> {
            if (infoResponse == null) return;
            // heartType 1 steers the like observers to the notice's own heart icon and
            // infoResponse, rather than to a comment row.
            heartType = 1;
            // The click handlers read infoResponse, houseData and the user data. They do nothing
            // until a detail response has arrived.
            if (infoResponse.isIfUpvote()) {
                // The current ifUpvote flag chooses unlike or upvote; the observer then flips the
                // flag, so the next tap sends the opposite call. Notice likes use relate type "3",
                // while comment likes use "2".
                noticeViewModel.unlikeNotice(new GetNoticeUnlikeRequest("" + infoResponse.getId(),
                        "3", "" + Constants.getUserData().getCustInfo().getCustId()));
            } else {
                noticeViewModel.upvoteNotice(new GetNoticeUnlikeRequest("" + infoResponse.getId(),
                        "3", "" + Constants.getUserData().getCustInfo().getCustId()));
            }
        });
        binding.tvCollect.setOnClickListener(v -> {
            if (infoResponse == null) return;
            // Same toggle pattern as the heart: the current ifCollect flag picks remove or add,
            // and the observer flips it afterwards.
            if (infoResponse.isIfCollect()) {
                noticeViewModel.collectRemoveNotice(new GetNoticeCollectRequest("" + infoResponse.getId(),
                        "" + Constants.getUserData().getCustInfo().getCustId()));
            } else {
                noticeViewModel.collectNotice(new GetNoticeCollectRequest("" + infoResponse.getId(),
                        "" + Constants.getUserData().getCustInfo().getCustId()));
            }
        });
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Loading stops when the loaded rows reach the total. Example: total 23 with 20
                // rows loaded requests another page, while 23 loaded shows the end toast and
                // closes the footer.
                if (commentAdapter.getData().size() >= total) {
                    showToast("已经到底啦");
                    binding.refreshLayout.finishLoadMore();
                    return;
                }
                // Passes false here and true in onRefresh; the results are appended by the
                // loadMoreCommentListResponse observer.
                noticeViewModel.commentListNotice(false, id, "2");
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh reloads both the detail and the first comment page. The detail observer
                // is the one that ends the refresh animation.
                noticeViewModel.getNoticeDetail(id);
                noticeViewModel.commentListNotice(true, id, "2");
            }
        });

        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.list.addItemDecoration(new VerticalItemDecoration(getContext(), 10));
        binding.list.setAdapter(commentAdapter);
        // Builds a fresh request with no message or parent id, so the server receives a top-level
        // comment on this notice. The dialog opens with an empty hint and type 1.
        binding.tvReply.setOnClickListener(v -> {
            if (infoResponse == null) return;
            replyRequest = new GetNoticeCommentRequest();
            replyRequest.setCustId("" + Constants.getUserData().getCustInfo().getCustId());
            replyRequest.setRelateId("" + infoResponse.getId());
            replyRequest.setRelateType("2");
            replyRequest.setRoomId("" + houseData.getRoomId());
            comment("", 1);
        });
    }

    /**
     * Opens the shared reply dialog with the given hint. The type is stored only when the user
     * actually submits text, so cancelling leaves commentType unchanged.
     */
    private void comment(String hint, int type) {
        getBaseActivity().getDialog(NeighborReplyDialog.class).show(hint, new NeighborReplyDialog.Listener() {

            @Override
            public void onReply(String content) {
                // Empty text shows a toast and sends nothing.
                if (content.isEmpty()) {
                    showToast("请输入您想要留言的内容");
                    return;
                }
                // Recorded at send time so the commentResponse observer knows whether to add a
                // top-level row (1) or a nested reply (2).
                commentType = type;
                replyContent = content;
                replyRequest.setContent(content);
                // With media attached, compress uploads it first and the upload observer sends
                // replyRequest afterwards; without media the comment is sent at once.
                if (replyImg != null) {
                    compress();
                } else {
                    noticeViewModel.commentNotice(replyRequest);
                }
            }

            @Override
            public void onChooseImg() {
                // Asks for one item of any media type. The pick is handled in onReceiveEvent,
                // which listens for the event code IMG_CODE_NOTICE_COMMENT and stores it in
                // replyImg.
                PickImageUtil.pickImage("存储/图片权限说明\n用户选择允许后，可以查看或选择相册中的图片提交到留言管理。",
                        getBaseActivity(), MimeType.ofAll(), 1, MainActivity.IMG_CODE_NOTICE_COMMENT);
            }

            @Override
            public void onDelImg() {
                // Clearing the attachment makes the next send text only.
                replyImg = null;
            }
        });
    }

    /**
     * Shows a loading dialog, then shrinks the attached image or video on App.threadPool so
     * decoding and re-encoding stay off the main thread. On success it uploads the result, and the
     * uploadResponse observer hides the dialog. Each failure path hides the dialog itself before
     * returning.
     */
    private void compress() {
        getBaseActivity().showLoading("图片/视频上传中...");
        App.threadPool.execute(() -> {
            // Images are decoded from replyImg.path, scaled and re-encoded as JPEG in memory
            // before upload.
            if (replyImg.type.equals("图片")) {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                Bitmap bitmap = BitmapFactory.decodeFile(replyImg.path);
                // decodeFile returns null for an unreadable or non-image file; the user gets a
                // toast and nothing is uploaded.
                if (bitmap == null) {
                    getBaseActivity().runOnUiThread(() -> {
                        getBaseActivity().hideLoading();
                        showToast("图片读取失败");
                    });
                    return;
                }
                // Scales each side to 80 percent with filtering. Example: 1000x800 becomes
                // 800x640.
                Matrix matrix = new Matrix();
                matrix.setScale(0.8f, 0.8f);
                Bitmap resultBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                // JPEG quality 80 reduces the byte size further on top of the resize.
                resultBitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);// 压缩质量为80
                byte[] bytes = baos.toByteArray();
                // Both bitmaps are recycled only after their bytes have been copied out by
                // toByteArray, so the upload uses the copied array.
                bitmap.recycle();
                resultBitmap.recycle();
                baos.reset();
                noticeViewModel.uploadCommentImg(PartListUtil.get(bytes));
            } else if (replyImg.type.equals("视频")) {
                // The re-encoded video always goes to the same file name in the temp movie
                // directory, so each video reply writes to the same path.
                File absolutePath = FileUtil.getTempMovieDir(getBaseActivity());
                String outputPath = new File(absolutePath, "scale_video.mp4").getAbsolutePath();

                // Width, height and bitrate are read from the source to size the output. A missing
                // key makes parseInt throw, and the catch then hides the loading dialog with no
                // upload.
                MediaMetadataRetriever retr = new MediaMetadataRetriever();
                int videoWidth, videoHeight, videoBitRate;
                try {
                    retr.setDataSource(getBaseActivity(), Uri.parse(replyImg.path));
                    videoWidth = Integer.parseInt(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)); // 宽
                    videoHeight = Integer.parseInt(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)); // 高
                    videoBitRate = Integer.parseInt(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)); // 比特率
                } catch (Exception e) {
                    getBaseActivity().runOnUiThread(() -> getBaseActivity().hideLoading());
                    return;
                } finally {
                    try {
                        retr.release();
                    } catch (Exception ignored) {
                    }
                }
                // Each side is cut to a quarter with integer division. Example: 1920x1080 becomes
                // 480x270, and 1078 would become 269.
                int outWidth = videoWidth / 4;
                int outHeight = videoHeight / 4;
                try {
                    // The bitrate is divided by 25; for example, 8,000,000 becomes 320,000 bits
                    // per second. The frame rate is set to 60.
                    VideoProcessor.processor(getBaseActivity())
                            .input(replyImg.path)
                            .outWidth(outWidth)
                            .outHeight(outHeight)
                            .output(outputPath)
                            .bitrate(videoBitRate / 25)
                            .frameRate(60)
                            .process();
                } catch (Exception e) {
                    // On a processing failure the loading dialog is hidden. In that case no upload
                    // starts and the comment is not sent.
                    getBaseActivity().runOnUiThread(() -> getBaseActivity().hideLoading());
                    return;
                }
                // Uploads the re-encoded file, not the original.
                noticeViewModel.uploadCommentImg(PartListUtil.get(outputPath));
            }
        });
    }

    /**
     * Runs on the main thread for EventBus posts. For the picker result, it pairs each URI with
     * the path at the same index and stores an accepted pick in replyImg with a dialog preview.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage<?> event) {
        if (event.getCode().equals("IMG_CODE_NOTICE_COMMENT")) {
            if (event.getData() != null) {
                List<String> onItemPathSelect = Matisse.obtainPathResult((Intent) event.getData());
                List<Uri> result = Matisse.obtainResult((Intent) event.getData());
                // The picker is opened for one item, so the loop normally runs once. If more
                // arrive, the last accepted item replaces replyImg.
                if (result != null && result.size() > 0) {
                    for (int i = 0; i < result.size(); i++) {
                        Uri uri = result.get(i);
                        String imageFileType = getBaseActivity().getContentResolver().getType(uri);
                        // The type comes from the content resolver's MIME type; anything other
                        // than image or video is ignored.
                        if (imageFileType.startsWith("image/")) {
                            String imagePath = onItemPathSelect.get(i);
                            File file = new File(imagePath);
                            // Only files that exist on disk are kept; otherwise replyImg keeps its
                            // previous value.
                            if (file.exists()) {
                                replyImg = new CommentImg("图片", imagePath);
                                getBaseActivity().getDialog(NeighborReplyDialog.class).showImg(imagePath);
                            }
                        } else if (imageFileType.startsWith("video/")) {
                            String videoPath = onItemPathSelect.get(i);
                            long durationMillis = VideoDurationUtil.durationInMillis(videoPath);
                            // The limit is 30,000 ms. A 31,000 ms clip is rejected with a toast
                            // and leaves replyImg as it was, while exactly 30,000 ms is accepted.
                            if (durationMillis > 1000 * 30) {
                                showToast("不能上传大于30秒的视频");
                                return;
                            }
                            File file = new File(videoPath);
                            if (file.exists()) {
                                replyImg = new CommentImg("视频", videoPath);
                                getBaseActivity().getDialog(NeighborReplyDialog.class).showImg(videoPath);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Resets all three count labels to grey, normal weight and no background, then highlights the
     * tapped one in orange bold with a background. The reset has to come first, because the tapped
     * view is one of the three.
     */
    private void setView(TextView clickView) {
        binding.tvCommentNum.setTextColor(Color.parseColor("#888888"));
        binding.tvCommentNum.setBackground(null);
        binding.tvCommentNum.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));

        binding.tvCollectNum.setTextColor(Color.parseColor("#888888"));
        binding.tvCollectNum.setBackground(null);
        binding.tvCollectNum.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));

        binding.tvHeartNum.setTextColor(Color.parseColor("#888888"));
        binding.tvHeartNum.setBackground(null);
        binding.tvHeartNum.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));

        clickView.setTextColor(Color.parseColor("#FF710E"));
        clickView.setBackgroundResource(R.drawable.bg_fff0dd_20);
        clickView.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
    }

    @Override
    protected void initViewModel() {
        // Creates the view model and binds every observer to this fragment's lifecycle. The click
        // handlers set up in onActivityCreated call this instance.
        noticeViewModel = new PropertyNoticeViewModel();
        noticeViewModel.getNoticeDetailResponse.observe(this, response -> {
            // The refresh ends before the null checks, so the spinner stops even when the response
            // or its data is empty.
            binding.refreshLayout.finishRefresh();
            if (response == null) {
                return;
            }
            infoResponse = response.getData();
            if (infoResponse == null) {
                return;
            }
            binding.tvTitle.setText(infoResponse.getNoticeTitle());
            binding.tvTime.setText(infoResponse.getCreateTime());
            binding.tvContent.setText(infoResponse.getNoticeContent());
            binding.tvName.setText("发布者：" + infoResponse.getCustName());
            binding.tvCommentNum.setText("留言(" + infoResponse.getComment() + ")");
            binding.tvCollectNum.setText("收藏(" + infoResponse.getCollect() + ")");
            binding.tvHeartNum.setText("点赞(" + infoResponse.getUpvote() + ")");

            // The collect and heart icons are taken from the server flags on each detail load; the
            // click handlers then toggle the local copies.
            Drawable collectDrawable = infoResponse.isIfCollect() ? getBaseActivity().getResources().getDrawable(R.mipmap.icon_neighbor_collect_info_y) : getBaseActivity().getResources().getDrawable(R.mipmap.icon_neighbor_collect_info_n);
            binding.tvCollect.setCompoundDrawablesWithIntrinsicBounds(null, collectDrawable, null, null);

            Drawable heartDrawable = infoResponse.isIfUpvote() ? getBaseActivity().getResources().getDrawable(R.mipmap.icon_neighbor_heart_info_y) : getBaseActivity().getResources().getDrawable(R.mipmap.icon_neighbor_heart_info_n);
            binding.tvHeart.setCompoundDrawablesWithIntrinsicBounds(null, heartDrawable, null, null);

            // The layout manager and adapter are set again on each detail response. The decoration
            // is added only when none exists, so repeated refreshes do not stack the 20-pixel
            // spacing.
            binding.rvImg.setLayoutManager(new GridLayoutManager(getContext(), 3));
            if (binding.rvImg.getItemDecorationCount() == 0) binding.rvImg.addItemDecoration(new GridSpacingItemDecoration(3, 20, 20));
            binding.rvImg.setAdapter(imgAdapter);
            if (infoResponse.getAttachmentList() != null && infoResponse.getAttachmentList().size() > 0) {
                // Dropping the cached preview list makes ImgAdapter rebuild it from the new
                // attachments on the next image tap.
                imgAdapter.imageList = null;
                imgAdapter.refreshData(infoResponse.getAttachmentList());
                binding.rvImg.setVisibility(View.VISIBLE);
            } else {
                binding.rvImg.setVisibility(View.GONE);
            }
        });
        // Applies an unlike locally to whichever target heartType names; nothing is refetched.
        noticeViewModel.unlikeResponse.observe(this, response -> {
            showToast("取消点赞");
            if (heartType == 1) {
                Drawable heartDrawable = getBaseActivity().getResources().getDrawable(R.mipmap.icon_neighbor_heart_info_n);
                binding.tvHeart.setCompoundDrawablesWithIntrinsicBounds(null, heartDrawable, null, null);
                infoResponse.setIfUpvote(!infoResponse.isIfUpvote());
            } else if (heartType == 2) {
                // Comment-row unlike: the flag goes to 0 and the count drops by one, for example 5
                // to 4.
                GetNoticeCommentListResponse.RowsBean rowsBean = commentAdapter.getData().get(curPosition);
                rowsBean.setIfUpvote(0);
                rowsBean.setUpvote(rowsBean.getUpvote() - 1);
                commentAdapter.notifyDataSetChanged();
            } else if (heartType == 3) {
                // Scans every comment's child list for the child equal to curCommentChild. The
                // break ends only the inner loop, and the outer loop goes on over the remaining
                // comments.
                for (GetNoticeCommentListResponse.RowsBean rowsBean : commentAdapter.getData()) {
                    if (rowsBean.getChildMsg() == null) {
                        continue;
                    }
                    for (GetNoticeCommentListResponse.RowsBean.ChildMsgBean childMsgBean : rowsBean.getChildMsg()) {
                        if (childMsgBean.equals(curCommentChild)) {
                            childMsgBean.setIfUpvote(0);
                            childMsgBean.setUpvote(childMsgBean.getUpvote() - 1);
                            break;
                        }
                    }
                }
                commentAdapter.notifyDataSetChanged();
            }
        });
        // Mirror of the unlike observer: sets the liked icon, sets the flag to 1 and adds one to
        // the count, for example 4 to 5.
        noticeViewModel.upvoteResponse.observe(this, response -> {
            showToast("点赞成功");
            if (heartType == 1) {
                Drawable heartDrawable = getBaseActivity().getResources().getDrawable(R.mipmap.icon_neighbor_heart_info_y);
                binding.tvHeart.setCompoundDrawablesWithIntrinsicBounds(null, heartDrawable, null, null);
                infoResponse.setIfUpvote(!infoResponse.isIfUpvote());
            } else if (heartType == 2) {
                GetNoticeCommentListResponse.RowsBean rowsBean = commentAdapter.getData().get(curPosition);
                rowsBean.setIfUpvote(1);
                rowsBean.setUpvote(rowsBean.getUpvote() + 1);
                commentAdapter.notifyDataSetChanged();
            } else if (heartType == 3) {
                for (GetNoticeCommentListResponse.RowsBean rowsBean : commentAdapter.getData()) {
                    if (rowsBean.getChildMsg() == null) {
                        continue;
                    }
                    for (GetNoticeCommentListResponse.RowsBean.ChildMsgBean childMsgBean : rowsBean.getChildMsg()) {
                        if (childMsgBean.equals(curCommentChild)) {
                            childMsgBean.setIfUpvote(1);
                            childMsgBean.setUpvote(childMsgBean.getUpvote() + 1);
                            break;
                        }
                    }
                }
                commentAdapter.notifyDataSetChanged();
            }
        });
        // Sets the empty collect icon and flips ifCollect, so the next tap on tvCollect sends an
        // add request.
        noticeViewModel.collectRemoveResponse.observe(this, response -> {
            showToast("取消收藏");
            Drawable collectDrawable = getBaseActivity().getResources().getDrawable(R.mipmap.icon_neighbor_collect_info_n);
            binding.tvCollect.setCompoundDrawablesWithIntrinsicBounds(null, collectDrawable, null, null);
            infoResponse.setIfCollect(!infoResponse.isIfCollect());
        });
        // Sets the filled collect icon and flips ifCollect, so the next tap sends a remove
        // request.
        noticeViewModel.collectResponse.observe(this, response -> {
            showToast("收藏成功");
            Drawable collectDrawable = getBaseActivity().getResources().getDrawable(R.mipmap.icon_neighbor_collect_info_y);
            binding.tvCollect.setCompoundDrawablesWithIntrinsicBounds(null, collectDrawable, null, null);
            infoResponse.setIfCollect(!infoResponse.isIfCollect());
        });
        // The new comment is inserted locally instead of reloading the list. replyImg is cleared
        // before any check, so the next reply starts without media even if this response is empty.
        noticeViewModel.commentResponse.observe(this, response -> {
            replyImg = null;
            if (response == null) {
                return;
            }
            if (response.getData() == null) {
                return;
            }
            // A top-level comment becomes a new row at index 0, so the newest appears first. total
            // is not changed here.
            if (commentType == 1) {
                GetNoticeCommentListResponse.RowsBean bean = new GetNoticeCommentListResponse.RowsBean();
                bean.setContent(response.getData().getContent());
                bean.setNickName(response.getData().getNickName());
                bean.setHeadUrl(response.getData().getHeadUrl());
                bean.setCreateTime(response.getData().getCreateTime());
                bean.setId(response.getData().getId());
                bean.setMessageImage(response.getData().getMessageImage());
                bean.setMessageType(response.getData().getMessageType());
                commentAdapter.getData().add(0, bean);
                commentAdapter.notifyDataSetChanged();
            } else if (commentType == 2) {
                GetNoticeCommentListResponse.RowsBean.ChildMsgBean bean = new GetNoticeCommentListResponse.RowsBean.ChildMsgBean();
                bean.setContent(response.getData().getContent());
                bean.setNickName(response.getData().getNickName());
                bean.setpNickName(response.getData().getpNickName());
                bean.setHeadUrl(response.getData().getHeadUrl());
                bean.setCreateTime(response.getData().getCreateTime());
                bean.setId(response.getData().getId());
                bean.setMessageImage(response.getData().getMessageImage());
                bean.setMessageType(response.getData().getMessageType());
                // With no child target, the reply goes to the head of the child list of the
                // comment at curPosition. A list is created when that comment had no replies yet.
                if (curCommentChild == null) {
                    GetNoticeCommentListResponse.RowsBean item = commentAdapter.getItem(curPosition);
                    if (item.getChildMsg() != null) {
                        item.getChildMsg().add(0, bean);
                    } else {
                        List<GetNoticeCommentListResponse.RowsBean.ChildMsgBean> childMsg = new ArrayList<>();
                        childMsg.add(bean);
                        item.setChildMsg(childMsg);
                    }
                } else {
                    for (GetNoticeCommentListResponse.RowsBean rowsBean : commentAdapter.getData()) {
                        if (rowsBean.getChildMsg() == null) {
                            continue;
                        }
                        for (GetNoticeCommentListResponse.RowsBean.ChildMsgBean childMsgBean : rowsBean.getChildMsg()) {
                            if (childMsgBean.equals(curCommentChild)) {
                                // Inserts at the head of the list that holds the target child,
                                // then breaks before the iterator advances. This keeps the list
                                // change from throwing ConcurrentModificationException.
                                rowsBean.getChildMsg().add(0, bean);
                                break;
                            }
                        }
                    }
                }
                commentAdapter.notifyDataSetChanged();
            }
        });
        noticeViewModel.refreshCommentListResponse.observe(this, response -> {
            if (response == null) {
                return;
            }
            // total is updated even when rows is null, which keeps onLoadMore's limit current.
            total = response.getTotal();
            List<GetNoticeCommentListResponse.RowsBean> list = response.getRows();
            if (list == null) {
                return;
            }
            // A refresh replaces all rows.
            commentAdapter.refreshData(list);
        });
        noticeViewModel.loadMoreCommentListResponse.observe(this, response -> {
            // The load-more footer closes before the null checks, so it stops even on an empty
            // response.
            binding.refreshLayout.finishLoadMore();
            if (response == null) {
                return;
            }
            total = response.getTotal();
            List<GetNoticeCommentListResponse.RowsBean> list = response.getRows();
            if (list == null) {
                return;
            }
            // Load-more appends the new page after the existing rows.
            commentAdapter.loadMoreData(list);
        });
        noticeViewModel.refreshCommentChildListResponse.observe(this, response -> {
            if (response == null) {
                return;
            }
            // Empty or null rows change nothing.
            List<GetNoticeCommentListResponse.RowsBean.ChildMsgBean> list = response.getRows();
            if (list == null) {
                return;
            }
            // Page 2 follows the children already shown under the comment at curPosition.
            commentAdapter.getData().get(curPosition).getChildMsg().addAll(list);
            commentAdapter.notifyDataSetChanged();
        });
        noticeViewModel.loadMoreCommentChildListResponse.observe(this, response -> {
            if (response == null) {
                return;
            }
            // An empty page changes nothing and skips the redraw.
            List<GetNoticeCommentListResponse.RowsBean.ChildMsgBean> list = response.getRows();
            if (list == null) {
                return;
            }
            if (list != null && list.size() > 0) {
                GetNoticeCommentListResponse.RowsBean item = commentAdapter.getData().get(curPosition);
                if (item.getChildMsg() != null) {
                    // Inserting at the current size appends the page after the replies already
                    // shown.
                    item.getChildMsg().addAll(item.getChildMsg().size(), list);
                }
                commentAdapter.notifyDataSetChanged();
            }
        });
        noticeViewModel.uploadResponse.observe(this, response -> {
            // The loading dialog from compress closes first, so it is dismissed even when the
            // response is null and nothing is sent.
            getBaseActivity().hideLoading();
            if (response == null) {
                return;
            }
            // The uploaded URL is attached to the pending reply. The message type is "1" for an
            // image and "2" for a video, and the comment rows read these same codes to show the
            // play icon.
            replyRequest.setMessageImage(response.getUrl());
            if (replyImg != null) {
                if (replyImg.type.equals("图片")) {
                    replyRequest.setMessageType("1");
                } else if (replyImg.type.equals("视频")) {
                    replyRequest.setMessageType("2");
                }
            }
            // Sending here finishes the media path that onReply began.
            noticeViewModel.commentNotice(replyRequest);
        });
        noticeViewModel.error.observe(this, this::onError);
        // A list error marks both the refresh and the load-more as failed, so whichever one is
        // running stops its animation.
        noticeViewModel.listError.observe(this, s -> {
            binding.refreshLayout.finishRefresh(false);
            binding.refreshLayout.finishLoadMore(false);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onActivityCreated, so events stop reaching this fragment
        // after it is destroyed.
        EventBusUtils.unregister(this);
    }

    @Override
    public int getStatusBarResId() {
        return R.drawable.bg_status_bar_ffffff;
    }

    /**
     * Binds top-level comment rows. Each row holds its own RecyclerView of nested replies, driven
     * by a CommentChildAdapter.
     */
    private class MyAdapter extends BaseAdapter<GetNoticeCommentListResponse.RowsBean, ItemReplyBinding> {

        @Override
        protected void onBindViewBinding(ItemReplyBinding binding, int position) {
            GetNoticeCommentListResponse.RowsBean bean = getItem(position);
            if (bean == null) {
                return;
            }

            // The avatar is circle-cropped, with a default header image while it loads.
            Glide.with(binding.ivHeader).applyDefaultRequestOptions(RequestOptions.bitmapTransform(new CircleCrop())).load(bean.getHeadUrl()).placeholder(R.mipmap.icon_my_default_header).into(binding.ivHeader);
            binding.tvTime.setText(bean.getCreateTime());
            // A null or empty nickname shows "--".
            if (bean.getNickName() == null || bean.getNickName().isEmpty()) {
                binding.tvNick.setText("--");
            } else {
                binding.tvNick.setText(bean.getNickName());
            }
            binding.tvContent.setText(bean.getContent());

            // The thumbnail shows only when a message image URL exists, at 77x77 with 4-pixel
            // corners. For video replies the same URL is loaded, and the play icon is overlaid.
            if (bean.getMessageImage() == null || bean.getMessageImage().isEmpty()) {
                binding.flImg.setVisibility(View.GONE);
            } else {
                binding.flImg.setVisibility(View.VISIBLE);
                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(4)).override(77, 77);
                Glide.with(binding.ivImg).applyDefaultRequestOptions(options).load(bean.getMessageImage()).placeholder(R.mipmap.icon_default_list).into(binding.ivImg);
            }
            // Only message type "2" gets the play icon; null and other types hide it.
            if (bean.getMessageType() == null) {
                binding.ivPlay.setVisibility(View.GONE);
            } else if (bean.getMessageType().equals("2")) {
                binding.ivPlay.setVisibility(View.VISIBLE);
            } else {
                binding.ivPlay.setVisibility(View.GONE);
            }

            Drawable heart = null;
            if (bean.isIfUpvote() == 1) {
                heart = getBaseActivity().getResources().getDrawable(R.mipmap.icon_main_heart_y);
            } else {
                heart = getBaseActivity().getResources().getDrawable(R.mipmap.icon_main_heart_n);
            }
            binding.tvHeartNum.setCompoundDrawablesWithIntrinsicBounds(heart, null, null, null);

            binding.tvHeartNum.setText("" + bean.getUpvote());

            // The nested adapter is cached in the row's root tag. A recycled row then reuses its
            // adapter, layout manager and decoration instead of adding another decoration on each
            // bind.
            CommentChildAdapter adapter = (CommentChildAdapter) binding.getRoot().getTag();
            if (adapter == null) {
                adapter = new CommentChildAdapter();
                binding.getRoot().setTag(adapter);
                binding.list.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
                binding.list.addItemDecoration(new VerticalItemDecoration(binding.getRoot().getContext(), 20));
                binding.list.setAdapter(adapter);
            }
            // A comment without replies gets an empty list, so the recycled nested list does not
            // keep showing another comment's replies.
            if (bean.getChildMsg() != null) {
                adapter.refreshData(bean.getChildMsg());
            } else {
                adapter.refreshData(new ArrayList<>());
            }

            // The "more" row shows while the comment's totalCount exceeds the loaded replies.
            // Example: totalCount 8 with 5 loaded shows it, and 5 of 5 hides it.
            if (bean.getTotalCount() > adapter.getData().size()) {
                binding.llMore.setVisibility(View.VISIBLE);
            } else {
                binding.llMore.setVisibility(View.GONE);
            }
        }

        @Override
        protected void setOnClickListener(ItemReplyBinding binding, int position) {
            binding.tvHeartNum.setOnClickListener(v -> {
                GetNoticeCommentListResponse.RowsBean bean = getItem(position);
                curPosition = position;
                if (bean == null) return;

                // heartType 2 makes the like observers change this row's flag and count.
                heartType = 2;
                if (bean.isIfUpvote() == 1) {
                    noticeViewModel.unlikeNotice(new GetNoticeUnlikeRequest("" + bean.getId(),
                            "2", "" + Constants.getUserData().getCustInfo().getCustId()));
                } else {
                    noticeViewModel.upvoteNotice(new GetNoticeUnlikeRequest("" + bean.getId(),
                            "2", "" + Constants.getUserData().getCustInfo().getCustId()));
                }
            });

            binding.tvCommentNum.setOnClickListener(v -> {
                GetNoticeCommentListResponse.RowsBean bean = getItem(position);
                curPosition = position;
                if (bean == null) return;

                // A reply to a top-level comment has no child target
                curCommentChild = null;
                replyRequest = new GetNoticeCommentRequest();
                replyRequest.setCustId("" + Constants.getUserData().getCustInfo().getCustId());
                replyRequest.setRelateId("" + infoResponse.getId());
                // Both the message id and the parent id are this comment's id, marking the reply
                // as a direct reply to the top-level comment.
                replyRequest.setMessageId("" + bean.getId());
                replyRequest.setParentId("" + bean.getId());
                replyRequest.setRelateType("2");
                replyRequest.setRoomId("" + houseData.getRoomId());
                comment("", 2);
            });

            binding.llMore.setOnClickListener(v -> {
                GetNoticeCommentListResponse.RowsBean bean = getItem(position);
                curPosition = position;
                // With 5 or fewer replies loaded, the request passes true; with more, it passes
                // false. Example: 5 loaded sends true and 7 sends false. Both result observers
                // append to the comment at curPosition.
                if (bean.getChildMsg().size() <= 5) {
                    noticeViewModel.commentChildListNotice(true, bean.getMessageId());
                } else {
                    noticeViewModel.commentChildListNotice(false, bean.getMessageId());
                }
            });

            // Type "1" opens a single-image preview without a download button, and type "2"
            // switches to HelpVideoFragment with the media URL.
            binding.flImg.setOnClickListener(v -> {
                GetNoticeCommentListResponse.RowsBean bean = getItem(position);
                List<String> imageList = new ArrayList<>();
                if (bean.getMessageType().equals("1")) {
                    imageList.add(bean.getMessageImage());
                    ImagePreview.getInstance().setContext(getBaseActivity()).setIndex(0).setImageList(imageList).setShowDownButton(false).start();
                } else if (bean.getMessageType().equals("2")) {
                    HelpVideoFragment fragment = getBaseActivity().switchFragment(HelpVideoFragment.class);
                    fragment.setUrl(bean.getMessageImage());
                }
            });
        }
    }

    /**
     * Binds the nested replies under one comment. Its click handlers set curCommentChild so the
     * observers can find this reply in commentAdapter's data.
     */
    private class CommentChildAdapter extends BaseAdapter<GetNoticeCommentListResponse.RowsBean.ChildMsgBean, ItemNeighborReplyChildBinding> {

        @Override
        protected void onBindViewBinding(ItemNeighborReplyChildBinding binding, int position) {
            GetNoticeCommentListResponse.RowsBean.ChildMsgBean bean = getItem(position);
            if (bean == null) {
                return;
            }

            // Same avatar loading as the top-level rows.
            Glide.with(binding.ivHeader).applyDefaultRequestOptions(RequestOptions.bitmapTransform(new CircleCrop())).load(getItem(position).getHeadUrl()).placeholder(R.mipmap.icon_my_default_header).into(binding.ivHeader);
            binding.tvTime.setText(bean.getCreateTime());
            if (bean.getNickName() == null || bean.getNickName().isEmpty()) {
                binding.tvNick.setText("--");
            } else {
                binding.tvNick.setText(bean.getNickName());
            }
            // Without a parent nickname, only the content is shown.
            if (bean.getpNickName() == null || bean.getpNickName().isEmpty()) {
                binding.tvContent.setText(bean.getContent());
            } else {
                // The prefix is greyed over its own length and the content follows with no
                // separator. Example: parent "abc" gives the prefix "回复@ abc", 7 characters,
                // coloured from index 0 to 7.
                String replyText = "回复@ " + bean.getpNickName() + bean.getContent();
                String replyPrefix = "回复@ " + bean.getpNickName();
                SpannableString spannableString = new SpannableString(replyText);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, replyPrefix.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.tvContent.setText(spannableString);
            }

            // Same thumbnail rules as the top-level rows: shown only when a URL exists, at 77x77.
            if (bean.getMessageImage() == null || bean.getMessageImage().isEmpty()) {
                binding.flImg.setVisibility(View.GONE);
            } else {
                binding.flImg.setVisibility(View.VISIBLE);
                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(4)).override(77, 77);
                Glide.with(binding.ivImg).applyDefaultRequestOptions(options).load(bean.getMessageImage()).placeholder(R.mipmap.icon_default_list).into(binding.ivImg);
            }
            // As in MyAdapter, only type "2" shows the play icon.
            if (bean.getMessageType() == null) {
                binding.ivPlay.setVisibility(View.GONE);
            } else if (bean.getMessageType().equals("2")) {
                binding.ivPlay.setVisibility(View.VISIBLE);
            } else {
                binding.ivPlay.setVisibility(View.GONE);
            }

            Drawable heart = null;
            if (bean.getIfUpvote() == 1) {
                heart = getBaseActivity().getResources().getDrawable(R.mipmap.icon_main_heart_y);
            } else {
                heart = getBaseActivity().getResources().getDrawable(R.mipmap.icon_main_heart_n);
            }
            binding.tvHeartNum.setCompoundDrawablesWithIntrinsicBounds(heart, null, null, null);

            binding.tvHeartNum.setText("" + bean.getUpvote());
        }

        @Override
        protected void setOnClickListener(ItemNeighborReplyChildBinding binding, int position) {
            binding.tvHeartNum.setOnClickListener(v -> {
                // curCommentChild is set before the null check. heartType 3 makes the observers
                // look the reply up by equality across all comments.
                curCommentChild = getItem(position);
                curPosition = position;
                if (curCommentChild == null) {
                    return;
                }
                heartType = 3;
                if (curCommentChild.getIfUpvote() == 1) {
                    noticeViewModel.unlikeNotice(new GetNoticeUnlikeRequest("" + curCommentChild.getId(),
                            "2", "" + Constants.getUserData().getCustInfo().getCustId()));
                } else {
                    noticeViewModel.upvoteNotice(new GetNoticeUnlikeRequest("" + curCommentChild.getId(),
                            "2", "" + Constants.getUserData().getCustInfo().getCustId()));
                }
            });
            binding.tvCommentNum.setOnClickListener(v -> {
                curCommentChild = getItem(position);
                curPosition = position;
                if (curCommentChild == null) return;

                // The parent id is the tapped reply's id. The message id is filled below from the
                // top-level comment whose child list contains that reply.
                replyRequest = new GetNoticeCommentRequest();
                replyRequest.setCustId("" + Constants.getUserData().getCustInfo().getCustId());
                replyRequest.setRelateId("" + infoResponse.getId());
                replyRequest.setParentId("" + curCommentChild.getId());
                replyRequest.setRelateType("2");
                replyRequest.setRoomId("" + houseData.getRoomId());
                // If no list contains the reply, the message id stays unset. The break stops only
                // the inner loop.
                for (GetNoticeCommentListResponse.RowsBean rowsBean : commentAdapter.getData()) {
                    if (rowsBean.getChildMsg() == null) {
                        continue;
                    }
                    for (GetNoticeCommentListResponse.RowsBean.ChildMsgBean childMsgBean : rowsBean.getChildMsg()) {
                        if (childMsgBean.equals(curCommentChild)) {
                            replyRequest.setMessageId("" + rowsBean.getId());
                            break;
                        }
                    }
                }
                // The dialog hint names the reply's author when a nickname exists; otherwise it is
                // empty.
                if (curCommentChild.getNickName() == null || curCommentChild.getNickName().isEmpty()) {
                    comment("", 2);
                } else {
                    comment("回复@" + curCommentChild.getNickName(), 2);
                }
            });
        }
    }

    /**
     * Shows the notice attachments in a three-column grid. Type 1 opens an image preview and type
     * 2 switches to the video screen.
     */
    private class ImgAdapter extends BaseAdapter<GetNoticeListResponse.DataBean.AttachmentBean, ItemNeighborInfoImgBinding> {

        /**
         * Cached URL list for the image preview. The detail observer resets it to null on each
         * reload.
         */
        private List<String> imageList;

        @Override
        protected void onBindViewBinding(ItemNeighborInfoImgBinding binding, int position) {
            GetNoticeListResponse.DataBean.AttachmentBean bean = getItem(position);
            if (bean == null) {
                return;
            }
            // Tiles are 108x108 with 5-pixel corners; type 2 attachments also get the play icon.
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(5)).override(108, 108);
            Glide.with(binding.ivImg).applyDefaultRequestOptions(options).load(getItem(position).getAttachmentUrl()).placeholder(R.mipmap.icon_default_list).into(binding.ivImg);
            if (bean.getAttachmentType() == 2) {
                binding.ivPlay.setVisibility(View.VISIBLE);
            } else {
                binding.ivPlay.setVisibility(View.GONE);
            }
        }

        @Override
        protected void setOnClickListener(ItemNeighborInfoImgBinding binding, int position) {
            binding.ivImg.setOnClickListener(v -> {
                GetNoticeListResponse.DataBean.AttachmentBean item = getItem(position);
                if (item.getAttachmentType() == 1) {
                    // The URL list is built once, on the first image tap, from all attachments
                    // including videos. This way the index from indexOf lines up with adapter
                    // positions. It is then kept for later taps until the attachments are reloaded.
                    if (imageList == null) {
                        imageList = new ArrayList<>();
                        for (GetNoticeListResponse.DataBean.AttachmentBean bean : getData()) {
                            imageList.add(bean.getAttachmentUrl());
                        }
                    }
                    // indexOf returns -1 when the item is not in the data, and max clamps that to
                    // 0, so the preview opens at the first image.
                    int index = Math.max(0, getData().indexOf(item));
                    if (imageList != null && imageList.size() > 0) {
                        ImagePreview.getInstance().setContext(getBaseActivity()).setIndex(index).setImageList(imageList).setShowDownButton(false).start();
                    }
                } else if (item.getAttachmentType() == 2) {
                    // Videos open HelpVideoFragment with the attachment URL instead of the
                    // preview.
                    HelpVideoFragment fragment = getBaseActivity().switchFragment(HelpVideoFragment.class);
                    fragment.setUrl(item.getAttachmentUrl());
                }
            });
        }
    }

}
