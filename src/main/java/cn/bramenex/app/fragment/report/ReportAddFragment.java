/*
 * Builds and submits a report made of text plus up to four images or videos. commit reads curBean
 * without a null check, so setType must supply it before submission. On confirm, compress walks
 * the attachment list by filePos on a thread pool, scaling each image or transcoding each video
 * and then uploading it. The upload observers store the returned url, advance filePos and then
 * either call compress again or call commit, which sends the text, the ids and the attachments.
 * Picked media arrive as an EventBus message, and a null list entry serves as the trailing "add"
 * tile.
 */
package cn.bramenex.app.fragment.report;

import android.Manifest;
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
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bramenex.app.App;
import cn.bramenex.app.MainActivity;
import cn.bramenex.app.R;
import cn.bramenex.app.config.Constants;
import cn.bramenex.app.databinding.FragmentReportAddBinding;
import cn.bramenex.app.databinding.ItemCommonAddImageBinding;
import cn.bramenex.app.db.models.CommentImg;
import cn.bramenex.app.dialog.PermissionDialog;
import cn.bramenex.app.dialog.SureDialog;
import cn.bramenex.app.net.request.ReportAddRequest;
import cn.bramenex.app.net.response.ReportTypeResponse;
import cn.bramenex.app.viewmodel.CommonViewModel;
import cn.bramenex.app.viewmodel.NeighborViewModel;
import cn.bramenex.common.base.BaseAdapter;
import cn.bramenex.common.base.BaseFragment;
import cn.bramenex.common.base.BaseTextWatcher;
import cn.bramenex.common.event.EventBusUtils;
import cn.bramenex.common.event.EventMessage;
import cn.bramenex.common.utils.FileUtil;
import cn.bramenex.common.utils.HideSoftInputUtil;
import cn.bramenex.common.utils.PartListUtil;
import cn.bramenex.common.utils.PermissionUtil;
import cn.bramenex.common.utils.VideoDurationUtil;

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

public class ReportAddFragment extends BaseFragment<FragmentReportAddBinding> {

    /**
     * Limit on real attachments. The list holds the null placeholder only while fewer than this
     * many are picked, so it never grows past four entries.
     */
    private final static int MAX_IMG = 4;
    private long infoId;
    private long beInformerId;
    private String type;
    private NeighborViewModel neighborViewModel;
    private CommonViewModel commonViewModel;
    private final ImageAdapter imageAdapter = new ImageAdapter();
    private ReportTypeResponse.DataBean curBean;
    /**
     * Index of the attachment being processed. It is shared by the background task and the upload
     * observers and is reset to 0 on each confirm.
     */
    private int filePos = 0;

    /**
     * infoId is sent as the related content and beInformerId as the reported user. bean provides
     * the report id, name and instructions that commit sends.
     */
    public void setType(String type, long infoId, long beInformerId, ReportTypeResponse.DataBean bean) {
        this.type = type;
        this.infoId = infoId;
        this.beInformerId = beInformerId;
        curBean = bean;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Needed to receive the picker result in onReceiveEvent; it is paired with the unregister
        // in onDestroy.
        EventBusUtils.register(this);
        binding.list.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.list.setAdapter(imageAdapter);
        // A null item stands for the "add" button
        imageAdapter.addData(null);

        if (curBean != null) {
            binding.tvType.setText(curBean.getReportName());
            if (curBean.getReportInstructions() != null && !curBean.getReportInstructions().isEmpty()) {
                binding.tvDesc.setText(curBean.getReportInstructions());
                binding.tvDesc.setVisibility(View.VISIBLE);
            } else {
                binding.tvDesc.setVisibility(View.GONE);
            }
        }

        binding.etContent.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only updates the counter, e.g. 12 typed characters show "12/500".
                binding.tvTextLength.setText(s.length() + "/500");
            }
        });

        binding.tvCommit.setOnClickListener(v -> {
            if (binding.etContent.getText().toString().isEmpty()) {
                showToast("请先输入举报内容");
                return;
            }

            // A size of 1 means only the placeholder is left, so at least one real attachment is
            // required.
            if (imageAdapter.getData().size() <= 1) {
                showToast("请先上传举报图片或视频");
                return;
            }

            SureDialog dialog = getBaseActivity().getDialog(SureDialog.class);
            dialog.show("确认提交举报信息？", () -> {
                if (imageAdapter.getData().size() > 1) {
                    // Restarting at 0 makes a second confirm upload from the first item again.
                    filePos = 0;
                    compress();
                } else {
                    commit();
                }
            });
        });
    }

    private void commit() {
        ReportAddRequest request = new ReportAddRequest();
        request.setReportId(curBean.getReportId());
        request.setReportName(curBean.getReportName());
        request.setReportInstructions(curBean.getReportInstructions());
        request.setReportDescription(binding.etContent.getText().toString());
        // Reads the logged-in user and the default house without null checks, so both must exist
        // when submitting.
        request.setInformer(Constants.getUserData().getCustInfo().getCustId());
        request.setBeInformer(beInformerId);
        request.setReportRelevanceContentreport(infoId);
        request.setSubdistrict(Constants.getDefaultHouseData().getNeighborhoodId());

        if (imageAdapter.getData().size() > 1) {
            List<ReportAddRequest.FileBean> fileBeans = new ArrayList<>();
            // The placeholder is skipped. Each real item carries the url stored by the upload
            // observers.
            for (CommentImg bean : imageAdapter.getData()) {
                if (bean != null) {
                    fileBeans.add(new ReportAddRequest.FileBean(bean.type, bean.url, bean.path));
                }
            }
            request.setYyAttachmentInfos(fileBeans);
        }

        commonViewModel.addReport(request);
    }

    // Scales down and uploads the item at filePos; the upload observers advance to the next one
    private void compress() {
        // The loading indicator is shown only for the first item. It is hidden on submit success
        // or on a read or processing failure.
        if (filePos == 0) {
            getBaseActivity().showLoading("图片/视频上传中...");
        }

        // Decoding and transcoding run off the main thread, and UI feedback goes back through
        // runOnUiThread.
        App.threadPool.execute(() -> {
            if (imageAdapter.getItem(filePos) == null) {
                return;
            }
            // Type "1" marks images and "2" marks videos, as set in onReceiveEvent.
            if (imageAdapter.getItem(filePos).type.equals("1")) {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                Bitmap bitmap = BitmapFactory.decodeFile(imageAdapter.getItem(filePos).path);
                if (bitmap == null) {
                    getBaseActivity().runOnUiThread(() -> {
                        getBaseActivity().hideLoading();
                        showToast("图片读取失败");
                    });
                    return;
                }
                Matrix matrix = new Matrix();
                // Example: a 4000x3000 photo becomes 3200x2400, then is JPEG-encoded at quality 80
                // in memory with no temporary file.
                matrix.setScale(0.8f, 0.8f);
                Bitmap result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                result.compress(Bitmap.CompressFormat.JPEG, 80, baos);
                byte[] bytes = baos.toByteArray();
                // Both bitmaps are recycled once their bytes are captured, because a full-size
                // decode per item would otherwise hold memory until collected.
                bitmap.recycle();
                result.recycle();
                baos.reset();
                List<MultipartBody.Part> list = PartListUtil.get(bytes);
                neighborViewModel.uploadNeighborImg(list, 8);
            } else if (imageAdapter.getItem(filePos).type.equals("2")) {
                File file = FileUtil.getTempMovieDir(getBaseActivity());
                // The output name is fixed, so each video overwrites the previous one. This works
                // because the next item starts only after the upload reply arrives.
                File output = new File(file, "scale_video.mp4");

                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                int oldW, oldH, bitrate;
                try {
                    retriever.setDataSource(getBaseActivity(), Uri.parse(imageAdapter.getItem(filePos).path));

                    // A missing metadata key yields null, which makes parseInt throw; the catch
                    // below reports the failure.
                    oldW = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                    oldH = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                    bitrate = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE));
                } catch (Exception e) {
                    getBaseActivity().runOnUiThread(() -> {
                        getBaseActivity().hideLoading();
                        showToast("视频处理失败");
                    });
                    return;
                } finally {
                    // Runs on both the success and the failure path, so the retriever is always
                    // released.
                    try {
                        retriever.release();
                    } catch (Exception ignored) {
                    }
                }
                // Example: 1920x1080 at 10 000 000 bps becomes 960x540 at 400 000 bps, written at
                // 60 fps.
                int newW = oldW / 2;
                int newH = oldH / 2;
                int dest = bitrate / 25;
                try {
                    VideoProcessor.processor(getBaseActivity())
                            .input(imageAdapter.getItem(filePos).path)
                            .outWidth(newW)
                            .outHeight(newH)
                            .output(output.getAbsolutePath())
                            .bitrate(dest)
                            .frameRate(60)
                            .process();
                } catch (Exception e) {
                    getBaseActivity().runOnUiThread(() -> {
                        getBaseActivity().hideLoading();
                        showToast("视频处理失败");
                    });
                    return;
                }
                // The transcoded file is uploaded, not the original picked video.
                List<MultipartBody.Part> list = PartListUtil.get(output.getAbsolutePath(), "video");
                neighborViewModel.uploadNeighborVideo(list, 8);
            }
        });
    }

    @Override
    protected void initViewModel() {
        commonViewModel = new CommonViewModel();
        neighborViewModel = new NeighborViewModel();
        neighborViewModel.imgResponse.observe(this, data -> {
            if (data != null) {
                // A null reply leaves the item without a url but still moves on to the next one.
                imageAdapter.getItem(filePos).fileName = data.getFileName();
                imageAdapter.getItem(filePos).url = data.getUrl();
            }
            filePos++;
            // Example: three items plus the placeholder (size 4) reach the placeholder at filePos
            // 3 and commit. Four real items with no placeholder end when filePos equals 4.
            if (filePos == imageAdapter.getData().size()) {
                commit();
            } else if (imageAdapter.getItem(filePos) == null) {
                commit();
            } else {
                compress();
            }
        });

        // Follows the same advance-or-commit steps as the image observer above, so the two kinds
        // can be mixed in any order.
        neighborViewModel.videoResponse.observe(this, data -> {
            if (data != null) {
                imageAdapter.getItem(filePos).fileName = data.getFileName();
                imageAdapter.getItem(filePos).url = data.getUrl();
            }
            filePos++;
            if (filePos == imageAdapter.getData().size()) {
                commit();
            } else if (imageAdapter.getItem(filePos) == null) {
                commit();
            } else {
                compress();
            }
        });

        commonViewModel.reportAddResponse.observe(this, data -> {
            // Success hides the loading indicator shown by compress and leaves the screen.
            getBaseActivity().hideLoading();
            showToast("提交成功");
            getBaseActivity().popBackStack();
        });

        commonViewModel.error.observe(this, this::onError);
        neighborViewModel.error.observe(this, this::onError);
    }

    private class ImageAdapter extends BaseAdapter<CommentImg, ItemCommonAddImageBinding> {

        @Override
        protected void onBindViewBinding(ItemCommonAddImageBinding viewBinding, int position) {
            // Every view is reset first because a recycled holder keeps the visibility from its
            // last item.
            viewBinding.ivPic.setVisibility(View.VISIBLE);
            viewBinding.btnDel.setVisibility(View.VISIBLE);
            viewBinding.btnAdd.setVisibility(View.GONE);
            viewBinding.ivPaly.setVisibility(View.GONE);

            if (getItem(position) == null) {
                viewBinding.ivPic.setVisibility(View.GONE);
                viewBinding.btnDel.setVisibility(View.GONE);
                viewBinding.btnAdd.setVisibility(View.VISIBLE);
            } else {
                CommentImg bean = getItem(position);
                // Thumbnails are cropped to 76x57 with corners rounded by 4.
                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(4)).override(76, 57);
                Glide.with(viewBinding.getRoot()).applyDefaultRequestOptions(options).load(bean.path).into(viewBinding.ivPic);

                if (bean.type.equals("2")) {
                    viewBinding.ivPaly.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        protected void setOnClickListener(ItemCommonAddImageBinding viewBinding, int position) {
            viewBinding.btnDel.setOnClickListener(v -> {
                // remove(int) drops the tapped index, and remove(Object) then takes out the
                // placeholder so it can be re-added at the end.
                getData().remove(position);
                getData().remove(null);
                // Example: deleting one of four items leaves 3, so the placeholder returns and the
                // counter reads "（3/4）".
                if (getItemCount() < MAX_IMG) {
                    getData().add(null);
                    int index = getData().size() - 1;
                    ReportAddFragment.this.binding.tvImNum.setText("（" + index + "/" + MAX_IMG + "）");
                }
                notifyDataSetChanged();
            });

            viewBinding.btnAdd.setOnClickListener(v -> {
                List<String> permissions = new ArrayList<>();
                // From API 33 on, media reads use the per-type image and video permissions instead
                // of the storage pair.
                if (Build.VERSION.SDK_INT >= 33) {
                    permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
                    permissions.add(Manifest.permission.READ_MEDIA_VIDEO);
                } else {
                    permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                    permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                SpannableString title = new SpannableString("存储/图片权限说明\n用户选择允许后，可以查看或选择相册中的图片提交到举报管理。");
                // The bold span covers the nine-character heading before the line break.
                title.setSpan(new StyleSpan(Typeface.BOLD), 0, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                PermissionDialog dialog = getBaseActivity().getDialog(PermissionDialog.class);
                // The explanation dialog stays open while the request runs. The response callback,
                // which runs whether or not the permission is granted, closes it.
                dialog.show(title);
                // pickImage runs only when the permissions are granted.
                PermissionUtil.checkPermission(getBaseActivity(), permissions, ReportAddFragment.this::pickImage, () -> {
                    PermissionDialog permissionDialog = getBaseActivity().getDialog(PermissionDialog.class);
                    permissionDialog.dismiss();
                });
            });
        }
    }

    private void pickImage() {
        // Example: one picked item plus the placeholder gives itemCount 2, so 4 - 2 + 1 = 3 more
        // can be chosen. The result is expected back as the IMG_CODE_REPORT_ADD message.
        Matisse.from(getBaseActivity())
                .choose(MimeType.ofAll())
                .countable(true)
                .maxSelectable(MAX_IMG - imageAdapter.getItemCount() + 1)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .theme(R.style.Matisse_Dracula)
                .forResult(MainActivity.IMG_CODE_REPORT_ADD);
    }

    /**
     * Delivered on the main thread because the handler changes adapter data and views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage<?> message) {
        if (message.getCode().equals("IMG_CODE_REPORT_ADD")) {
            if (message.getData() != null) {
                List<CommentImg> data = imageAdapter.getData();
                List<String> paths = Matisse.obtainPathResult((Intent) message.getData());
                // The path and uri lists are read in parallel, with index i of each describing the
                // same pick.
                List<Uri> uris = Matisse.obtainResult((Intent) message.getData());
                if (uris != null && uris.size() > 0) {
                    for (int i = 0; i < uris.size(); i++) {
                        Uri uri = uris.get(i);
                        String mime = getBaseActivity().getContentResolver().getType(uri);
                        // The MIME type comes from the content resolver. Anything that is neither
                        // image nor video is dropped.
                        if (mime.startsWith("image/")) {
                            String path = paths.get(i);
                            if (new File(path).exists()) {
                                data.add(new CommentImg("1", path));
                            }
                        } else if (mime.startsWith("video/")) {
                            String path = paths.get(i);
                            // A video longer than 60 000 ms is skipped. Later picks and the
                            // placeholder update below still run.
                            if (VideoDurationUtil.durationInMillis(path) > 60_000) {
                                showToast("不能上传大于1分钟的视频");
                                continue;
                            }
                            if (new File(path).exists()) {
                                data.add(new CommentImg("2", path));
                            }
                        }
                    }

                    // Move the "add" placeholder to the end, or drop it once the limit is reached
                    data.remove(null);
                    // Example: one item already picked plus three new ones gives 4 real items, so
                    // no placeholder is added and the counter reads "（4/4）".
                    if (data.size() < MAX_IMG) {
                        data.add(null);
                        int index = data.size() - 1;
                        binding.tvImNum.setText("（" + index + "/" + MAX_IMG + "）");
                    } else {
                        binding.tvImNum.setText("（" + data.size() + "/" + MAX_IMG + "）");
                    }
                    imageAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops event delivery to this destroyed fragment and closes the keyboard left open by the
        // text field.
        EventBusUtils.unregister(this);
        HideSoftInputUtil.hideSoftInput(getBaseActivity());
    }

    @Override
    public int getStatusBarResId() {
        return R.drawable.bg_status_bar_ffffff;
    }
}
