/*
 * Lets the user post a goods recommendation made of text, a selected house and either up to nine
 * images or one video of at most 60 seconds. After the user confirms, images are compressed and
 * uploaded one at a time on App.threadPool. Each upload response adds an attachment and either
 * starts the next compression or calls commit, which sends the request through GoodiesModel. A
 * video is downscaled, re-encoded and uploaded once. The adapter list is shared state: a trailing
 * null entry is the add-button slot, and filePos marks the item being uploaded.
 */
package cn.bramenex.app.fragment.shop.myShop.goodies;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.bramenex.app.App;
import cn.bramenex.app.MainActivity;
import cn.bramenex.app.R;
import cn.bramenex.app.config.Constants;
import cn.bramenex.app.databinding.FragmentGoodiesAddBinding;
import cn.bramenex.app.databinding.ItemNeighborImageBinding;
import cn.bramenex.app.dialog.SureDialog;
import cn.bramenex.app.fragment.mine.MyHouseFragment;
import cn.bramenex.app.net.request.GoodiesAddRequest;
import cn.bramenex.app.net.response.MyHouseResponse;
import cn.bramenex.app.net.response.MyShopInfoResponse;
import cn.bramenex.app.utils.PickImageUtil;
import cn.bramenex.app.viewmodel.GoodiesModel;
import cn.bramenex.app.viewmodel.NeighborViewModel;
import cn.bramenex.common.base.BaseAdapter;
import cn.bramenex.common.base.BaseFragment;
import cn.bramenex.common.base.BaseTextWatcher;
import cn.bramenex.common.event.EventBusUtils;
import cn.bramenex.common.event.EventMessage;
import cn.bramenex.common.utils.FileUtil;
import cn.bramenex.common.utils.HideSoftInputUtil;
import cn.bramenex.common.utils.PartListUtil;
import cn.bramenex.common.utils.VideoDurationUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.hw.videoprocessor.VideoProcessor;
import com.zhihu.matisse.MimeType;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodiesAddFragment extends BaseFragment<FragmentGoodiesAddBinding> {

    private NeighborViewModel neighborViewModel;
    private GoodiesModel goodiesModel;
    /**
     * Upper bound on picked images; it also stops the image upload chain and decides whether the
     * add slot is appended.
     */
    private static final int MAX_IMG = 9;
    /**
     * Holds picked results plus, while fewer than MAX_IMG are present, one trailing null that
     * renders as the add button.
     */
    private final ImageAdapter imageAdapter = new ImageAdapter();
    /**
     * Index of the adapter item being compressed and uploaded; reset to 0 on each confirm and
     * advanced by each upload response.
     */
    private int filePos = 0;
    /**
     * Must be set through setData before confirming, because commit reads its goods code as the
     * request's goods id.
     */
    private MyShopInfoResponse.DataBean.GoodsListBean goodsData;
    private MyHouseResponse.DataBean houseData;
    /**
     * Chooses both the compression path and which attachment list commit sends.
     */
    private boolean isVideo = false;
    /**
     * Filled in upload order by the response observers and cleared on each confirm, so a repeated
     * attempt does not carry over earlier URLs.
     */
    private List<GoodiesAddRequest.AttachmentListBean> imgUrls = new ArrayList<>();
    private List<GoodiesAddRequest.AttachmentListBean> videoUrls = new ArrayList<>();


    /**
     * Returns this so the call can be chained where the fragment is obtained.
     */
    public GoodiesAddFragment setData(MyShopInfoResponse.DataBean.GoodsListBean goodsData) {
        this.goodsData = goodsData;
        return this;
    }

    @Override
    public void onActivityCreated(Bundle recoverInstanceState) {
        super.onActivityCreated(recoverInstanceState);
        // Picker results reach onReceiveEvent through this registration, which onDestroy removes.
        EventBusUtils.register(this);

        // Re-reads the default house on every room-data change. With no default, the label shows a
        // placeholder and houseData stays null, which blocks submitting.
        Constants.observeRoomData(this, (housesResponse) -> {
            houseData = Constants.getDefaultHouseData();
            if (houseData == null) {
                binding.tvAddress.setText("我的房屋");
            } else
                binding.tvAddress.setText(houseData.getHouseName());
        });

        binding.tvAddress.setOnClickListener(v -> {
            getBaseActivity().<MyHouseFragment>switchFragment(MyHouseFragment.class).setAutoBack(true);
        });
        binding.etContent.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the running length against 500, e.g. typing 12 characters gives "12/500".
                binding.tvTextLength.setText(s.length() + "/" + 500);
            }
        });
        binding.list.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.list.setAdapter(imageAdapter);
        // Seeds the grid with the null add slot so an empty selection still shows an add button.
        imageAdapter.addData(null);
        binding.btnAdd.setOnClickListener(v -> {
            // A null first item means only the add slot is present, so nothing has been picked.
            if(imageAdapter.getItem(0) == null) {
                showToast("请上传您想要推荐的商品图片或视频");
                return;
            }
            if(binding.etContent.getText().toString().isEmpty()) {
                showToast("请先输入您想要发布的内容。");
                return;
            }
            if(houseData == null) {
                showToast("请先选择您的房屋");
                return;
            }
            SureDialog sureDialog = getBaseActivity().getDialog(SureDialog.class);
            sureDialog.show("", () -> {
                // Each confirmed attempt restarts from the first item with empty attachment lists.
                filePos = 0;
                imgUrls.clear();
                videoUrls.clear();
                if(isVideo) {
                    compressVideo();
                }else{
                    compressImage();
                }
           });
        });
    }

    /**
     * Takes customer and neighborhood ids from the selected house and attaches the list that
     * matches isVideo. The addResponse observer then hides loading and leaves the screen.
     */
    private void commit(){
        GoodiesAddRequest request = new GoodiesAddRequest();
        request.setCustId(houseData.getCustId());
        request.setContent(binding.etContent.getText().toString());
        request.setNeighborhoodId(houseData.getNeighborhoodId());
        request.setGoodsId(goodsData.getGoodsCode());
        if(isVideo) {
            request.setAttachmentList(videoUrls);
        }else {
            request.setAttachmentList(imgUrls);
        }
        goodiesModel.goodiesAdd(request);
    }


    private void compressImage(){
        getBaseActivity().showLoading("图片压缩上传中...");
        App.threadPool.execute(() -> {
            // A null item is the add slot, so nothing is compressed or uploaded for it.
            if (imageAdapter.getItem(filePos) != null) {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                Bitmap bitmap = BitmapFactory.decodeFile(imageAdapter.getItem(filePos).path);
                if (bitmap == null) {
                    getBaseActivity().runOnUiThread(() -> {
                        getBaseActivity().hideLoading();
                        showToast("图片读取失败");
                    });
                    return;
                }
                Matrix matrix = new Matrix();
                // Scales each side to 80% before JPEG quality 80, e.g. 1000x800 becomes 800x640.
                matrix.setScale(0.8f, 0.8f);
                Bitmap bitmap1 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                bitmap1.compress(Bitmap.CompressFormat.JPEG, 80, stream);
                byte[] compressImg = stream.toByteArray();
                bitmap.recycle();
                bitmap1.recycle();
                stream.reset();
                // The response arrives on imgResponse, whose observer continues the chain.
                neighborViewModel.uploadNeighborImg(PartListUtil.get(compressImg), 14);
            }
        });
    }

    private void compressVideo(){
        getBaseActivity().showLoading("视频上传中...");
        App.threadPool.execute(() -> {
            // Only item 0 is processed; after a video pick the list holds just that video and the
            // add slot.
            if(imageAdapter.getData().size() > 0) {
                File dir = FileUtil.getTempMovieDir(getBaseActivity());
                String outputFile = new File(dir, "scale_video.mp4").getAbsolutePath();
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                int w, h, b;
                try {
                    // If reading or parsing width, height or bitrate fails, for example because a
                    // metadata value is missing, the user sees an error and nothing is uploaded.
                    retriever.setDataSource(getBaseActivity(), Uri.parse(imageAdapter.getData().get(0).path));
                    w = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                    h = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                    b = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE));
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
                // Quarters each side and divides the bitrate by 25, e.g. 1920x1080 at 10,000,000
                // bps becomes 480x270 at 400,000 bps, at 60 fps.
                int scaledWidth = w / 4;
                int scaledHeight = h / 4;
                try {
                    VideoProcessor.processor(getBaseActivity())
                            .input(imageAdapter.getData().get(0).path)
                            .outWidth(scaledWidth)
                            .outHeight(scaledHeight)
                            .output(outputFile)
                            .bitrate(b/25)
                            .frameRate(60)
                            .process();
                } catch (Exception e) {
                    getBaseActivity().runOnUiThread(() -> {
                        getBaseActivity().hideLoading();
                        showToast("视频处理失败");
                    });
                    return;
                }

                // When no part list is produced, loading is hidden and no upload starts.
                List<MultipartBody.Part> list = PartListUtil.get(outputFile, "video");
                if(list != null)
                    neighborViewModel.uploadNeighborVideo(list, 14);
                else getBaseActivity().hideLoading();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
        // Keeps the keyboard from staying open after the fragment goes away.
        HideSoftInputUtil.hideSoftInput(getBaseActivity());
    }

    @Override
    protected void initViewModel() {
        goodiesModel = new GoodiesModel();
        neighborViewModel = new NeighborViewModel();
        // A successful add ends loading and returns to the previous screen.
        goodiesModel.addResponse.observe(this, goodiesAddResponse -> {
            showToast("邻里好物推荐成功");
            getBaseActivity().hideLoading();
            getBaseActivity().popBackStack();
        });
        neighborViewModel.imgResponse.observe(this, uploadResponse -> {
            if(uploadResponse != null){
                GoodiesAddRequest.AttachmentListBean bean = new GoodiesAddRequest.AttachmentListBean();
                bean.setAttachmentUrl(uploadResponse.getUrl());
                bean.setRelateType("13");
                bean.setAttachmentType("1");
                imgUrls.add(bean);
                // Advances, then commits at MAX_IMG or when the next item is the null add slot,
                // and otherwise compresses the next one. For example, with [a, b, c, null],
                // filePos becomes 3 after the third response, item 3 is null, and commit runs.
                filePos++;
                if (filePos == MAX_IMG){
                    commit();
                } else {
                    if(imageAdapter.getItem(filePos) == null) {
                        commit();
                    }else compressImage();
                }
            }
        });
        neighborViewModel.videoResponse.observe(this, uploadResponse -> {
            if(uploadResponse != null){
                GoodiesAddRequest.AttachmentListBean bean = new GoodiesAddRequest.AttachmentListBean();
                bean.setAttachmentUrl(uploadResponse.getUrl());
                bean.setRelateType("13");
                bean.setAttachmentType("2");
                videoUrls.add(bean);

                filePos++;
                // A video selection uploads a single file, so the first response commits.
                if (filePos == 1){
                    commit();
                } else {
                    if(imageAdapter.getItem(filePos) == null) {
                        commit();
                    }
                }
            }
        });
        goodiesModel.error.observe(this, this::onError);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage<?> event) {
        if (event.getCode().equals("IMG_CODE_GOODIES")) {
            List<PickImageUtil.Result> result = PickImageUtil.pickImageResult(getBaseActivity(), event);
            if (result != null) {
                List<PickImageUtil.Result> data = imageAdapter.getData();
                for (PickImageUtil.Result r : result) {
                    // Result types are compared with the plain prefixes "image/" and "video/".
                    if(r.type.equals("image/")) {
                        // Picking an image after a video replaces the video, so images and a video
                        // are never mixed.
                        if(isVideo) data.clear();
                        isVideo = false;
                        data.add(r);
                    }else if(r.type.equals("video/")){
                        isVideo = true;
                        // The list is cleared even when the video is then rejected for length, so
                        // at most one video is kept.
                        data.clear();
                        // The limit is 60 * 1000 = 60000 ms; longer videos are skipped with a
                        // toast.
                        if(VideoDurationUtil.durationInMillis(r.path) > (60 * 1000)){
                            showToast("不能上传大于60秒的视频");
                            continue;
                        }else {
                            data.add(r);
                        }
                    }

                }
                // Removes the old add slot and re-appends it only when there is room, keeping it
                // last; with nine images no slot is shown.
                data.remove(null);
                if (data.size() < MAX_IMG) {
                    data.add(null);
                }
                imageAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public int getStatusBarResId() {
        return R.drawable.bg_status_bar_f5f5f5;
    }

    private class ImageAdapter extends BaseAdapter<PickImageUtil.Result, ItemNeighborImageBinding> {

        @Override
        protected void onBindViewBinding(ItemNeighborImageBinding binding, int position) {
            binding.ivPic.setVisibility(View.VISIBLE);
            binding.btnDel.setVisibility(View.VISIBLE);
            binding.btnAdd.setVisibility(View.GONE);
            // A null item renders only the add button, hiding the picture and delete button.
            if (getItem(position) == null) {
                binding.ivPic.setVisibility(View.GONE);
                binding.btnDel.setVisibility(View.GONE);
                binding.btnAdd.setVisibility(View.VISIBLE);
            } else {
                PickImageUtil.Result data = getItem(position);
                // Thumbnails get 4-pixel rounded corners and are loaded at 76x57.
                RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(4)).override(76, 57);
                Glide.with(binding.getRoot())
                        .applyDefaultRequestOptions(requestOptions)
                        .load(data.path)
                        .into(binding.ivPic);
            }
        }

        @Override
        protected void setOnClickListener(ItemNeighborImageBinding binding, int position) {
            binding.btnDel.setOnClickListener(v -> {
                // Removes by position, then restores the add slot the same way the picker handler
                // does, so it stays single and last.
                getData().remove(position);
                getData().remove(null);
                if (getItemCount() < MAX_IMG) getData().add(null);
                notifyDataSetChanged();
            });
            binding.btnAdd.setOnClickListener(v -> {
                // Opens the picker for all media types with MainActivity.IMG_CODE_GOODIES, passing
                // a permission explanation text; onReceiveEvent handles events whose code is
                // "IMG_CODE_GOODIES".
                PickImageUtil.pickImage(
                        "存储/图片权限说明\n用户选择允许后，可以查看或选择相册中的图片或视频发布到邻居圈。",
                        getBaseActivity(), MimeType.ofAll(),
                        1, MainActivity.IMG_CODE_GOODIES);
            });
        }
    }
}
