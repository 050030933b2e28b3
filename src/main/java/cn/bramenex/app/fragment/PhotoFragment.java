/*
 * Previews a face photo and uploads it for the customer. Tapping the image asks for camera
 * permission and opens the camera screen with custId. Confirming the dialog compresses the bitmap
 * on the thread pool and sends a multipart form with the photo and custId. A successful upload
 * triggers feature extraction, and the status is then polled up to three times before the result
 * is shown and the screen closes.
 */
package cn.bramenex.app.fragment;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.text.TextUtils;

import cn.bramenex.app.App;
import cn.bramenex.app.R;
import cn.bramenex.app.databinding.FragmentPhotoBinding;
import cn.bramenex.app.dialog.SureDialog;
import cn.bramenex.app.viewmodel.CommonViewModel;
import cn.bramenex.common.base.BaseFragment;
import cn.bramenex.common.utils.PermissionUtil;

import java.io.ByteArrayOutputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PhotoFragment extends BaseFragment<FragmentPhotoBinding> {

    /**
     * Must be set before the confirm button runs, since compressImage reads its width and height.
     */
    private Bitmap mBitmap;

    private long custId;

    public void setBitmap(Bitmap bitmap) {
        this.mBitmap = bitmap;
    }

    public void setCustId(long custId) {
        this.custId = custId;
    }

    private CommonViewModel commonViewModel;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (mBitmap != null) {
            binding.imgPhoto.setImageBitmap(mBitmap);
        }
        binding.imgPhoto.setOnClickListener(v -> {
            PermissionUtil.checkPermission(getBaseActivity(), Manifest.permission.CAMERA, () -> {
                getBaseActivity().<CameraFragment>switchFragment(CameraFragment.class, true)
                        .setCustId(custId);
            });
        });
        binding.btnOk.setOnClickListener(v -> {
            getBaseActivity().<SureDialog>getDialog(SureDialog.class)
                    .show("人像录入成功后，即可使用该人像进入您名下所有户室所在的单元门以及小区大门。",
                            () -> {
                                getBaseActivity().showLoading("上传中");
                                // Scaling and JPEG encoding run on the shared thread pool, not on
                                // the UI thread.
                                App.threadPool.execute(() -> {
                                    ByteArrayOutputStream outputStream = compressImage(mBitmap);
                                    RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"),
                                            outputStream.toByteArray());
                                    MultipartBody.Builder builder = new MultipartBody.Builder()
                                            .setType(MultipartBody.FORM)
                                            .addFormDataPart("file_type", "photo")
                                            .addFormDataPart("custId", "" + custId);
                                    builder.addFormDataPart("file", "photo.jpg", body);
                                    commonViewModel.uploadFaceImg(builder.build().parts());
                                });
                            });
        });
    }

    /**
     * Halves both dimensions, then encodes JPEG at quality 80; e.g. a 1280x960 bitmap becomes
     * 640x480 before compression.
     */
    private ByteArrayOutputStream compressImage(Bitmap bitmap) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        Matrix matrix = new Matrix();
        matrix.setScale(0.5f, 0.5f);
        Bitmap bitmap2 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(), matrix, true);
        bitmap2.compress(Bitmap.CompressFormat.JPEG, 80, output);
        return output;
    }


    private ByteArrayOutputStream minificationImage(Bitmap bitmap) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        int maxWidth = 320;
        int maxHeight = 240;
        float widthScale = maxWidth * 1F / bitmap.getWidth();
        float heightScale = maxHeight * 1F / bitmap.getHeight();
        float scale = Math.min(heightScale, widthScale);
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        Bitmap bitmap2 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        Bitmap bg = Bitmap.createBitmap(maxWidth, maxHeight, bitmap.getConfig());
        Canvas canvas = new Canvas(bg);
        //白色背景
        canvas.drawColor(Color.parseColor("#FFFFFF"));
        //缩放后的图片居中绘制
        canvas.drawBitmap(bitmap2, (maxWidth - bitmap.getWidth() * scale) / 2f, (maxHeight - bitmap.getHeight() * scale) / 2f, null);
        canvas.setBitmap(null);
        bg.compress(Bitmap.CompressFormat.JPEG, 100, output);
        return output;
    }

    /**
     * Hides the loading view on the UI thread and shows the message only when it is non-empty.
     */
    private void hideLoading(String toast) {
        getBaseActivity().runOnUiThread(() -> {
            getBaseActivity().hideLoading();
            if (!TextUtils.isEmpty(toast)) {
                showToast(toast);
            }
        });
    }

    /**
     * Counts status responses in the current polling round; reset to 0 just before the first
     * status query.
     */
    private int times = 0;

    @Override
    protected void initViewModel() {
        commonViewModel = new CommonViewModel();
        commonViewModel.uploadFaceImgResponse.observe(this, response -> {
            if (response.isSuccess()) {
                // Requests feature extraction, then waits 500 ms before the first status query.
                commonViewModel.setFeature("" + custId);
                App.handler.postDelayed(() -> {
                    times = 0;
                    commonViewModel.getFeatureStatus("" + custId);
                }, 500);
            } else {
                hideLoading(response.getMsg());
            }
        });
        commonViewModel.getFeatureStatusResponse.observe(this, response -> {
            // Status "1" re-polls after 1 s until the third response. For example, "1","1","1"
            // gives times 1, 2 and 3, then ends with the under-review message and goes back.
            // Status "2" at any point means success. Any other value or a failed response asks for
            // a new photo and stays on this screen.
            times++;
            if (response.isSuccess()) {
                switch (response.getData()) {
                    case "1":
                        if (times == 3) {
                            hideLoading("人像图片已上传，审核中");
                            getBaseActivity().popBackStack();
                        } else {
                            App.handler.postDelayed(() -> commonViewModel.getFeatureStatus("" + custId), 1000);
                        }
                        break;
                    case "2":
                        hideLoading("上传成功");
                        getBaseActivity().popBackStack();
                        break;
                    default:
                        hideLoading("人像审核未通过，请重新拍照");
                }
            } else {
                hideLoading("人像审核未通过，请重新拍照");
            }
        });
        commonViewModel.error.observe(this, this::onError);
    }

    @Override
    public int getStatusBarResId() {
        return R.drawable.bg_status_bar_ffffff;
    }
}
