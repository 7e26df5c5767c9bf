/*
 * Exposes an animation's value callback, its keyframe list and a static flag.
 */
package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;
import java.util.List;

public interface KeyframeAnimation<K, A> {
    BaseKeyframeAnimation<K, A> getValueCallback();

    List<Keyframe<K>> getKeyframes();

    boolean isStatic();
}
