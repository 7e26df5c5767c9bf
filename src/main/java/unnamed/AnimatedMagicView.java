/*
 * BaseLogger reads hasPendingAnimation, getView and getAnimationDelay to decide whether and when
 * to call playAnimation.
 */
package unnamed;

import android.view.View;

/**
 * A view that plays a one-off animation (a count-up, a sweep) once it is scrolled into sight; a
 * MagicListView or MagicScrollView notifier starts it.
 */
public interface AnimatedMagicView {
    void playAnimation();

    int getAnimationDelay();

    boolean hasPendingAnimation();

    View getView();
}
