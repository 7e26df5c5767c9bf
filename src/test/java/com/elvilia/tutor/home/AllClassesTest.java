/*
 * Drives the all-classes screen against the StandIn server after logging in. setUp opens
 * AllClassesActivity visible on a 360x640 dp xhdpi screen. Helpers read the ClassInfo rows from
 * the fragment's paging delegate, open the month and status wheel dialogs from the filter row, and
 * turn wheels with synthetic touches. Loading is asynchronous, so every check waits through
 * StandIn.await.
 */
package com.elvilia.tutor.home;

import static android.os.Looper.getMainLooper;
import static com.elvilia.tutor.host.StandIn.await;
import static com.elvilia.tutor.host.StandIn.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import androidx.fragment.app.FragmentManager;
import com.elvilia.tutor.R;
import com.elvilia.tutor.commondata.home.feed.Blank;
import com.elvilia.tutor.commondata.home.feed.ClassInfo;
import com.elvilia.tutor.commonui.picker.wheel.WheelView;
import com.elvilia.tutor.commonui.picker.wheel.YearWheelView;
import com.elvilia.tutor.home.activity.AllClassesActivity;
import com.elvilia.tutor.home.dialog.DateWheelsViewDialog;
import com.elvilia.tutor.home.dialog.StatusWheelsViewDialog;
import com.elvilia.tutor.home.fragment.AllClassesFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.ClassInfoBinder;
import unnamed.DateFormatter;
import unnamed.LoadingItem;
import unnamed.MonthUtils;

/** All classes against the server stand-in (classes.json: 8 classes last month, one cancelled; 28 this month; 5 next month). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AllClassesTest {
  /**
   * Reassigned by every open, so a test that reopens the screen reads the newest fragment.
   */
  private AllClassesFragment fragment;

  @Before
  public void setUp() throws Exception {
    login("tutor@example.com", "tutor-pass-1");
    open(new Intent());
  }

  private void open(Intent intent) {
    // visible() attaches the window, so the RecyclerView lays out and binds the rows that
    // scrolling and findViewHolderForAdapterPosition need.
    AllClassesActivity activity = Robolectric.buildActivity(AllClassesActivity.class, intent).setup().visible().get();
    fragment = (AllClassesFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
  }

  private List<ClassInfo> rows() {
    List<ClassInfo> rows = new ArrayList<>();
    // The delegate's items also hold non-class entries such as LoadingItem and Blank, so only
    // ClassInfo entries are counted as rows.
    for (Object item : fragment.pagingDelegate.getItems()) if (item instanceof ClassInfo) rows.add((ClassInfo) item);
    return rows;
  }

  private boolean showsNoClasses() {
    // The empty state is taken to be a LoadingItem with no ClassInfo beside it. A list without any
    // LoadingItem gives false.
    for (Object item : fragment.pagingDelegate.getItems()) if (item instanceof LoadingItem) return rows().isEmpty();
    return false;
  }

  /** The month picker, opened from the filter row. */
  private DateWheelsViewDialog datePicker() throws InterruptedException {
    fragment.getView().findViewById(R.id.llDate).performClick();
    FragmentManager fm = fragment.getParentFragmentManager();
    // The dialog only appears after the click is processed, so it is looked up by tag inside the
    // condition. Waiting for isResumed means its binding is ready to use.
    await(() -> fm.findFragmentByTag("DateWheelsViewDialog") != null && ((DateWheelsViewDialog) fm.findFragmentByTag("DateWheelsViewDialog")).isResumed());
    return (DateWheelsViewDialog) fm.findFragmentByTag("DateWheelsViewDialog");
  }

  /** The month picker from the filter row: the month monthsAhead of this one. */
  private void pickMonth(int monthsAhead) throws InterruptedException {
    DateWheelsViewDialog dialog = datePicker();
    Calendar month = Calendar.getInstance();
    // Calendar.add rolls the year over: monthsAhead -1 in January gives December of last year.
    // That is why the year wheel is set as well as the month.
    month.add(Calendar.MONTH, monthsAhead);
    ((YearWheelView) dialog.binding.picker.findViewById(R.id.birth_year)).setSelectedYear(month.get(Calendar.YEAR), false);
    dialog.binding.picker.setMonthData(month.get(Calendar.YEAR), month.get(Calendar.MONTH));
    dialog.binding.btConfirm.performClick();
  }

  private void pickStatus(String desc) throws InterruptedException {
    fragment.getView().findViewById(R.id.llStatus).performClick();
    FragmentManager fm = fragment.getParentFragmentManager();
    await(() -> fm.findFragmentByTag("StatusWheelsViewDialog") != null && ((StatusWheelsViewDialog) fm.findFragmentByTag("StatusWheelsViewDialog")).isResumed());
    StatusWheelsViewDialog dialog = (StatusWheelsViewDialog) fm.findFragmentByTag("StatusWheelsViewDialog");
    WheelView wheel = dialog.binding.picker.findViewById(R.id.status);
    // The wheel is positioned at the index of the status label in its data, so desc must match a
    // shown label exactly.
    wheel.setSelectedItemPosition(wheel.getData().indexOf(desc));
    dialog.binding.btConfirm.performClick();
  }

  @Test
  public void thisMonthsClassesLoadAPageAtATime() throws Exception {
    // The first page holds 20 of this month's 28 classes.
    await(() -> rows().size() == 20);
    long[] month = MonthUtils.monthRange(Calendar.getInstance());
    // Scrolling far past the end brings the last row into view, and the list then loads the
    // remaining 8.
    fragment.viewBinding.recycler.scrollBy(0, 100000);
    await(() -> rows().size() == 28);
    // month[0] and month[1] are used as this month's inclusive bounds, and every loaded class must
    // start within them.
    for (ClassInfo row : rows()) assertTrue(row.getStartTime() >= month[0] && row.getStartTime() <= month[1]);
    List<Object> items = fragment.pagingDelegate.getItems();
    // After the last page, the list ends with a Blank item.
    assertTrue(items.get(items.size() - 1) instanceof Blank);
    // pulled down from the top, the list loads its first page again
    fragment.viewBinding.recycler.scrollToPosition(0);
    shadowOf(getMainLooper()).idle();
    SmartRefreshLayout swipe = fragment.viewBinding.swipe;
    long t = SystemClock.uptimeMillis();
    // The touch goes down at y 50, moves in 30-pixel steps to 650 (600 pixels in all), then lifts,
    // which drags the refresh header far enough to start a reload.
    swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 50, 0));
    for (int y = 80; y <= 650; y += 30) swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
    swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, 100, 650, 0));
    // One second of looper time lets the refresh run. The list then drops back to its first page
    // of 20 rows.
    shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    await(() -> rows().size() == 20);
  }

  @Test
  public void monthAndStatusFiltersCombine() throws Exception {
    await(() -> rows().size() == 20);
    pickMonth(-1);
    // Last month gives 8 rows. Adding the Cancelled status keeps that month and narrows the list
    // to 1 row.
    await(() -> rows().size() == 8);
    pickStatus("Cancelled");
    await(() -> rows().size() == 1);
    assertEquals(3012L, (long) rows().get(0).getId());
    assertEquals("Cancelled", fragment.filter.getStatusDesc());
    // next month has no cancelled class, then its five upcoming ones
    pickMonth(1);
    await(this::showsNoClasses);
    pickStatus("Upcoming");
    await(() -> rows().size() == 5);
    // a month without any class
    pickMonth(-3);
    pickStatus("All Status");
    await(this::showsNoClasses);
    // The "All Status" choice sets the filter's status to 0.
    assertEquals(0, fragment.filter.getStatus());
  }

  /** A finger turns the wheel rows down (negative: up). */
  private static void turn(WheelView wheel, int rows) {
    // One wheel row is taken as 40 dp. At xhdpi density 2 that is 80 px, so turning 1 row moves
    // the finger from y 200 to 280.
    float row = 40 * wheel.getResources().getDisplayMetrics().density;
    long t = SystemClock.uptimeMillis();
    wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 200, 0));
    wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 200 + rows * row, 0));
    wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 200 + rows * row, 0));
  }

  @Test
  public void theYearWheelOffersThatYearsSelectableMonths() throws Exception {
    await(() -> rows().size() == 20);
    DateWheelsViewDialog dialog = datePicker();
    WheelView years = dialog.binding.picker.findViewById(R.id.birth_year);
    WheelView months = dialog.binding.picker.findViewById(R.id.birth_month);
    Calendar edge = Calendar.getInstance();
    // the last year: its months up to the last selectable one
    turn(years, -1);
    edge.setTimeInMillis(dialog.mData.getMaximalSelectableTime());
    assertEquals(DateFormatter.monthsFullName[edge.get(Calendar.MONTH)], months.getData().get(months.getData().size() - 1));
    // the first year: its months from the first selectable one
    turn(years, 1);
    edge.setTimeInMillis(dialog.mData.getMinimalSelectableTime());
    assertEquals(DateFormatter.monthsFullName[edge.get(Calendar.MONTH)], months.getData().get(0));
  }

  @Test
  public void aFinishedClassesFeedbackButtonOpensTheFeedbackForm() throws Exception {
    await(() -> rows().size() == 20);
    pickMonth(-1);
    await(() -> rows().size() == 8);
    List<Object> items = fragment.pagingDelegate.getItems();
    int index = -1;
    // Picks the first row whose classroomStatus is "3". Its position comes from the full item
    // list, because the adapter also counts non-class items.
    for (ClassInfo row : rows()) if (index < 0 && "3".equals(row.getClassroomStatus())) index = items.indexOf(row);
    fragment.viewBinding.recycler.scrollToPosition(index);
    await(() -> true);
    ((ClassInfoBinder.ClassInfoViewHolder) fragment.viewBinding.recycler.findViewHolderForAdapterPosition(index)).getBinding().btFeedback.performClick();
    await(() -> fragment.getParentFragmentManager().findFragmentByTag("TutorFeedbackDialog") != null);
  }

  @Test
  public void initParamsSetTheFilter() throws Exception {
    Calendar lastMonth = Calendar.getInstance();
    lastMonth.add(Calendar.MONTH, -1);
    // init_params carries status "4" with the label Cancelled and a time in last month, so the
    // screen opens on last month's single cancelled class, id 3012.
    open(new Intent().putExtra("init_params", "{\"status\":\"4\",\"statusDesc\":\"Cancelled\",\"time\":\"" + lastMonth.getTimeInMillis() + "\"}"));
    await(() -> rows().size() == 1 && rows().get(0).getId() == 3012L);
    // the link's own parameters only: this month, all statuses
    open(new Intent().putExtra("init_params", "{\"targetRoute\":\"allClasses\"}"));
    await(() -> rows().size() == 20);
    assertEquals("All Status", fragment.filter.getStatusDesc());
  }
}
