/*
 * Stores the chosen exposure mode for a camera feature and writes it into a capture request as the
 * auto-exposure lock flag.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

import androidx.annotation.NonNull;

import io.flutter.plugins.camera.features.exposurelock.ExposureMode;

public class ExposureLockController extends CameraFeature<ExposureMode> {

  public @NonNull ExposureMode exposureMode;

  public ExposureLockController(@NonNull CameraFeature2 cameraFeature2) {
    super(cameraFeature2);
    // Starts in auto, so a request built before any mode change gets CONTROL_AE_LOCK false.
    exposureMode = ExposureMode.auto;
  }

    @Override
    public void applyExposureLock(@NonNull CaptureRequest.Builder requestBuilder) {
      // Only ExposureMode.locked turns the lock on; every other mode writes false.
      boolean locked = exposureMode == ExposureMode.locked;
      requestBuilder.set(CaptureRequest.CONTROL_AE_LOCK, locked);
    }
}
