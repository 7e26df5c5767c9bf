/*
 * Seeds the shared preference table with a stored user, a profile with teacherId 3 and
 * login.fill.info false, then builds LaunchActivity and reads the intent it started from
 * StartedActivities. The session singletons are emptied before and after each test so no cached
 * session crosses tests. The seeding must come first, then the caches are dropped again under
 * EpochAccount's lock, and the activity is built last.
 */
package com.elvilia.tutor.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import com.elvilia.tutor.account.EpochAccount;
import com.elvilia.tutor.common.network.storage.NetworkStore;
import com.elvilia.tutor.commondata.account.User;
import com.elvilia.tutor.home.HomeActivity;
import com.elvilia.tutor.launch.activity.LaunchActivity;
import org.junit.After;
import org.junit.Before;
import com.elvilia.tutor.host.StartedActivities;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.NetworkDatabase;
import unnamed.PrefTable;
import unnamed.PreferenceReader;
import unnamed.StorageHolder;
import unnamed.UserSessionManager;

/**
 * With a stored user and profile (and "login.fill.info" false) the splash opens the home feed.
 * (Nobody logged in: LoginScreenTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchRoutingTest {

  /** The session holders cache what they read: each test starts and ends with them empty. */
  @Before
  @After
  public void resetSession() throws Exception {
    // Storage holders are dropped as well as the session holders, so the next access reads this
    // test's storage rather than an earlier test's.
    NetworkDatabase.instance = null;
    NetworkStore.instance = null;
    UserSessionManager.instance = null;
    EpochAccount.getInstance().currentUser = null;
    EpochAccount.getInstance().loggedIn = false;
  }

  @Test
  public void withUserAndProfileOpensHomeFeed() throws Exception {
    PrefTable prefs = StorageHolder.getInstance().getPrefTable();
    // The user goes in as the JSON that User.writeJson() produces; only its presence is checked
    // afterwards, not the id 7.
    PreferenceReader.putString(prefs, "login.user", new User(7).writeJson());
    PreferenceReader.putString(prefs, "user.profile", "{\"teacherId\":3}");
    // The flag is written through an edit committed at once, so it is in the table before
    // LaunchActivity is built.
    prefs.beginEdit().putBoolean("login.fill.info", false).commit();
    // The app's own threads (e.g. Frog's event consumer asks for the user id) may have read the
    // session between resetSession() and the writes above, caching "nobody logged in": drop the
    // cached user and profile again, under the lock UserSessionManager.getUser() reads under.
    synchronized (EpochAccount.getInstance()) {
      EpochAccount.getInstance().currentUser = null;
      EpochAccount.getInstance().loggedIn = false;
      UserSessionManager.instance = null;
    }
    // setup() runs create, start and resume, so the splash has chosen and started its next screen
    // by the time it returns.
    Activity splash = Robolectric.buildActivity(LaunchActivity.class).setup().get();
    Intent next = StartedActivities.next();
    assertNotNull("the splash started nothing", next);
    assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    // The fallback -1 only comes back when the extra is missing, so 0 shows that the splash set
    // home_channel to 0 itself.
    assertEquals(0, next.getIntExtra("home_channel", -1));
    // After starting the home feed the splash finishes itself.
    assertTrue(splash.isFinishing());
  }
}
