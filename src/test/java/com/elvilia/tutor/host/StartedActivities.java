/*
 * Polls the main looper and the application's started-activity queue, and returns the first Intent
 * found or null after about 5 s.
 */
package com.elvilia.tutor.host;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import org.robolectric.RuntimeEnvironment;

/** The next activity the app starts, waiting for it: ARouter may pass its interceptor thread first. */
public final class StartedActivities {
  private StartedActivities() {}

  /** Runs the main looper for up to 5 s until an activity is started; null if none is. */
  public static Intent next() throws InterruptedException {
    // 500 rounds of a 10 ms sleep give roughly 5 s.
    for (int i = 0; i < 500; i++) {
      shadowOf(getMainLooper()).idle();
      // Each Intent is taken off the queue, so a second call waits for a later start.
      Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      if (next != null) return next;
      Thread.sleep(10);
    }
    return null;
  }
}
