/*
 * Holds a requested zoom ratio and writes it into capture requests, clamped to limits read from
 * the camera characteristics at construction. From Android 11 it sets CONTROL_ZOOM_RATIO directly.
 * On older versions it builds a crop rectangle centered in the sensor's active array. Zoom counts
 * as unsupported when no active array size is reported or when the maximum does not exceed the
 * minimum, and then requests are left untouched.
 */
package unnamed;

import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.util.Range;

import androidx.annotation.NonNull;
import androidx.core.math.MathUtils;

/**
 * Controller to handle zoom.
 */
public class ZoomController extends CameraFeature<Float> {
    public static final Float DEFAULT_ZOOM = 1.0f;

    @NonNull
    public Float zoomRatio;

    public final Rect activeArraySize;
    public final boolean zoomSupported;
    public Float minZoom;
    public final Float maxZoom;

    public ZoomController(@NonNull CameraFeature2 cameraFeature) {
        super(cameraFeature);

        // Both start at 1.0, so a camera without active array size ends with min, max and ratio
        // all equal to 1.
        zoomRatio = minZoom = DEFAULT_ZOOM;
        CameraCharacteristicsMap map = (CameraCharacteristicsMap) cameraFeature;
        activeArraySize =
                map.characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
        if (activeArraySize == null) {
            maxZoom = minZoom;
            zoomSupported = false;
            return;
        }

        // Both limits come from the same zoom ratio range, which may allow values below 1.
        if (AndroidVersion.sdkInt >= 30) {
            // On Android 11 and newer, read the limits from the zoom ratio range.
            Range<Float> lowerRange =
                    map.characteristics.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE);
            minZoom = lowerRange != null ? lowerRange.getLower() : null;
            Range<Float> upperRange =
                    map.characteristics.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE);
            maxZoom = upperRange != null ? upperRange.getUpper() : null;
        } else {
            minZoom = DEFAULT_ZOOM;
            Float maxDigitalZoom =
                    map.characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
            // Before Android 11 the minimum is fixed at 1. A missing maximum, or one below 1, is
            // raised to 1, which makes zoom unsupported.
            if (maxDigitalZoom == null || maxDigitalZoom < minZoom) {
                // Handle bad data for max digital zoom.
                maxDigitalZoom = minZoom;
            }
            maxZoom = maxDigitalZoom;
        }

        // Zoom is enabled only when the maximum is strictly greater than the minimum.
        zoomSupported = Float.compare(maxZoom, minZoom) > 0;
    }

    @Override
    public void updateBuilder(@NonNull CaptureRequest.Builder requestBuilder) {
        if (!zoomSupported) {
            return;
        }
        if (AndroidVersion.sdkInt >= 30) {
            requestBuilder.set(
                    CaptureRequest.CONTROL_ZOOM_RATIO,
                    MathUtils.clamp(zoomRatio, minZoom, maxZoom));
        } else {
            // Before Android 11, zoom is applied by cropping the active array around its center.
            Float actualZoom = MathUtils.clamp(zoomRatio, minZoom, maxZoom);
            Rect shardActiveRegion = activeArraySize;
            // Example: a 4000x3000 array at zoom 2 gives half-sizes 1000 and 750 around the center
            // (2000, 1500), so the crop is (1000, 750, 3000, 2250).
            int xCenteredSize = (int) (shardActiveRegion.width() * 0.5f / actualZoom);
            int yCenteredSize = (int) (shardActiveRegion.height() * 0.5f / actualZoom);

            int halfWidth = shardActiveRegion.width() / 2;
            int halfHeight = shardActiveRegion.height() / 2;

            Rect zoomRect =
                    new Rect(
                            halfWidth - xCenteredSize,
                            halfHeight - yCenteredSize,
                            halfWidth + xCenteredSize,
                            halfHeight + yCenteredSize);

            requestBuilder.set(CaptureRequest.SCALER_CROP_REGION, zoomRect);
        }
    }
}
