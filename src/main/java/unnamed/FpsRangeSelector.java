package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.util.Range;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FpsRangeSelector extends CameraFeature<Range<Integer>> {
    public static final Range<Integer> DEFAULT_FPS_RANGE = new Range<>(30, 30);

    @Nullable
    public Range<Integer> selectedFpsRange;

    public FpsRangeSelector(@NonNull CameraFeature2 cameraFeature) {
        super(cameraFeature);

        // The Pixel 4a always uses the fixed default fps range.
        final String manufacturer = DeviceInfo.manufacturer;
        final String model = DeviceInfo.model;
        boolean isPixel4a = manufacturer != null && manufacturer.equals("google")
                && model != null && model.equals("Pixel 4a");

        // On this model the fixed 30 to 30 range is used, and the camera's listed ranges are never
        // read.
        if (isPixel4a) {
            selectedFpsRange = DEFAULT_FPS_RANGE;
            return;
        }

        // Get the best fps range
        Range<Integer>[] availableFpsRanges = ((CameraCharacteristicsMap) cameraFeature).characteristics
                .get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);

        // If fps ranges are not available
        if (availableFpsRanges == null) {
            // With no listed ranges, selectedFpsRange stays null and updateBuilder sets null.
            return;
        }

        // Because the comparison is strict, ties keep the earlier range. For example, [15,30]
        // listed before [30,30] stays selected.
        for (Range<Integer> availableFpsRange : availableFpsRanges) {
            int maxFps = availableFpsRange.getUpper();

            // Take the range with the highest upper bound, skipping ranges that top out below 10 fps.
            if (maxFps >= 10 && (selectedFpsRange == null || maxFps > selectedFpsRange.getUpper())) {
                selectedFpsRange = availableFpsRange;
            }
        }
    }

    @Override
    public void updateBuilder(@NonNull CaptureRequest.Builder requestBuilder) {
        requestBuilder.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, selectedFpsRange);
    }
}
