/*
 * Holds the keyframes of a Lottie animatable value and reports whether they describe a fixed
 * value.
 */
package unnamed;

import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/** An animatable value over a list of keyframes (Lottie's own BaseAnimatableValue is package-private). */
public abstract class AnimatableValueBase<V, O> implements AnimatableValue<V, O> {
    public final List<Keyframe<V>> keyframes;

    public AnimatableValueBase(List<Keyframe<V>> keyframes) {
        this.keyframes = keyframes;
    }

    @Override public List<Keyframe<V>> getKeyframes() {
        return keyframes;
    }

    @Override public boolean isStatic() {
        // Static when there are no keyframes or exactly one static keyframe; two or more keyframes
        // always count as animated.
        return keyframes.isEmpty() || (keyframes.size() == 1 && keyframes.get(0).isStatic());
    }
}
