/*
 * Animator listener tied to one DebugView. At start it makes the detail container visible and the
 * collapse view invisible, and at end it passes 32 to DebugView.updateWindowFlags.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.elvilia.tutor.debugwindow.view.DebugView;

import org.jetbrains.annotations.NotNull;

public final class DebugViewAnimatorListener extends AnimatorListenerAdapter {
    public final DebugView view;

    public DebugViewAnimatorListener(DebugView view) {
        super();
        this.view = view;
    }

    @Override
    public void onAnimationEnd(@NotNull Animator animator) {
        super.onAnimationEnd(animator);
        DebugView.updateWindowFlags(view, 32);
    }

    @Override
    public void onAnimationStart(@NotNull Animator animator) {
        super.onAnimationStart(animator);
        // 0 is View.VISIBLE and 4 is View.INVISIBLE, so the collapse view is hidden but still
        // takes up its layout space.
        view.detailContainer.setVisibility(0);
        view.collapseView.setVisibility(4);
    }
}
