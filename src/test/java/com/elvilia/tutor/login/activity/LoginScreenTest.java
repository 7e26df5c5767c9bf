/*
 * Builds LaunchActivity after clearing the cached session, takes the intent the splash started,
 * and expects it to target LoginActivity. It then builds LoginActivity from that same intent,
 * makes it visible and idles the main looper so layout runs. Finally it checks that the email and
 * password fields are on screen with a non-zero size.
 */
package com.elvilia.tutor.login.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import com.elvilia.tutor.R;
import com.elvilia.tutor.launch.activity.LaunchActivity;
import com.elvilia.tutor.host.StartedActivities;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app, started from its manifest with nobody logged in, goes from the splash to the login screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LoginScreenTest {
  @Test
  public void splashOpensLoginWithEmailAndPassword() throws Exception {
    // Nobody logged in: the session holders forget what an earlier test in this JVM read.
    unnamed.NetworkDatabase.instance = null;
    unnamed.UserSessionManager.instance = null;
    com.elvilia.tutor.account.EpochAccount.getInstance().currentUser = null;
    com.elvilia.tutor.account.EpochAccount.getInstance().loggedIn = false;
    // setup() runs create, start and resume, so the splash has started its next screen before
    // StartedActivities is read.
    Robolectric.buildActivity(LaunchActivity.class).setup();
    Intent next = StartedActivities.next();
    assertNotNull("the splash started nothing", next);
    assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

    // Passing next builds LoginActivity from the intent the splash created, extras included.
    Activity login = Robolectric.buildActivity(LoginActivity.class, next).setup().visible().get();
    shadowOf(getMainLooper()).idle();
    // Width and height are above zero only after layout, which the idle() above lets run at the
    // 360x640 dp size the qualifiers set.
    for (int id : new int[] {R.id.login_email, R.id.login_password}) {
      View field = login.findViewById(id);
      assertTrue(field.isShown() && field.getWidth() > 0 && field.getHeight() > 0);
    }
  }
}
