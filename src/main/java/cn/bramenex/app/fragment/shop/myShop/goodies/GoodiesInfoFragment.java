/*
 * Shows one goods post with its author, text, attachment grid and follow/like state, and below it
 * a paged comment list where the user can post a reply with an optional image or video. Click
 * handlers and EventBus events pass user input to two view models, and the LiveData observers set
 * up in initViewModel write the results back into fields and views. Fields shared across these
 * paths hold the post detail, the current house data, the pending reply request with its picked
 * media, and the comment total that stops paging. setData must supply the goods id before the
 * fragment is shown, because loading starts only when it becomes unhidden. A reply with media runs
 * in three steps: compress, upload, then send, with each step started by the observer of the step
 * before it.
 */
package cn.bramenex.app.fragment.shop.myShop.goodies;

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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cc.shinichi.library.ImagePreview;

import cn.bramenex.app.App;
import cn.bramenex.app.MainActivity;
import cn.bramenex.app.R;
import cn.bramenex.app.config.Constants;
import cn.bramenex.app.databinding.FragmentGoodiesInfoBinding;
import cn.bramenex.app.databinding.ItemNeighborInfoImgBinding;
import cn.bramenex.app.databinding.ItemNeighborReplyBinding;
import cn.bramenex.app.databinding.ItemNeighborReplyChildBinding;
import cn.bramenex.app.databinding.ItemNeighborTopBinding;
import cn.bramenex.app.db.models.CommentImg;
import cn.bramenex.app.dialog.NeighborReplyDialog;
import cn.bramenex.app.fragment.help.HelpVideoFragment;
import cn.bramenex.app.fragment.neighbor.NeighborHomePageFragment;
import cn.bramenex.app.net.request.GetNeighborhoodAddInterestRequest;
import cn.bramenex.app.net.request.GoodiesMessageRequest;
import cn.bramenex.app.net.response.GoodiesCommentResponse;
import cn.bramenex.app.net.response.GoodiesInfoResponse;
import cn.bramenex.app.net.response.MyHouseResponse;
import cn.bramenex.app.net.response.NeighborCollectResponse;
import cn.bramenex.app.utils.PickImageUtil;
import cn.bramenex.app.viewmodel.GoodiesModel;
import cn.bramenex.app.viewmodel.NeighborViewModel;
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
import com.zhihu.matisse.MimeType;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Extends BaseFragment, whose binding field gives typed access to the layout views used
 * throughout.
 */
public class GoodiesInfoFragment extends BaseFragment<FragmentGoodiesInfoBinding> {


    /**
     * Created once per fragment instance. rvList swaps between commentAdapter and topAdapter by
     * tab, so each keeps its rows while the other is shown.
     */
    private final CommentAdapter commentAdapter = new CommentAdapter();
    private final TopAdapter topAdapter = new TopAdapter();
    private final ImgAdapter imgAdapter = new ImgAdapter();
    private NeighborViewModel neighborViewModel;

    /**
     * Reassigned on every comment-row bind to the child adapter cached on that row, so it only
     * points at the adapter of the row bound most recently.
     */
    private CommentChildAdapter commentChildAdapter;

    /**
     * Set from Constants.getDefaultHouseData whenever the observed room data changes. Its customer
     * id identifies the current user in ownership checks and in requests.
     */
    private MyHouseResponse.DataBean houseData;
    private GoodiesModel goodiesModel;

    /**
     * Empty until setData supplies the goods id that every info, comment-list and reply request
     * uses.
     */
    private String goodsId = "";
    /**
     * Post detail from the last info response. It is null until that response arrives, which is
     * why the click handlers check it first.
     */
    private GoodiesInfoResponse.DataBean.DetailBean infoData;
    /**
     * Filled in across several steps: ids when the reply button is pressed, content from the
     * dialog, and media URL and type from the upload observers.
     */
    private GoodiesMessageRequest replyRequest;
    /**
     * Media picked for the pending reply. When non-null, onReply takes the compress-and-upload
     * path. Cleared by the dialog's delete action and after a reply is sent.
     */
    private CommentImg replyImg;
    /**
     * Total comment count reported with each page. onLoadMore compares the number of loaded rows
     * against it to stop paging.
     */
    private int commentTotal;

    /**
     * Time string shown as-is in the header. It comes from setData, not from the detail response.
     */
    private String createTime;

    /**
     * Only stores values and makes no request. The data loads when onHiddenChanged reports the
     * fragment shown.
     */
    public void setData(String goodsId, String createTime) {
        this.createTime = createTime;
        this.goodsId = goodsId;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered so that onReceiveEvent receives picker results posted through EventBus.
        EventBusUtils.register(this);

        // houseData is refreshed from the default house each time room data is emitted, not from
        // the emitted value itself.
        Constants.observeRoomData(this, myHouseResponse -> {
            houseData=Constants.getDefaultHouseData();
        });
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvList.addItemDecoration(new VerticalItemDecoration(getContext(), 15));
        binding.rvList.setAdapter(commentAdapter);
        // Nested scrolling is turned off for the comment list, so it does not take part in nested
        // scrolling with a parent.
        binding.rvList.setNestedScrollingEnabled(false);

        binding.rvImg.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.rvImg.addItemDecoration(new GridSpacingItemDecoration(3, 20, 20));
        binding.rvImg.setAdapter(imgAdapter);

        // Does nothing until both the post detail and the current user are known. The request
        // carries the current user's and the author's customer ids, and the addInterestResponse
        // observer then flips the label.
        binding.tvInterest.setOnClickListener(v -> {
            if (infoData != null && houseData != null) {
                neighborViewModel.addNeighborCircleAttentionApp(new GetNeighborhoodAddInterestRequest(houseData.getCustId(), infoData.getCustId()));
            }
        });

        // Both tabs only swap the adapter on rvList and restyle the tab; no request is made here.
        binding.tvComment.setOnClickListener(v -> {
            setView(binding.tvComment);
            binding.rvList.setAdapter(commentAdapter);
        });

        binding.tvTop.setOnClickListener(v -> {
            setView(binding.tvTop);
            binding.rvList.setAdapter(topAdapter);
        });

        // Starts a top-level reply. When commentFlag is 0, a toast is shown and no dialog opens.
        binding.tvReply.setOnClickListener(v -> {
            if (infoData == null) return;
            if (infoData.getCommentFlag() == 0) {
                showToast("贴主关闭了留言功能");
                return;
            }
            // A new request object on each press means fields from an earlier reply, such as a
            // media URL or type, are not carried over.
            replyRequest = new GoodiesMessageRequest();
            replyRequest.setCustId(houseData.getCustId());
            replyRequest.setId(goodsId);
            replyRequest.setRoomId(houseData.getRoomId());
            replyRequest.setParentId(0);
            replyRequest.setMessageId(0);
            // Opens the reply dialog with empty initial text. replyRequest must already be built
            // here, because the dialog callbacks write into it.
            comment("");
        });

        binding.tvIm.setOnClickListener(v -> {
            if (infoData == null) return;
            // When privateFlag is 0, a toast is shown and the handler returns.
            if (infoData.getPrivateFlag() == 0) {
                showToast("贴主关闭了私信功能");
                return;
            }
            houseData.getCustId();
        });

        binding.tvTopStatus.setOnClickListener(v -> {

        });

        // Opens the author's home page only when the author is not the current user; tapping your
        // own avatar does nothing.
        binding.ivHeader.setOnClickListener(v -> {
            if (infoData == null) return;
            if(houseData.getCustId()!=infoData.getCustId()) {
                NeighborHomePageFragment fragment = getBaseActivity().switchFragment(NeighborHomePageFragment.class);
                fragment.setDynamicPublishUser(infoData.getCustId());
            }
        });

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Paging stops locally once the loaded rows reach commentTotal. For example, with
                // 20 rows loaded and a total of 20, a toast shows and the footer closes without
                // any request.
                if (commentAdapter.getData().size() >= commentTotal) {
                    showToast("已经到底啦");
                    binding.refreshLayout.finishLoadMore();
                    return;
                }
                goodiesModel.goodiesMessageFirstList(false, goodsId);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads the first comment page for the same goods id.
                goodiesModel.goodiesMessageFirstList(true, goodsId);
            }
        });
    }

    /**
     * Binds rows with an avatar, the nickname or "--" when it is blank, the time and a fixed icon.
     * It overrides no click handling.
     */
    private class TopAdapter extends BaseAdapter<NeighborCollectResponse.RowsBean, ItemNeighborTopBinding> {

        @Override
        protected void onBindViewBinding(ItemNeighborTopBinding binding, int position) {
            NeighborCollectResponse.RowsBean item = getItem(position);
            if (item != null) {
                Glide.with(binding.ivHeader).applyDefaultRequestOptions(RequestOptions.bitmapTransform(new CircleCrop())).load(item.getHeadUrl()).placeholder(R.mipmap.icon_my_default_header).into(binding.ivHeader);
                if (item.getNickName() == null || item.getNickName().isEmpty()) {
                    binding.tvNick.setText("--");
                } else {
                    binding.tvNick.setText(item.getNickName());
                }
                binding.tvTime.setText(item.getCreateTime());
                binding.ivImg.setImageResource(R.mipmap.icon_main_collect_y);
            }
        }
    }

    /**
     * Binds one top-level comment, with its child replies nested in a RecyclerView inside the row.
     */
    private class CommentAdapter extends BaseAdapter<GoodiesCommentResponse.RowsBean, ItemNeighborReplyBinding> {

        @Override
        protected void onBindViewBinding(ItemNeighborReplyBinding binding, int position) {
            GoodiesCommentResponse.RowsBean item = getItem(position);
            if (item == null) return;
            if (item != null) {
                Glide.with(binding.ivHeader).applyDefaultRequestOptions(RequestOptions.bitmapTransform(new CircleCrop())).load(item.getHeadUrl()).placeholder(R.mipmap.icon_my_default_header).into(binding.ivHeader);
                if (item.getNickName() == null || item.getNickName().isEmpty()) {
                    binding.tvNick.setText("--");
                } else {
                    binding.tvNick.setText(item.getNickName());
                }
                binding.tvTime.setText(item.getCreateTime());
                binding.tvContent.setText(item.getContent());
                if (item.getMessageImage() == null || item.getMessageImage().isEmpty()) {
                    binding.flImg.setVisibility(View.GONE);
                } else {
                    binding.flImg.setVisibility(View.VISIBLE);
                    // Image thumbnails load at 77 by 77 with corners rounded by 4. The frame
                    // around them is hidden when the row has no image URL.
                    Glide.with(binding.ivImg).applyDefaultRequestOptions(RequestOptions.bitmapTransform(new RoundedCorners(4)).override(77, 77)).load(item.getMessageImage()).placeholder(R.mipmap.icon_default_list).into(binding.ivImg);
                }
                // Message type 2 shows the play icon. Type 2 is the value the video upload
                // observer sets on a reply.
                if (item.getMessageType() == 2) {
                    binding.ivPlay.setVisibility(View.VISIBLE);
                } else {
                    binding.ivPlay.setVisibility(View.GONE);
                }
                // The heart icon shows whether the row is upvoted, and the upvote count is written
                // beside it.
                Drawable heartDrawable;
                if (item.isIfUpvote()) {
                    heartDrawable = getBaseActivity().getResources().getDrawable(R.mipmap.icon_main_heart_y);
                } else {
                    heartDrawable = getBaseActivity().getResources().getDrawable(R.mipmap.icon_main_heart_n);
                }
                binding.tvHeartNum.setCompoundDrawablesWithIntrinsicBounds(heartDrawable, null, null, null);
                binding.tvHeartNum.setText(item.getUpvote() + "");

                //抛出留言的子内容关联item
                commentChildAdapter = (CommentChildAdapter) binding.getRoot().getTag();
                // The child adapter is cached in the row's root tag, so a recycled row reuses its
                // adapter, layout manager and decoration. Without this check, each rebind would
                // add another item decoration.
                if (commentChildAdapter == null) {
                    commentChildAdapter = new CommentChildAdapter();
                    binding.getRoot().setTag(commentChildAdapter);
                    binding.list.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
                    binding.list.addItemDecoration(new VerticalItemDecoration(binding.getRoot().getContext(), 10));
                    binding.list.setAdapter(commentChildAdapter);
                }
                // A null child list still refreshes with an empty list, so a recycled row does not
                // keep the replies of the comment it showed before.
                if (item.getChildList() != null) {
                    commentChildAdapter.refreshData(item.getChildList());
                } else {
                    List<GoodiesCommentResponse.RowsBean.ChildListBean> childListBeans = new ArrayList<>();
                    commentChildAdapter.refreshData(childListBeans);
                }
            }
        }

        /**
         * Comment rows set no click handlers of their own.
         */
        @Override
        protected void setOnClickListener(ItemNeighborReplyBinding binding, int position) {
        }
    }

    /**
     * Binds one reply under a comment. When the reply names the nickname it answers, that nickname
     * is added in front of the text.
     */
    private class CommentChildAdapter extends BaseAdapter<GoodiesCommentResponse.RowsBean.ChildListBean, ItemNeighborReplyChildBinding> {

        @Override
        protected void onBindViewBinding(ItemNeighborReplyChildBinding binding, int position) {
            GoodiesCommentResponse.RowsBean.ChildListBean item = getItem(position);
            if (item == null) return;
            if (item != null) {
                Glide.with(binding.ivHeader).applyDefaultRequestOptions(RequestOptions.bitmapTransform(new CircleCrop())).load(item.getHeadUrl()).placeholder(R.mipmap.icon_my_default_header).into(binding.ivHeader);
                binding.tvTime.setText(item.getCreateTime());
                if (item.getNickName() == null || item.getNickName().isEmpty()) {
                    binding.tvNick.setText("--");
                } else {
                    binding.tvNick.setText(item.getNickName());
                }
                String name = "回复@ ";
                if (item.getMessageNickName() == null || item.getMessageNickName().isEmpty()) {
                    binding.tvContent.setText(item.getContent());
                } else {
                    // The prefix and the content are joined with no separator, and only the prefix
                    // is coloured #999999. For example, nickname "ab" gives the 6-character prefix
                    // "回复@ ab", so characters 0 to 5 get the span and the content after them keeps
                    // the default colour.
                    String replyText = name + item.getMessageNickName() + item.getContent();
                    String replyPrefix = name + item.getMessageNickName();
                    SpannableString spannableString = new SpannableString(replyText);
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, replyPrefix.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.tvContent.setText(spannableString);
                }
                if (item.getMessageImage() == null || item.getMessageImage().isEmpty()) {
                    binding.flImg.setVisibility(View.GONE);
                } else {
                    binding.flImg.setVisibility(View.VISIBLE);
                    Glide.with(binding.ivImg).applyDefaultRequestOptions(RequestOptions.bitmapTransform(new RoundedCorners(4)).override(77, 77)).load(item.getMessageImage()).placeholder(R.mipmap.icon_default_list).into(binding.ivImg);
                }
                if (item.getMessageType() == 2) {
                    binding.ivPlay.setVisibility(View.VISIBLE);
                } else {
                    binding.ivPlay.setVisibility(View.GONE);
                }

                Drawable heartDrawable;
                if (item.isIfUpvote()) {
                    heartDrawable = getBaseActivity().getResources().getDrawable(R.mipmap.icon_main_heart_y);
                } else {
                    heartDrawable = getBaseActivity().getResources().getDrawable(R.mipmap.icon_main_heart_n);
                }
                binding.tvHeartNum.setCompoundDrawablesWithIntrinsicBounds(heartDrawable, null, null, null);
                binding.tvHeartNum.setText(item.getUpvote() + "");
            }
        }

        @Override
        protected void setOnClickListener(ItemNeighborReplyChildBinding binding, int position) {
            // The click reads the row again by the position captured at bind time. The author's
            // page opens only for someone other than the current user.
            binding.ivHeader.setOnClickListener(v -> {
                GoodiesCommentResponse.RowsBean.ChildListBean childListBean = getItem(position);
                if (childListBean == null) return;
                if(houseData.getCustId()!=childListBean.getCustId()) {
                    NeighborHomePageFragment fragment = getBaseActivity().switchFragment(NeighborHomePageFragment.class);
                    fragment.setDynamicPublishUser(childListBean.getCustId());
                }
            });
        }
    }

    /**
     * Shows the post's attachments in the three-column grid. The click handler treats attachment
     * type 1 as an image and type 2 as a video.
     */
    private class ImgAdapter extends BaseAdapter<GoodiesInfoResponse.DataBean.AttachmentListBean, ItemNeighborInfoImgBinding> {
        /**
         * Reused between clicks and cleared each time, so the preview always gets the current
         * attachment list.
         */
        private List<String> imageList;

        @Override
        protected void onBindViewBinding(ItemNeighborInfoImgBinding binding, int position) {
            GoodiesInfoResponse.DataBean.AttachmentListBean item = getItem(position);
            if (item != null) {
                // Thumbnails are sized to 108 by 108 with corners rounded by 8.
                RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(8)).override(108, 108);
                Glide.with(binding.ivImg).applyDefaultRequestOptions(requestOptions).load(item.getAttachmentUrl()).placeholder(R.mipmap.icon_default_list).into(binding.ivImg);
                if (item.getAttachmentType() == 2) {
                    binding.ivPlay.setVisibility(View.VISIBLE);
                } else {
                    binding.ivPlay.setVisibility(View.GONE);
                }
            }
        }

        @Override
        protected void setOnClickListener(ItemNeighborInfoImgBinding binding, int position) {
            binding.ivImg.setOnClickListener(v -> {
                GoodiesInfoResponse.DataBean.AttachmentListBean item = getItem(position);
                // An image click previews every attachment URL in list order, starting at the
                // clicked position. Video URLs are included as well, so the index lines up with
                // the position in the full list.
                if (item.getAttachmentType() == 1) {
                    if (imageList == null) {
                        imageList = new ArrayList<>();
                    } else {
                        imageList.clear();
                    }
                    for (GoodiesInfoResponse.DataBean.AttachmentListBean datum : getData()) {
                        imageList.add(datum.getAttachmentUrl());
                    }
                    // The preview opens with its download button hidden.
                    ImagePreview.getInstance().setContext(getBaseActivity()).setIndex(position).setImageList(imageList).setShowDownButton(false).start();
                } else if (item.getAttachmentType() == 2) {
                    // A video opens in HelpVideoFragment with its URL. Any other attachment type
                    // does nothing on click.
                    HelpVideoFragment fragment = getBaseActivity().switchFragment(HelpVideoFragment.class);
                    fragment.setUrl(item.getAttachmentUrl());
                }
            });
        }
    }

    /**
     * Opens the shared reply dialog with the given initial text. Its callbacks write into
     * replyRequest and replyImg, so the caller must build replyRequest first, as the reply button
     * does.
     */
    private void comment(String content) {
        getBaseActivity().getDialog(NeighborReplyDialog.class).show(content, new NeighborReplyDialog.Listener() {
            @Override
            public void onReply(String reply) {
                replyRequest.setContent(reply);
                replyRequest.setContent(reply);
                // With media picked, sending waits for compress and upload. The image or video
                // observer sends the request once the URL is known.
                if (replyImg != null) {
                    compress();
                    return;
                }
                goodiesModel.goodiesMessage(replyRequest);
            }

            @Override
            public void onChooseImg() {
                // Asks the picker for one image. The result comes back through EventBus to
                // onReceiveEvent.
                PickImageUtil.pickImage("存储/图片权限说明\n用户选择允许后，可以查看或选择相册中的图片或视频发布到邻居圈。", getBaseActivity(), MimeType.ofImage(), 1, MainActivity.IMG_CODE_GOODS_COMMENT);
            }

            @Override
            public void onDelImg() {
                // Clearing the picked media makes the next onReply send text only.
                replyImg = null;

            }
        });
    }


    /**
     * Runs on App.threadPool so that decoding, encoding and video processing stay off the main
     * thread. The loading dialog is shown first and is hidden later by an upload observer or by a
     * failure branch here.
     */
    private void compress() {
        getBaseActivity().showLoading("图片/视频上传中...");
        App.threadPool.execute(() -> {
            if (replyImg != null) {
                //压缩图片
                if (replyImg.type.equals("图片")) {
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    Bitmap bitmap = BitmapFactory.decodeFile(replyImg.path);
                    if (bitmap == null) {
                        getBaseActivity().runOnUiThread(() -> {
                            getBaseActivity().hideLoading();
                            showToast("图片读取失败");
                        });
                        return;
                    }
                    // The bitmap is scaled to 0.8 per side and encoded as JPEG at quality 80. For
                    // example, 1000 by 800 becomes 800 by 640, which is 64% of the pixels.
                    Matrix matrix = new Matrix();
                    float scale = 0.8f;
                    matrix.setScale(scale, scale);
                    Bitmap bitmapNew = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    bitmapNew.compress(Bitmap.CompressFormat.JPEG, 80, bos);
                    byte[] bytes = bos.toByteArray();
                    // Both bitmaps are recycled once the bytes are taken, since only the byte
                    // array is uploaded.
                    bitmap.recycle();
                    bitmapNew.recycle();
                    bos.reset();
                    // The upload result arrives through neighborViewModel.imgResponse, which fills
                    // in the URL and sends the reply.
                    neighborViewModel.uploadNeighborImg(PartListUtil.get(bytes), 10);
                }
                if (replyImg.type.equals("视频")) {
                    File dir = FileUtil.getTempMovieDir(getBaseActivity());
                    // The output has a fixed name in the temp movie directory, so each video reply
                    // overwrites the previous scaled file.
                    String outputFilePath = new File(dir, "scale_video.mp4").getAbsolutePath();
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    int width, height, bitRate;
                    try {
                        retriever.setDataSource(getBaseActivity(), Uri.parse(replyImg.path));
                        // Integer.parseInt throws if a metadata key is absent or not numeric; the
                        // catch then hides the loading dialog and sends nothing.
                        width = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                        height = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                        bitRate = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE));
                    } catch (Exception e) {
                        getBaseActivity().runOnUiThread(() -> getBaseActivity().hideLoading());
                        return;
                    } finally {
                        try {
                            retriever.release();
                        } catch (Exception ignored) {
                        }
                    }
                    // Each side is cut to a quarter, and the bitrate to 1/25, at 60 fps. For
                    // example, 1920 by 1080 at 8,000,000 bps becomes 480 by 270 at 320,000 bps;
                    // integer division drops any remainder.
                    int inWidth = width / 4;
                    int inHeight = height / 4;
                    try {
                        VideoProcessor.processor(getBaseActivity()).input(replyImg.path).outWidth(inWidth).outHeight(inHeight).output(outputFilePath).bitrate(bitRate / 25).frameRate(60).process();
                    } catch (Exception e) {
                        // A processing failure makes no upload and hides the loading dialog.
                        getBaseActivity().runOnUiThread(() -> getBaseActivity().hideLoading());
                        return;
                    }
                    // The upload result comes back through neighborViewModel.videoResponse.
                    neighborViewModel.uploadNeighborVideo(PartListUtil.get(outputFilePath, "video"), 10);
                }
            }
        });
    }


    /**
     * Each time the fragment becomes visible, it reloads the post detail and the first comment
     * page for the current goodsId. Hiding the fragment makes no request.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            goodiesModel.goodiesInfo(goodsId);
            goodiesModel.goodiesMessageFirstList(true, goodsId);
        }
    }

    /**
     * Resets all three tabs to the inactive colour, no background and normal weight, then styles
     * the chosen one in bold with a highlight background, so only one tab looks selected.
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
     * Creates both view models and wires every observer. The click handlers and onHiddenChanged
     * call these models, which exist only after this method runs.
     */
    @Override
    protected void initViewModel() {
        neighborViewModel = new NeighborViewModel();
        goodiesModel = new GoodiesModel();

        goodiesModel.infoResponse.observe(this, goodiesInfoResponse -> {
            if (goodiesInfoResponse == null || goodiesInfoResponse.getData() == null) return;
            // Stored so the click handlers can check flags and ids. The private-message entry
            // shows only when the author is not the current user.
            infoData = goodiesInfoResponse.getData().getDetail();
            if(infoData.getCustId()!=houseData.getCustId()){
                binding.tvIm.setVisibility(View.VISIBLE);
            }else {
                binding.tvIm.setVisibility(View.GONE);
            }
            binding.tvNick.setText(infoData.getNickName());
            binding.tvContent.setText(infoData.getContent());
            // The header time comes from setData, not from the response.
            binding.tvTime.setText(createTime);
            Glide.with(binding.ivHeader).applyDefaultRequestOptions(RequestOptions.bitmapTransform(new CircleCrop())).load(infoData.getHeadUrl()).placeholder(R.mipmap.icon_my_default_header).into(binding.ivHeader);
            // The tab labels show the comment count and the upvote count in parentheses.
            binding.tvComment.setText(infoData.getCommentNum() == 0 ? "留言(0)" : "留言(" + infoData.getCommentNum() + ")");
            binding.tvTop.setText(infoData.getUpvoteNum() == 0 ? "点赞(0)" : "点赞(" + infoData.getUpvoteNum() + ")");

            // The grid is made visible only for a non-empty list. An empty or null list hides the
            // grid and clears its data.
            if (goodiesInfoResponse.getData().getAttachmentList() != null && goodiesInfoResponse.getData().getAttachmentList().size() > 0) {
                binding.rvImg.setVisibility(View.VISIBLE);
                imgAdapter.refreshData(goodiesInfoResponse.getData().getAttachmentList());
            } else {
                binding.rvImg.setVisibility(View.GONE);
                imgAdapter.refreshData(new ArrayList<>());
            }

            // The follow button is hidden on your own post. Otherwise its label follows ifFocus.
            if (houseData.getCustId() == infoData.getCustId()) {
                binding.tvInterest.setVisibility(View.GONE);
            } else {
                binding.tvInterest.setVisibility(View.VISIBLE);
                if (infoData.isIfFocus()) {
                    binding.tvInterest.setText("已关注");
                } else {
                    binding.tvInterest.setText("关注");
                }
            }

            Drawable topDrawable;
            if (infoData.isIfUpvote()) {
                topDrawable = getBaseActivity().getResources().getDrawable(R.mipmap.icon_main_heart_y);
            } else {
                topDrawable = getBaseActivity().getResources().getDrawable(R.mipmap.icon_main_heart_n);
            }
            // The heart drawable is placed above the text of tvTopStatus.
            binding.tvTopStatus.setCompoundDrawablesWithIntrinsicBounds(null, topDrawable, null, null);
        });

        // A refresh replaces the rows and updates the total. If the response or its row list is
        // null, the rows are left as they were.
        goodiesModel.firstRefreshResponse.observe(this, rowsBeans -> {
            binding.refreshLayout.finishRefresh();
            if (rowsBeans != null) {
                commentTotal = rowsBeans.getTotal();
                if (rowsBeans.getRows() != null) {
                    commentAdapter.refreshData(rowsBeans.getRows());
                }
            }
        });

        // The next page is appended, and the total is updated as well, so the next onLoadMore
        // check uses the latest count.
        goodiesModel.firstLoadMoreResponse.observe(this, rowsBeans -> {
            binding.refreshLayout.finishLoadMore();
            if (rowsBeans != null) {
                commentTotal = rowsBeans.getTotal();
                if (rowsBeans.getRows() != null) {
                    commentAdapter.loadMoreData(rowsBeans.getRows());
                }
            }
        });

        // A sent reply drops its attachment and reloads the first page of comments.
        goodiesModel.messageResponse.observe(this, response -> {
            replyImg = null;
            goodiesModel.goodiesMessageFirstList(true, goodsId);
        });

        // When the upload finishes, the URL goes into the pending request with message type "1",
        // and the reply is sent. A null result only hides the loading dialog.
        neighborViewModel.imgResponse.observe(this, uploadResponse -> {
            getBaseActivity().hideLoading();
            if (uploadResponse != null) {
                replyRequest.setMessageImage(uploadResponse.getUrl());
                replyRequest.setMessageType("1");
                goodiesModel.goodiesMessage(replyRequest);
            }
        });

        // Same as the image path, but with message type "2", which the comment adapters show with
        // a play icon.
        neighborViewModel.videoResponse.observe(this, uploadResponse -> {
            getBaseActivity().hideLoading();
            if (uploadResponse != null) {
                replyRequest.setMessageImage(uploadResponse.getUrl());
                replyRequest.setMessageType("2");
                goodiesModel.goodiesMessage(replyRequest);
            }
        });

        // Flips ifFocus locally instead of fetching the detail again, so the label and the toast
        // follow the new state.
        neighborViewModel.addInterestResponse.observe(this, response -> {
            infoData.setIfFocus(!infoData.isIfFocus());
            if (infoData.isIfFocus()) {
                binding.tvInterest.setText("已关注");
                showToast("关注成功");
            } else {
                binding.tvInterest.setText("关注");
                showToast("取消关注成功");
            }
        });

        // Errors from the neighbor model only end the refresh animation.
        neighborViewModel.error.observe(this, s -> {
            binding.refreshLayout.finishRefresh();
        });
    }

    /**
     * Handles picker results for reply media on the main thread. Events with any other code are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage<?> eventMessage) throws IOException {
        if (eventMessage.getCode().equals("IMG_CODE_GOODS_COMMENT")) {
            List<PickImageUtil.Result> list = PickImageUtil.pickImageResult(getBaseActivity(), eventMessage);
            if (list == null) {
                return;
            }

            // Each usable result overwrites replyImg, so the last one wins. A result is skipped
            // when its type is not exactly "image/" or "video/", or when its file does not exist.
            for (PickImageUtil.Result result : list) {
                if (result.type.equals("image/")) {
                    String imgPath = result.path;
                    if (new File(imgPath).exists()) {
                        replyImg = new CommentImg("图片", imgPath);
                        getBaseActivity().getDialog(NeighborReplyDialog.class).showImg(imgPath);
                    }
                } else if (result.type.equals("video/")) {
                    String videoPath = result.path;
                    if (new File(videoPath).exists()) {
                        long duration = VideoDurationUtil.durationInMillis(videoPath);
                        // Videos longer than 60,000 ms are refused with a toast, and the method
                        // returns, skipping any later results; a video of exactly one minute is
                        // allowed.
                        if (duration > 1000 * 60) {
                            showToast("留言区不能上传大于1分钟的视频");
                            return;
                        }
                        // Tagged "视频" so that compress takes the video branch; images are tagged
                        // "图片" above.
                        replyImg = new CommentImg("视频", videoPath);
                        getBaseActivity().getDialog(NeighborReplyDialog.class).showImg(videoPath);
                    }

                }

            }
        }
    }

    /**
     * Returns the drawable resource this fragment uses for the status bar.
     */
    @Override
    public int getStatusBarResId() {
        return R.drawable.bg_status_bar_ffffff;
    }
}
