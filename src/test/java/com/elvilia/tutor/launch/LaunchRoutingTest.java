package com.elvilia.tutor.launch;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elvilia.tutor.account.EpochAccount;
import com.elvilia.tutor.common.network.storage.NetworkStore;
import com.elvilia.tutor.commondata.account.User;
import com.elvilia.tutor.launch.activity.LaunchActivity;
import java.lang.reflect.Field;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.ApplicationHolder;
import unnamed.NetworkDatabase;
import unnamed.PrefTable;
import unnamed.PreferenceReader;
import unnamed.StatisticsHolder;
import unnamed.StorageHolder;
import unnamed.UserSessionManager;

/** The splash routes to login without a session, and to the home feed with a user and a profile. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LaunchRoutingTest {
  private final Application app = RuntimeEnvironment.getApplication();

  @Before
  public void setUp() {
    ApplicationHolder.application = app;
    // These holders cache what they read; start each test from this test's empty storage.
    NetworkDatabase.instance = null;
    NetworkStore.instance = null;
    UserSessionManager.instance = null;
    EpochAccount.getInstance().currentUser = null;
    EpochAccount.getInstance().loggedIn = false;
    ARouter.init(app);
    // What AppInitializer.initialize() would install (it is not built yet): frog statistics, off.
    StatisticsHolder.getInstance().settings = new StatisticsHolder.StatisticsSettings() {
      @Override public int getProductId() { return 0; }
      @Override public long getUserId() { return 0L; }
      @Override public Integer getVersionCode() { return 1; }
      @Override public String getVendor() { return "test"; }
      @Override public boolean isOffline() { return true; }
      @Override public boolean isEnabled() { return false; }
      @Override public String getDebugUrl() { return ""; }
      @Override public String getReleaseUrl() { return ""; }
    };
  }

  /** Starts the splash and returns the first activity started after it (navigation may pass ARouter's interceptor thread). */
  private Intent launch() throws InterruptedException {
    Activity splash = Robolectric.buildActivity(LaunchActivity.class).setup().get();
    for (int i = 0; i < 500; i++) {
      shadowOf(getMainLooper()).idle();
      Intent next = shadowOf(app).getNextStartedActivity();
      if (next != null) {
        assertTrue(splash.isFinishing());
        return next;
      }
      Thread.sleep(10);
    }
    throw new AssertionError("the splash started nothing");
  }

  @Test
  public void withoutSessionOpensLogin() throws Exception {
    route("/login/login", LoginStandIn.class);
    Intent next = launch();
    assertEquals(LoginStandIn.class.getName(), next.getComponent().getClassName());
  }

  @Test
  public void withUserAndProfileOpensHomeFeed() throws Exception {
    PrefTable prefs = StorageHolder.getInstance().getPrefTable();
    PreferenceReader.putString(prefs, "login.user", new User(7).writeJson());
    PreferenceReader.putString(prefs, "user.profile", "{\"teacherId\":3}");
    prefs.beginEdit().putBoolean("login.fill.info", false).commit();
    route("/home/feed", HomeStandIn.class);
    Intent next = launch();
    assertEquals(HomeStandIn.class.getName(), next.getComponent().getClassName());
    assertEquals(0, next.getIntExtra("home_channel", -1));
  }

  /**
   * Routes path to a stand-in activity, so the test sees which route the splash asked for (HomeActivity
   * and LoginActivity are not built yet). A route in Warehouse.routes wins over the generated groups.
   */
  @SuppressWarnings("unchecked")
  private static void route(String path, Class<? extends Activity> destination) throws Exception {
    Field field = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("routes");
    field.setAccessible(true);
    String group = path.split("/")[1];
    ((Map<String, RouteMeta>) field.get(null)).put(path, RouteMeta.build(RouteType.ACTIVITY, destination, path, group, null, -1, Integer.MIN_VALUE));
  }

  public static class LoginStandIn extends Activity {}

  public static class HomeStandIn extends Activity {}
}
