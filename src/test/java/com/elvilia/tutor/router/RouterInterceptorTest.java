/*
 * Calls RouterInterceptor.process directly on hand-built Postcards and records which callback it
 * calls. A /home/feed postcard with a destination class must continue; a /home/profile postcard
 * with no destination must be interrupted.
 */
package com.elvilia.tutor.router;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app's own /home screens pass RouterInterceptor; a /home tab path without a screen does not. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RouterInterceptorTest {
  private String run(Postcard postcard) {
    // A one-slot array lets the anonymous callback set the result, and "none" remains if neither
    // callback runs. Reading it right after process assumes the callback runs before process
    // returns.
    String[] result = {"none"};
    new RouterInterceptor().process(postcard, new InterceptorCallback() {
      @Override public void onContinue(Postcard p) { result[0] = "continue"; }
      @Override public void onInterrupt(Throwable e) { result[0] = "interrupt"; }
    });
    return result[0];
  }

  @Test
  public void homeFeedPasses() {
    Postcard feed = new Postcard("/home/feed", "home");
    feed.setDestination(Activity.class);
    assertEquals("continue", run(feed));
    // This postcard has no destination set, unlike the feed postcard above.
    assertEquals("interrupt", run(new Postcard("/home/profile", "home")));
  }
}
