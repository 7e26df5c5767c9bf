/*
 * Sets the camera2 autofocus mode on a capture request from the chosen focus mode and from whether
 * video is being recorded. It does nothing when the camera lacks usable autofocus. Support is read
 * from the characteristics held by the base feature's cameraProperties, which must be a
 * CameraCharacteristicsHolder.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;

import androidx.annotation.NonNull;

import io.flutter.plugins.camera.features.autofocus.FocusMode;

/** Controls the auto focus configuration on the {@see CaptureRequest.Builder}. */
public class AutoFocusFeature extends CameraFeature<FocusMode> {
  @NonNull public FocusMode focusMode = FocusMode.auto;
  public final boolean recordingVideo;

  public AutoFocusFeature(@NonNull CameraFeature2 cameraFeature, boolean recordingVideo) {
    super(cameraFeature);
    this.recordingVideo = recordingVideo;
  }

  @Override
  public void updateBuilder(@NonNull CaptureRequest.Builder requestBuilder) {
    if (!isAutoFocusSupported()) {
      return;
    }

    // locked uses the single-shot AUTO mode, while auto picks continuous focus for video or for
    // still pictures; any other mode leaves the request unchanged.
    switch (focusMode) {
      case locked:
        requestBuilder.set(
            CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_AUTO);
        break;
      case auto:
        requestBuilder.set(
            CaptureRequest.CONTROL_AF_MODE,
            recordingVideo
                ? CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_VIDEO
                : CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
        break;
      default:
        break;
    }
  }

  /**
   * Checks if auto focus is supported by the camera.
   *
   * @return bool True when auto focus is supported.
   */
  public boolean isAutoFocusSupported() {
    int[] availableModes =
        ((CameraCharacteristicsHolder) cameraProperties)
            .cameraCharacteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
    Float minFocusDistance =
        ((CameraCharacteristicsHolder) cameraProperties)
            .cameraCharacteristics.get(CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE);

    // Unsupported when the minimum focus distance is missing or 0, when no AF modes are listed, or
    // when OFF is the only mode; for example, modes {OFF} with distance 10.0 give false, and modes
    // {AUTO} with 10.0 give true.
    return !((minFocusDistance == null || minFocusDistance == 0)
        || (availableModes.length == 0
            || (availableModes.length == 1
                && availableModes[0] == CameraMetadata.CONTROL_AF_MODE_OFF)));
  }
}
