package unnamed;

import android.graphics.PointF;

import java.util.List;

public class PointKeyframeAnimation2 extends AnimatableValueBase<PointF, PointF> {

    public PointKeyframeAnimation2(List<Keyframe<PointF>> keyframes) {
        super(keyframes);
    }

    /**
     * Each call builds a new animation over the same keyframes list.
     */
    @Override public KeyframeValueCallback<PointF, PointF> createAnimation() {
        return new PointKeyframeAnimation3(this.keyframes);
    }
}
