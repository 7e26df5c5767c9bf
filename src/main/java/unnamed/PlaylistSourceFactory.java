/*
 * Wraps a list of ScaleXY keyframes and builds a Lottie ScaleKeyframeAnimation from it on demand,
 * reading the list back through the inherited keyframes field.
 */
package unnamed;

import com.airbnb.lottie.value.ScaleXY;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ScaleKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;
import java.util.List;

/**
 * 由关键帧列表创建对应的关键帧动画。
 */
public class PlaylistSourceFactory extends AnimatableValueBase<ScaleXY, ScaleXY> {

  public PlaylistSourceFactory(List<Keyframe<ScaleXY>> keyframes) {
    super(keyframes);
  }

  /**
   * Each call builds a new ScaleKeyframeAnimation over the same keyframes list.
   */
  @Override public BaseKeyframeAnimation<ScaleXY, ScaleXY> createAnimation() {
    return new ScaleKeyframeAnimation(keyframes);
  }
}
