/*
 * Integer animatable value built over Lottie keyframes.
 */
package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;
import java.util.List;

public class IntegerKeyframeAnimation extends AnimatableValueBase<Integer, Integer> {

	public IntegerKeyframeAnimation(List<Keyframe<Integer>> keyframes) {
		super(keyframes);
	}


	/**
	 * Each call builds a new Lottie animation over the same keyframes list, so all of these
	 * animations share that list.
	 */
	@Override
	public BaseKeyframeAnimation<Integer, Integer> createAnimation() {
		return new com.airbnb.lottie.animation.keyframe.IntegerKeyframeAnimation(keyframes);
	}
}
