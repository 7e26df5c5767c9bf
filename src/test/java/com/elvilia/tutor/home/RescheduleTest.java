/*
 * Runs the reschedule and cancel flows for a tutor's classes in Robolectric against the StandIn
 * server, logging in as a second tutor before each test. Activities are built straight from
 * intents by start. The intent each screen launches is taken from StartedActivities and used to
 * build the next screen, which chains the choose-time, choose-reason and confirm steps.
 * Afterwards, the server state is read back through the timeline and booking APIs with get,
 * onTimeline and inWeek, using times built by at. Dialog helpers come from BookingsTest, and
 * confirm handles the countdown-locked dialog that ends every submit.
 */
package com.elvilia.tutor.home;

import static android.os.Looper.getMainLooper;
import static com.elvilia.tutor.home.BookingsTest.clickInDialog;
import static com.elvilia.tutor.home.BookingsTest.day;
import static com.elvilia.tutor.home.BookingsTest.inDialog;
import static com.elvilia.tutor.host.StandIn.await;
import static com.elvilia.tutor.host.StandIn.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import com.elvilia.tutor.R;
import androidx.fragment.app.Fragment;
import com.elvilia.tutor.commondata.home.booking.Timeslot;
import com.elvilia.tutor.commondata.home.bus.RescheduleClassEvent;
import com.elvilia.tutor.commondata.home.booking.TimeslotList;
import com.elvilia.tutor.commondata.home.booking.TimeslotStatus;
import com.elvilia.tutor.commondata.home.feed.ClassInfo;
import com.elvilia.tutor.commondata.home.feed.TimelineFirstData;
import com.elvilia.tutor.home.activity.ChooseClassTimeActivity;
import com.elvilia.tutor.home.activity.ClassCancelActivity;
import com.elvilia.tutor.home.activity.ClassChooseReasonActivity;
import com.elvilia.tutor.home.api.BookingApi;
import com.elvilia.tutor.home.api.ClassListApi;
import com.elvilia.tutor.home.dialog.CancelAlertDialog;
import com.elvilia.tutor.home.dialog.ClassTimeRescheduleDialog;
import com.elvilia.tutor.home.manager.RescheduleManager;
import com.elvilia.tutor.host.StandIn;
import com.elvilia.tutor.host.StartedActivities;
import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Calendar;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import standin.TutorServer;
import unnamed.BaseProfileCallback;
import unnamed.CallWrapper;

/**
 * Reschedule and cancel a class against the server stand-in: tutor 5002's long-term class 88003
 * (3 days ahead at 16:00) and trial class 88004 (5 days ahead at 11:00), in classes.json and
 * bookings.json; reasons and texts in reschedule.json.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RescheduleTest {
  @Before
  public void setUp() throws Exception {
    login("new.tutor@example.com", "tutor-pass-2");
  }

  /**
   * Points the intent at the given activity class, then creates and resumes the activity and makes
   * it visible. Visibility is what allows isShown to be true in the slot checks.
   */
  private static <T extends FragmentActivity> T start(Class<T> type, Intent intent) {
    return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().visible().get();
  }

  /** The answer of a call to the stand-in. */
  @SuppressWarnings("unchecked")
  private static <T> T get(CallWrapper<T> call) throws InterruptedException {
    // Holds the callback's result in a one-element array, because locals captured by the callback
    // must be effectively final.
    Object[] answer = {null};
    call.enqueue(null, new BaseProfileCallback<Object>() {
      @Override
      public void onSuccess(Object data) {
        answer[0] = data;
      }
    });
    await(() -> answer[0] != null);
    // Unchecked cast: the callback is typed Object, so the caller's T decides the type. A mismatch
    // shows up as a ClassCastException where the caller assigns the result.
    return (T) answer[0];
  }

  /**
   * Returns epoch millis for the given hour on the day that is daysAhead from today, in the
   * default time zone, with minutes through millis zeroed. For example, at(3, 16) is 16:00 three
   * days on and at(-1, 0) is yesterday's midnight. Adding to DAY_OF_YEAR rolls over month and year
   * ends.
   */
  private static long at(int daysAhead, int hour) {
    Calendar c = Calendar.getInstance();
    c.add(Calendar.DAY_OF_YEAR, daysAhead);
    c.set(Calendar.HOUR_OF_DAY, hour);
    c.set(Calendar.MINUTE, 0);
    c.set(Calendar.SECOND, 0);
    c.set(Calendar.MILLISECOND, 0);
    return c.getTimeInMillis();
  }

  /** The class as the timeline gives it, and the week's slot at time. */
  private static ClassInfo onTimeline(long id) throws InterruptedException {
    // Asks the timeline for the span from yesterday's midnight to 15 days ahead, which covers both
    // classes at 3 and 5 days out. orElseThrow fails the test if the class is absent.
    TimelineFirstData data = get(ClassListApi.INSTANCE.refreshTimeline(at(-1, 0), at(15, 0)));
    return data.getClassrooms().stream().filter(c -> c.getId() == id).findFirst().orElseThrow();
  }

  private static Timeslot inWeek(long time) throws InterruptedException {
    // Gets seven days of slots from today's midnight. Slots are matched by exact start millis, so
    // the time passed in must come from at.
    TimeslotList week = get(BookingApi.INSTANCE.getBookingTimeslots2(at(0, 0), 7));
    return week.getTimeslots().stream().filter(t -> t.getStartTime() == time).findFirst().orElseThrow();
  }

  /**
   * Scans the schedule's direct children for a TextView whose label matches exactly, polling until
   * the grid has rendered. If several children match, the last one wins.
   */
  private static View slot(ChooseClassTimeActivity activity, String label) throws InterruptedException {
    View[] found = {null};
    await(() -> {
      for (int i = 0; i < activity.binding.schedule.getChildCount(); i++) {
        View child = activity.binding.schedule.getChildAt(i);
        if (child instanceof TextView && ((TextView) child).getText().toString().equals(label)) found[0] = child;
      }
      return found[0] != null;
    });
    return found[0];
  }

  /** Waits for the confirm dialog; its confirm button unlocks after a 3 s countdown. */
  private static void confirm(FragmentActivity activity) throws InterruptedException {
    await(() -> activity.getSupportFragmentManager().findFragmentByTag("CancelAlertDialog") != null);
    CancelAlertDialog dialog = (CancelAlertDialog) activity.getSupportFragmentManager().findFragmentByTag("CancelAlertDialog");
    // Idles the main looper for 2.9 s, just short of the 3 s countdown, so the button must still
    // be disabled. Another 0.2 s takes the total past 3 s and must enable it.
    shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2900));
    assertFalse(dialog.binding.btnPositive.isEnabled());
    shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
    assertTrue(dialog.binding.btnPositive.isEnabled());
    dialog.binding.btnPositive.performClick();
  }

  @Test
  public void theChoiceShowsTheBannerAndClosesOnARescheduleEvent() throws Exception {
    // The host carries a plain fragment so that RescheduleManager has a fragment to open its
    // dialog from.
    BookingsTest.Host host = Robolectric.buildActivity(BookingsTest.Host.class).setup().visible().get();
    Fragment fragment = new Fragment(android.R.layout.simple_list_item_1);
    host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    boolean[] rescheduled = {false};
    // Only onRescheduleSelected matters here. Its flag shows that Next, pressed after choosing
    // reschedule, reached the listener.
    RescheduleManager.gotoRescheduleDialog(fragment, 88003L, new ClassTimeRescheduleDialog.Listener() {
      @Override
      public void onRescheduleSelected() {
        rescheduled[0] = true;
      }

      @Override
      public void onCancelSelected() {}

      @Override
      public void onSelectionChanged(int position) {}
    });
    clickInDialog(host.getString(R.string.reschedule));
    inDialog("A class starting within 24 hours can only be cancelled, not rescheduled.");
    clickInDialog(host.getString(R.string.next));
    assertTrue(rescheduled[0]);
    Fragment dialog = host.getSupportFragmentManager().findFragmentByTag("ClassTimeRescheduleDialog");
    // Posts the event on the default EventBus and idles the main looper to deliver it. The dialog
    // being gone afterwards shows that it reacts to the event by dismissing itself.
    EventBus.getDefault().post(new RescheduleClassEvent());
    shadowOf(getMainLooper()).idle();
    assertFalse(dialog.isAdded());
  }

  @Test
  @SuppressWarnings("unchecked")
  public void rescheduleMovesTheClassOnTheTimelineAndTheWeek() throws Exception {
    // the stand-in drops the app's kept-alive connections, as its idle timeout does (it starts again,
    // its sessions kept): the time picker's first calls fail on their first try
    Field sessions = TutorServer.class.getDeclaredField("sessions");
    // setAccessible lets reflection read the field whatever its access modifier.
    sessions.setAccessible(true);
    // The old server's session map is copied before the server is stopped. The restarted server
    // then gets those entries back, so the login from setUp stays valid while every kept-alive
    // connection is cut.
    Map<String, Object> kept = (Map<String, Object>) sessions.get(StandIn.server);
    int port = StandIn.server.port();
    StandIn.server.stop();
    // Same stub folder and same port, so the app's base URL still reaches the restarted server.
    StandIn.server = TutorServer.start(Paths.get("stubs/server"), port);
    ((Map<String, Object>) sessions.get(StandIn.server)).putAll(kept);
    ChooseClassTimeActivity choose = start(ChooseClassTimeActivity.class, new Intent().putExtra("classroom_id", 88003L).putExtra("student_id", 3004L));
    // its first opening shows the hours, the class's own one booked
    assertTrue(slot(choose, day(3, 16) + " booked").isShown());
    // the tutor's other classes are taken; a free hour is picked
    slot(choose, day(4, 17)).performClick();
    // Next launches the reason screen. Robolectric only records started activities, so
    // StartedActivities.next returns that intent and start builds the activity from it.
    choose.binding.next.performClick();
    ClassChooseReasonActivity reason = start(ClassChooseReasonActivity.class, StartedActivities.next());
    // A filled-in student name shows that the class details have loaded.
    await(() -> reason.binding.student.getText().toString().equals("Noa Reader"));
    // Submit stays disabled until a reason is picked.
    assertFalse(reason.binding.btSubmit.isEnabled());
    reason.binding.chooseReasonContainer.performClick();
    clickInDialog("I have a schedule conflict");
    // Idling lets the chosen reason reach the screen and enable submit.
    shadowOf(getMainLooper()).idle();
    reason.binding.btSubmit.performClick();
    confirm(reason);
    Intent home = StartedActivities.next();
    assertNotNull(home);
    assertTrue(home.getBooleanExtra("reschedule_request_submit", false));
    // These checks run on the server side. The timeline must now start 88003 on day 4 at 17:00,
    // that slot must be booked by 88003, and the old slot at 16:00 on day 3 must be closed rather
    // than free.
    assertEquals(at(4, 17), (long) onTimeline(88003).getStartTime());
    assertEquals(TimeslotStatus.BOOKED, inWeek(at(4, 17)).getStatus());
    assertEquals(88003L, (long) inWeek(at(4, 17)).getBookedInfo().getBookingClassId());
    assertEquals(TimeslotStatus.CLOSED, inWeek(at(3, 16)).getStatus());
  }

  @Test
  public void cancelNeedsTheOtherTextThenGoesToBookings() throws Exception {
    // The cancel screen takes the id as a String under classroomId, unlike the long classroom_id
    // that the choose-time screen reads.
    ClassCancelActivity cancel = start(ClassCancelActivity.class, new Intent().putExtra("classroomId", "88004"));
    // More than three rows means the reason list has loaded.
    await(() -> cancel.getItems().size() > 3);
    // "Other" needs a text
    clickRow(cancel, "Other");
    assertFalse(cancel.binding.btSubmit.isEnabled());
    // The text field appears in the list only after Other is chosen, so it is awaited before any
    // text is typed.
    await(() -> cancel.binding.recycler.findViewById(R.id.inputCancelOtherDesc) != null);
    ((TextView) cancel.binding.recycler.findViewById(R.id.inputCancelOtherDesc)).setText("A family matter");
    // Idling lets the text change reach the submit button's enabled state.
    shadowOf(getMainLooper()).idle();
    assertTrue(cancel.binding.btSubmit.isEnabled());
    cancel.binding.btSubmit.performClick();
    confirm(cancel);
    clickInDialog(cancel.getString(R.string.cancel_success_go_to_booking));
    Intent home = StartedActivities.next();
    assertTrue(home.getStringExtra("bundle_key_route_url"), home.getStringExtra("bundle_key_route_url").endsWith("/home/bookings"));
    assertEquals("4", onTimeline(88004).getClassroomStatus());
    // The cancelled class's slot, 5 days ahead at 11:00, must be closed afterwards.
    assertEquals(TimeslotStatus.CLOSED, inWeek(at(5, 11)).getStatus());
  }

  /**
   * Finds a row whose tvCancelDesc text matches, clicks it and idles. Returning true ends the
   * await, so only the first match is clicked, and rows that are not yet bound keep the loop
   * polling.
   */
  private static void clickRow(ClassCancelActivity activity, String text) throws InterruptedException {
    await(() -> {
      for (int i = 0; i < activity.binding.recycler.getChildCount(); i++) {
        View row = activity.binding.recycler.getChildAt(i);
        TextView desc = row.findViewById(R.id.tvCancelDesc);
        if (desc != null && desc.getText().toString().equals(text)) {
          row.performClick();
          shadowOf(getMainLooper()).idle();
          return true;
        }
      }
      return false;
    });
  }

  @Test
  public void aRefusedRescheduleToasts() throws Exception {
    // less than 24 hours ahead: the stand-in refuses the move
    ClassChooseReasonActivity reason = start(ClassChooseReasonActivity.class,
        new Intent().putExtra("classroomId", "88003").putExtra("newClassTime", System.currentTimeMillis() + 3_600_000L));
    // This intent skips the time picker by supplying classroomId and newClassTime directly. The
    // new time is one hour from now, inside the 24 hours, so the server refuses the move. Any
    // student text means the details have loaded.
    await(() -> reason.binding.student.getText().length() > 0);
    reason.binding.chooseReasonContainer.performClick();
    clickInDialog("I am not feeling well");
    shadowOf(getMainLooper()).idle();
    reason.binding.btSubmit.performClick();
    confirm(reason);
    // Toasts are windows queued in ToastQueue. The wait lasts until one is queued, and the newest
    // one must carry the failure message.
    await(() -> unnamed.ToastQueue.Holder.INSTANCE.queue.peekLast() != null);
    unnamed.ToastBuilder toast = unnamed.ToastQueue.Holder.INSTANCE.queue.peekLast();
    assertEquals(reason.getString(R.string.reschedule_request_submit_fail_msg), ((TextView) toast.view.findViewById(R.id.ytktoast_message_text)).getText().toString());
  }
}
