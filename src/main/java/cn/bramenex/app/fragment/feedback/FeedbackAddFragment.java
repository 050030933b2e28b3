/*
 * Collects a feedback description, a contact phone and up to four picked images, then submits them
 * as one request. The image list holds local file paths, with a trailing null item that stands for
 * the add button. On confirm, the images are decoded, scaled and JPEG-compressed on a pool thread
 * into bytesList, then uploaded one at a time. Each upload response stores its URL in urls[pos]
 * and starts the next upload, or calls commit() once no images remain. Picked paths arrive through
 * EventBus, so the fragment registers when created and unregisters in onDestroy.
 */
package cn.bramenex.app.fragment.feedback;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bramenex.app.App;
import cn.bramenex.app.MainActivity;
import cn.bramenex.app.R;
import cn.bramenex.app.config.Constants;
import cn.bramenex.app.databinding.FragmentFeedbackAddBinding;
import cn.bramenex.app.databinding.ItemCommonAddImageBinding;
import cn.bramenex.app.dialog.PermissionDialog;
import cn.bramenex.app.dialog.SureDialog;
import cn.bramenex.app.net.request.FeedbackAddRequest;
import cn.bramenex.app.viewmodel.CommonViewModel;
import cn.bramenex.app.viewmodel.FeedbackViewModel;
import cn.bramenex.common.base.BaseAdapter;
import cn.bramenex.common.base.BaseFragment;
import cn.bramenex.common.base.BaseTextWatcher;
import cn.bramenex.common.event.EventBusUtils;
import cn.bramenex.common.event.EventMessage;
import cn.bramenex.common.helper.ClearBtnHelper;
import cn.bramenex.common.utils.HideSoftInputUtil;
import cn.bramenex.common.utils.PartListUtil;
import cn.bramenex.common.utils.PermissionUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FeedbackAddFragment extends BaseFragment<FragmentFeedbackAddBinding> {

    /**
     * Items are local file paths; a null item is the add-slot placeholder, kept last whenever
     * fewer than MAX_IMG paths are present.
     */
    private final ImageAdapter imageAdapter = new ImageAdapter();
    /**
     * Caps the number of images and matches the length of urls and the four annex fields of the
     * request.
     */
    private static final int MAX_IMG = 4;
    private FeedbackViewModel feedbackViewModel;
    private CommonViewModel commonViewModel;
    private int feedbackType;
    /**
     * Index of the image whose upload is in flight; the uploadResponse observer advances it and
     * reads it.
     */
    private int pos = 0;
    /**
     * Uploaded URLs by slot; slots without an image stay null and are sent as null annexes.
     */
    private final String[] urls = {null, null, null, null};
    /**
     * Compressed JPEG bytes, one entry per selected image in adapter order; filled on the pool
     * thread, then read by the upload chain.
     */
    private final List<byte[]> bytesList = new ArrayList<>();

    /**
     * Sets the type id sent by commit(); FeedbackFragment calls it with the chosen child type's id
     * right after switching to this fragment.
     */
    public void setFeedbackType(int feedbackType) {
        this.feedbackType = feedbackType;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Needed so that onReceiveEvent gets the picker results.
        EventBusUtils.register(this);
        ClearBtnHelper.bind(binding.etPhone, binding.clearPhone);
        binding.etContent.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the running count, e.g. "12/500" for 12 characters; the 500 is only
                // displayed here, not enforced.
                binding.tvTextLength.setText(s.length() + "/500");
            }
        });
        binding.etPhone.setText(Constants.getUserData().getCustInfo().getPhoneNo());
        binding.list.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.list.setAdapter(imageAdapter);
        // Starts with a single null item, so the list shows only the add button.
        imageAdapter.addData(null);
        binding.btnOk.setOnClickListener(v -> getBaseActivity().getDialog(SureDialog.class).show("确认提交意见反馈？", () -> {
            // each submission uploads from the first slot again
            pos = 0;
            Arrays.fill(urls, null);
            // Item 0 is null only when no image was picked, because the placeholder is always
            // last; the request then goes out with all annexes null.
            if (imageAdapter.getItem(0) == null) {
                commit();
            } else {
                getBaseActivity().showLoading("压缩图片中...");
                // Decoding and compressing run off the main thread, so UI calls inside are posted
                // back to it.
                App.threadPool.execute(() -> {
                    bytesList.clear();
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // Stops at the first null (the add slot), so bytesList ends up holding exactly
                    // the selected images, in order.
                    for (int i = 0; i < imageAdapter.getItemCount(); i++) {
                        if (imageAdapter.getItem(i) == null) {
                            break;
                        }
                        Bitmap bitmap = BitmapFactory.decodeFile(imageAdapter.getItem(i));
                        // A file that can't be decoded aborts the whole submission: loading is
                        // hidden on the UI thread and nothing is uploaded.
                        if (bitmap == null) {
                            getBaseActivity().runOnUiThread(() -> {
                                getBaseActivity().hideLoading();
                                showToast("图片读取失败");
                            });
                            return;
                        }
                        Matrix matrix = new Matrix();
                        // Scales both sides by 0.8, e.g. 4000x3000 becomes 3200x2400, before JPEG
                        // compression at quality 80.
                        matrix.setScale(0.8f, 0.8f);
                        Bitmap dstBmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                        dstBmp.compress(Bitmap.CompressFormat.JPEG, 80, baos);
                        // toByteArray copies the buffer and reset() then empties it, so one stream
                        // serves every image.
                        bytesList.add(baos.toByteArray());
                        bitmap.recycle();
                        dstBmp.recycle();
                        baos.reset();
                    }
                    // Only the first image is uploaded here; the uploadResponse observer chains
                    // the rest.
                    App.handler.post(() -> getBaseActivity().showLoading("上传图片中..."));
                    commonViewModel.upload(PartListUtil.get(bytesList.get(0)));
                });
            }
        }));
    }

    /**
     * Assumes urls already holds a URL for each uploaded image; feedbackOrigin is always "1".
     */
    private void commit() {
        getBaseActivity().showLoading("提交中...");
        FeedbackAddRequest request = new FeedbackAddRequest();
        request.setFeedbackOrigin("1");
        request.setDescription(binding.etContent.getText().toString());
        request.setFeedbackType(feedbackType);
        request.setPhoneNo(binding.etPhone.getText().toString());
        request.setAnnex1(urls[0]);
        request.setAnnex2(urls[1]);
        request.setAnnex3(urls[2]);
        request.setAnnex4(urls[3]);
        feedbackViewModel.feedbackAdd(request);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
        HideSoftInputUtil.hideSoftInput(getBaseActivity());
    }

    @Override
    protected void initViewModel() {
        feedbackViewModel = new FeedbackViewModel();
        commonViewModel = new CommonViewModel();
        // On success: hide loading, show a toast, and return to the previous screen.
        feedbackViewModel.feedbackAddResponse.observe(this, response -> {
            getBaseActivity().hideLoading();
            showToast("提交成功");
            getBaseActivity().popBackStack();
        });
        // Example with two images (adapter holds path, path, null): response 1 sets urls[0], pos
        // becomes 1, item 1 is a path, so bytesList[1] is uploaded; response 2 sets urls[1], pos
        // becomes 2, item 2 is null, so commit() runs. With four images the adapter has no null
        // item, and pos reaching MAX_IMG commits before item 4 would be read.
        commonViewModel.uploadResponse.observe(this, response -> {
            urls[pos] = response.getUrl();
            if (++pos == MAX_IMG) {
                commit();
            } else {
                if (imageAdapter.getItem(pos) == null) {
                    commit();
                } else {
                    commonViewModel.upload(PartListUtil.get(bytesList.get(pos)));
                }
            }
        });
        feedbackViewModel.error.observe(this, this::onError);
        commonViewModel.error.observe(this, this::onError);
    }

    /**
     * Binds each path as a thumbnail and the null item as the add button.
     */
    private class ImageAdapter extends BaseAdapter<String, ItemCommonAddImageBinding> {

        @Override
        protected void onBindViewBinding(ItemCommonAddImageBinding binding, int position) {
            // Visibility is reset on every bind because row views are recycled.
            binding.ivPic.setVisibility(View.VISIBLE);
            binding.btnDel.setVisibility(View.VISIBLE);
            binding.btnAdd.setVisibility(View.GONE);
            if (getItem(position) == null) {
                binding.ivPic.setVisibility(View.GONE);
                binding.btnDel.setVisibility(View.GONE);
                binding.btnAdd.setVisibility(View.VISIBLE);
            } else {
                String url = getItem(position);
                // Thumbnails get 4px rounded corners and are sized 76x57.
                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(4)).override(76, 57);
                Glide.with(binding.getRoot()).applyDefaultRequestOptions(options).load(url).into(binding.ivPic);
            }
        }

        @Override
        protected void setOnClickListener(ItemCommonAddImageBinding binding, int position) {
            // Removes the path, then drops the placeholder and re-appends it at the end if there
            // is room, so one null trails while space remains; e.g. deleting from four paths
            // leaves three paths plus a null.
            binding.btnDel.setOnClickListener(v -> {
                getData().remove(position);
                getData().remove(null);
                if (getItemCount() < MAX_IMG) {
                    getData().add(null);
                }
                notifyDataSetChanged();
            });
            binding.btnAdd.setOnClickListener(v -> {
                List<String> permissions = new ArrayList<>();
                // API 33 and above asks for READ_MEDIA_IMAGES; older versions ask for storage read
                // and write.
                if (android.os.Build.VERSION.SDK_INT >= 33) {
                    permissions.add("android.permission.READ_MEDIA_IMAGES");
                } else {
                    permissions.add("android.permission.READ_EXTERNAL_STORAGE");
                    permissions.add("android.permission.WRITE_EXTERNAL_STORAGE");
                }
                final SpannableString ss = new SpannableString("存储/图片权限说明\n用户选择允许后，可以查看或选择相册中的图片提交到意见反馈。");
                // Bolds the first 9 characters, which form the title before the newline.
                ss.setSpan(new StyleSpan(Typeface.BOLD), 0, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                PermissionDialog dialog = getBaseActivity().getDialog(PermissionDialog.class);
                dialog.show(ss);
                // The rationale dialog stays shown while permission is checked; pickImage runs as
                // the first callback, and the second callback only dismisses the dialog.
                PermissionUtil.checkPermission(
                        getBaseActivity(),
                        permissions,
                        FeedbackAddFragment.this::pickImage,
                        () -> getBaseActivity().getDialog(PermissionDialog.class).dismiss());
            });
        }
    }

    /**
     * Opens the Matisse picker with the request code MainActivity.IMG_CODE_FEEDBACK; the result
     * intent is handled by onReceiveEvent when it arrives as an event with code
     * "IMG_CODE_FEEDBACK".
     */
    private void pickImage() {
        Matisse.from(getBaseActivity())
                .choose(MimeType.ofImage())
                .countable(true)
                .maxSelectable(MAX_IMG - imageAdapter.getItemCount() + 1)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .theme(R.style.Matisse_Dracula)
                .forResult(MainActivity.IMG_CODE_FEEDBACK);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage<?> eventMessage) {
        // Other event codes are ignored; the data must be the picker's result Intent.
        if (eventMessage.getCode().equals("IMG_CODE_FEEDBACK") && eventMessage.getData() != null) {
            List<String> list = imageAdapter.getData();
            List<String> paths = Matisse.obtainPathResult((Intent) eventMessage.getData());
            if (paths != null && paths.size() > 0) {
                for (String path : paths) {
                    // Paths whose files no longer exist are skipped.
                    if (new File(path).exists()) {
                        list.add(path);
                    }
                }
                // New paths were appended after the placeholder, so the null is removed and
                // re-added at the end only if fewer than MAX_IMG paths remain.
                list.remove(null);
                if (list.size() < MAX_IMG) {
                    list.add(null);
                }
                imageAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public int getStatusBarResId() {
        return R.drawable.bg_status_bar_ffffff;
    }

}
