/*
 * Interpolates a PointF between a keyframe's start and end values. A value callback, when set and
 * returning non-null, supplies the result instead; otherwise the coordinates are computed into the
 * single pointResult instance, which is reused, so each call overwrites the point that the
 * previous call returned.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public class PointKeyframeAnimation3 extends BaseKeyframeAnimation<PointF> {

    public final PointF pointResult = new PointF();

    public PointKeyframeAnimation3(List<Keyframe<PointF>> keyframes) {
        super(keyframes);
    }

    @Override
    public PointF interpolateValue(Keyframe<PointF> keyframe, float interpolatedProgress) {
        // A keyframe missing either end cannot be interpolated, so it throws instead of returning
        // a point.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        PointF startValue = keyframe.startValue;
        PointF endValue = keyframe.endValue;
        if (valueCallback != null) {
          PointF value = valueCallback.getValue(keyframe.startFrame, keyframe.endFrame, startValue, endValue, interpolatedProgress,
              getLinearKeyframeProgress(), progress);
          if (value != null) {
              return value;
          }
        }

        // x comes from GeneralUtils.scaleOffset applied to the same end, start and progress
        // values; y is start + (end - start) * progress, so a start of 10, end of 30 and progress
        // of 0.25 give 15.
        pointResult.set(
                GeneralUtils.scaleOffset(endValue.x, startValue.x, interpolatedProgress, startValue.x),
                (endValue.y - startValue.y) * interpolatedProgress + startValue.y);
        return pointResult;
    }
}
