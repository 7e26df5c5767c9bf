/*
 * Animates a 2D point between keyframes by interpolating x and y separately, unless a value
 * callback supplies the value.
 */
package unnamed;

import java.util.List;

public class PointKeyframeAnimation extends BaseKeyframeAnimation<ScratchBuffer, ScratchBuffer> {
    /**
     * One buffer serves every computed value and each call overwrites it, so a caller that keeps a
     * result must copy it before the next call.
     */
    public final ScratchBuffer pointCache = new ScratchBuffer();

    public PointKeyframeAnimation(List list) {
        super(list);
    }

    @Override
    public ScratchBuffer computeValue(Keyframe keyframe, float progress) {
        Object endObject;
        Object startObject = keyframe.startValue;
        // Both ends are required; a missing start or end value throws IllegalStateException.
        if (startObject != null && (endObject = keyframe.endValue) != null) {
            ScratchBuffer start = (ScratchBuffer) startObject;
            ScratchBuffer end = (ScratchBuffer) endObject;
            ValueCallback2<ScratchBuffer> valueCallback2 = this.valueCallback2;
            if (valueCallback2 != null) {
                ScratchBuffer value = valueCallback2.getValue(keyframe.startFrame, keyframe.endFrame, start, end, progress, getProgress(), progressValue);
                // A null from the callback falls back to the interpolated point.
                if (value != null) {
                    return value;
                }
            }
            ScratchBuffer point = this.pointCache;
            float x = MathUtils3.lerp(start.x, end.x, progress);
            float y = MathUtils3.lerp(start.y, end.y, progress);
            point.x = x;
            point.y = y;
            return this.pointCache;
        }
        throw new IllegalStateException("Missing values for keyframe.");
    }
}
