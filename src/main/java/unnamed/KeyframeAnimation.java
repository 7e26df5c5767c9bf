package unnamed;

import java.util.List;

/**
 * Read-only access to an animation's keyframes and its value callback.
 */
public interface KeyframeAnimation<K, A> {
    KeyframeValueCallback<K, A> getValueCallback();

    List<Keyframe<K>> getKeyframes();

    boolean isStatic();
}
