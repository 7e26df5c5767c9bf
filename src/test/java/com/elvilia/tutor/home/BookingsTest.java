package com.elvilia.tutor.home;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.elvilia.tutor.R;
import com.elvilia.tutor.home.fragment.HomeTimeSlotsFragment;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;
import me.wxc.widget.schedule.ScheduleGroup;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import unnamed.StorageRegistry;

/** The Bookings tab against the server stand-in (bookings.json: tutor 5001's hours, open, booked and leave slots, recurring times). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BookingsTest {
  private Host activity;

  /** A screen of the app's kind (a YtkActivity) to host the tab's fragments, as the home screen does. */
  public static class Host extends com.elvilia.tutor.commonui.base.EpochBaseActivity {
    @Override
    public String provideRoutePath() {
      return "/test/bookings";
    }
  }

  @Before
  public void setUp() throws Exception {
    login("stubs/server", "tutor@example.com", "tutor-pass-1");
    // the first-time guide has been seen
    StorageRegistry.getStorage(null).putBoolean("KEY_BOOKING_GUIDE_SHOWED", true);
    activity = Robolectric.buildActivity(Host.class).setup().visible().get();
  }

  /** A stand-in (one per seed folder and JVM), the APIs pointed at it, and a session of that account. */
  static void login(String seed, String email, String password) throws Exception {
    String key = "standin.port." + seed;
    if (System.getProperty(key) == null) {
      System.setProperty(key, "" + standin.TutorServer.start(Path.of(seed), 0).port());
    }
    String host = "127.0.0.1:" + System.getProperty(key);
    for (unnamed.RequestConfig config : unnamed.ApiHostManager.getDispatcher().configs) {
      for (unnamed.HostSet set : config.sets.values()) {
        unnamed.HostRecord epoch = set.recordsByHost.get("epoch");
        if (epoch != null) set.addHost("epoch", host, epoch.enabled, epoch.pinned);
      }
    }
    System.setProperty("epoch.host", host);
    unnamed.ApiHostManager.setHost(unnamed.ApiHostManager.getDispatcher().host);
    boolean[] done = {false};
    com.elvilia.tutor.account.api.AccountApi.INSTANCE.login(unnamed.CryptoUtil.INSTANCE.encrypt(email), unnamed.CryptoUtil.INSTANCE.encrypt(password))
        .enqueue(null, new unnamed.BaseProfileCallback<Object>() {
          @Override
          public void onSuccess(Object data) {
            done[0] = true;
          }
        });
    await(() -> done[0]);
  }

  static void await(BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 500; i++) {
      shadowOf(getMainLooper()).idle();
      if (condition.getAsBoolean()) return;
      Thread.sleep(10);
    }
    throw new AssertionError("timed out");
  }

  private <T extends Fragment> T host(T fragment) {
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    return fragment;
  }

  /** The schedule's slot labels, e.g. "Tue 16 09:00 open". */
  private static List<String> slots(ScheduleGroup schedule) {
    List<String> labels = new ArrayList<>();
    for (int i = 0; i < schedule.getChildCount(); i++) {
      View child = schedule.getChildAt(i);
      if (child instanceof android.widget.CheckedTextView) labels.add(((TextView) child).getText().toString());
    }
    return labels;
  }

  private static View slot(ScheduleGroup schedule, String label) {
    for (int i = 0; i < schedule.getChildCount(); i++) {
      View child = schedule.getChildAt(i);
      if (child instanceof TextView && ((TextView) child).getText().toString().equals(label)) return child;
    }
    throw new AssertionError("no slot " + label + " in " + slots(schedule));
  }

  /** "EEE d HH:00" of the day daysAhead of today at hour. */
  static String day(int daysAhead, int hour) {
    Calendar c = Calendar.getInstance();
    c.add(Calendar.DAY_OF_YEAR, daysAhead);
    c.set(Calendar.HOUR_OF_DAY, hour);
    return new SimpleDateFormat("EEE d", Locale.ENGLISH).format(c.getTime()) + String.format(Locale.ENGLISH, " %02d:00", hour);
  }


  /** The view showing text in the latest dialog's window. */
  static View inDialog(String text) {
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertNotNull("no dialog", dialog);
    View found = find(dialog.getWindow().getDecorView(), text);
    if (found == null) throw new AssertionError("no " + text + " in the dialog");
    return found;
  }

  static String dump(View v) {
    StringBuilder b = new StringBuilder(v.getClass().getSimpleName());
    if (v instanceof TextView) b.append("[").append(((TextView) v).getText()).append("]");
    for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) b.append(" ").append(dump(((ViewGroup) v).getChildAt(i)));
    return b.toString();
  }

  private static View find(View view, String text) {
    if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      View found = find(((ViewGroup) view).getChildAt(i), text);
      if (found != null) return found;
    }
    return null;
  }

  /** Waits for the latest dialog to show text, then clicks it. */
  static void clickInDialog(String text) throws InterruptedException {
    await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
        && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
    inDialog(text).performClick();
  }

  /** Selects the slots, then confirms (the operation check goes to the stand-in first). */
  private static void selectAndConfirm(HomeTimeSlotsFragment fragment, String... labels) {
    for (String label : labels) slot(fragment.binding.schedule, label).performClick();
    assertEquals(View.VISIBLE, fragment.binding.bottomActionBar.getVisibility());
    fragment.binding.btnConfirm.performClick();
  }

  /** The home screen's route, to a stand-in screen while the real one is not registered. */
  @SuppressWarnings("unchecked")
  private static void homeRoute() throws Exception {
    java.lang.reflect.Field field = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("routes");
    field.setAccessible(true);
    java.util.Map<String, com.alibaba.android.arouter.facade.model.RouteMeta> routes = (java.util.Map<String, com.alibaba.android.arouter.facade.model.RouteMeta>) field.get(null);
    routes.putIfAbsent("/home/feed", com.alibaba.android.arouter.facade.model.RouteMeta.build(
        com.alibaba.android.arouter.facade.enums.RouteType.ACTIVITY, Host.class, "/home/feed", "home", null, -1, Integer.MIN_VALUE));
  }

  @Test
  public void weekScheduleShowsTheTutorsSlotsAndPages() throws Exception {
    HomeTimeSlotsFragment fragment = host(new HomeTimeSlotsFragment());
    ScheduleGroup schedule = fragment.binding.schedule;
    await(() -> slots(schedule).contains(day(1, 9) + " open"));
    List<String> week = slots(schedule);
    assertTrue(week.toString(), week.contains(day(2, 10) + " booked"));
    assertTrue(week.contains(day(4, 14) + " leave"));
    assertTrue(week.contains(day(0, 20) + " closed"));
    // next week: the seeded one-off slots are gone
    schedule.page(true);
    await(() -> slots(schedule).contains(day(7, 9) + " closed"));
    assertTrue(slots(schedule).stream().noneMatch(s -> s.endsWith(" booked") && s.startsWith(day(9, 10))));
  }

  @Test
  public void twoSlotsOpenedForFourWeeksThenOneClosed() throws Exception {
    HomeTimeSlotsFragment fragment = host(new HomeTimeSlotsFragment());
    ScheduleGroup schedule = fragment.binding.schedule;
    await(() -> slots(schedule).contains(day(6, 14) + " closed"));
    selectAndConfirm(fragment, day(6, 14) + " closed", day(6, 15) + " closed");
    clickInDialog("Repeat 4 weeks");
    clickInDialog("Open");
    await(() -> slots(schedule).contains(day(6, 14) + " open") && slots(schedule).contains(day(6, 15) + " open"));
    assertEquals(View.GONE, fragment.binding.bottomActionBar.getVisibility());
    for (int week = 1; week <= 4; week++) {
      schedule.page(true);
      String state = week < 4 ? " open" : " closed";
      int w = week;
      await(() -> slots(schedule).contains(day(6 + 7 * w, 15) + state));
    }
    // close one of them, this week only
    for (int week = 0; week < 4; week++) schedule.page(false);
    await(() -> slots(schedule).contains(day(6, 14) + " open"));
    selectAndConfirm(fragment, day(6, 14) + " open");
    clickInDialog(fragment.getString(R.string.close_time_slot_week_only));
    await(() -> slots(schedule).contains(day(6, 14) + " closed"));
    assertTrue(slots(schedule).contains(day(6, 15) + " open"));
  }

  @Test
  public void aRefusedChangeOffersTheBlockingRequest() throws Exception {
    // a copy of the seed in which the tutor has a booking request to answer
    Path seed = Files.createTempDirectory("standin");
    try (Stream<Path> files = Files.list(Path.of("stubs/server"))) {
      for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) Files.copy(f, seed.resolve(f.getFileName()));
    }
    Path bookings = seed.resolve("bookings.json");
    Files.writeString(bookings, Files.readString(bookings).replace("\"pendingRequests\": []", "\"pendingRequests\": [{\"bookingRequestId\": 9101}]"));
    login(seed.toString(), "tutor@example.com", "tutor-pass-1");
    HomeTimeSlotsFragment fragment = host(new HomeTimeSlotsFragment());
    await(() -> slots(fragment.binding.schedule).contains(day(5, 9) + " closed"));
    selectAndConfirm(fragment, day(5, 9) + " closed");
    clickInDialog("You have 1 booking request(s) to answer before you change your time slots.");
    homeRoute();
    clickInDialog(fragment.getString(R.string.app_check_time_slot_operation_go));
    android.content.Intent home = com.elvilia.tutor.host.StartedActivities.next();
    assertNotNull(home);
    assertTrue(home.getStringExtra("bundle_key_route_url"), home.getStringExtra("bundle_key_route_url").contains("targetRoute=requests&bookingRequestId=9101"));
  }
}
