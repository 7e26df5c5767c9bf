/*
 * Drives the tutor's Requests screen and the booking-result dialogs in Robolectric against the
 * StandIn server, logging in before each test. The first test adds RequestsFragment to a bare
 * FragmentActivity, checks the page its web view loads, and follows the badge count in
 * RequestsViewModel as a reschedule request is sent straight through NewLessonManagementApi. The
 * second test lets a BookingResultObserver show each queued result from
 * BookingRequestResultViewModel, dismisses the results one dialog at a time, and ends with the
 * queue empty. Both view models come from a ViewModelProvider scoped to the host activity.
 */
package com.elvilia.tutor.home;

import static com.elvilia.tutor.host.StandIn.await;
import static com.elvilia.tutor.host.StandIn.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import com.elvilia.tutor.R;
import com.elvilia.tutor.commondata.home.reschedule.RescheduleReason;
import com.elvilia.tutor.commondata.home.reschedule.SendRescheduleRequestBody;
import com.elvilia.tutor.home.api.NewLessonManagementApi;
import com.elvilia.tutor.home.fragment.RequestResultDialogFragment;
import com.elvilia.tutor.home.viewmodel.BookingRequestResultViewModel;
import com.elvilia.tutor.home.viewmodel.RequestsViewModel;
import com.elvilia.tutor.host.ShadowScriptWebView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import unnamed.BaseProfileCallback;
import unnamed.BookingResultObserver;
import unnamed.RequestsFragment;

/** The Requests page, its badge count and the booking-request results, against the stand-in (requests.json). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RequestsTest {
  /**
   * A fresh host activity for each test, built in setUp only after the login so the screens it
   * hosts start with the session in place.
   */
  private FragmentActivity home;

  @Before
  public void setUp() throws Exception {
    login("tutor@example.com", "tutor-pass-1");
    home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
  }

  @Test
  public void requestsPageAndBadgeCount() throws Exception {
    RequestsFragment page = new RequestsFragment();
    home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
    // The web view is read through its Robolectric shadow, which records the URL it was asked to
    // load. Only the path ending is compared, so the host is left out of the check.
    ShadowScriptWebView web = Shadow.extract(page.binding.webView.getCommonWebView());
    assertTrue(web.getPageUrl().endsWith("/epoch-universe-teacher/h5/requests"));

    // Three requests in process, one of them without an id: the badge counts two.
    RequestsViewModel requests = new ViewModelProvider(home).get(RequestsViewModel.class);
    // onResume2 starts the count query. The badge value arrives asynchronously, so await polls the
    // LiveData until it equals 2.
    page.onResume2();
    await(() -> Integer.valueOf(2).equals(requests.getBadgeCount().getValue()));
    // A one-element array lets the anonymous callback set a flag that the await lambda can poll,
    // because captured locals must be effectively final.
    boolean[] sent = {false};
    // Sends a reschedule request for class 3105 straight through the API, with one id in the array
    // and reason 1, so the server holds one more in-process request that has an id.
    NewLessonManagementApi.INSTANCE.sendRescheduleRequest2(new SendRescheduleRequestBody(3105L, new long[] {1L}, new RescheduleReason(1, null)))
        .enqueue(null, new BaseProfileCallback<Object>() {
          @Override
          public void onSuccess(Object data) {
            sent[0] = true;
          }
        });
    await(() -> sent[0]);
    // Resuming again repeats the query, and the new request raises the count from 2 to 3.
    page.onResume2();
    await(() -> Integer.valueOf(3).equals(requests.getBadgeCount().getValue()));
  }

  /**
   * Returns the result dialog only once it is resumed, and null otherwise. This keeps callers from
   * reading the binding of a dialog that is still being created or is already being removed.
   */
  private RequestResultDialogFragment dialog() {
    RequestResultDialogFragment dialog = (RequestResultDialogFragment) home.getSupportFragmentManager().findFragmentByTag("RequestResultDialogFragment");
    return dialog != null && dialog.isResumed() ? dialog : null;
  }

  @Test
  public void requestResultsShowOneAfterAnotherAndAreReportedViewed() throws Exception {
    BookingRequestResultViewModel results = new ViewModelProvider(home).get(BookingRequestResultViewModel.class);
    // With the activity as lifecycle owner, the observer receives results while the activity is
    // started. It is this observer that shows the dialog the later checks look for.
    results.getLatestResult().observe(home, new BookingResultObserver(home));
    results.queryNextResult();
    // The wait is on the first line's text rather than on the dialog alone, so it passes only
    // after the first result's data is bound.
    await(() -> dialog() != null && "Mia Chen".equals(dialog().binding.tvFirstLine.getText().toString()));
    assertTrue(dialog().binding.tvTitle.getText().toString().contains("Approved"));
    assertEquals("Math / Grade 5", dialog().binding.tvSecondLine.getText().toString());

    // Got it dismisses the current result. The next queued result then opens, and its first line
    // tells it apart from the previous one.
    dialog().binding.btnGotIt.performClick();
    await(() -> dialog() != null && "Leo Park".equals(dialog().binding.tvFirstLine.getText().toString()));
    assertEquals(home.getString(R.string.your_request_has_been_expired), dialog().binding.tvTitle.getText().toString());
    assertTrue(dialog().binding.tvClassTitle.getText().toString().endsWith("& other 2 times"));

    dialog().binding.btnGotIt.performClick();
    // Waits until the tag is gone entirely, not just until the dialog stops being resumed, before
    // asking for results again.
    await(() -> home.getSupportFragmentManager().findFragmentByTag("RequestResultDialogFragment") == null);
    // Both were reported viewed: asking again finds none.
    results.queryNextResult();
    // getQuerying turns false when the query has finished. Only then does an empty pending list
    // show that no results are left.
    await(() -> !results.getQuerying());
    assertTrue(results.getPendingResults().isEmpty());
    assertNull(dialog());
  }
}
