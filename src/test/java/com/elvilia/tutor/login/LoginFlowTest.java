/*
 * Drives LoginActivity against the StandIn server. setUp starts the server, points the login APIs'
 * epoch host at it, empties the cached session and cookies, swaps ARouter's /home/feed route for
 * HomeStandIn and builds a visible login screen; tearDown undoes the host and route changes. Tests
 * type into the fields and click confirm, then poll the main looper or StartedActivities for the
 * outcome: field errors, a failed login, the home feed, the not-teacher panel or the
 * session-expiry dialog.
 */
package com.elvilia.tutor.login;

import static android.os.Looper.getMainLooper;
import static com.elvilia.tutor.host.StandIn.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.elvilia.tutor.R;
import com.elvilia.tutor.account.EpochAccount;
import com.elvilia.tutor.common.network.storage.NetworkStore;
import com.elvilia.tutor.launch.activity.LaunchActivity;
import com.elvilia.tutor.login.activity.LoginActivity;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import com.elvilia.tutor.host.StartedActivities;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import com.elvilia.tutor.commondata.account.User;
import unnamed.BaseProfileCallback;
import unnamed.PersistentCookieStore;
import unnamed.PreferenceReader;
import com.elvilia.tutor.account.api.AccountApi;
import com.elvilia.tutor.account.api.ProfileApi;
import unnamed.ApiHostManager;
import unnamed.HostRecord;
import unnamed.HostSet;
import unnamed.NetworkDatabase;
import unnamed.RequestConfig;
import unnamed.StorageHolder;
import unnamed.UserSessionManager;

/** A tutor logs in through the login screen against the server stand-in (stubs/server), and the rules on the way. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LoginFlowTest {
  /**
   * A new, visible LoginActivity is built in setUp for every test; the view helpers all look up
   * through it.
   */
  private Activity login;
  /**
   * The epoch host the APIs had before setUp, handed back to pointApisAt in tearDown.
   */
  private String defaultHost;
  /** The route table's /home/feed entry before the stand-in replaced it (null: none yet). */
  private RouteMeta feedRoute;

  /**
   * Points the login APIs' "epoch" host at host, as a host switch does (ApiHostManager.setHost builds
   * their services again): they may have been built earlier in this JVM with the default host.
   */
  private static String pointApisAt(String host) {
    // Each set overwrites before, so the value returned is the epoch host of the last set in
    // ProfileApi's config, which assumes all sets held the same host. Every set is expected to
    // hold an epoch record.
    String before = null;
    for (RequestConfig config : new RequestConfig[] {AccountApi.retrofitConfig, ProfileApi.retrofitConfig}) {
      for (HostSet set : config.sets.values()) {
        HostRecord epoch = set.recordsByHost.get("epoch");
        before = epoch.host;
        // The record's enabled and pinned flags are passed back unchanged, so only the address
        // differs.
        set.addHost("epoch", host, epoch.enabled, epoch.pinned);
      }
    }
    // The dispatcher's current host is passed back to itself, so the chosen host stays the same
    // while the services are rebuilt with the new epoch address.
    ApiHostManager.setHost(ApiHostManager.getDispatcher().host);
    return before;
  }

  @Before
  public void setUp() throws Exception {
    // StandIn.start() gives the address to use, and the address it replaced is kept in defaultHost
    // for tearDown.
    defaultHost = pointApisAt(com.elvilia.tutor.host.StandIn.start());
    // These holders cache what they read; start from this test's empty storage.
    NetworkDatabase.instance = null;
    NetworkStore.instance = null;
    UserSessionManager.instance = null;
    EpochAccount.getInstance().currentUser = null;
    EpochAccount.getInstance().loggedIn = false;
    // Cookies are cleared too, so each test's login starts without a cookie from an earlier test.
    PersistentCookieStore.getInstance().removeAll();
    // put returns the entry it replaced, or null, which is what feedRoute keeps; the new entry
    // sends /home/feed in group home to HomeStandIn.
    feedRoute = routes().put("/home/feed", RouteMeta.build(RouteType.ACTIVITY, HomeStandIn.class, "/home/feed", "home", null, -1, Integer.MIN_VALUE));
    // visible() attaches the window, which isShown() and focus changes need.
    login = Robolectric.buildActivity(LoginActivity.class).setup().visible().get();
  }

  @After
  public void tearDown() throws Exception {
    pointApisAt(defaultHost);
    // Later tests route /home/feed as the app does: the entry the route table had (or none).
    if (feedRoute == null) routes().remove("/home/feed"); else routes().put("/home/feed", feedRoute);
  }

  private EditText edit(int id) {
    // The outer id names the field's container; the EditText that takes the text has id
    // login_input_edit inside it.
    return login.findViewById(id).findViewById(R.id.login_input_edit);
  }

  private TextView text(int id) {
    return login.findViewById(id);
  }

  private void submit(String email, String password) {
    edit(R.id.login_email).setText(email);
    edit(R.id.login_password).setText(password);
    // Idling runs the work the text changes posted before the click, so the click sees both
    // values.
    shadowOf(getMainLooper()).idle();
    login.findViewById(R.id.txt_login_confirm).performClick();
  }

  /** Runs the main looper until the condition holds (the call goes to the stand-in). */
  private static void await(BooleanSupplier condition) throws InterruptedException {
    // 500 rounds with a 10 ms sleep each give about five seconds plus idling time before the
    // timeout.
    for (int i = 0; i < 500; i++) {
      // The condition is tested after each idle, so work already queued on the main looper counts
      // at once, while answers from network threads are picked up on a later round.
      shadowOf(getMainLooper()).idle();
      if (condition.getAsBoolean()) return;
      Thread.sleep(10);
    }
    throw new AssertionError("timed out");
  }

  private Intent nextStarted() throws InterruptedException {
    // A null from StartedActivities.next() means no activity was started, and the test fails with
    // the same timeout as await.
    Intent next = StartedActivities.next();
    if (next == null) throw new AssertionError("timed out");
    return next;
  }

  @Test
  public void tutorLogsInAndStartingAgainSkipsLogin() throws Exception {
    // A bad address is flagged on leaving the field, an empty password too.
    edit(R.id.login_email).requestFocus();
    // "tutor@" has no domain, so moving focus to the password field must show the email error.
    edit(R.id.login_email).setText("tutor@");
    edit(R.id.login_password).requestFocus();
    assertEquals(View.VISIBLE, text(R.id.login_email_error).getVisibility());
    // Focus moves back to email, leaving the password field empty, which must then show the
    // disable_password text.
    edit(R.id.login_email).requestFocus();
    assertEquals(login.getString(R.string.disable_password), text(R.id.login_password_error).getText().toString());

    // The server rejects this password, so the error view becomes shown only once its answer is
    // back, hence the await.
    submit("tutor@example.com", "wrong-pass");
    await(() -> text(R.id.login_password_error).isShown());
    assertEquals(login.getString(R.string.login_failed), text(R.id.login_password_error).getText().toString());

    // With the accepted password, login routes to /home/feed, which setUp sent to HomeStandIn, and
    // stores user 1001 with teacher 5001.
    submit("tutor@example.com", "tutor-pass-1");
    assertEquals(HomeStandIn.class.getName(), nextStarted().getComponent().getClassName());
    assertEquals(1001, UserSessionManager.getInstance().getUserId2());
    assertEquals(5001L, (long) UserSessionManager.getInstance().getProfile().getTeacherId());

    // Started again: the stored user and profile send the splash straight to the home feed.
    UserSessionManager.instance = null;
    EpochAccount.getInstance().currentUser = null;
    EpochAccount.getInstance().loggedIn = false;
    StorageHolder.getInstance();
    Robolectric.buildActivity(LaunchActivity.class).setup();
    assertEquals(HomeStandIn.class.getName(), nextStarted().getComponent().getClassName());
  }

  @Test
  public void roleThreeGetsTheNotTeacherPanelAndItsWayBack() throws Exception {
    // This account comes back with role three, so instead of a screen start the login screen swaps
    // the sign-up form for the clLogout panel.
    submit("student@example.com", "student-pass-1");
    View panel = login.findViewById(R.id.clLogout);
    await(panel::isShown);
    assertTrue(!login.findViewById(R.id.sign_up_root).isShown());
    // Clicking tvLogout hides the panel and shows the form again at once, checked before any
    // started activity is looked for.
    login.findViewById(R.id.tvLogout).performClick();
    assertTrue(!panel.isShown() && login.findViewById(R.id.sign_up_root).isShown());
    // logged out (no stored user, so a wrong password next is no expired session): the login screen again
    assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    assertTrue(!UserSessionManager.getInstance().isLoggedIn());
  }

  @Test
  public void a401WhileLoggedInOpensTheExpiryDialogWhoseButtonLogsOut() throws Exception {
    // A stored user, but no session on the server: the next call gets a 401.
    PreferenceReader.putString(StorageHolder.getInstance().getPrefTable(), "login.user", new User(1001).writeJson());
    // The callback is empty and the first argument null: the dialog comes from the shared 401
    // handling, not from this callback.
    ProfileApi.INSTANCE.getTeacherProfile().enqueue(null, new BaseProfileCallback<Object>() {});
    await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    // The decor view holds the whole dialog, so withText can find both its message and its button
    // by text.
    View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
    assertNotNull(withText(dialog, login.getString(R.string.cookie_expired_desc)));
    // The dialog's button carries the login string; clicking it logs out and starts LoginActivity.
    withText(dialog, login.getString(R.string.login)).performClick();
    assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    assertTrue(!UserSessionManager.getInstance().isLoggedIn());
  }


  /** ARouter's route table: /home/feed leads to a stand-in activity, so the test sees the route login asks for. */
  @SuppressWarnings("unchecked")
  private static Map<String, RouteMeta> routes() throws Exception {
    // Warehouse's static routes field is read by reflection, with setAccessible, and get(null)
    // because the field is static.
    Field field = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("routes");
    field.setAccessible(true);
    return (Map<String, RouteMeta>) field.get(null);
  }

  /**
   * An empty activity: the tests only compare the class name in the intent that targets it.
   */
  public static class HomeStandIn extends Activity {}
}
