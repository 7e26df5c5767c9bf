/*
 * Checks what HomeActivity does on start. setUp sets the default time zone to UTC and disables
 * notifications, and tearDown restores the zone. home() builds the screen with a home_channel
 * extra. await advances the main looper's clock while it polls, and shown, button, toastShown and
 * withText find text in dialogs and window views. Time-zone dialogs are counted over every dialog
 * shown during the test, so their count grows with each start. The notification test rewrites the
 * stored day of the last check so that a later start counts as the next day.
 */
package com.elvilia.tutor.home;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.elvilia.tutor.host.StandIn;
import java.time.Duration;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import unnamed.PersistentCookieStore;
import unnamed.PreferenceReader;
import unnamed.StorageHolder;

/** What the home screen does on start: time-zone check, popups, the notification prompt, the welcome toast. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeStartTest {
  private NotificationManager notifications;
  /**
   * This is the JVM default before the test. TimeZone.setDefault changes it for every later test
   * too, so tearDown puts it back.
   */
  private TimeZone zone;

  @Before
  public void setUp() throws Exception {
    // The device is in another time zone than the tutor's profile (Asia/Shanghai), notifications are off.
    zone = TimeZone.getDefault();
    TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
    notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    // Robolectric's notification shadow now reports notifications as disabled to the app.
    shadowOf(notifications).setNotificationsEnabled(false);
    StandIn.host();
    // The system's permission dialog has not been asked for yet (the flag is kept across tests in this JVM).
    unnamed.StorageRegistry.getStorage(null).putBoolean("system.notification.permission.dialog", true);
  }

  /** The session cookie and the time zone go with the test. */
  @After
  public void tearDown() {
    PersistentCookieStore.getInstance().removeAll();
    TimeZone.setDefault(zone);
  }

  /** Runs the main looper, its clock 50 ms on a turn (for delayed posts), until the condition holds (10 s at most). */
  public static void await(BooleanSupplier condition) throws InterruptedException {
    // The deadline uses wall-clock time, but each turn moves the looper's clock 50 ms. For
    // example, a post delayed by 300 ms runs by the sixth turn. The 10 ms sleep gives other
    // threads time between turns.
    for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; ) {
      shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
      if (condition.getAsBoolean()) return;
      Thread.sleep(10);
    }
    throw new AssertionError("timed out");
  }

  /** The view showing text in a shown dialog, or null. */
  public static View shown(String text) {
    for (Dialog dialog : ShadowDialog.getShownDialogs()) {
      // getShownDialogs keeps dismissed dialogs, so dialogs that are not showing are skipped.
      View found = dialog.isShowing() ? withText(dialog.getWindow().getDecorView(), text) : null;
      if (found != null) return found;
    }
    return null;
  }

  /** The view showing button in the shown dialog that shows text, or null. */
  public static View button(String text, String button) {
    for (Dialog dialog : ShadowDialog.getShownDialogs()) {
      View root = dialog.getWindow().getDecorView();
      // The first showing dialog that has the text decides the result. If that dialog lacks the
      // button, the result is null even when another dialog has both.
      if (dialog.isShowing() && withText(root, text) != null) return withText(root, button);
    }
    return null;
  }

  /** A window toast (the app's own toast queue) showing text. */
  static boolean toastShown(String text) {
    // mViews is WindowManagerGlobal's private list of every root view added to a window, which
    // includes the windows the toast queue adds.
    java.util.List<View> views = org.robolectric.util.ReflectionHelpers.getField(android.view.WindowManagerGlobal.getInstance(), "mViews");
    for (View view : views) if (withText(view, text) != null) return true;
    return false;
  }

  /** The shown view (view itself or a descendant) showing exactly text, or null. */
  private static View withText(View view, String text) {
    // isShown is false unless the view and all its ancestors are visible and attached, so hidden
    // text never matches. The comparison is exact.
    if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) return view;
    // The search is depth-first, and the first match in child order wins.
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      View found = withText(((ViewGroup) view).getChildAt(i), text);
      if (found != null) return found;
    }
    return null;
  }

  private static ActivityController<HomeActivity> home(int channel) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("home_channel", channel);
    return Robolectric.buildActivity(HomeActivity.class, intent).setup();
  }

  @Test
  public void startShowsTimeZoneDialogPopupsInTurnAndTheWelcome() throws Exception {
    // A tutor in New York whose device is on UTC, with two unread popups.
    com.elvilia.tutor.host.StandIn.session("new.tutor@example.com", "tutor-pass-2");
    ActivityController<HomeActivity> home = home(1);
    // Checked on start and, the app coming to the foreground with this screen, once more.
    await(() -> timeZoneDialogs() == 2 && shown("Open your first time slots") != null);
    dismissTimeZone();
    // The availability check (type 2) closes through its buttons only, not by back; then the
    // renewal bonus (type 3); each is marked read.
    for (Dialog dialog : ShadowDialog.getShownDialogs()) if (dialog.isShowing() && withText(dialog.getWindow().getDecorView(), "Later") != null) dialog.onBackPressed();
    // The back press above reached every showing dialog with a Later button, yet the availability
    // dialog is still up.
    assertNotNull(shown("Open your first time slots"));
    button("Open your first time slots", "Later").performClick();
    await(() -> shown("Renewal bonus") != null);
    button("Renewal bonus", "Got it").performClick();
    await(() -> shown("Renewal bonus") == null && toastShown("Welcome back!"));
    // Back in the foreground: checked again.
    home.pause().stop().start().resume();
    // timeZoneDialogs also counts dismissed dialogs, so the total runs 2 after the first start, 3
    // after the return to the foreground, and 4 after the second screen.
    await(() -> timeZoneDialogs() == 3);
    dismissTimeZone();
    // Marked read on the server: another start shows no popup.
    home(0);
    await(() -> timeZoneDialogs() == 4);
    assertNull(shown("Open your first time slots"));
  }

  private static int timeZoneDialogs() {
    int n = 0;
    // Unlike shown and button, this has no isShowing check, so the count never falls.
    for (Dialog dialog : ShadowDialog.getShownDialogs()) if (StandIn.withText(dialog.getWindow().getDecorView(), "Time zone changed") != null) n++;
    return n;
  }

  private static void dismissTimeZone() throws InterruptedException {
    // Clicks Got it while any showing time-zone dialog offers it. await(() -> true) runs one 50 ms
    // looper turn between clicks so each dismissal takes effect.
    for (View got; (got = button("Time zone changed", "Got it")) != null; ) {
      got.performClick();
      await(() -> true);
    }
  }

  @Test
  public void theNotificationPromptComesAtMostOnceADay() throws Exception {
    com.elvilia.tutor.host.StandIn.session("tutor@example.com", "tutor-pass-1");
    HomeActivity first = home(0).get();
    // Robolectric records the request, and its first requested permission is the one checked.
    assertEquals("android.permission.POST_NOTIFICATIONS", shadowOf(first).getLastRequestedPermission().requestedPermissions[0]);
    // The first refusal is left at that.
    refuse(first);
    // After the first refusal, no dialog offering the app's settings appears.
    assertNull(shown(first.getString(com.elvilia.tutor.R.string.turn_on)));
    // Not again the same day.
    assertNull(shadowOf(home(0).get()).getLastRequestedPermission());
    // The next day it asks again; refused again (the system no longer asks), a dialog offers the app's settings.
    PreferenceReader.putString(StorageHolder.getInstance().getPrefTable(), "notification.check", "2000-01-01");
    // This start comes after the stored check day was moved earlier, so the prompt is due again.
    HomeActivity nextDay = home(0).get();
    refuse(nextDay);
    await(() -> shown(nextDay.getString(com.elvilia.tutor.R.string.turn_on)) != null);
    shown(nextDay.getString(com.elvilia.tutor.R.string.turn_on)).performClick();
    // The screen's pending flag is awaited before the started activity is read.
    await(() -> nextDay.getNotifyStatePending());
    assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
  }

  private static void refuse(HomeActivity activity) throws InterruptedException {
    await(() -> shadowOf(activity).getLastRequestedPermission() != null);
    org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
    // The result is delivered directly, with the request's own code and a single denial for its
    // single permission.
    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {android.content.pm.PackageManager.PERMISSION_DENIED});
    // Idling runs whatever the denial posted to the looper.
    shadowOf(getMainLooper()).idle();
  }
}
