/*
 * Drives the Bookings tab and the recurring-times page under Robolectric against a test server.
 * Each test signs in, hosts a fragment in Host and waits for the schedule to load. It then taps
 * slots and dialog buttons and checks the labels the schedule shows afterwards. Expected labels
 * come from day(), which formats a date relative to today, so they move with the run date; page()
 * and comingDay() bring the schedule to the right week first. One test checks MergeTimeslot
 * directly, with no screen.
 */
package com.elvilia.tutor.home;

import static com.elvilia.tutor.host.StandIn.await;
import static com.elvilia.tutor.host.StandIn.withText;
import static com.elvilia.tutor.host.StandIn.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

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
import java.util.stream.Stream;
import me.wxc.widget.schedule.ScheduleGroup;
import com.elvilia.tutor.host.StandIn;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.TutorServer;
import org.robolectric.shadows.ShadowDialog;
import unnamed.StorageRegistry;

/** The Bookings tab against the server stand-in (bookings.json: tutor 5001's hours, open, booked and leave slots, recurring times). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BookingsTest {
  /**
   * Kept so the recreation test can call recreate() and reach the new activity through
   * controller.get(); the activity field still points at the first instance.
   */
  private org.robolectric.android.controller.ActivityController<Host> controller;
  private Host activity;

  /** A screen of the app's kind (a YtkActivity) to host the tab's fragments, as the home screen does. */
  public static class Host extends com.elvilia.tutor.commonui.base.EpochBaseActivity {
    @Override
    public String provideRoutePath() {
      // A route path that only this test host uses.
      return "/test/bookings";
    }
  }

  @Before
  public void setUp() throws Exception {
    // Signs in before the activity and its fragments are built.
    login("tutor@example.com", "tutor-pass-1");
    // the first-time guide has been seen
    StorageRegistry.getStorage(null).putBoolean("KEY_BOOKING_GUIDE_SHOWED", true);
    // setup() runs create, start and resume; visible() then makes the activity's window visible.
    controller = Robolectric.buildActivity(Host.class).setup().visible();
    activity = controller.get();
  }

  private <T extends Fragment> T host(T fragment) {
    // commitNow runs the add synchronously, so tests can read fragment.binding as soon as host
    // returns.
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    return fragment;
  }

  /** The schedule's slot labels, e.g. "Tue 16 09:00 open". */
  private static List<String> slots(ScheduleGroup schedule) {
    List<String> labels = new ArrayList<>();
    // Only CheckedTextView children count as slots; any other child of the schedule is skipped.
    for (int i = 0; i < schedule.getChildCount(); i++) {
      View child = schedule.getChildAt(i);
      if (child instanceof android.widget.CheckedTextView) labels.add(((TextView) child).getText().toString());
    }
    return labels;
  }

  private static View slot(ScheduleGroup schedule, String label) {
    // The first TextView with exactly this label wins. The error lists the current labels, so a
    // failure shows what the week held.
    for (int i = 0; i < schedule.getChildCount(); i++) {
      View child = schedule.getChildAt(i);
      if (child instanceof TextView && ((TextView) child).getText().toString().equals(label)) return child;
    }
    throw new AssertionError("no slot " + label + " in " + slots(schedule));
  }

  /** Turns one page and waits for the week starting weeksAhead weeks from today. */
  private static void page(ScheduleGroup schedule, boolean forward, int weeksAhead) throws InterruptedException {
    // The wait matches a prefix and ignores status. For weeksAhead 1 it waits for any label
    // starting with the 09:00 label of the day seven days from today.
    schedule.page(forward);
    await(() -> slots(schedule).stream().anyMatch(l -> l.startsWith(day(7 * weeksAhead, 9))));
  }

  /** "EEE d HH:00" of the day daysAhead of today at hour. */
  static String day(int daysAhead, int hour) {
    // Locale.ENGLISH keeps day names as they appear in the labels, whatever the default locale.
    // Example: on a Mon 15, day(2, 10) gives "Wed 17 10:00". Setting the hour never moves the
    // date, and the hour is appended separately.
    Calendar c = Calendar.getInstance();
    c.add(Calendar.DAY_OF_YEAR, daysAhead);
    c.set(Calendar.HOUR_OF_DAY, hour);
    return new SimpleDateFormat("EEE d", Locale.ENGLISH).format(c.getTime()) + String.format(Locale.ENGLISH, " %02d:00", hour);
  }


  /**
   * Days to the coming dayOfWeek on the week schedule: a week ahead, paged to, when it is today (its
   * hours may have passed, and a past slot takes no tap).
   */
  private static int comingDay(HomeTimeSlotsFragment fragment, int dayOfWeek) throws InterruptedException {
    // Example: today Monday and dayOfWeek WEDNESDAY gives 2, returned at once. On a Wednesday,
    // ahead is 0, so the schedule is paged one week on and 7 is returned.
    int ahead = daysTo(dayOfWeek);
    if (ahead != 0) return ahead;
    // Waits for the first week's slots, so the page turn does not start before the schedule has
    // loaded.
    await(() -> !slots(fragment.binding.schedule).isEmpty());
    page(fragment.binding.schedule, true, 1);
    return 7;
  }

  /** The view showing text in the latest dialog's window. */
  static View inDialog(String text) {
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertNotNull("no dialog", dialog);
    // Searches the whole window of the latest dialog; a miss fails with the text it looked for.
    View found = withText(dialog.getWindow().getDecorView(), text);
    if (found == null) throw new AssertionError("no " + text + " in the dialog");
    return found;
  }

  static String dump(View v) {
    // Builds a one-line view tree for reading failures. It writes the class name, a TextView's
    // text in brackets, then each child's dump after a space, depth first, e.g. "FrameLayout
    // TextView[Open]".
    StringBuilder b = new StringBuilder(v.getClass().getSimpleName());
    if (v instanceof TextView) b.append("[").append(((TextView) v).getText()).append("]");
    for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) b.append(" ").append(dump(((ViewGroup) v).getChildAt(i)));
    return b.toString();
  }

  /** Waits for the latest dialog to show text, then clicks it. */
  static void clickInDialog(String text) throws InterruptedException {
    // Waits until the latest dialog is showing and holds the text, because a dialog can open after
    // the tap leading to it has returned.
    await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
        && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
    View view = inDialog(text);
    while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
    view.performClick();
  }

  /** Selects the slots, then confirms (the operation check goes to the stand-in first). */
  private static void selectAndConfirm(HomeTimeSlotsFragment fragment, String... labels) {
    // Each tap toggles one slot. The bar must be showing once slots are selected, before confirm
    // is pressed.
    for (String label : labels) slot(fragment.binding.schedule, label).performClick();
    assertEquals(View.VISIBLE, fragment.binding.bottomActionBar.getVisibility());
    fragment.binding.btnConfirm.performClick();
  }

  /** The home screen's route, to a stand-in screen while the real one is not registered. */
  @SuppressWarnings("unchecked")
  private static void homeRoute() throws Exception {
    // Reads the router's static route table by reflection. putIfAbsent keeps any registered
    // /home/feed and makes repeated calls harmless; otherwise it maps the route to Host. It must
    // run before a click that navigates home.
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
    // Tomorrow's 09:00 open slot is the sign that the first week has loaded; the checks below
    // cover a booked, a leave and a closed slot.
    await(() -> slots(schedule).contains(day(1, 9) + " open"));
    List<String> week = slots(schedule);
    assertTrue(week.toString(), week.contains(day(2, 10) + " booked"));
    assertTrue(week.contains(day(4, 14) + " leave"));
    assertTrue(week.contains(day(0, 20) + " closed"));
    // next week: the seeded one-off slots are gone
    page(schedule, true, 1);
    assertTrue(slots(schedule).contains(day(7, 9) + " closed"));
    // Day 9 is day 2 plus a week, and it has no booked 10:00, so that booking did not carry over.
    assertTrue(slots(schedule).stream().noneMatch(s -> s.endsWith(" booked") && s.startsWith(day(9, 10))));
  }

  @Test
  public void twoSlotsOpenedForFourWeeksThenOneClosed() throws Exception {
    HomeTimeSlotsFragment fragment = host(new HomeTimeSlotsFragment());
    ScheduleGroup schedule = fragment.binding.schedule;
    await(() -> slots(schedule).contains(day(6, 14) + " closed"));
    selectAndConfirm(fragment, day(6, 14) + " closed", day(6, 15) + " closed");
    // Picks the 4-week repeat before confirming with Open.
    clickInDialog("Repeat 4 weeks");
    clickInDialog("Open");
    await(() -> slots(schedule).contains(day(6, 14) + " open") && slots(schedule).contains(day(6, 15) + " open"));
    // A finished change leaves selection mode, so the bar hides.
    assertEquals(View.GONE, fragment.binding.bottomActionBar.getVisibility());
    for (int week = 1; week <= 4; week++) {
      page(schedule, true, week);
      // Four weeks covers this week and the next three. The loop expects 15:00 open on days 13, 20
      // and 27, and closed on day 34.
      assertTrue(slots(schedule).contains(day(6 + 7 * week, 15) + (week < 4 ? " open" : " closed")));
    }
    // close one of them, this week only
    for (int week = 3; week >= 0; week--) page(schedule, false, week);
    // The loop above pages back through weeks 3, 2, 1 and 0, each page waiting for its own week.
    assertTrue(slots(schedule).contains(day(6, 14) + " open"));
    selectAndConfirm(fragment, day(6, 14) + " open");
    clickInDialog(fragment.getString(R.string.close_time_slot_week_only));
    await(() -> slots(schedule).contains(day(6, 14) + " closed"));
    // The other slot of the pair stays open.
    assertTrue(slots(schedule).contains(day(6, 15) + " open"));
  }

  @Test
  public void aRefusedChangeOffersTheBlockingRequest() throws Exception {
    // a copy of the seed in which the tutor has a booking request to answer
    Path seed = Files.createTempDirectory("standin");
    try (Stream<Path> files = Files.list(Path.of("stubs/server"))) {
      // Only regular files are copied, so any subfolders of the seed are left out.
      for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) Files.copy(f, seed.resolve(f.getFileName()));
    }
    Path bookings = seed.resolve("bookings.json");
    // A plain text replace: the seed must hold exactly this empty list, or nothing changes and the
    // request dialog never shows.
    Files.writeString(bookings, Files.readString(bookings).replace("\"pendingRequests\": []", "\"pendingRequests\": [{\"bookingRequestId\": 9101}]"));
    // Port 0 lets the system choose a free port, and the client is pointed at it. A new session is
    // then opened on that server.
    StandIn.host("127.0.0.1:" + TutorServer.start(seed, 0).port());
    StandIn.session("tutor@example.com", "tutor-pass-1");
    HomeTimeSlotsFragment fragment = host(new HomeTimeSlotsFragment());
    await(() -> slots(fragment.binding.schedule).contains(day(5, 9) + " closed"));
    selectAndConfirm(fragment, day(5, 9) + " closed");
    // The operation check is refused while the request is pending, and the dialog offers to go to
    // it.
    clickInDialog("You have 1 booking request(s) to answer before you change your time slots.");
    // Registered just before the go button, because that button's navigation needs the home route.
    homeRoute();
    clickInDialog(fragment.getString(R.string.app_check_time_slot_operation_go));
    android.content.Intent home = com.elvilia.tutor.host.StartedActivities.next();
    assertNotNull(home);
    // The started intent's route URL must point at the requests tab and the request added to the
    // seed.
    assertTrue(home.getStringExtra("bundle_key_route_url"), home.getStringExtra("bundle_key_route_url").contains("targetRoute=requests&bookingRequestId=9101"));
  }

  /** Days from today to the next dayOfWeek (Calendar's), today included. */
  static int daysTo(int dayOfWeek) {
    // Adding 7 keeps the difference positive before the modulo. Example: today Friday (6) and
    // THURSDAY (5) gives (5-6+7)%7 = 6; on a Thursday it gives 0.
    return (dayOfWeek - Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 7) % 7;
  }

  private static com.elvilia.tutor.commondata.account.Profile profile() throws InterruptedException {
    // A one-element array, because the callback cannot assign a captured local but can set an
    // element.
    Object[] profile = {null};
    com.elvilia.tutor.account.api.ProfileApi.INSTANCE.getTeacherProfile().enqueue(null, new unnamed.BaseProfileCallback<Object>() {
      @Override
      public void onSuccess(Object data) {
        profile[0] = data;
      }
    });
    // Polls until onSuccess has stored a non-null profile.
    await(() -> profile[0] != null);
    return (com.elvilia.tutor.commondata.account.Profile) profile[0];
  }

  @Test
  public void recurringTimeAddedThenDeletedWithItsPreview() throws Exception {
    com.elvilia.tutor.home.fragment.RecurringClassTimesFragment recurring = host(new com.elvilia.tutor.home.fragment.RecurringClassTimesFragment());
    // The recurring page shows a weekly template, so its labels carry no date, e.g. "Wed 11:00
    // closed".
    await(() -> slots(recurring.binding.schedule).contains("Wed 11:00 closed"));
    assertTrue(slots(recurring.binding.schedule).contains("Tue 19:00 open"));
    slot(recurring.binding.schedule, "Wed 11:00 closed").performClick();
    clickInDialog(recurring.getString(R.string.open));
    // The slot shows as open once the new recurring time is saved.
    await(() -> slots(recurring.binding.schedule).contains("Wed 11:00 open"));
    // on the week schedule, next Wednesday (a week ahead on a Wednesday, whose 11:00 may be past):
    // deleted after its preview
    HomeTimeSlotsFragment fragment = host(new HomeTimeSlotsFragment());
    // comingDay may page the schedule, so the label is built only after it returns.
    String wednesday = day(comingDay(fragment, Calendar.WEDNESDAY), 11);
    await(() -> slots(fragment.binding.schedule).contains(wednesday + " open"));
    selectAndConfirm(fragment, wednesday + " open");
    // Deleting first shows a preview of the affected times, whose message opens with the weekly
    // rule.
    clickInDialog(fragment.getString(R.string.delete_recurring_class_time));
    await(() -> ShadowDialog.getLatestDialog() != null && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Delete these recurring class times?") != null);
    assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString().startsWith("Every Wednesday 11:00 AM - 12:00 PM"));
    clickInDialog(fragment.getString(R.string.confirm));
    // Once confirmed, that Wednesday's slot turns closed.
    await(() -> slots(fragment.binding.schedule).contains(wednesday + " closed"));
  }

  @Test
  public void aDialogShowingWhenTheScreenIsRecreatedCloses() throws Exception {
    // the recurring Tuesday 19:00 (a week ahead on a Tuesday): its deletion preview is showing
    HomeTimeSlotsFragment fragment = host(new HomeTimeSlotsFragment());
    // The recurring Tuesday 19:00 shows as an open slot on the week schedule.
    String tuesday = day(comingDay(fragment, Calendar.TUESDAY), 19);
    await(() -> slots(fragment.binding.schedule).contains(tuesday + " open"));
    selectAndConfirm(fragment, tuesday + " open");
    clickInDialog(fragment.getString(R.string.delete_recurring_class_time));
    // The preview is a fragment tagged "Dialog"; activity here is still the first instance.
    await(() -> activity.getSupportFragmentManager().findFragmentByTag("Dialog") != null);
    controller.recreate();
    // After recreate(), the new activity's fragment manager must no longer hold that tagged
    // fragment.
    await(() -> controller.get().getSupportFragmentManager().findFragmentByTag("Dialog") == null);
  }

  @Test
  public void bothSwitchesFlipAfterTheirConfirmation() throws Exception {
    HomeTimeSlotsFragment fragment = host(new HomeTimeSlotsFragment());
    // The profile starts with trial students on and 24-hour booking off.
    await(() -> fragment.binding.checkboxTrial.isChecked());
    assertTrue(!fragment.binding.checkbox24h.isChecked());
    fragment.binding.checkbox24h.performClick();
    // Each switch flips only after its confirmation dialog's button is pressed.
    clickInDialog(fragment.getString(R.string.turn_on));
    await(() -> fragment.binding.checkbox24h.isChecked());
    fragment.binding.checkboxTrial.performClick();
    clickInDialog(fragment.getString(R.string.confirm));
    await(() -> !fragment.binding.checkboxTrial.isChecked());
    // Refetches the profile on every poll until the server reports both new values.
    await(() -> {
      try {
        com.elvilia.tutor.commondata.account.Profile p = profile();
        return Boolean.TRUE.equals(p.getBooking24H()) && Boolean.FALSE.equals(p.getReceiveTrialStudent());
      } catch (InterruptedException e) {
        // Rethrown unchecked because the wait's condition cannot throw a checked exception.
        throw new RuntimeException(e);
      }
    });
  }

  @Test
  public void theGuideShowsOnceBeforeItsSteps() throws Exception {
    // Clears the flag that setUp set, so this fragment shows the guide.
    StorageRegistry.getStorage(null).putBoolean("KEY_BOOKING_GUIDE_SHOWED", false);
    HomeTimeSlotsFragment fragment = host(new HomeTimeSlotsFragment());
    clickInDialog(fragment.getString(R.string.booking_guide_ok));
    // The steps start with the 1/3 page. Two Next taps move on and Got it ends them; only then
    // must the flag be set.
    clickInDialog("1/3");
    clickInDialog(fragment.getString(R.string.next));
    clickInDialog(fragment.getString(R.string.next));
    clickInDialog(fragment.getString(R.string.got_it));
    assertTrue(StorageRegistry.getStorage(null).getBoolean("KEY_BOOKING_GUIDE_SHOWED", false));
  }

  @Test
  public void bookedSlotsOpenTheirSheetAndAReopenedLeaveWaits() throws Exception {
    HomeTimeSlotsFragment fragment = host(new HomeTimeSlotsFragment());
    ScheduleGroup schedule = fragment.binding.schedule;
    await(() -> slots(schedule).contains(day(2, 10) + " booked"));
    // Tapping a booked slot opens a sheet naming its student. Tapping the name shows the cancel
    // option.
    slot(schedule, day(2, 10) + " booked").performClick();
    clickInDialog("Lee Learner");
    inDialog(fragment.getString(R.string.cancel_class));
    // cancel() closes the dialog as the back key would.
    ShadowDialog.getLatestDialog().cancel();
    // the weekly student's class is long-term: rescheduled, not cancelled
    slot(schedule, day(daysTo(Calendar.THURSDAY), 19) + " booked").performClick();
    // This booking is the weekly Thursday 19:00 class, located with daysTo.
    clickInDialog(fragment.getString(R.string.reschedule));
    ShadowDialog.getLatestDialog().cancel();
    // a leave opened again waits for its student
    selectAndConfirm(fragment, day(4, 14) + " leave");
    clickInDialog(fragment.getString(R.string.open));
    // The reopened leave turns pending rather than open.
    await(() -> slots(schedule).contains(day(4, 14) + " pending"));
    slot(schedule, day(4, 14) + " pending").performClick();
    // the app's toast queue shows it in a window of its own
    unnamed.ToastBuilder toast = unnamed.ToastQueue.Holder.INSTANCE.queue.peekLast();
    assertEquals(fragment.getString(R.string.waiting_student_confirm), ((TextView) toast.view.findViewById(R.id.ytktoast_message_text)).getText().toString());
  }

  @Test
  public void mergeMarksTheFirstSlotOfEachBlock() {
    // Milliseconds in an hour. The slots below are given out of time order.
    long h = 3_600_000L;
    com.elvilia.tutor.commondata.home.booking.BookedInfo a = new com.elvilia.tutor.commondata.home.booking.BookedInfo(1L, 7L, "A", null, null, null, null);
    com.elvilia.tutor.commondata.home.booking.BookedInfo b = new com.elvilia.tutor.commondata.home.booking.BookedInfo(2L, 7L, "A", null, null, null, null);
    List<com.elvilia.tutor.commondata.home.booking.Timeslot> slots = List.of(
        slotAt(10 * h, com.elvilia.tutor.commondata.home.booking.TimeslotStatus.AVAILABLE, null),
        slotAt(9 * h, com.elvilia.tutor.commondata.home.booking.TimeslotStatus.AVAILABLE, null),
        slotAt(11 * h, com.elvilia.tutor.commondata.home.booking.TimeslotStatus.CLOSED, null),
        slotAt(14 * h, com.elvilia.tutor.commondata.home.booking.TimeslotStatus.BOOKED, a),
        slotAt(15 * h, com.elvilia.tutor.commondata.home.booking.TimeslotStatus.BOOKED, b));
    unnamed.MergeTimeslot merge = new unnamed.MergeTimeslot();
    // In (true, false) mode the slots are sorted as 9, 10, 11, 14, 15. 10 shares 9's status and
    // joins it. 11 is closed and starts a new block. 14 and 15 hold a and b, which differ in their
    // first argument, so 15 starts its own block.
    List<com.elvilia.tutor.commondata.home.booking.Timeslot> merged = merge.merge(slots, true, false);
    StringBuilder firsts = new StringBuilder();
    for (com.elvilia.tutor.commondata.home.booking.Timeslot t : merged) firsts.append(t.getStartTime() / h).append(t.isFirstMergedSlot() ? "+ " : "- ");
    // time order; an hour joins the one before it with its status (and for a booking, its class)
    assertEquals("9+ 10- 11+ 14+ 15+ ", firsts.toString());
    // recurring times join one student's bookings; a backward page gets the latest first
    List<com.elvilia.tutor.commondata.home.booking.Timeslot> recurring = merge.merge(slots, false, true);
    // With (false, true) the order is reversed, so 15 comes first. 15 joins 14 as the same
    // student's booking, leaving 14 as the block's first slot.
    assertEquals(14L, recurring.get(1).getStartTime() / h);
    assertTrue(!recurring.get(0).isFirstMergedSlot() && recurring.get(1).isFirstMergedSlot());
  }

  private static com.elvilia.tutor.commondata.home.booking.Timeslot slotAt(long start, com.elvilia.tutor.commondata.home.booking.TimeslotStatus status, com.elvilia.tutor.commondata.home.booking.BookedInfo booked) {
    // Only the booking, start and status are set; every other field is null or false.
    return new com.elvilia.tutor.commondata.home.booking.Timeslot(booked, null, start, status, null, null, false, false, null, null, null, null);
  }

  @Test
  public void aSelectionKeepsToOneKindOfSlot() throws Exception {
    HomeTimeSlotsFragment fragment = host(new HomeTimeSlotsFragment());
    ScheduleGroup schedule = fragment.binding.schedule;
    await(() -> slots(schedule).contains(day(1, 9) + " open"));
    // Tapping a closed slot selects it and sets the mode to the closed kind.
    slot(schedule, day(5, 11) + " closed").performClick();
    // an open slot is another kind: only marked, not selected
    slot(schedule, day(1, 9) + " open").performClick();
    // Still one selected after the open slot's tap.
    assertEquals(1, fragment.getViewModel$tutor_app().getSelectedTimeslots().size());
    assertEquals(com.elvilia.tutor.home.viewmodel.SlotClickSelectedStatus.SELECT_CLOSED, fragment.getViewModel$tutor_app().getSlotClickSelectedStatus());
    // a second tap leaves it out again; cancel clears the mode and hides the bar
    slot(schedule, day(5, 11) + " closed").performClick();
    assertTrue(fragment.getViewModel$tutor_app().getSelectedTimeslots().isEmpty());
    fragment.binding.btnCancel.performClick();
    assertEquals(com.elvilia.tutor.home.viewmodel.SlotClickSelectedStatus.NONE, fragment.getViewModel$tutor_app().getSlotClickSelectedStatus());
    assertEquals(View.GONE, fragment.binding.bottomActionBar.getVisibility());
  }

  @Test
  public void deletingARecurringTimeWithBookedClassesAsksWhatToDoWithThem() throws Exception {
    HomeTimeSlotsFragment fragment = host(new HomeTimeSlotsFragment());
    ScheduleGroup schedule = fragment.binding.schedule;
    // booked is this cycle's weekly Thursday 19:00 class. bound is the same hour 28 days later,
    // open but tied to that student.
    String booked = day(daysTo(Calendar.THURSDAY), 19) + " booked";
    String bound = day(daysTo(Calendar.THURSDAY) + 28, 19) + " open";
    await(() -> slots(schedule).contains(booked));
    // Four forward pages reach the week that holds bound.
    for (int week = 1; week <= 4; week++) page(schedule, true, week);
    assertTrue(slots(schedule).contains(bound));
    selectAndConfirm(fragment, bound);
    // Waits for a dialog with a standard message view, as RepeatedSlotDialog builds. Its bound
    // line appears only for a slot tied to a student.
    await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null);
    // the slot's student is named: the time is bound to them
    assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString().contains(fragment.getString(R.string.recurring_slot_bound)));
    clickInDialog(fragment.getString(R.string.delete_recurring_class_time));
    // Deleting asks what should happen to the student's classes. Keeping them and confirming
    // closes the bound slot.
    clickInDialog("Sam Student has classes at this time. What should happen to them?");
    clickInDialog("Keep the booked classes");
    clickInDialog(fragment.getString(R.string.confirm));
    // Only the status word in the label changes.
    await(() -> slots(schedule).contains(bound.replace(" open", " closed")));
    // the kept classes stay booked
    for (int week = 3; week >= 0; week--) page(schedule, false, week);
    // Back on the first week, this week's class is still booked.
    assertTrue(slots(schedule).contains(booked));
  }
}
