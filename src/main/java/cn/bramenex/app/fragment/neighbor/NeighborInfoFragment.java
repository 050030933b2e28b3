/*
 * Shows one neighborhood-circle post with its attachments, plus one list below that switches
 * between the post's comments and the people who collected or pinned it, and lets the user follow,
 * collect, pin, like and reply. After setInfoId supplies the post id and publisher, the room-data
 * callback requests the post info and the first comment page. Every server result comes back
 * through a NeighborViewModel LiveData observer registered in initViewModel, which updates
 * infoData and the adapters. A reply is assembled in replyRequest and typed in a dialog,
 * optionally with one picked image or video that arrives through an EventBus message and is shrunk
 * and uploaded by compress before the comment is sent. The fields curCommentPosition,
 * curCommentChildBean and addCommentType remember which row a click targeted, so the later
 * response is applied to that row.
 */
package cn.bramenex.app.fragment.neighbor;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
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
import cn.bramenex.app.databinding.FragmentNeighborInfoBinding;
import cn.bramenex.app.databinding.ItemNeighborInfoImgBinding;
import cn.bramenex.app.databinding.ItemNeighborReplyBinding;
import cn.bramenex.app.databinding.ItemNeighborReplyChildBinding;
import cn.bramenex.app.databinding.ItemNeighborTopBinding;
import cn.bramenex.app.db.models.CommentImg;
import cn.bramenex.app.dialog.NeighborReplyDialog;
import cn.bramenex.app.dialog.PermissionDialog;
import cn.bramenex.app.fragment.help.HelpVideoFragment;
import cn.bramenex.app.fragment.report.ReportFragment;
import cn.bramenex.app.net.request.GetNeighborhoodAddCollectRequest;
import cn.bramenex.app.net.request.GetNeighborhoodAddCommentLikeRequest;
import cn.bramenex.app.net.request.GetNeighborhoodAddInterestRequest;
import cn.bramenex.app.net.request.GetNeighborhoodAddTopRequest;
import cn.bramenex.app.net.request.GetNeighborhoodCommentAddRequest;
import cn.bramenex.app.net.request.GetNeighborhoodInfoRequest;
import cn.bramenex.app.net.response.MyHouseResponse;
import cn.bramenex.app.net.response.NeighborCollectResponse;
import cn.bramenex.app.net.response.NeighborCommentResponse;
import cn.bramenex.app.net.response.NeighborInfoResponse;
import cn.bramenex.app.viewmodel.NeighborViewModel;
import cn.bramenex.common.base.BaseAdapter;
import cn.bramenex.common.base.BaseFragment;
import cn.bramenex.common.event.EventBusUtils;
import cn.bramenex.common.event.EventMessage;
import cn.bramenex.common.utils.FileUtil;
import cn.bramenex.common.utils.PartListUtil;
import cn.bramenex.common.utils.PermissionUtil;
import cn.bramenex.common.utils.VideoDurationUtil;
import cn.bramenex.common.view.GridSpacingItemDecoration;
import cn.bramenex.common.view.VerticalItemDecoration;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.hw.videoprocessor.VideoProcessor;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Owns one instance of each of the four adapters. Each nested adapter reads the fragment's fields
 * (infoData, houseData, isTop) directly when it binds or handles a click.
 */
public class NeighborInfoFragment extends BaseFragment<FragmentNeighborInfoBinding> {
    private final CommentAdapter commentAdapter = new CommentAdapter();
    /**
     * Serves both the collect tab and the top tab. Only the rows it holds and the isTop flag tell
     * the two apart.
     */
    private final TopAdapter topAdapter = new TopAdapter();
    private final ImgAdapter imgAdapter = new ImgAdapter();
    /**
     * Reassigned on every comment-row bind to the adapter stored in that row's tag, so after
     * binding it points at the child adapter of the row bound most recently.
     */
    private CommentChildAdapter commentChildAdapter;
    /**
     * Stays -1 until setInfoId runs, and is sent as the post id in every info, list, pin and reply
     * request.
     */
    private int relateId = -1;
    /**
     * Sent with the info request, and compared with the current custId to choose between reporting
     * or opening the publisher's page and the own-post toast.
     */
    private long dynamicPublishUser;
    /**
     * Default house from Constants, set in the room-data callback. Its custId and roomId feed most
     * requests, and several click handlers read it without a null check, so they run correctly
     * only after room data has arrived.
     */
    private MyHouseResponse.DataBean houseData;
    /**
     * Latest post info from infoResponse. The collect, top and follow observers flip its flags and
     * counts locally instead of refetching it.
     */
    private NeighborInfoResponse.DataBean infoData;
    /**
     * Total comment count from the latest page response. onLoadMore compares the number of loaded
     * rows against it to decide whether another page exists.
     */
    private int commentTotal;
    /**
     * Rebuilt by each reply click with the target's ids, then completed by the dialog's text and,
     * when media is attached, by the upload URL before it is sent.
     */
    private GetNeighborhoodCommentAddRequest replyRequest;
    /**
     * The picked image or video for the pending reply. Its type string decides which branch of
     * compress runs, and it is cleared when the image is removed in the dialog or after a comment
     * is added.
     */
    private CommentImg replyImg;
    /**
     * True while the top tab is selected. It picks the icon in TopAdapter rows and decides whether
     * the collect or the top observer reloads the shared list.
     */
    private boolean isTop;

    /**
     * Has to be called before the fragment's activity is created, because the room-data callback
     * and the list requests read relateId and dynamicPublishUser.
     */
    public void setInfoId(int id, long dynamicPublishUser) {
        this.dynamicPublishUser = dynamicPublishUser;
        this.relateId = id;
    }

    private NeighborViewModel neighborViewModel;
    /**
     * 1 inserts the new comment at the head of the top-level list. 2 inserts it as a child reply,
     * under the parent chosen by curCommentPosition or curCommentChildBean.
     */
    private int addCommentType = 1;
    /**
     * Adapter position of the top-level comment that was last clicked. The reply, like and
     * second-level list observers index commentAdapter with it.
     */
    private int curCommentPosition = 0;
    /**
     * Null when the clicked target is a top-level comment. Otherwise it holds the clicked child
     * reply, which the observers find again by scanning every parent's children with equals.
     */
    private NeighborCommentResponse.RowsBean.ChildrenBean.ChildrenRowsBean curCommentChildBean;

    /**
     * Wires the lists, the tab switching, the action buttons and paging, and registers for the
     * picker result. Data requests wait for the room-data callback so that houseData is set before
     * custId is read.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registration lets onReceiveEvent receive the picker result that arrives as an EventBus
        // message.
        EventBusUtils.register(this);
        // Runs whenever room data is observed. The true flag asks for the first comment page, so a
        // repeated callback replaces the list instead of appending to it.
        Constants.observeRoomData(this, v -> {
            houseData = Constants.getDefaultHouseData();
            if (houseData != null) {
                neighborViewModel.getDynamicInfo(new GetNeighborhoodInfoRequest(relateId, dynamicPublishUser, houseData.getCustId()));
                neighborViewModel.getNeighborCircleMessageAppList(true, relateId, houseData.getCustId());
            }
        });
        // Comments are stacked vertically with a spacing of 15. Nested scrolling is turned off so
        // the list scrolls together with its enclosing layout instead of on its own.
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvList.addItemDecoration(new VerticalItemDecoration(getContext(), 15));
        binding.rvList.setAdapter(commentAdapter);
        binding.rvList.setNestedScrollingEnabled(false);

        // Attachments use a three-column grid, with spacing 20 between the columns and between the
        // rows.
        binding.rvImg.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.rvImg.addItemDecoration(new GridSpacingItemDecoration(3, 20, 20));
        binding.rvImg.setAdapter(imgAdapter);

        // Sends a follow toggle for the publisher. addInterestResponse then flips the local flag
        // and the button text.
        binding.tvInterest.setOnClickListener(v -> {
            if (infoData != null && houseData != null) {
                neighborViewModel.addNeighborCircleAttentionApp(new GetNeighborhoodAddInterestRequest(houseData.getCustId(), infoData.getDynamicPublishUser()));
            }
        });
        // The comment rows stay in commentAdapter, so going back to this tab only swaps the
        // adapter back in and sends no request.
        binding.tvComment.setOnClickListener(v -> {
            setView(binding.tvComment);
            binding.rvList.setAdapter(commentAdapter);
        });
        binding.tvCollect.setOnClickListener(v -> {
            // isTop is set before the list request so the rows bound from the response show the
            // collect icon.
            isTop = false;
            setView(binding.tvCollect);
            neighborViewModel.getNeighborCircleCollectAppList(true, relateId);
            binding.rvList.setAdapter(topAdapter);
        });
        binding.tvTop.setOnClickListener(v -> {
            // Setting isTop here makes TopAdapter rows show the pin icon and lets addTopResponse
            // reload this list.
            isTop = true;
            setView(binding.tvTop);
            neighborViewModel.getNeighborCircleTopAppList(true, relateId);
            binding.rvList.setAdapter(topAdapter);
        });

        // Starts a top-level comment on the post. When the post's messageStatus is 2, only a toast
        // is shown and no request is built.
        binding.tvReply.setOnClickListener(v -> {
            if (infoData == null) {
                return;
            }
            if (infoData.getMessageStatus() == 2) {
                showToast("贴主关闭了留言功能");
                return;
            }
            // parentId 0 and messageId 0 mark the comment as attached to the post itself rather
            // than to another comment, and addCommentType 1 makes the observer insert it at the
            // head of the list.
            addCommentType = 1;
            replyRequest = new GetNeighborhoodCommentAddRequest();
            // The sender id comes from the logged-in user data, while the room id comes from the
            // default house.
            replyRequest.setCustId(Constants.getUserData().getCustInfo().getCustId());
            replyRequest.setRelateId(relateId);
            replyRequest.setRoomId(houseData.getRoomId());
            replyRequest.setParentId(0);
            replyRequest.setMessageId(0);
            // The empty string opens the reply dialog with no prefilled text.
            comment("");
        });

        // Private messaging is not wired up; only the "disabled by poster" notice is shown.
        binding.tvIm.setOnClickListener(v -> {
            if (infoData.getPrivateLetter() == 2) {
                showToast("贴主关闭了私信功能");
                return;
            }
            houseData.getCustId();
        });

        binding.tvCollectStatus.setOnClickListener(v -> {
            if (infoData != null && houseData != null) {
                // The collect toggle sends the post id from infoData, and addCollectResponse
                // updates the icon and the count.
                neighborViewModel.addNeighborCircleCollectApp(new GetNeighborhoodAddCollectRequest(houseData.getCustId(), infoData.getId(),houseData.getRoomId()));
            }
        });
        binding.tvTopStatus.setOnClickListener(v -> {
            if (infoData != null && houseData != null) {
                // The pin toggle sends relateId as the post id. Its result updates the icon and
                // count through addTopResponse.
                neighborViewModel.addNeighborCircleTopApp(new GetNeighborhoodAddTopRequest(houseData.getCustId(), relateId, houseData.getRoomId()));
            }
        });

        // Opens the report page for someone else's post and only shows a toast when the post is
        // the user's own.
        binding.ivMore.setOnClickListener(v -> {
            if (dynamicPublishUser != houseData.getCustId()) {
                getBaseActivity().switchFragment(ReportFragment.class).setType("邻居圈", infoData.getId(), infoData.getDynamicPublishUser());
            } else {
                showToast("自己不能举报自己");
            }
        });
        binding.ivHeader.setOnClickListener(v -> {
            // Opens the publisher's home page only when the publisher is not the current user.
            if (dynamicPublishUser != houseData.getCustId()) {
                getBaseActivity().switchFragment(NeighborHomePageFragment.class).setDynamicPublishUser(infoData.getDynamicPublishUser());
            }
        });

        // Pull-down reloads both the post and the first comment page. Pull-up asks for the next
        // comment page.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, with 20 rows loaded and commentTotal 20, no request is sent.
                // finishLoadMore is called here because no response observer will stop the loading
                // indicator.
                if (commentAdapter.getData().size() >= commentTotal) {
                    showToast("已经到底啦");
                    binding.refreshLayout.finishLoadMore();
                    return;
                }
                // The false flag asks the view model for the next page, which arrives through
                // loadMoreCommentListResponse and is appended.
                neighborViewModel.getNeighborCircleMessageAppList(false, relateId, houseData.getCustId());
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Both infoResponse and refreshCommentListResponse call finishRefresh, so
                // whichever response comes back first ends the pull-down indicator.
                neighborViewModel.getNeighborCircleMessageAppList(true, relateId, houseData.getCustId());
                neighborViewModel.getDynamicInfo(new GetNeighborhoodInfoRequest(relateId, dynamicPublishUser, houseData.getCustId()));
            }
        });
    }

    /**
     * Resets all three tab labels to the grey, plain, no-background style, then gives only the
     * chosen one the orange bold highlighted style, so exactly one tab looks selected.
     */
    private void setView(TextView textView) {
        binding.tvComment.setTextColor(Color.parseColor("#888888"));
        binding.tvComment.setBackground(null);
        binding.tvComment.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));

        binding.tvCollect.setTextColor(Color.parseColor("#888888"));
        binding.tvCollect.setBackground(null);
        binding.tvCollect.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));

        binding.tvTop.setTextColor(Color.parseColor("#888888"));
        binding.tvTop.setBackground(null);
        binding.tvTop.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));

        textView.setTextColor(Color.parseColor("#FF710E"));
        textView.setBackgroundResource(R.drawable.bg_fff0dd_20);
        textView.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
    }

    /**
     * Opens the reply dialog prefilled with content. Its listener finishes replyRequest on send,
     * starts the permission check and media picker, or drops the picked media.
     */
    private void comment(String content) {
        getBaseActivity().getDialog(NeighborReplyDialog.class).show(content, new NeighborReplyDialog.Listener() {
            @Override
            public void onReply(String content) {
                // replyRequest has to be built by the click that opened the dialog. This only
                // fills in the typed text.
                replyRequest.setContent(content);
                // With media attached, the comment is not sent yet. compress uploads the media
                // first, and the imgResponse or videoResponse observer sends replyRequest once the
                // URL is known.
                if (replyImg != null) {
                    compress();
                } else {
                    neighborViewModel.addNeighborCircleMessageApp(replyRequest);
                }
            }

            @Override
            public void onChooseImg() {
                // Collects the permissions needed for the current API level, then shows an
                // explanation dialog while PermissionUtil asks for them.
                List<String> perms = new ArrayList<>();
                // From Android 13 (TIRAMISU), reading images and videos needs READ_MEDIA_IMAGES
                // and READ_MEDIA_VIDEO. Earlier versions use the storage permissions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    perms.add(Manifest.permission.READ_MEDIA_IMAGES);
                    perms.add(Manifest.permission.READ_MEDIA_VIDEO);
                } else {
                    perms.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                    perms.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                String body = "存储/图片权限说明\n用户选择允许后，可以查看或选择相册中的图片提交到留言管理。";
                SpannableString textPrimary = new SpannableString(body);
                // Bold covers characters 0 to 9, which is exactly the nine-character heading
                // before the line break in body.
                textPrimary.setSpan(new StyleSpan(Typeface.BOLD), 0, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                getBaseActivity().getDialog(PermissionDialog.class).show(textPrimary);
                // On grant the picker opens. On denial the explanation dialog is dismissed.
                PermissionUtil.checkPermission(getBaseActivity(), perms, () -> {
                    pickImage();
                }, () -> {
                    getBaseActivity().getDialog(PermissionDialog.class).dismiss();
                });
            }

            @Override
            public void onDelImg() {
                replyImg = null;
            }
        });
    }

    /**
     * Opens the picker for a single item of any media type. The result is routed to onReceiveEvent
     * as a message with code IMG_CODE_NEIGHBOR_COMMENT.
     */
    private void pickImage() {
        Matisse.from(getBaseActivity())
                .choose(MimeType.ofAll())
                .countable(true)
                .maxSelectable(1)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .theme(R.style.Matisse_Dracula)
                .forResult(MainActivity.IMG_CODE_NEIGHBOR_COMMENT);
    }

    // Shrinks the picked image or video in the background, then uploads it.
    private void compress() {
        // The loading dialog stays up until an upload observer hides it, or until one of the
        // failure paths below hides it on the UI thread.
        getBaseActivity().showLoading("图片/视频上传中...");
        // Decoding, scaling and transcoding run on App.threadPool, and UI work inside the task is
        // posted back with runOnUiThread.
        App.threadPool.execute(() -> {
            if (replyImg != null) {
                if (replyImg.type.equals("图片")) {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // decodeFile returns null when the file cannot be decoded, and that case stops
                    // here with a toast before anything is uploaded.
                    Bitmap bitmap = BitmapFactory.decodeFile(replyImg.path);
                    if (bitmap == null) {
                        getBaseActivity().runOnUiThread(() -> {
                            getBaseActivity().hideLoading();
                            showToast("图片读取失败");
                        });
                        return;
                    }
                    Matrix matrix = new Matrix();
                    // Scales both sides by 0.8 with filtering before JPEG quality 80. For example,
                    // 1000×800 becomes 800×640.
                    matrix.setScale(0.8f, 0.8f);
                    Bitmap resultBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    resultBitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
                    byte[] photo = baos.toByteArray();
                    // Both bitmaps are recycled once the JPEG bytes have been copied out, because
                    // only the byte array is needed for the upload.
                    bitmap.recycle();
                    resultBitmap.recycle();
                    baos.reset();
                    // Uploads the compressed bytes as a multipart part, and the URL comes back
                    // through imgResponse.
                    neighborViewModel.uploadNeighborImg(PartListUtil.get(photo), 10);
                }
                if (replyImg.type.equals("视频")) {
                    File movieDir = FileUtil.getTempMovieDir(getBaseActivity());
                    // Every video is written to the same file name in the temp movie directory, so
                    // each transcode overwrites the previous output.
                    String outPutMoviePath = new File(movieDir, "scale_video.mp4").getAbsolutePath();
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    try {
                        retriever.setDataSource(getBaseActivity(), Uri.parse(replyImg.path));
                        // extractMetadata returns null for an absent key, and parseInt then throws
                        // NumberFormatException, which the catch below handles like a failed
                        // transcode.
                        int width = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                        int height = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                        int bitrate = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE));
                        // Width and height are quartered and the bitrate divided by 25. For
                        // example, 1920×1080 at 8,000,000 becomes 480×270 at 320,000.
                        width = width / 4;
                        height = height / 4;
                        // The transcode runs on this pool thread. Any exception it throws goes to
                        // the catch below, so the upload call is skipped.
                        VideoProcessor.processor(getBaseActivity()).input(replyImg.path).outWidth(width).outHeight(height).output(outPutMoviePath).bitrate(bitrate / 25).frameRate(80).process();
                    } catch (Exception e) {
                        // A failed transcode ends this task before the upload call, so no upload
                        // response arrives for it and the loading dialog is hidden here.
                        getBaseActivity().runOnUiThread(() -> getBaseActivity().hideLoading());
                        return;
                    } finally {
                        // The retriever is released on both the success and the failure path.
                        // Errors from release are ignored so they cannot replace the outcome of
                        // the try.
                        try {
                            retriever.release();
                        } catch (Exception ignored) {
                        }
                    }
                    // Uploads the transcoded file, not the original. The URL arrives through
                    // videoResponse.
                    neighborViewModel.uploadNeighborVideo(PartListUtil.get(outPutMoviePath, "video"), 10);
                }
            }
        });
    }


    /**
     * Creates the view model and binds every response stream to this fragment's lifecycle. Each
     * observer applies one kind of server result to infoData, the labels or the adapters.
     */
    @Override
    protected void initViewModel() {
        neighborViewModel = new NeighborViewModel();
        // Fills the header, the counts, the attachment grid and the follow, collect and pin states
        // from the post info, comparing the publisher with the current house's custId.
        neighborViewModel.infoResponse.observe(this, response -> {
            if (response != null) {
                infoData = response.getData();
                binding.refreshLayout.finishRefresh();
                if (infoData != null) {

                    if (infoData.getDynamicPublishUser() != houseData.getCustId()) {
                        binding.tvIm.setVisibility(View.GONE);
                    } else {
                        binding.tvIm.setVisibility(View.GONE);
                    }
                    binding.tvContent.setText(infoData.getDynamicContent());
                    binding.tvTime.setText(infoData.getPublishTime());
                    binding.tvNick.setText(infoData.getDynamicPublishName());
                    Glide.with(binding.ivHeader)
                            .applyDefaultRequestOptions(RequestOptions.bitmapTransform(new CircleCrop()))
                            .load(infoData.getHeadUrl())
                            .placeholder(R.mipmap.icon_my_default_header)
                            .into(binding.ivHeader);

                    binding.tvComment.setText(infoData.getDynamicMessageNumber() == 0 ? "留言(0)" : "留言(" + infoData.getDynamicMessageNumber() + ")");
                    binding.tvCollect.setText(infoData.getDynamicCollectNumber() == 0 ? "收藏(0)" : "收藏(" + infoData.getDynamicCollectNumber() + ")");
                    binding.tvTop.setText(infoData.getDynamicPinnedNumber() == 0 ? "置顶(0)" : "置顶(" + infoData.getDynamicPinnedNumber() + ")");

                    // The attachment grid is hidden when the list is null or empty, and otherwise
                    // reloaded with the attachments.
                    if (infoData.getDynamicAttachList() != null && infoData.getDynamicAttachList().size() > 0) {
                        binding.rvImg.setVisibility(View.VISIBLE);
                        imgAdapter.refreshData(infoData.getDynamicAttachList());
                    } else {
                        binding.rvImg.setVisibility(View.GONE);
                    }

                    // The follow button is hidden on the user's own post. Otherwise its text
                    // follows isIfInvolved.
                    if (houseData.getCustId() == infoData.getDynamicPublishUser()){
                        binding.tvInterest.setVisibility(View.GONE);
                    }else {
                        binding.tvInterest.setVisibility(View.VISIBLE);
                        if (infoData.isIfInvolved()) {
                            binding.tvInterest.setText("已关注");
                        } else {
                            binding.tvInterest.setText("关注");
                        }
                    }

                    Drawable collectDrawable;
                    if (infoData.isIfCollect()) {
                        collectDrawable = getBaseActivity().getResources().getDrawable(R.mipmap.icon_neighbor_collect_info_y);
                    } else {
                        collectDrawable = getBaseActivity().getResources().getDrawable(R.mipmap.icon_neighbor_collect_info_n);
                    }
                    binding.tvCollectStatus.setCompoundDrawablesWithIntrinsicBounds(null, collectDrawable, null, null);

                    Drawable topDrawable;
                    if (infoData.isIfTop()) {
                        topDrawable = getBaseActivity().getResources().getDrawable(R.mipmap.icon_neighbor_top_info_y);
                    } else {
                        topDrawable = getBaseActivity().getResources().getDrawable(R.mipmap.icon_neighbor_top_info_n);
                    }
                    binding.tvTopStatus.setCompoundDrawablesWithIntrinsicBounds(null, topDrawable, null, null);
                }
            }
        });
        // A first-page response replaces all rows and records the total, which onLoadMore later
        // compares with the loaded count.
        neighborViewModel.refreshCommentListResponse.observe(this, response -> {
            binding.refreshLayout.finishRefresh();
            if (response != null) {
                commentTotal = response.getTotal();
                if (response.getRows() != null) {
                    commentAdapter.refreshData(response.getRows());
                }
            }
        });
        // A next-page response appends rows and refreshes the total, in case it changed on the
        // server.
        neighborViewModel.loadMoreCommentListResponse.observe(this, response -> {
            binding.refreshLayout.finishLoadMore();
            if (response != null) {
                commentTotal = response.getTotal();
                if (response.getRows() != null) {
                    commentAdapter.loadMoreData(response.getRows());
                }
            }
        });
        // Inserts the fetched second-level replies into the parent at curCommentPosition, before
        // its last existing child. With 3 children, the insert index is 2.
        neighborViewModel.refreshCommentTwoListResponse.observe(this, response -> {
            if (response != null) {
                int position = commentAdapter.getItem(curCommentPosition).getChildren().getRows().size() - 1;
                commentAdapter.getItem(curCommentPosition).getChildren().getRows().addAll(position, response.getRows());
                commentAdapter.notifyDataSetChanged();
            }
        });
        neighborViewModel.loadMoreCommentTwoListResponse.observe(this, response -> {
            if (response != null) {
                int position = commentAdapter.getItem(curCommentPosition).getChildren().getRows().size() - 1;
                commentAdapter.getItem(curCommentPosition).getChildren().getRows().addAll(position, response.getRows());
                commentAdapter.notifyDataSetChanged();
            }
        });
        // The collect and top list responses below all feed the shared topAdapter, and first pages
        // replace its rows while later pages append.
        neighborViewModel.refreshCollectListResponse.observe(this, response -> {
            if (response != null) {
                if (response.getRows() != null) {
                    topAdapter.refreshData(response.getRows());
                }
            }
        });
        neighborViewModel.loadMoreCollectListResponse.observe(this, response -> {
            if (response != null) {
                if (response.getRows() != null) {
                    topAdapter.loadMoreData(response.getRows());
                }
            }
        });
        neighborViewModel.refreshTopListResponse.observe(this, response -> {
            if (response != null) {
                if (response.getRows() != null) {
                    topAdapter.refreshData(response.getRows());
                }
            }
        });
        neighborViewModel.loadMoreTopListResponse.observe(this, response -> {
            if (response != null) {
                if (response.getRows() != null) {
                    topAdapter.loadMoreData(response.getRows());
                }
            }
        });

        // Image upload finished: the URL goes into messageImage with type 1, and the stored
        // replyRequest is sent.
        neighborViewModel.imgResponse.observe(this, response -> {
            getBaseActivity().hideLoading();
            if (response != null) {
                replyRequest.setMessageImage(response.getUrl());
                replyRequest.setMessageType("1");
                neighborViewModel.addNeighborCircleMessageApp(replyRequest);
            }
        });

        // Video upload finished: the URL uses the same messageImage field, and type 2 marks it as
        // a video.
        neighborViewModel.videoResponse.observe(this, response -> {
            getBaseActivity().hideLoading();
            if (response != null) {
                replyRequest.setMessageImage(response.getUrl());
                replyRequest.setMessageType("2");
                neighborViewModel.addNeighborCircleMessageApp(replyRequest);
            }
        });
        // Builds a local row from the returned comment instead of reloading the list. replyImg is
        // cleared first so the next reply starts without media.
        neighborViewModel.addCommentResponse.observe(this, response -> {
            if (response != null) {
                replyImg = null;
                if (response.getData() != null) {
                    if (addCommentType == 1) {
                        NeighborCommentResponse.RowsBean addListData = new NeighborCommentResponse.RowsBean();
                        addListData.setHeadUrl(response.getData().getHeadUrl());
                        addListData.setNickName(response.getData().getpNickName());
                        addListData.setContent(response.getData().getContent());
                        addListData.setCreateTime(response.getData().getCreateTime());
                        addListData.setMessageImage(response.getData().getMessageImage());
                        addListData.setMessageType(response.getData().getMessageType());
                        addListData.setId(response.getData().getId());
                        // Inserting at index 0 shows the new top-level comment first. commentTotal
                        // is not changed here.
                        commentAdapter.addData(addListData, 0);
                        commentAdapter.notifyDataSetChanged();
                    } else if (addCommentType == 2) {
                        NeighborCommentResponse.RowsBean.ChildrenBean.ChildrenRowsBean addListData = new NeighborCommentResponse.RowsBean.ChildrenBean.ChildrenRowsBean();
                        addListData.setHeadUrl(response.getData().getHeadUrl());
                        addListData.setNickName(response.getData().getpNickName());
                        addListData.setMessageNickName(response.getData().getMessageNickName());
                        addListData.setContent(response.getData().getContent());
                        addListData.setCreateTime(response.getData().getCreateTime());
                        addListData.setMessageImage(response.getData().getMessageImage());
                        addListData.setMessageType(response.getData().getMessageType());
                        addListData.setId(response.getData().getId());
                        // Replying to a top-level comment attaches the new reply to the row at
                        // curCommentPosition, creating its ChildrenBean when it has none yet.
                        if (curCommentChildBean == null) {
                            NeighborCommentResponse.RowsBean parentData = commentAdapter.getItem(curCommentPosition);
                            if (parentData.getChildren() != null) {
                                parentData.getChildren().getRows().add(0, addListData);
                            } else {
                                List<NeighborCommentResponse.RowsBean.ChildrenBean.ChildrenRowsBean> list = new ArrayList<>();
                                list.add(addListData);
                                NeighborCommentResponse.RowsBean.ChildrenBean childrenBean = new NeighborCommentResponse.RowsBean.ChildrenBean();
                                childrenBean.setRows(list);
                                parentData.setChildren(childrenBean);
                            }
                        } else {
                            // Replying to a child reply finds the parent that holds
                            // curCommentChildBean by equals and puts the new reply first in that
                            // parent's list. The break leaves the inner loop straight after the
                            // insert.
                            for (NeighborCommentResponse.RowsBean parent : commentAdapter.getData()) {
                                if (parent.getChildren() == null) {
                                    continue;
                                }
                                List<NeighborCommentResponse.RowsBean.ChildrenBean.ChildrenRowsBean> childrenRows = parent.getChildren().getRows();
                                for (NeighborCommentResponse.RowsBean.ChildrenBean.ChildrenRowsBean children : childrenRows) {
                                    if (children.equals(curCommentChildBean)) {
                                        parent.getChildren().getRows().add(0, addListData);
                                        break;
                                    }
                                }
                            }
                        }
                        commentAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        // Flips the local follow flag on every response, without reading the response, and sets
        // the text and toast to match the new state.
        neighborViewModel.addInterestResponse.observe(this, response -> {
            infoData.setIfInvolved(!infoData.isIfInvolved());
            if (infoData.isIfInvolved()) {
                binding.tvInterest.setText("已关注");
                showToast("关注成功");
            } else {
                binding.tvInterest.setText("关注");
                showToast("取消关注成功");
            }
        });
        neighborViewModel.addCollectResponse.observe(this, response -> {
            // A collect response flips the state, changes the count by one (3 becomes 4, or 4
            // becomes 3) and reloads the collect list, unless the top tab (isTop) is using the
            // shared topAdapter.
            infoData.setIfCollect(!infoData.isIfCollect());
            Drawable collectDrawable;
            if (infoData.isIfCollect()) {
                collectDrawable = getBaseActivity().getResources().getDrawable(R.mipmap.icon_neighbor_collect_info_y);
                infoData.setDynamicCollectNumber(infoData.getDynamicCollectNumber() + 1);
                binding.tvCollect.setText(infoData.getDynamicCollectNumber() == 0 ? "收藏(0)" : "收藏(" + infoData.getDynamicCollectNumber() + ")");
            } else {
                collectDrawable = getBaseActivity().getResources().getDrawable(R.mipmap.icon_neighbor_collect_info_n);
                infoData.setDynamicCollectNumber(infoData.getDynamicCollectNumber() - 1);
                binding.tvCollect.setText(infoData.getDynamicCollectNumber() == 0 ? "收藏(0)" : "收藏(" + infoData.getDynamicCollectNumber() + ")");
            }
            binding.tvCollectStatus.setCompoundDrawablesWithIntrinsicBounds(null, collectDrawable, null, null);
            if (!isTop) {
                neighborViewModel.getNeighborCircleCollectAppList(true, relateId);
            }
        });
        neighborViewModel.addTopResponse.observe(this, response -> {
            // A top response flips the pinned state the same way, changes the count by one and
            // reloads the top list only while the top tab (isTop) is using the shared topAdapter.
            infoData.setIfTop(!infoData.isIfTop());
            Drawable topDrawable;
            if (infoData.isIfTop()) {
                topDrawable = getBaseActivity().getResources().getDrawable(R.mipmap.icon_neighbor_top_info_y);
                infoData.setDynamicPinnedNumber(infoData.getDynamicPinnedNumber() + 1);
                binding.tvTop.setText(infoData.getDynamicPinnedNumber() == 0 ? "置顶(0)" : "置顶(" + infoData.getDynamicPinnedNumber() + ")");
            } else {
                topDrawable = getBaseActivity().getResources().getDrawable(R.mipmap.icon_neighbor_top_info_n);
                infoData.setDynamicPinnedNumber(infoData.getDynamicPinnedNumber() - 1);
                binding.tvTop.setText(infoData.getDynamicPinnedNumber() == 0 ? "置顶(0)" : "置顶(" + infoData.getDynamicPinnedNumber() + ")");
            }
            binding.tvTopStatus.setCompoundDrawablesWithIntrinsicBounds(null, topDrawable, null, null);
            if (isTop) {
                neighborViewModel.getNeighborCircleTopAppList(true, relateId);
            }
        });

        // Flips the like state and moves the count by one for the comment that was clicked. A null
        // curCommentChildBean means the row at curCommentPosition; otherwise the child reply is
        // found by equals.
        neighborViewModel.addCommentLikeResponse.observe(this, response -> {
            if (response != null) {
                if (curCommentChildBean == null) {
                    NeighborCommentResponse.RowsBean parentData = commentAdapter.getData().get(curCommentPosition);
                    parentData.setIfUpvote(!parentData.isIfUpvote());
                    if (parentData.isIfUpvote()) {
                        parentData.setUpvote(parentData.getUpvote() + 1);
                    } else {
                        parentData.setUpvote(parentData.getUpvote() - 1);
                    }
                    commentAdapter.notifyDataSetChanged();
                } else {
                    for (NeighborCommentResponse.RowsBean parent : commentAdapter.getData()) {
                        if (parent.getChildren() == null) {
                            continue;
                        }
                        List<NeighborCommentResponse.RowsBean.ChildrenBean.ChildrenRowsBean> childrenRows = parent.getChildren().getRows();
                        for (NeighborCommentResponse.RowsBean.ChildrenBean.ChildrenRowsBean children : childrenRows) {
                            if (children.equals(curCommentChildBean)) {
                                children.setIfUpvote(!children.isIfUpvote());
                                if (children.isIfUpvote()) {
                                    children.setUpvote(children.getUpvote() + 1);
                                } else {
                                    children.setUpvote(children.getUpvote() - 1);
                                }
                                break;
                            }
                        }
                    }
                    commentAdapter.notifyDataSetChanged();
                }
            }
        });
        // On an error only the pull-down indicator is stopped, so the rows already shown stay as
        // they are.
        neighborViewModel.error.observe(this, s -> binding.refreshLayout.finishRefresh());
    }

    /**
     * Runs on the main thread. For the picker's message it reads the parallel path and Uri lists,
     * classifies each item by its ContentResolver MIME type, and stores an existing file as
     * replyImg.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage<?> message) throws IOException {
        if (message.getCode().equals("IMG_CODE_NEIGHBOR_COMMENT") && message.getData() != null) {
            List<String> imagesPath = Matisse.obtainPathResult((Intent) message.getData());
            List<Uri> imagesResult = Matisse.obtainResult((Intent) message.getData());
            if (imagesResult != null && imagesResult.size() > 0) {
                // The two lists share an index, so imagesPath.get(i) is the file behind the Uri at
                // i. With one selectable item the loop runs once. With more, the last accepted
                // item would win.
                for (int i = 0; i < imagesResult.size(); i++) {
                    Uri uri = imagesResult.get(i);
                    String type = getBaseActivity().getContentResolver().getType(uri);
                    if (type.startsWith("image/")) {
                        String p = imagesPath.get(i);
                        if (new File(p).exists()) {
                            replyImg = new CommentImg("图片", p);
                            getBaseActivity().getDialog(NeighborReplyDialog.class).showImg(p);
                        }
                    } else if (type.startsWith("video/")) {
                        String p = imagesPath.get(i);
                        if (new File(p).exists()) {
                            // A video longer than 30000 ms is rejected with a toast, and the
                            // method returns, leaving any earlier replyImg untouched.
                            if (VideoDurationUtil.durationInMillis(p) > 30000L) {
                                showToast("留言区不能上传大于30秒的视频");
                                return;
                            }
                            replyImg = new CommentImg("视频", p);
                            getBaseActivity().getDialog(NeighborReplyDialog.class).showImg(p);
                        }
                    }
                }
            }
        }
    }


    /**
     * Binds the top-level comments. Each row carries its own child-reply list and a more link that
     * shows while fewer replies are loaded than the server total.
     */
    private class CommentAdapter extends BaseAdapter<NeighborCommentResponse.RowsBean, ItemNeighborReplyBinding> {

        @Override
        protected void onBindViewBinding(ItemNeighborReplyBinding binding, int position) {
            NeighborCommentResponse.RowsBean data = getItem(position);
            if (data != null) {
                Glide.with(binding.ivHeader)
                        .applyDefaultRequestOptions(RequestOptions.bitmapTransform(new CircleCrop()))
                        .load(data.getHeadUrl())
                        .placeholder(R.mipmap.icon_my_default_header)
                        .into(binding.ivHeader);
                binding.tvTime.setText(data.getCreateTime());
                if (data.getNickName() != null && !data.getNickName().isEmpty()) {
                    binding.tvNick.setText(data.getNickName());
                } else {
                    binding.tvNick.setText("--");
                }
                binding.tvContent.setText(data.getContent());

                if (data.getMessageImage() != null && !data.getMessageImage().isEmpty()) {
                    binding.flImg.setVisibility(View.VISIBLE);
                    Glide.with(binding.ivImg)
                            .applyDefaultRequestOptions(RequestOptions.bitmapTransform(new RoundedCorners(4)).override(77, 77))
                            .load(data.getMessageImage())
                            .placeholder(R.mipmap.icon_default_list)
                            .into(binding.ivImg);
                } else {
                    binding.flImg.setVisibility(View.GONE);
                }
                // messageType 2 marks the attachment as a video, which gets a play overlay.
                if (data.getMessageType() == 2) {
                    binding.ivPlay.setVisibility(View.VISIBLE);
                } else {
                    binding.ivPlay.setVisibility(View.GONE);
                }

                Drawable drawable;
                if (data.isIfUpvote()) {
                    drawable = getBaseActivity().getResources().getDrawable(R.mipmap.icon_main_heart_y);
                } else {
                    drawable = getBaseActivity().getResources().getDrawable(R.mipmap.icon_main_heart_n);
                }
                binding.tvHeartNum.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                // Concatenating with an empty string turns the int count into text, so setText
                // does not treat it as a resource id.
                binding.tvHeartNum.setText("" + data.getUpvote());

                // Each item view keeps its own child-reply adapter in its tag.
                commentChildAdapter = (CommentChildAdapter) binding.getRoot().getTag();
                if (commentChildAdapter == null) {
                    commentChildAdapter = new CommentChildAdapter();
                    binding.getRoot().setTag(commentChildAdapter);
                    binding.list.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
                    binding.list.addItemDecoration(new VerticalItemDecoration(binding.getRoot().getContext(), 10));
                    binding.list.setAdapter(commentChildAdapter);
                }
                // A row without children gets an empty list, so a recycled row does not keep
                // replies from the comment it showed before.
                if (data.getChildren() != null) {
                    commentChildAdapter.refreshData(data.getChildren().getRows());
                } else {
                    List list = new ArrayList();
                    commentChildAdapter.refreshData(list);
                }
                // For example, a total of 8 with 3 loaded replies shows the more link, while 3 of
                // 3 hides it.
                if (data.getChildren() != null) {
                    if (data.getChildren().getTotal() > commentChildAdapter.getData().size()) {
                        binding.llMore.setVisibility(View.VISIBLE);
                    } else {
                        binding.llMore.setVisibility(View.GONE);
                    }
                } else {
                    binding.llMore.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Each listener captures the position it was bound with and reads the item again on click.
         */
        @Override
        protected void setOnClickListener(ItemNeighborReplyBinding binding, int position) {
            // Starts a reply to this top-level comment, using its id as both parentId and
            // messageId, and clears curCommentChildBean so the observer treats the comment as the
            // target.
            binding.tvCommentNum.setOnClickListener(v -> {
                if (infoData.getMessageStatus() == 2) {
                    showToast("贴主关闭了留言功能");
                    return;
                }
                curCommentChildBean = null;
                curCommentPosition = position;
                NeighborCommentResponse.RowsBean data = getItem(position);
                if (data != null && houseData != null) {
                    addCommentType = 2;
                    replyRequest = new GetNeighborhoodCommentAddRequest();
                    replyRequest.setCustId(Constants.getUserData().getCustInfo().getCustId());
                    replyRequest.setRelateId(relateId);
                    replyRequest.setRoomId(houseData.getRoomId());
                    replyRequest.setParentId(data.getId());
                    replyRequest.setMessageId(data.getId());
                    comment("");
                }
            });

            // Records this row as the like target before sending, so addCommentLikeResponse
            // updates this row's count.
            binding.tvHeartNum.setOnClickListener(v -> {
                curCommentChildBean = null;
                curCommentPosition = position;
                NeighborCommentResponse.RowsBean data = getItem(position);
                if (data != null && houseData != null) {
                    neighborViewModel.addNeighborCommentLikeApp(new GetNeighborhoodAddCommentLikeRequest(houseData.getCustId(), data.getId()));
                }
            });

            binding.ivHeader.setOnClickListener(v -> {
                NeighborCommentResponse.RowsBean data = getItem(position);
                if (data != null) {
                    if (houseData.getCustId() != data.getCustId()) {
                        getBaseActivity().switchFragment(NeighborHomePageFragment.class).setDynamicPublishUser(data.getCustId());
                    }
                }
            });

            // With 5 or fewer replies shown, the first page of second-level replies is requested.
            // With 6 or more, the next page is requested.
            binding.llMore.setOnClickListener(v -> {
                NeighborCommentResponse.RowsBean data = getItem(position);
                curCommentPosition = position;
                if (data.getChildren().getRows().size() <= 5) {
                    neighborViewModel.getNeighborCircleMessageAppTwoList(true, data.getId());
                } else {
                    neighborViewModel.getNeighborCircleMessageAppTwoList(false, data.getId());
                }
            });

            // messageType 1 opens a one-image preview of the attachment. Type 2 opens the video
            // page with the attachment URL.
            binding.flImg.setOnClickListener(v -> {
                NeighborCommentResponse.RowsBean data = getItem(position);
                List<String> imageList = new ArrayList<>();
                if (data.getMessageType() == 1) {
                    imageList.add(data.getMessageImage());
                    ImagePreview.getInstance()
                            .setContext(getBaseActivity())
                            .setIndex(0)
                            .setImageList(imageList)
                            .setShowDownButton(false)
                            .start();
                } else if (data.getMessageType() == 2) {
                    getBaseActivity().switchFragment(HelpVideoFragment.class).setUrl(data.getMessageImage());
                }
            });
        }
    }

    /**
     * Binds the second-level replies shown inside a comment row. Its clicks set
     * curCommentChildBean so the like and reply observers search the parents for that exact reply.
     */
    private class CommentChildAdapter extends BaseAdapter<NeighborCommentResponse.RowsBean.ChildrenBean.ChildrenRowsBean, ItemNeighborReplyChildBinding> {

        @Override
        protected void onBindViewBinding(ItemNeighborReplyChildBinding binding, int position) {
            NeighborCommentResponse.RowsBean.ChildrenBean.ChildrenRowsBean data = getItem(position);
            if (data != null) {
                Glide.with(binding.ivHeader)
                        .applyDefaultRequestOptions(RequestOptions.bitmapTransform(new CircleCrop()))
                        .load(data.getHeadUrl())
                        .placeholder(R.mipmap.icon_my_default_header)
                        .into(binding.ivHeader);
                binding.tvTime.setText(data.getCreateTime());
                if (data.getNickName() != null && !data.getNickName().isEmpty()) {
                    binding.tvNick.setText(data.getNickName());
                } else {
                    binding.tvNick.setText("--");
                }
                if (data.getMessageNickName() != null && !data.getMessageNickName().isEmpty()) {
                    // The grey span covers the prefix and the nickname. With a three-character
                    // nickname, keyword is 7 characters long, so characters 0 to 7 turn grey and
                    // the content after them keeps the default color.
                    String full = "回复@ " + data.getMessageNickName() + data.getContent();
                    String keyword = "回复@ " + data.getMessageNickName();
                    SpannableString span = new SpannableString(full);
                    span.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.tvContent.setText(span);
                } else {
                    binding.tvContent.setText(data.getContent());
                }
                if (data.getMessageImage() != null && !data.getMessageImage().isEmpty()) {
                    binding.flImg.setVisibility(View.VISIBLE);
                    Glide.with(binding.ivImg)
                            .applyDefaultRequestOptions(RequestOptions.bitmapTransform(new RoundedCorners(4)).override(77, 77))
                            .load(data.getMessageImage())
                            .placeholder(R.mipmap.icon_default_list)
                            .into(binding.ivImg);
                } else {
                    binding.flImg.setVisibility(View.GONE);
                }
                if (data.getMessageType() == 2) {
                    binding.ivPlay.setVisibility(View.VISIBLE);
                } else {
                    binding.ivPlay.setVisibility(View.GONE);
                }

                Drawable drawable;
                if (data.isIfUpvote()) {
                    drawable = getBaseActivity().getResources().getDrawable(R.mipmap.icon_main_heart_y);
                } else {
                    drawable = getBaseActivity().getResources().getDrawable(R.mipmap.icon_main_heart_n);
                }
                binding.tvHeartNum.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                binding.tvHeartNum.setText("" + data.getUpvote());
            }
        }

        @Override
        protected void setOnClickListener(ItemNeighborReplyChildBinding binding, int position) {
            binding.flImg.setOnClickListener(v -> {
                // Viewing media also sets curCommentChildBean, so a later response that reads it
                // would target this reply.
                curCommentChildBean = getItem(position);
                List<String> imageList = new ArrayList<>();
                if (curCommentChildBean.getMessageType() == 1) {
                    imageList.add(curCommentChildBean.getMessageImage());
                    ImagePreview.getInstance()
                            .setContext(getBaseActivity())
                            .setIndex(0)
                            .setImageList(imageList)
                            .setShowDownButton(false)
                            .start();
                } else if (curCommentChildBean.getMessageType() == 2) {
                    getBaseActivity().switchFragment(HelpVideoFragment.class).setUrl(curCommentChildBean.getMessageImage());
                }
            });
            // Setting curCommentChildBean makes addCommentLikeResponse search the children for
            // this reply instead of using a top-level row.
            binding.tvHeartNum.setOnClickListener(v -> {
                curCommentPosition = position;
                curCommentChildBean = getItem(position);
                if (curCommentChildBean != null && houseData != null) {
                    neighborViewModel.addNeighborCommentLikeApp(new GetNeighborhoodAddCommentLikeRequest(houseData.getCustId(), curCommentChildBean.getId()));
                }
            });
            // Starts a reply to this child reply: the parentId is the child's own id, the
            // messageId is the id of the top-level comment found below, and addCommentType 2 sends
            // the result to the child branch.
            binding.tvCommentNum.setOnClickListener(v -> {
                if (infoData.getMessageStatus() == 2) {
                    showToast("贴主关闭了留言功能");
                    return;
                }
                curCommentChildBean = getItem(position);
                curCommentPosition = position;
                if (curCommentChildBean != null && houseData != null) {
                    addCommentType = 2;
                    replyRequest = new GetNeighborhoodCommentAddRequest();
                    replyRequest.setCustId(Constants.getUserData().getCustInfo().getCustId());
                    replyRequest.setRelateId(relateId);
                    replyRequest.setRoomId(houseData.getRoomId());
                    replyRequest.setParentId(curCommentChildBean.getId());
                    // The message id is the top-level comment that holds this reply.
                    for (NeighborCommentResponse.RowsBean parent : commentAdapter.getData()) {
                        if (parent.getChildren() != null) {
                            List<NeighborCommentResponse.RowsBean.ChildrenBean.ChildrenRowsBean> childrenRows = parent.getChildren().getRows();
                            for (NeighborCommentResponse.RowsBean.ChildrenBean.ChildrenRowsBean children : childrenRows) {
                                if (children.equals(curCommentChildBean)) {
                                    replyRequest.setMessageId(parent.getId());
                                    break;
                                }
                            }
                        }

                    }
                    // The dialog is prefilled with the target's nickname after an @ sign when one
                    // is present, and otherwise opens empty.
                    if (curCommentChildBean.getNickName() != null && !curCommentChildBean.getNickName().isEmpty()) {
                        comment("回复@" + curCommentChildBean.getNickName());
                    } else {
                        comment("");
                    }
                }
            });
            // Opens the author's home page only when the author is not the current user.
            binding.ivHeader.setOnClickListener(v -> {
                NeighborCommentResponse.RowsBean.ChildrenBean.ChildrenRowsBean data = getItem(position);
                if (data != null) {
                    if (houseData.getCustId() != data.getCustId()) {
                        getBaseActivity().switchFragment(NeighborHomePageFragment.class).setDynamicPublishUser(data.getCustId());
                    }
                }
            });
        }
    }

    /**
     * Binds the users who collected or pinned the post. Which icon a row shows depends on isTop at
     * the moment the row is bound.
     */
    private class TopAdapter extends BaseAdapter<NeighborCollectResponse.RowsBean, ItemNeighborTopBinding> {

        @Override
        protected void onBindViewBinding(ItemNeighborTopBinding binding, int position) {
            NeighborCollectResponse.RowsBean data = getItem(position);
            if (data != null) {
                Glide.with(binding.ivHeader)
                        .applyDefaultRequestOptions(RequestOptions.bitmapTransform(new CircleCrop()))
                        .load(data.getHeadUrl())
                        .placeholder(R.mipmap.icon_my_default_header)
                        .into(binding.ivHeader);
                if (data.getNickName() != null && !data.getNickName().isEmpty()) {
                    binding.tvNick.setText(data.getNickName());
                } else {
                    binding.tvNick.setText("--");
                }
                binding.tvTime.setText(data.getCreateTime());
                if (isTop) {
                    binding.ivImg.setImageResource(R.mipmap.icon_main_top_y);
                } else {
                    binding.ivImg.setImageResource(R.mipmap.icon_main_collect_y);
                }
            }
        }
    }

    /**
     * Binds the post's attachment grid. A tap on an image previews all attachments starting at
     * that item, and a tap on a video opens the video page.
     */
    private class ImgAdapter extends BaseAdapter<NeighborInfoResponse.DataBean.DynamicAttachListBean, ItemNeighborInfoImgBinding> {

        /**
         * Kept between clicks and cleared before each preview, so it holds only the URLs of the
         * current attachment list.
         */
        private List<String> imageList;

        @Override
        protected void onBindViewBinding(ItemNeighborInfoImgBinding binding, int position) {
            NeighborInfoResponse.DataBean.DynamicAttachListBean data = getItem(position);
            if (data != null) {
                RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(8)).override(108, 108);
                Glide.with(binding.ivImg)
                        .applyDefaultRequestOptions(requestOptions)
                        .load(data.getAttachmentUrl())
                        .override(Target.SIZE_ORIGINAL)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.icon_default_list)
                        .into(binding.ivImg);

                // attachmentType 2 marks a video, which gets the play overlay, while type 1 is
                // handled as an image when tapped.
                if (data.getAttachmentType() == 2) {
                    binding.ivPlay.setVisibility(View.VISIBLE);
                } else {
                    binding.ivPlay.setVisibility(View.GONE);
                }
            }
        }

        @Override
        protected void setOnClickListener(ItemNeighborInfoImgBinding binding, int position) {
            binding.ivImg.setOnClickListener(v -> {
                NeighborInfoResponse.DataBean.DynamicAttachListBean data = getItem(position);
                // The preview list holds every attachment's URL in adapter order, so
                // setIndex(position) opens on the tapped one. Tapping the third item opens index
                // 2.
                if (data.getAttachmentType() == 1) {
                    if (imageList == null) {
                        imageList = new ArrayList<>();
                    } else {
                        imageList.clear();
                    }
                    for (NeighborInfoResponse.DataBean.DynamicAttachListBean item : getData()) {
                        imageList.add(item.getAttachmentUrl());
                    }
                    ImagePreview.getInstance()
                            .setContext(getBaseActivity())
                            .setIndex(position)
                            .setImageList(imageList)
                            .setShowDownButton(false)
                            .start();
                } else if (data.getAttachmentType() == 2) {
                    getBaseActivity().switchFragment(HelpVideoFragment.class).setUrl(data.getAttachmentUrl());
                }
            });
        }
    }


    /**
     * Supplies the drawable that the base class uses for this screen's status bar background.
     */
    @Override
    public int getStatusBarResId() {
        return R.drawable.bg_status_bar_ffffff;
    }
}
