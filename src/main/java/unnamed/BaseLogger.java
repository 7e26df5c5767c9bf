/*
 * Keeps the magic views in registration order; each notifyScrollChanged checks every one and posts
 * its playAnimation on its own view after its delay.
 */
package unnamed;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

/**
 * The scroll notifier of MagicListView and MagicScrollView: on each scroll change it starts the
 * pending animation of every registered magic view that is now on screen, after its delay.
 */
public class BaseLogger {
    public final List<AnimatedMagicView> views = new ArrayList<>();

    public void register(AnimatedMagicView view) {
        views.add(view);
    }

    public void notifyScrollChanged() {
        Rect visible = new Rect();
        for (final AnimatedMagicView view : views) {
            // getGlobalVisibleRect is true when any part of the view is on screen; the shared Rect
            // is only scratch space.
            if (view.hasPendingAnimation() && view.getView().isShown() && view.getView().getGlobalVisibleRect(visible)) {
                view.getView().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        view.playAnimation();
                    }
                }, view.getAnimationDelay());
            }
        }
    }
}
