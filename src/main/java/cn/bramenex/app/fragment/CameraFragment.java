/*
 * Shows a live camera preview and hands a still frame to PhotoFragment. setupCamera builds the
 * Preview and ImageCapture use cases. Once the camera provider future completes on the main
 * thread, bindPreview attaches both to this fragment's lifecycle, using the front or back camera
 * that isBack selects. Tapping the preview requests focus and metering at the touch point. The
 * switch button flips isBack and rebinds, and the shutter button passes the current preview
 * bitmap, together with custId, to the next screen.
 */
package cn.bramenex.app.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;

import cn.bramenex.app.R;
import cn.bramenex.app.databinding.FragmentCameraBinding;
import cn.bramenex.common.base.BaseFragment;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

public class CameraFragment extends BaseFragment<FragmentCameraBinding> {

    private ProcessCameraProvider cameraProvider;
    private Camera camera;
    /**
     * Starts false, so the first binding uses the front camera; each tap on btnChange inverts it
     * before rebinding.
     */
    private boolean isBack = false;
    private ImageCapture imageCapture;
    private Preview preview;

    /**
     * Kept here only to be forwarded to PhotoFragment along with the captured bitmap.
     */
    private long custId;

    public void setCustId(long custId) {
        this.custId = custId;
    }

    @Override
    public int getStatusBarResId() {
        return R.drawable.bg_status_bar_000000;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupCamera();
        binding.btnChange.setOnClickListener(v -> {
            // cameraProvider stays null until the provider future completes, so a switch tapped
            // before then is ignored instead of binding without a provider.
            if (cameraProvider != null) {
                isBack = !isBack;
                bindPreview(cameraProvider);
            }
        });
        binding.btnShooting.setOnClickListener(v -> {
            // The photo is whatever the PreviewView is rendering at that moment; a null bitmap, as
            // before any frame is shown, leads to the failure toast.
            Bitmap bitmap = binding.previewView.getBitmap();
            //拍照事件
            if (camera != null && bitmap != null) {
                PhotoFragment fragment = getBaseActivity().switchFragment(PhotoFragment.class, true);
                fragment.setBitmap(bitmap);
                fragment.setCustId(custId);
            } else {
                showToast("拍照失败");
            }
        });
    }


    @SuppressLint("ClickableViewAccessibility")
    private void setupCamera() {
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture =
                ProcessCameraProvider.getInstance(getContext());
        // The main executor runs this listener after setupCamera returns, so preview and
        // imageCapture, which are built further down, are already set when bindPreview first runs.
        cameraProviderFuture.addListener(() -> {
            try {
                cameraProvider = cameraProviderFuture.get();
                bindPreview(cameraProvider);
            } catch (ExecutionException | InterruptedException e) {
                // On failure nothing is bound and camera stays null, so later shutter taps show
                // the failure toast.
                e.printStackTrace();
            }
        }, ContextCompat.getMainExecutor(getContext()));
        //手动对焦
        binding.previewView.setOnTouchListener((view1, motionEvent) -> {
            // camera is null until bindPreview has run once, so touches before binding do nothing.
            if (camera != null) {
                FocusMeteringAction action = new FocusMeteringAction.Builder(
                        binding.previewView.getMeteringPointFactory().createPoint(motionEvent.getX(), motionEvent.getY())
                ).build();
                camera.getCameraControl().startFocusAndMetering(action);
            }
            // Returning false leaves the touch event unconsumed.
            return false;
        });

        preview = new Preview.Builder().build();
        preview.setSurfaceProvider(binding.previewView.getSurfaceProvider());

        imageCapture = new ImageCapture.Builder()
                .setTargetRotation(getBaseActivity().getWindowManager().getDefaultDisplay().getRotation())
                .build();
    }

    private void bindPreview(@NonNull ProcessCameraProvider cameraProvider) {
        CameraSelector cameraSelector = isBack ? CameraSelector.DEFAULT_BACK_CAMERA : CameraSelector.DEFAULT_FRONT_CAMERA;
        // Clearing all bindings first means each switch replaces the previous camera rather than
        // adding to it.
        cameraProvider.unbindAll();
        camera = cameraProvider.bindToLifecycle(this,
                cameraSelector, imageCapture, preview);
    }
}
