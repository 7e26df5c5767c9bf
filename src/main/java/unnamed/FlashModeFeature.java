/*
 * Holds the chosen flash mode, auto by default, and writes it into a capture request as an
 * auto-exposure mode plus a flash mode. It does this only when the camera reports a flash unit.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;

import androidx.annotation.NonNull;

import io.flutter.plugins.camera.features.flash.FlashMode;

public class FlashModeFeature extends CaptureFeature<FlashMode> {

  @NonNull public FlashMode flashMode = FlashMode.auto;

  public FlashModeFeature(@NonNull CameraPropertySource cameraPropertySource) {
    super(cameraPropertySource);
  }

  @Override
  public void applyFlashMode(@NonNull CaptureRequest.Builder requestBuilder) {
    // Check if the flash is supported.
    Boolean available =
        ((CameraPropertySourceImpl) cameraProperties).characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
    // A null characteristic counts as no flash, and the builder is left untouched.
    if (available == null || !available) {
      return;
    }

    // Only torch drives the flash directly; off, auto and always keep FLASH_MODE off and let the
    // auto-exposure mode decide whether the flash fires.
    switch (flashMode) {
      case off:
        requestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
        requestBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF);
        break;
      case auto:
        requestBuilder.set(
            CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH);
        requestBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF);
        break;
      case always:
        requestBuilder.set(
            CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_ALWAYS_FLASH);
        requestBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF);
        break;
      case torch:
        requestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
        requestBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH);
        break;
    }
  }

}
