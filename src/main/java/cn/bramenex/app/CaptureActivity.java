/*
 * Shows a full-screen QR code scanner built on the barcode library's CaptureManager. start() asks
 * for the camera permission and, once it is granted, launches this activity through
 * IntentIntegrator, so the scan result comes back to the calling activity. onCreate hands the
 * scanner view and the launch intent to CaptureManager and starts decoding. Each lifecycle,
 * state-saving and permission callback is then passed on to CaptureManager, which needs them to
 * open and release the camera.
 */
package cn.bramenex.app;

import android.Manifest;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import cn.bramenex.app.databinding.ActivityCaptureBinding;
import cn.bramenex.common.base.BaseActivity;
import cn.bramenex.common.utils.PermissionUtil;

import com.google.zxing.integration.android.IntentIntegrator;
import com.journeyapps.barcodescanner.CaptureManager;

public class CaptureActivity extends AppCompatActivity {

    private CaptureManager capture;
    private ActivityCaptureBinding binding;
    /**
     * Local record of the torch state, starting off. The view is never queried for it, so the
     * click handler flips this flag after switching the torch.
     */
    private boolean isLightOn = false;

    public static void start(BaseActivity<?> activity) {
        PermissionUtil.checkPermission(activity, Manifest.permission.CAMERA, () -> {
            IntentIntegrator integrator = new IntentIntegrator(activity);
            integrator.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE);
            integrator.setCaptureActivity(CaptureActivity.class);
            integrator.setPrompt("");
            integrator.setCameraId(0);
            integrator.setBeepEnabled(false);
            // Asks the library to save the scanned image and put its path in the result.
            integrator.setBarcodeImageEnabled(true);
            integrator.initiateScan();
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full screen is set before the content view is attached.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityCaptureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        capture = new CaptureManager(this, binding.barcodeScannerView);
        capture.initializeFromIntent(getIntent(), savedInstanceState);
        // decode() starts a single scan. The library returns the result and finishes the activity
        // once a code is read.
        capture.decode();
        binding.btnBack.setOnClickListener(v -> finish());
        binding.btnFlashLight.setOnClickListener(v -> {
            if (isLightOn) binding.barcodeScannerView.setTorchOff();
            else binding.barcodeScannerView.setTorchOn();
            isLightOn = !isLightOn;
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        capture.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        capture.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        capture.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        capture.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view gets the key first, and only keys it does not consume reach the default
        // handling.
        return binding.barcodeScannerView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }
}
