/*
 * An AnimationDrawable that stops on its last frame and, on play, restarts from the first.
 */
package unnamed

import android.graphics.drawable.AnimationDrawable

/** A frame-by-frame animation played once through on request (the feature guide's moving pictures). */
class FrameAnimationDrawable : AnimationDrawable() {
    init {
        isOneShot = true
    }

    val playing: Boolean
        get() = isRunning

    /** Plays from the first frame. */
    fun play() {
        // Stop comes first because start does nothing while the animation is already running.
        stop()
        selectDrawable(0)
        start()
    }
}
