/*
 * Sets the auto-exposure metering region on capture requests from a point held in meteringPoint,
 * turned into a rectangle using the camera boundaries and the device orientation. Callers must set
 * cameraBoundaries and meteringPoint and then call updateExposurePoint before updateBuilder sees
 * the new rectangle. The first supported updateBuilder call records the request's original
 * regions, so clearing the point restores them.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.MeteringRectangle;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import io.flutter.embedding.engine.systemchannels.PlatformChannel;

/** Controls the point of exposure */
public class MeteringAreaFeature extends CameraFeature<DoubleRange> {
  @NonNull public final OrientationFeature orientationFeature;
  /**
   * Its lower and upper values are passed as the two point values to MeteringRectangleFactory;
   * null means no custom point.
   */
  @Nullable public DoubleRange meteringPoint;
  @Nullable public MeteringRectangle exposureRectangle;
  @Nullable public Size cameraBoundaries;

  @VisibleForTesting @Nullable public MeteringRectangle[] defaultRegions;

  public boolean defaultRegionsRead = false;

  public MeteringAreaFeature(@NonNull CameraFeature2 cameraFeature, @NonNull OrientationFeature orientationFeature) {
    super(cameraFeature);
    this.orientationFeature = orientationFeature;
  }

  @Override
  public void updateBuilder(@NonNull CaptureRequest.Builder requestBuilder) {
    if (!isMeteringSupported()) {
      return;
    }

    // Because the regions are read only once, later calls restore the regions seen on that first
    // request, even when a different builder is passed later.
    if (!defaultRegionsRead) {
      defaultRegions = requestBuilder.get(CaptureRequest.CONTROL_AE_REGIONS);
      // This flag is set to make sure we don't keep querying this field.
      defaultRegionsRead = true;
    }

    if (exposureRectangle != null) {
      requestBuilder.set(
          CaptureRequest.CONTROL_AE_REGIONS, new MeteringRectangle[] {exposureRectangle});
    } else {
      // With no custom rectangle, the recorded regions are written back; they may be null if the
      // first request had none.
      requestBuilder.set(CaptureRequest.CONTROL_AE_REGIONS, defaultRegions);
    }
  }

  public final void updateExposurePoint() {
    // Converting the point to a rectangle needs the boundaries, so calling this before setting
    // them is treated as a programming error.
    if (cameraBoundaries == null) {
      throw new AssertionError(
          "The cameraBoundaries should be set (using `ExposurePointFeature.setCameraBoundaries(Size)`) before updating the exposure point.");
    }

    if (meteringPoint == null) {
      exposureRectangle = null;
    } else {
      // A locked capture orientation takes priority; otherwise the orientation manager's last seen
      // orientation is used.
      PlatformChannel.DeviceOrientation deviceOrientation = orientationFeature.lockedCaptureOrientation;
      if (deviceOrientation == null) {
        deviceOrientation = orientationFeature.deviceOrientationManager.lastOrientation;
      }

      exposureRectangle =
          MeteringRectangleFactory.create(
              cameraBoundaries,
              meteringPoint.lower,
              meteringPoint.upper,
              deviceOrientation);
    }
  }

  /**
   * Checks whether or not metering area support is available on the device.
   *
   * @return bool True when metering area support is available.
   */
  public boolean isMeteringSupported() {
    Integer maxSupportedRegions =
        ((CameraCharacteristicsHolder) cameraProperties)
            .cameraCharacteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE);

    // A missing or zero maximum count of AE regions means no metering region can be set.
    return maxSupportedRegions != null && maxSupportedRegions > 0;
  }
}
