/*
 * Lets the user compose a neighbor-circle post made of text, one tag from a horizontal list, and
 * either up to MAX_IMG images or a single video, tied to the default house. Media picked through
 * Matisse arrive as an EventBus message and fill a three-column grid whose trailing null item
 * renders as an add button. On publish, images are shrunk and uploaded one at a time on
 * App.threadPool, each upload response starting the next, while a video is downscaled and uploaded
 * once. The returned URLs then go into a NeighborAddRequest built by commit. filePos, isVideo and
 * the two URL lists are the state that carries this chain across the callbacks.
 */
package cn.bramenex.app.fragment.neighbor;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bramenex.app.App;
import cn.bramenex.app.MainActivity;
import cn.bramenex.app.R;
import cn.bramenex.app.config.Constants;
import cn.bramenex.app.databinding.FragmentNeighborAddBinding;
import cn.bramenex.app.databinding.ItemNeighborImageBinding;
import cn.bramenex.app.databinding.ItemNeighborLableBinding;
import cn.bramenex.app.dialog.PermissionDialog;
import cn.bramenex.app.fragment.mine.MyHouseFragment;
import cn.bramenex.app.net.request.NeighborAddRequest;
import cn.bramenex.app.net.response.MyHouseResponse;
import cn.bramenex.app.net.response.NeighborTagResponse;
import cn.bramenex.app.viewmodel.NeighborViewModel;
import cn.bramenex.common.base.BaseAdapter;
import cn.bramenex.common.base.BaseFragment;
import cn.bramenex.common.base.BaseSingleSelectedAdapter;
import cn.bramenex.common.base.BaseTextWatcher;
import cn.bramenex.common.event.EventBusUtils;
import cn.bramenex.common.event.EventMessage;
import cn.bramenex.common.utils.FileUtil;
import cn.bramenex.common.utils.HideSoftInputUtil;
import cn.bramenex.common.utils.PartListUtil;
import cn.bramenex.common.utils.PermissionUtil;
import cn.bramenex.common.utils.VideoDurationUtil;
import cn.bramenex.common.view.HorizontalItemDecoration;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.hw.videoprocessor.VideoProcessor;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发布邻居圈Fragment
 */
public class NeighborAddFragment extends BaseFragment<FragmentNeighborAddBinding> {
    /**
     * Created in initViewModel, which must run before onActivityCreated because that method
     * already calls getNeighborTagList on it.
     */
    private NeighborViewModel neighborViewModel;

    /**
     * 类型适配器
     */
    private final MyAdapter myAdapter = new MyAdapter();
    /**
     * 图片适配器
     */
    private final ImageAdapter imageAdapter = new ImageAdapter();
    // 最大图片数量
    private final static int MAX_IMG = 9;
    /**
     * Refreshed from Constants.getDefaultHouseData whenever room data changes. While it is null,
     * commit stops with a prompt to choose a house.
     */
    private MyHouseResponse.DataBean houseData;

    /**
     * 上传文件辅助索引
     */
    private int filePos = 0;

    /**
     * 是否上传的是视频
     */
    private boolean isVideo = false;

    /**
     * img url集合
     */
    private List<NeighborAddRequest.ImgRequest> imgUrls = new ArrayList<>();

    /**
     * 视频url集合
     */
    private List<NeighborAddRequest.ImgRequest> videoUrls = new ArrayList<>();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registration is needed to receive the picker result in onReceiveEvent. It is undone in
        // onDestroy.
        EventBusUtils.register(this);
        // 监听房屋数据变化
        Constants.observeRoomData(this, data -> {
            // The observed value is ignored. The default house is re-read, so the label follows
            // whichever house is currently the default.
            houseData = Constants.getDefaultHouseData();
            if (houseData == null) {
                binding.tvAddress.setText("我的房屋");
            } else {
                binding.tvAddress.setText(houseData.getHouseName());
            }
        });
        // 点击更换房屋
        binding.tvAddress.setOnClickListener(v -> getBaseActivity().switchFragment(MyHouseFragment.class).setAutoBack(true));
        // 监听文字长度变化
        binding.etContent.addTextChangedListener(new BaseTextWatcher() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                binding.tvTextLength.setText(charSequence.length() + "/500");
            }
        });
        binding.type.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.type.addItemDecoration(new HorizontalItemDecoration(getContext(), 8));
        binding.type.setAdapter(myAdapter);
        // 获取邻居圈标签集合
        neighborViewModel.getNeighborTagList();
        binding.list.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.list.setAdapter(imageAdapter);
        // Seeds the grid with the null placeholder that shows the add button. Later code relies on
        // a null item marking the end of the real media paths.
        imageAdapter.addData(null);
        // 发布按钮
        binding.btnAdd.setOnClickListener(v -> {
            if (binding.etContent.getText().toString().isEmpty()) {
                showToast("请先输入您想要发布的内容。");
                return;
            }
            // A null first item means only the placeholder is present and nothing is attached, so
            // the upload chain is skipped.
            if (imageAdapter.getItem(0) == null) {
                // 直接发布内容
                commit();
            } else {
                // Resets the chain before each publish, so a second tap after a failed attempt
                // starts again from the first file with empty URL lists.
                filePos = 0;
                imgUrls.clear();
                videoUrls.clear();
                // 对图片进行压缩处理
                compress();
            }
        });
    }

    /**
     * 压缩
     */
    private void compress() {
        getBaseActivity().showLoading("图片/视频上传中...");
        // Decoding and transcoding run off the main thread. The loading dialog stays up until
        // addResponse hides it, or until the video branch fails or builds no parts.
        App.threadPool.execute(() -> {
            // isVideo is set by onReceiveEvent. In video mode the grid holds at most one path at
            // index 0, so filePos is not used here.
            if (isVideo) {
                if (imageAdapter.getItem(0) != null) {
                    File fileDir = FileUtil.getTempMovieDir(getBaseActivity());
                    String out = new File(fileDir, "scale_video.mp4").getAbsolutePath();
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    int width, height, bitrate;
                    try {
                        // Width, height and bitrate are read from the container metadata. If any
                        // key is missing, parseInt throws and the catch ends processing with a
                        // toast.
                        retriever.setDataSource(getBaseActivity(), Uri.parse(imageAdapter.getData().get(0)));
                        width = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                        height = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                        bitrate = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE));
                    } catch (Exception e) {
                        getBaseActivity().runOnUiThread(() -> {
                            getBaseActivity().hideLoading();
                            showToast("视频处理失败");
                        });
                        return;
                    } finally {
                        try {
                            retriever.release();
                        } catch (Exception ignored) {
                        }
                    }
                    // The output is a quarter of each dimension at the source bitrate and 10 fps.
                    // For example, 1920x1080 becomes 480x270.
                    int outWidth = width / 4;
                    int outHeight = height / 4;
                    try {
                        VideoProcessor.processor(getBaseActivity())
                                .input(imageAdapter.getData().get(0))
                                .outWidth(outWidth)
                                .outHeight(outHeight)
                                .output(out)
                                .bitrate(bitrate)
                                .frameRate(10)
                                .process();
                    } catch (Exception e) {
                        getBaseActivity().runOnUiThread(() -> {
                            getBaseActivity().hideLoading();
                            showToast("视频处理失败");
                        });
                        return;
                    }
                    // When a part list is built, the upload result arrives through videoResponse.
                    // When it is null, only the loading dialog is closed and nothing is published.
                    List<MultipartBody.Part> list = PartListUtil.get(out, "video");
                    if (list != null) {
                        neighborViewModel.uploadNeighborVideo(list, MAX_IMG);
                    } else {
                        getBaseActivity().hideLoading();
                    }
                }
            } else {
                // Uploads just the image at filePos. The next one is started from the imgResponse
                // observer once this upload succeeds.
                if (imageAdapter.getItem(filePos) != null) {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    Bitmap bitmap = BitmapFactory.decodeFile(imageAdapter.getItem(filePos));
                    if (bitmap == null) {
                        getBaseActivity().runOnUiThread(() -> {
                            getBaseActivity().hideLoading();
                            showToast("图片读取失败");
                        });
                        return;
                    }
                    // Scaling by 0.8 on each axis, then JPEG encoding at quality 80, shrinks the
                    // upload. For example, a 4000x3000 photo becomes 3200x2400 before compression.
                    Matrix matrix = new Matrix();
                    matrix.setScale(0.8f, 0.8f); //长和宽放大缩小的比例
                    Bitmap bitMapScale = Bitmap.createBitmap(bitmap,
                            0,
                            0,
                            bitmap.getWidth(),
                            bitmap.getHeight(),
                            matrix,
                            true);
                    bitMapScale.compress(Bitmap.CompressFormat.JPEG, 80, baos);
                    byte[] bytes = baos.toByteArray();
                    // The bitmaps are recycled only after toByteArray has copied the encoded data
                    // out, so their memory is freed before the network call.
                    bitmap.recycle();
                    bitMapScale.recycle();
                    baos.reset();
                    neighborViewModel.uploadNeighborImg(PartListUtil.get(bytes), MAX_IMG);
                }
            }
        });
    }

    /**
     * 发布邻居圈
     */
    private void commit() {
        // Called directly when there are no attachments, or from the upload observers once every
        // file has a URL. Each early return also closes the loading dialog, except the
        // empty-content one.
        NeighborAddRequest request = new NeighborAddRequest();
        String tagName = "";
        int tagId = -1;
        // The tag adapter keeps a single selection, so the first selected item found is the chosen
        // tag. A tagId of -1 means nothing was selected, for example when the tag list came back
        // empty.
        for (NeighborTagResponse.DataBean dataBean : myAdapter.getData()) {
            if (dataBean.isSelected()) {
                tagId = dataBean.getTypeId();
                tagName = dataBean.getTypeName();
                break;
            }
        }
        if (tagId == -1) {
            getBaseActivity().hideLoading();
            showToast("请先选择邻居圈标签");
            return;
        }
        if (binding.etContent.getText().toString().length() == 0) {
            showToast("请先输入邻居圈内容");
            return;
        }
        request.setDynamicTag(tagId);
        request.setTagName(tagName);
        request.setDynamicContent(binding.etContent.getText().toString());
        if (houseData == null) {
            getBaseActivity().hideLoading();
            showToast("请先选择房屋");
            return;
        }
        // The neighborhood id is held as a string on the house data and is parsed to an int for
        // the request.
        request.setSubdistrict(Integer.parseInt(houseData.getNeighborhoodId()));
        request.setDynamicPublishUser(houseData.getCustId());
        request.setRoomId(houseData.getRoomId());
        // Only the list matching the current mode is attached. If it is empty, no attachment info
        // is set at all.
        if (isVideo) {
            if (videoUrls != null && videoUrls.size() > 0) {
                request.setAttachmentInfos(videoUrls);
            }
        } else {
            if (imgUrls != null && imgUrls.size() > 0) {
                request.setAttachmentInfos(imgUrls);
            }
        }
        neighborViewModel.addNeighbor(request);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
        HideSoftInputUtil.hideSoftInput(getBaseActivity());
    }

    @Override
    protected void initViewModel() {
        neighborViewModel = new NeighborViewModel();
        // The first tag is preselected so a post always has a tag once tags load. An empty
        // response leaves the adapter untouched.
        neighborViewModel.tagResponse.observe(this, data -> {
            List<NeighborTagResponse.DataBean> list = new ArrayList<>();
            list.addAll(data.getData());
            if (list.size() > 0) {
                list.get(0).setSelected(true);
                myAdapter.refreshData(list);
            }
        });
        // 图片上传响应
        neighborViewModel.imgResponse.observe(this, data -> {
            if (data != null) {
                NeighborAddRequest.ImgRequest imgRequest = new NeighborAddRequest.ImgRequest();
                imgRequest.setAttachmentUrl(data.getUrl());
                imgRequest.setAttachmentName(data.getFileName());
                imgRequest.setAttachmentType("1");
                imgUrls.add(imgRequest);
                filePos++;
                // With MAX_IMG images the grid has no placeholder. This check therefore commits
                // before getItem would be asked for position 9.
                if (filePos == MAX_IMG) {
                    commit();
                } else {
                    if (imageAdapter.getItem(filePos) == null) {
                        commit();
                    } else {
                        compress();
                    }
                }
            }
        });
        // 视频上传响应
        neighborViewModel.videoResponse.observe(this, data -> {
            if (data != null) {
                NeighborAddRequest.ImgRequest imgRequest = new NeighborAddRequest.ImgRequest();
                imgRequest.setAttachmentUrl(data.getUrl());
                imgRequest.setAttachmentName(data.getFileName());
                imgRequest.setAttachmentType("2");
                videoUrls.add(imgRequest);
                filePos++;
                // A video post carries exactly one file, so the first response always brings
                // filePos to 1 and commits.
                if (filePos == 1) {
                    commit();
                } else {
                    if (imageAdapter.getItem(filePos) == null) {
                        commit();
                    }
                }
            }
        });
        // 监听邻居圈发布
        neighborViewModel.addResponse.observe(this, data -> {
            // Only on success is the page left, the loading dialog closed and "MainRefresh"
            // broadcast so other screens reload. Upload and publish errors go to onError instead.
            getBaseActivity().popBackStack();
            getBaseActivity().hideLoading();
            showToast("邻居圈发布成功");
            EventBusUtils.post(new EventMessage<>("MainRefresh"));
        });
        // 错误
        neighborViewModel.error.observe(this, this::onError);
    }

    /**
     * 选取图片
     */
    private void pickImage() {
        // getItemCount includes the placeholder, hence the +1. For example, 3 images plus the
        // placeholder give 9 - 4 + 1 = 6 more picks.
        Matisse.from(getBaseActivity())
                .choose(MimeType.ofAll())
                .countable(true)
                .maxSelectable(MAX_IMG - imageAdapter.getItemCount() + 1)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(MainActivity.IMG_CODE_NEIGHBOR_ADD);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage<?> eventMessage) {
        // The picker result arrives here as an EventMessage carrying the result Intent, not
        // through onActivityResult in this fragment.
        if (eventMessage.getCode().equals("IMG_CODE_NEIGHBOR_ADD")) {
            if (eventMessage.getData() != null) {
                // Edits the list returned by getData in place, then notifies the adapter. Paths
                // and URIs are matched by the same index i.
                List<String> list = imageAdapter.getData();
                List<String> paths = Matisse.obtainPathResult((Intent) eventMessage.getData());
                List<Uri> uri = Matisse.obtainResult((Intent) eventMessage.getData());
                if (uri != null && uri.size() > 0) {
                    for (int i = 0; i < uri.size(); i++) {
                        Uri data = uri.get(i);
                        String type = getBaseActivity().getContentResolver().getType(data);
                        if (type.startsWith("image/")) {
                            // Switching from video mode to images clears the previous video,
                            // because a post cannot mix the two kinds.
                            if (isVideo) {
                                list.clear();
                            }
                            isVideo = false;
                            String item = paths.get(i);
                            if (new File(item).exists()) {
                                list.add(item);
                            }
                        } else if (type.startsWith("video/")) {
                            // 视频
                            String item = paths.get(i);
                            long duration = VideoDurationUtil.durationInMillis(item);
                            // A video longer than 30000 ms is skipped; later picks and the grid
                            // refresh below still run.
                            if (duration > 30 * 1000) {
                                showToast("不能上传大于30秒的视频");
                                continue;
                            }
                            // A video replaces everything in the grid, so if several videos are
                            // picked only the last valid one remains.
                            isVideo = true;
                            list.clear();
                            if (new File(item).exists()) {
                                list.add(item);
                            }
                        }
                    }
                    // Removes the old placeholder, which may now sit in the middle, and re-adds it
                    // at the end. Example: [a, b, c, null] plus picks d and e gives [a, b, c,
                    // null, d, e], then [a, b, c, d, e, null].
                    list.remove(null);
                    if (list.size() < MAX_IMG && !isVideo) {
                        list.add(null);
                    }
                    imageAdapter.notifyDataSetChanged();
                }
            }
        }
    }


    /**
     * 图片适配器
     */
    private class ImageAdapter extends BaseAdapter<String, ItemNeighborImageBinding> {
        @Override
        protected void onBindViewBinding(ItemNeighborImageBinding binding, int position) {
            binding.ivPic.setVisibility(View.VISIBLE);
            binding.btnDel.setVisibility(View.VISIBLE);
            binding.btnAdd.setVisibility(View.GONE);
            // The null item is drawn as the add button, with the thumbnail and delete button
            // hidden.
            if (getItem(position) == null) {
                binding.ivPic.setVisibility(View.GONE);
                binding.btnDel.setVisibility(View.GONE);
                binding.btnAdd.setVisibility(View.VISIBLE);
            } else {
                String picPath = getItem(position);
                RequestOptions requestOptions = RequestOptions
                        .bitmapTransform(new RoundedCorners(4))
                        .override(76, 57);
                Glide.with(binding.getRoot())
                        .applyDefaultRequestOptions(requestOptions)
                        .load(picPath)
                        .into(binding.ivPic);
            }
        }

        @Override
        protected void setOnClickListener(ItemNeighborImageBinding binding, int position) {
            binding.btnDel.setOnClickListener(v -> {
                // Uses the bound position and then re-places the placeholder at the end. Deleting
                // from a full grid of 9 leaves 8 images, so the add button comes back.
                getData().remove(position);
                getData().remove(null);
                if (getItemCount() < 9) {
                    getData().add(null);
                }
                notifyDataSetChanged();
            });
            binding.btnAdd.setOnClickListener(v -> {
                List<String> permissions = new ArrayList<>();
                // From API 33 image and video reads need READ_MEDIA_IMAGES and READ_MEDIA_VIDEO
                // instead of the storage permissions.
                if (Build.VERSION.SDK_INT >= 33) {
                    permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
                    permissions.add(Manifest.permission.READ_MEDIA_VIDEO);
                } else {
                    permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                    permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                // The span from 0 to 9 bolds the title line, which is the text before the newline.
                SpannableString spannableString = new SpannableString("存储/图片权限说明\n用户选择允许后，可以查看或选择相册中的图片提交到邻居圈。");
                int start = 0;
                int end = 9;
                int flags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
                StyleSpan style = new StyleSpan(Typeface.BOLD);
                spannableString.setSpan(style, start, end, flags);
                getBaseActivity().getDialog(PermissionDialog.class).show(spannableString);
                // The explanation dialog is shown before the system request. It is dismissed on
                // denial, and on grant the picker opens.
                PermissionUtil.checkPermission(getBaseActivity(), permissions, () -> pickImage(), () -> getBaseActivity().getDialog(PermissionDialog.class).dismiss());
            });
        }
    }


    /**
     * 类型适配器
     */
    private static class MyAdapter extends BaseSingleSelectedAdapter<NeighborTagResponse.DataBean, ItemNeighborLableBinding> {
        @Override
        protected void onBindViewBinding(ItemNeighborLableBinding binding, int position) {
            binding.tvType.setText(getItem(position).getTypeName());
            if (getItem(position).isSelected()) {
                binding.llRoot.setBackgroundResource(R.mipmap.icon_neighbor_lable);
            } else {
                binding.llRoot.setBackgroundResource(R.drawable.bg_ffffff_30);
            }
        }

        @Override
        protected void setOnClickListener(ItemNeighborLableBinding binding, int position) {
            // Clears every item before marking the tapped one, which keeps exactly one tag
            // selected for commit to find.
            binding.tvType.setOnClickListener(v -> {
                for (NeighborTagResponse.DataBean object : getData()) {
                    object.setSelected(false);
                }
                getItem(position).setSelected(true);
                notifyDataSetChanged();
            });
        }
    }

    @Override
    public int getStatusBarResId() {
        return R.drawable.bg_status_bar_f5f5f5;
    }

}
