/*
 * Exercises HomeActivity after a real pass through LoginActivity. login() types the credentials,
 * takes the intent that the login screen started from StartedActivities, and open() builds the
 * home screen from it. The tests then switch tabs, deliver deep links through newIntent, call the
 * interrupt router directly, and force a 401 by dropping the session cookie. setUp and forget
 * reset static holders, cookies and ARouter's route table, so no test sees another test's login or
 * routes.
 */
package com.elvilia.tutor.home;

import static android.os.Looper.getMainLooper;
import static com.elvilia.tutor.host.StandIn.await;
import static com.elvilia.tutor.host.StandIn.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Checkable;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elvilia.tutor.R;
import com.elvilia.tutor.account.EpochAccount;
import com.elvilia.tutor.common.network.storage.NetworkStore;
import com.elvilia.tutor.home.fragment.HomeMiscFragment;
import com.elvilia.tutor.home.fragment.HomeBookingsFragment;
import com.elvilia.tutor.home.fragment.HomepageFragment;
import com.elvilia.tutor.launch.activity.LaunchActivity;
import com.elvilia.tutor.launch.util.AppLinkManager;
import com.elvilia.tutor.login.activity.LoginActivity;
import com.elvilia.tutor.host.StandIn;
import com.elvilia.tutor.host.StartedActivities;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import unnamed.NetworkDatabase;
import unnamed.PersistentCookieStore;
import unnamed.UserSessionManager;

/** The home shell against the server stand-in: its tabs, the links it opens, a 401 from a home call. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeShellTest {
  /** These holders cache what they read: each test starts from its own empty storage, and leaves none. */
  @After
  public void forget() {
    // setUp also calls this, so a test starts clean even when another test class in the same JVM
    // left state behind.
    NetworkDatabase.instance = null;
    NetworkStore.instance = null;
    UserSessionManager.instance = null;
    EpochAccount.getInstance().currentUser = null;
    EpochAccount.getInstance().loggedIn = false;
    PersistentCookieStore.getInstance().removeAll();
  }

  @Before
  @SuppressWarnings("unchecked")
  public void setUp() throws Exception {
    // The host is set to its default before anything reads it.
    StandIn.host();
    forget();
    // The app's own "home" route group, in case an earlier test routed a path of it elsewhere.
    Field routes = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("routes");
    // Warehouse.routes is ARouter's static map from path to RouteMeta. The generated home group
    // class writes its entries into that map, which puts the app's routes for those paths back.
    routes.setAccessible(true);
    ((IRouteGroup) Class.forName("com.alibaba.android.arouter.routes.ARouter$$Group$$home").newInstance())
        .loadInto((Map<String, RouteMeta>) routes.get(null));
  }

  /** Logs in through the login screen; the home feed it opens. */
  static ActivityController<HomeActivity> login() throws Exception {
    // visible() attaches the window, so the views count as shown.
    ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup().visible();
    LoginActivity login = controller.get();
    ((EditText) login.findViewById(R.id.login_email).findViewById(R.id.login_input_edit)).setText("tutor@example.com");
    ((EditText) login.findViewById(R.id.login_password).findViewById(R.id.login_input_edit)).setText("tutor-pass-1");
    shadowOf(getMainLooper()).idle();
    login.findViewById(R.id.txt_login_confirm).performClick();
    // This is the next intent the login screen started. open() checks that it targets
    // HomeActivity.
    Intent home = StartedActivities.next();
    // login ends itself on the way to the home feed
    if (login.isFinishing()) controller.pause().stop().destroy();
    return open(home);
  }

  private static ActivityController<HomeActivity> open(Intent intent) {
    assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
    // setup runs create, start and resume. Idling afterwards lets the first page's work posted to
    // the looper finish.
    ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, intent).setup().visible();
    shadowOf(getMainLooper()).idle();
    return home;
  }

  /** The fragment shown in the page of a container id, null if its page is hidden. */
  private static Fragment page(HomeActivity home, int containerId) {
    // A hidden container may still hold a fragment, so visibility is checked first. The null then
    // makes the instanceof assertions fail.
    if (home.findViewById(containerId).getVisibility() != View.VISIBLE) return null;
    return home.getSupportFragmentManager().findFragmentById(containerId);
  }

  @Test
  public void loginOpensHomeWhoseTabsSwitchPagesAndAStartWhileLoggedInOpensIt() throws Exception {
    HomeActivity home = login().get();
    assertTrue(page(home, R.id.home_container) instanceof HomepageFragment);

    home.findViewById(R.id.classes_tab_container).performClick();
    shadowOf(getMainLooper()).idle();
    assertTrue(page(home, R.id.classes_container) instanceof HomeBookingsFragment);
    // Switching tabs hides the previous page's container, so only one page is visible.
    assertEquals(View.GONE, home.findViewById(R.id.home_container).getVisibility());
    // The new tab is marked selected, the one left no longer.
    assertTrue(((Checkable) home.findViewById(R.id.bookings)).isChecked() && home.findViewById(R.id.iv_bookings).isSelected());
    assertFalse(((Checkable) home.findViewById(R.id.home)).isChecked() || home.findViewById(R.id.iv_homepage).isSelected());

    home.findViewById(R.id.misc_tab_container).performClick();
    shadowOf(getMainLooper()).idle();
    assertTrue(page(home, R.id.misc_container) instanceof HomeMiscFragment);

    home.findViewById(R.id.home_tab_container).performClick();
    shadowOf(getMainLooper()).idle();
    assertTrue(page(home, R.id.home_container) instanceof HomepageFragment);

    // Started again while logged in: the launcher opens the home feed.
    UserSessionManager.instance = null;
    // The cached session manager was dropped just before, so the launcher's check starts from a
    // new instance.
    Robolectric.buildActivity(LaunchActivity.class).setup();
    assertEquals(HomeActivity.class.getName(), StartedActivities.next().getComponent().getClassName());
  }

  @Test
  public void aLinkToTheBookingsTabOpensIt() throws Exception {
    ActivityController<HomeActivity> home = login();
    // newIntent hands the deeplink to the running screen, as a second launch of it would.
    home.newIntent(new Intent().putExtra("bundle_key_deeplink", "epoch://www.app.example/home/bookings"));
    // The link has no screen of its own: the home feed is opened again with it as its route URL.
    Intent again = StartedActivities.next();
    assertEquals("epoch://www.app.example/home/bookings", again.getStringExtra("bundle_key_route_url"));
    // The route-URL intent is delivered back to the same screen, which then selects the bookings
    // tab.
    home.newIntent(again);
    shadowOf(getMainLooper()).idle();
    assertTrue(page(home.get(), R.id.classes_container) instanceof HomeBookingsFragment);
  }

  @Test
  public void theInterruptRouterPicksTabsAndPages() throws Exception {
    ActivityController<HomeActivity> controller = login();
    HomeActivity home = controller.get();
    HashMap<String, String> params = new HashMap<>();
    // The router is a function of a path and a parameter map. params is still empty here.
    home.getOnInterruptRouter().invoke("/home/profile", params);
    shadowOf(getMainLooper()).idle();
    assertTrue(page(home, R.id.misc_container) instanceof HomeMiscFragment);
    // An unknown route leaves the tab as it is.
    home.getOnInterruptRouter().invoke("/home/unknown", params);
    shadowOf(getMainLooper()).idle();
    assertTrue(page(home, R.id.misc_container) instanceof HomeMiscFragment);
    // With targetRoute "requests", /home/classes lands on the home tab with its pager on page 1,
    // not on the bookings tab.
    params.put("targetRoute", "requests");
    home.getOnInterruptRouter().invoke("/home/classes", params);
    shadowOf(getMainLooper()).idle();
    HomepageFragment homepage = (HomepageFragment) page(home, R.id.home_container);
    assertEquals(1, homepage.binding.pager.getCurrentItem());
    // A deeplink with a "route" parameter goes to the router as it is; a link not on a short-link
    // host is left to the caller.
    controller.newIntent(new Intent().putExtra("bundle_key_deeplink", "epoch://www.app.example/home/bookings?route=1"));
    // Unlike the link in aLinkToTheBookingsTabOpensIt, this one switches the tab without a second
    // started intent.
    shadowOf(getMainLooper()).idle();
    assertTrue(page(home, R.id.classes_container) instanceof HomeBookingsFragment);
    assertFalse(AppLinkManager.handle(home, "epoch://www.app.example/home/chat", home.getOnInterruptRouter()));
  }

  @Test
  public void a401FromAHomeCallOpensTheExpiryDialogWhoseButtonLogsOut() throws Exception {
    HomeActivity home = login().get();
    // The server no longer knows the session (as after its restart): the next home call gets a 401.
    PersistentCookieStore.getInstance().removeAll();
    // Opening the Misc tab makes the home call that now gets the 401.
    home.findViewById(R.id.misc_tab_container).performClick();
    // (other dialogs of the home screen may show too: the one with the expiry text)
    await(() -> expiryDialog(home) != null);
    // The login button is searched for only inside the expiry dialog's window, so a button with
    // the same label elsewhere is not clicked.
    withText(expiryDialog(home), home.getString(R.string.login)).performClick();
    assertEquals(LoginActivity.class.getName(), StartedActivities.next().getComponent().getClassName());
    // The click clears the logged-in state as well as opening the login screen.
    assertFalse(UserSessionManager.getInstance().isLoggedIn());
  }

  private static View expiryDialog(HomeActivity home) {
    // getShownDialogs also lists dialogs that were dismissed earlier, so only those still showing
    // count. The decor view is returned so the test can find the button inside it.
    for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
      View root = d.getWindow().getDecorView();
      if (d.isShowing() && withText(root, home.getString(R.string.cookie_expired_desc)) != null) return root;
    }
    return null;
  }
}
