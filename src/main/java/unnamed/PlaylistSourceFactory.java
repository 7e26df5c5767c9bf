package unnamed;

import java.util.List;

/**
 * 由关键帧列表创建对应的关键帧动画。
 */
public class PlaylistSourceFactory extends BaseKeyframeSource<ScratchBuffer, ScratchBuffer> {

  public PlaylistSourceFactory(List<Keyframe<ScratchBuffer>> keyframes) {
    super(keyframes);
  }

  /**
   * Each call builds a new PointKeyframeAnimation over the same keyframes list.
   */
  @Override public KeyframeValueCallback<ScratchBuffer, ScratchBuffer> createSource() {
    return new PointKeyframeAnimation(keyframes);
  }
}
