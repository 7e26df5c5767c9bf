/*
 * Tracks one focus point and turns it into the single autofocus metering region for capture
 * requests. setCameraBoundaries must be called before updateFocusPoint, which rebuilds the
 * rectangle from the point and orientation; applyToRequest later copies that rectangle into the
 * request. A null focus point clears the rectangle, and then the request gets a null region.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.MeteringRectangle;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.flutter.embedding.engine.systemchannels.PlatformChannel;

public class FocusPointFeature extends CameraFeature<DoubleRange> {
    @NonNull
    public final OrientationFeature owner;
    @Nullable
    public DoubleRange focusPoint;
    public Size cameraBoundaries;
    public MeteringRectangle meteringRectangle;

    public FocusPointFeature(@NonNull CameraFeature2 cameraFeature2, @NonNull OrientationFeature sensorOrientationFeature) {
        super(cameraFeature2);
        this.owner = sensorOrientationFeature;
    }

    @Override
    public void applyToRequest(@NonNull CaptureRequest.Builder requestBuilder) {
        // 判断是否支持Camera2的设置对焦区域
        if (!this.supportsAutoFocusRegions()) {
            return;
        }

        // 如果已经没有新的对焦区域，则应该是以相机的图像区域默认区域对焦，使用null表示默认区域对焦
        final MeteringRectangle rectangle = meteringRectangle != null ? meteringRectangle : null;
        // A null region array is set, not an empty one, when there is no rectangle.
        requestBuilder.set(CaptureRequest.CONTROL_AF_REGIONS, rectangle == null ? null: new MeteringRectangle[]{rectangle});
    }

    public final void updateFocusPoint() {
        if (cameraBoundaries == null) {
            // Checked first, so even clearing the point fails until boundaries exist.
            throw new AssertionError("The cameraBoundaries should be set (using `FocusPointFeature.setCameraBoundaries(Size)`) before updating the focus point.");
        } else if (focusPoint == null) {
            meteringRectangle = null;
        } else {
            // A locked capture orientation takes precedence; only without one is the last
            // orientation seen by the orientation manager used.
            PlatformChannel.DeviceOrientation deviceOrientation = owner.lockedCaptureOrientation;
            if (deviceOrientation == null) {
                deviceOrientation = owner.orientationManager.lastOrientation;
            }
            meteringRectangle = MeteringRectangleFactory.create(cameraBoundaries, focusPoint.x, focusPoint.y, deviceOrientation);
        }
    }

    public boolean supportsAutoFocusRegions() {
        Integer maxSupported = ((CameraPropertiesImpl) cameraProperties).cameraCharacteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF);
        // A missing key or a maximum of 0 both mean regions are unsupported, and applyToRequest
        // then leaves the request unchanged.
        return maxSupported != null && maxSupported > 0;
    }
}
