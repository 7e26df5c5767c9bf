/*
 * Runs one completion action when an animation ends or is cancelled; start and repeat events are
 * ignored.
 */
package unnamed;

import android.animation.Animator;

import io.flutter.embedding.android.DrawableSplashScreen;

public class RunnableAnimatorListener implements Animator.AnimatorListener {
    public final Runnable completionAction;

    public RunnableAnimatorListener(DrawableSplashScreen splashScreen, Runnable completionAction) {
        this.completionAction = completionAction;
    }

    @Override
    public void onAnimationStart(Animator animation) {}

    @Override
    public void onAnimationEnd(Animator animation) {
        completionAction.run();
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // Android's Animator.cancel() also reports end afterwards, so a cancelled animation runs
        // the action twice.
        completionAction.run();
    }

    @Override
    public void onAnimationRepeat(Animator animation) {}
}
