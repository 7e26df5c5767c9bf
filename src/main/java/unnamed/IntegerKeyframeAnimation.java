package unnamed;

import java.util.List;

public class IntegerKeyframeAnimation extends KeyframeAnimationBase<Integer, Integer> {

	public IntegerKeyframeAnimation(List<Keyframe<Integer>> keyframes) {
		super(keyframes);
	}


	@Override
	public KeyframeValueCallback<Integer, Integer> createValueCallback() {
		// Each call makes a new IntegerValueCallback over the same keyframes list.
		return new IntegerValueCallback(keyframes);
	}
}
