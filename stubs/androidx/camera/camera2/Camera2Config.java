/*
 * Stand-in for camera-camera2, CameraX's camera implementation (no registry here serves it, nor
 * CameraX's test camera), for a machine that has no camera: the manifest names DefaultProvider as
 * CameraX's default configuration, as the library's own manifest would, and its camera factory
 * reports that the device has no camera. CameraX's start then fails once, without retrying, and the
 * app's camera screen carries on with no camera bound. No frame could reach PreviewView under
 * Robolectric anyway: its SurfaceView holder has no Surface and TextureView is not supported.
 */
package androidx.camera.camera2;

import androidx.camera.core.CameraXConfig;
import androidx.camera.core.InitializationException;
import androidx.camera.core.RetryPolicy;

public final class Camera2Config {

    private Camera2Config() {
    }

    public static final class DefaultProvider implements CameraXConfig.Provider {

        @Override
        public CameraXConfig getCameraXConfig() {
            return new CameraXConfig.Builder()
                    .setCameraFactoryProvider((context, threadConfig, selector, timeout, config, calculator) -> {
                        throw new InitializationException("这台设备没有相机");
                    })
                    .setDeviceSurfaceManagerProvider((context, cameraManager, cameraIds) -> null)
                    .setUseCaseConfigFactoryProvider(context -> (captureType, captureMode) -> null)
                    .setCameraProviderInitRetryPolicy(RetryPolicy.NEVER)
                    .build();
        }
    }
}
