/*
 * Each test logs in through StandIn first and polls with its await. miscTab hosts a
 * HomeMiscFragment in a plain FragmentActivity and waits for its content. The click test checks
 * the screens the tab starts against StartedActivities. The other tests build MyProfileActivity,
 * AboutUsActivity, CalendarSubscribeActivity and PayLessonsManagementActivity directly and read
 * their views. afterEach empties the app's toast queue.
 */
package com.elvilia.tutor.home;

import static com.elvilia.tutor.host.StandIn.await;
import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import com.elvilia.tutor.R;
import com.elvilia.tutor.commonui.statelayout.Status;
import com.elvilia.tutor.home.activity.AboutUsActivity;
import com.elvilia.tutor.home.activity.CalendarSubscribeActivity;
import com.elvilia.tutor.home.activity.MyProfileActivity;
import com.elvilia.tutor.home.activity.PayLessonsManagementActivity;
import com.elvilia.tutor.home.fragment.HomeMiscFragment;
import com.elvilia.tutor.host.StartedActivities;
import com.elvilia.tutor.upgrade.model.MarsVersionInfo;
import com.elvilia.tutor.upgrade.model.Version;
import com.elvilia.tutor.upgrade.util.UpgradeHelper;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.ToastQueue;

/** The Misc tab and its screens against the server stand-in (tutor@example.com: Ada Tutor, 12 of 40 lessons taken). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MiscTest {
  @Before
  public void setUp() throws Exception {
    com.elvilia.tutor.host.StandIn.login("tutor@example.com", "tutor-pass-1");
  }

  private static String text(android.app.Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  /** Toasts left showing would be taken down in the next test's windows. */
  @After
  public void afterEach() {
    hideToasts();
  }

  static void hideToasts() {
    // The queue's own handler is given a message with what 2 carrying the head toast, again and
    // again. The loop ends only once each such message has taken its toast off the queue.
    ToastQueue queue = ToastQueue.Holder.INSTANCE;
    while (!queue.queue.isEmpty()) queue.handleMessage(queue.obtainMessage(2, queue.queue.peek()));
  }

  private HomeMiscFragment miscTab() throws Exception {
    // A bare FragmentActivity is the host, so the tab is tested without HomeActivity's other
    // pages.
    FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    HomeMiscFragment fragment = new HomeMiscFragment();
    // commitNow attaches the fragment synchronously, so binding already exists when the await
    // first reads it.
    host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    await(() -> fragment.binding.state.getStatus() == Status.CONTENT);
    return fragment;
  }

  @Test
  public void miscTabShowsTheProfileAndOpensItsScreens() throws Exception {
    HomeMiscFragment fragment = miscTab();
    assertEquals("Ada Tutor", fragment.binding.layoutMiscFullName.getBinding().miscFullName.getText().toString());
    fragment.binding.miscMyProfile.performClick();
    // Each click is checked against the next intent that was started, so the order of clicks and
    // checks must match.
    assertEquals(MyProfileActivity.class.getName(), StartedActivities.next().getComponent().getClassName());
    fragment.binding.miscSettings.performClick();
    assertEquals(com.elvilia.tutor.home.activity.SettingActivity.class.getName(), StartedActivities.next().getComponent().getClassName());
    fragment.getView().findViewById(R.id.misc_calendar_subscribe).performClick();
    assertEquals(CalendarSubscribeActivity.class.getName(), StartedActivities.next().getComponent().getClassName());
    fragment.getView().findViewById(R.id.misc_pay_lessons).performClick();
    assertEquals(PayLessonsManagementActivity.class.getName(), StartedActivities.next().getComponent().getClassName());
  }

  @Test
  public void myProfileShowsTheStoredProfile() throws Exception {
    miscTab();
    // miscTab runs first, so the tab's load has finished before the profile screen reads the
    // stored profile.
    MyProfileActivity profile = Robolectric.buildActivity(MyProfileActivity.class, new Intent()).setup().get();
    assertEquals("Ada Tutor", profile.binding.tvName.getText().toString());
    assertEquals("tutor@example.com", profile.binding.tvEmail.getText().toString());
    // The first child of llStageAndSubject is the TextView for the subject.
    assertEquals("Math", ((TextView) profile.binding.llStageAndSubject.getChildAt(0)).getText().toString());
  }

  @Test
  public void aboutUsOffersTheUpdateOnlyWhenTheCachedVersionIsNewer() throws Exception {
    // The installed version shows as V1.0.0. Of no cached version, the same version, an older one
    // and a newer one, only 1.0.1 is newer, and only it turns the row to the update text.
    String[] cached = {null, "1.0.0", "0.9.9", "1.0.1"};
    String[] row = {"You have the latest version", "You have the latest version", "You have the latest version", "New version available"};
    for (int i = 0; i < cached.length; i++) {
      UpgradeHelper.INSTANCE.setCachedVersionInfo(cached[i] == null ? null : new MarsVersionInfo(null, new Version(null, cached[i]), null));
      AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, new Intent()).setup().get();
      assertEquals("V1.0.0", text(about, R.id.about_us_app_version));
      assertEquals(row[i], text(about, R.id.about_us_upgrade));
    }
    // UpgradeHelper.INSTANCE is a singleton, so its cache is cleared to keep later tests
    // unaffected.
    UpgradeHelper.INSTANCE.setCachedVersionInfo(null);
  }

  @Test
  public void calendarSubscriptionIsGeneratedThenCopied() throws Exception {
    CalendarSubscribeActivity first = Robolectric.buildActivity(CalendarSubscribeActivity.class, new Intent()).setup().get();
    // isLoading is private, so it is read through reflection to wait for the first load to end.
    java.lang.reflect.Field loading = CalendarSubscribeActivity.class.getDeclaredField("isLoading");
    loading.setAccessible(true);
    Thread.sleep(100);
    // IllegalAccessException is checked and cannot leave the lambda, so it is rethrown as an
    // AssertionError.
    await(() -> { try { return !loading.getBoolean(first); } catch (IllegalAccessException e) { throw new AssertionError(e); } });
    assertEquals("Generate URL", text(first, R.id.subscribe_operate));
    first.findViewById(R.id.subscribe_operate).performClick();
    // After the click, the button's text turns to Copy once the URL has arrived.
    await(() -> text(first, R.id.subscribe_operate).equals("Copy"));
    String url = text(first, R.id.calendar_subscribe_url);
    assertEquals(true, url.startsWith("https://calendar.example/tutor/"));
    // a later visit gets the same URL, and the button copies it
    CalendarSubscribeActivity again = Robolectric.buildActivity(CalendarSubscribeActivity.class, new Intent()).setup().get();
    // The second screen shows Copy straight after its load, without another Generate click.
    await(() -> text(again, R.id.subscribe_operate).equals("Copy"));
    assertEquals(url, text(again, R.id.calendar_subscribe_url));
    again.findViewById(R.id.subscribe_operate).performClick();
    ClipboardManager clipboard = (ClipboardManager) again.getSystemService(Context.CLIPBOARD_SERVICE);
    // The copied clip item holds the URL as a Uri, so it is read with getUri rather than getText.
    assertEquals(url, clipboard.getPrimaryClip().getItemAt(0).getUri().toString());
  }

  @Test
  public void paidLessonsShowConsumedOfTotal() throws Exception {
    PayLessonsManagementActivity lessons = Robolectric.buildActivity(PayLessonsManagementActivity.class, new Intent()).setup().get();
    // The test waits for the total of 40. The count of 12 and the bar (max 40, progress 12) are
    // then read from the same load.
    await(() -> text(lessons, R.id.lesson_num).equals("/40"));
    assertEquals("12", text(lessons, R.id.lesson_num_consumer));
    android.widget.ProgressBar bar = lessons.findViewById(R.id.lesson_progress);
    assertEquals(40, bar.getMax());
    assertEquals(12, bar.getProgress());
  }
}
