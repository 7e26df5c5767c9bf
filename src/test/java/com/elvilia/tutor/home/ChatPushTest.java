/*
 * Robolectric tests of the home screen's push registration, Chat tab channel and call screen, run
 * against the server that StandIn names. Each test starts from HomeShellTest's setup. chatHome
 * then yields a logged-in HomeActivity whose Chat fragment already has its method channel. The
 * call helper plays the Dart side of that channel through DartExecutor and waits for whichever
 * result callback fires. Messages the app sends to Dart are read back with DartExecutor.takeSent,
 * and registrations are read from the server's register endpoint with HostSets.client.
 */
package com.elvilia.tutor.home;

import static com.elvilia.tutor.host.StandIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.elvilia.tutor.home.activity.CallingActivity;
import com.elvilia.tutor.home.activity.SettingActivity;
import com.elvilia.tutor.home.fragment.HomeChatFragment;
import com.elvilia.tutor.host.StandIn;
import com.elvilia.tutor.host.StartedActivities;
import com.elvilia.tutor.push.EpochFirebaseMessagingService;
import com.elvilia.tutor.push.util.FCMHelper;
import io.flutter.embedding.android.FlutterView;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodChannel;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import okhttp3.Request;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import unnamed.CommonUtils;
import unnamed.HostSets;

/** Push, the Chat tab's Flutter page and channel, the call screen, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChatPushTest {
  /**
   * One HomeShellTest instance is kept so that its setup and teardown run around every test in
   * this class.
   */
  private final HomeShellTest shell = new HomeShellTest();

  @After
  public void forget() {
    shell.forget();
  }

  @Before
  public void setUp() throws Exception {
    shell.setUp();
    // With the flag reset, a true value can only come from this test's own login, so the
    // assertFalse after the logged-out home means something.
    CommonUtils.sInitialized = false;
    // Drains whatever earlier tests sent to Dart, so a later takeSent holds only this test's
    // messages; for example, sent.get(0) is then the page's own IM login.
    DartExecutor.takeSent();
  }

  /** The stand-in's push registrations (as the session's user sees them). */
  private static String registrations() throws Exception {
    // The register endpoint on whatever host StandIn currently points at. The body is compared as
    // text, so an empty registration list reads as "[]".
    String url = "https://" + StandIn.host() + "/epoch-universe-teacher/android/register";
    // try-with-resources closes each response; registrations is polled repeatedly inside await, so
    // unclosed responses would pile up.
    try (okhttp3.Response r = HostSets.client.newCall(new Request.Builder().url(url).build()).execute()) {
      return r.body().string();
    }
  }

  /** A logged-in home screen whose Chat tab has its page (its user signature came from the stand-in). */
  private static HomeActivity chatHome() throws Exception {
    HomeActivity home = HomeShellTest.login().get();
    // The fragment and its channel appear only after login completes. The fragment is checked
    // first because calling getImChannel on a null fragment would throw.
    await(() -> home.getChatFragment() != null && home.getChatFragment().getImChannel() != null);
    return home;
  }

  /** The answer the chat page's channel gives the Dart side for method with arguments. */
  private static Object[] call(HomeActivity home, String method, Object arguments) throws Exception {
    MethodChannel channel = home.getChatFragment().getImChannel();
    // answer[0] records which callback fired ("success", "error" or "notImplemented"), and
    // answer[1] holds only a success value. An array is used because the anonymous Result can
    // write into it but cannot reassign a captured local.
    Object[] answer = {null, null};
    ((DartExecutor) channel.messenger).callFromDart(channel.name, method, arguments, new MethodChannel.Result() {
      @Override public void success(Object result) { answer[0] = "success"; answer[1] = result; }
      @Override public void error(String code, String message, Object details) { answer[0] = "error"; }
      @Override public void notImplemented() { answer[0] = "notImplemented"; }
    });
    // The handler may answer after callFromDart returns, so this waits until some callback has
    // filled answer[0].
    await(() -> answer[0] != null);
    return answer;
  }

  @Test
  public void aTokenIsStoredRegisteredFromHomeOnlyWhenLoggedInAndUnregisteredOnLogOut() throws Exception {
    EpochFirebaseMessagingService service = Robolectric.buildService(EpochFirebaseMessagingService.class).create().get();
    // onNewToken stores the token in FCMHelper even though nobody is logged in; sending it to the
    // server happens only later, at login.
    service.onNewToken("fcm-1");
    assertEquals("fcm-1", FCMHelper.INSTANCE.getToken());
    service.onMessageReceived(new com.google.firebase.messaging.RemoteMessage.Builder("t@fcm").addData("k", "v").build());

    // A home screen with no login behind it; setup takes it through create, start and resume.
    Robolectric.buildActivity(HomeActivity.class, new Intent()).setup();
    assertFalse(CommonUtils.sInitialized); // not logged in: no registration

    chatHome();
    // Registration is asynchronous, so the server's list is polled until it holds token fcm-1. The
    // fetch's checked exception is rethrown as AssertionError because the lambda cannot throw it.
    await(() -> {
      try {
        return registrations().contains("\"token\":\"fcm-1\"");
      } catch (Exception e) {
        throw new AssertionError(e);
      }
    });
    SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, new Intent()).setup().get();
    settings.binding.settingLogout.performClick();
    // Consumes the screen that logout starts, so that it does not appear in a later next().
    StartedActivities.next();
    // Logging in again gives registrations a session to ask with. "[]" then means logout removed
    // this user's token.
    StandIn.login("tutor@example.com", "tutor-pass-1");
    assertEquals("[]", registrations());
  }

  @Test
  public void theChatPageLogsInToImAndGetsTheConversationOfATappedPush() throws Exception {
    HomeActivity home = chatHome();
    assertTrue(home.getChatFragment().getView() instanceof FlutterView);
    List<String> sent = DartExecutor.takeSent();
    // The page's first message to Dart is the IM login, carrying user id 7001 and a signature
    // fetched from the server.
    assertTrue(sent.toString(), sent.get(0).matches("tutor/im login \\{userId=7001, userSig=\\w+\\}"));

    // A tapped push with a conversation goes to the page; without ext, without a conversation id,
    // with a blank one or with malformed ext, nothing does.
    home.handlePushIntent(new Intent().putExtra("ext", "{\"conversationID\":\"c2c_1\"}"));
    home.handlePushIntent(new Intent().putExtra("title", "no ext"));
    home.handlePushIntent(new Intent().putExtra("ext", "{\"other\":1}"));
    home.handlePushIntent(new Intent().putExtra("ext", "{\"conversationID\":\" \"}"));
    home.handlePushIntent(new Intent().putExtra("ext", "{oops"));
    await(() -> true);
    // Only the first intent got through. Its ext string travels unchanged inside sendMap's data
    // map.
    assertEquals(List.of("tutor/im sendMap {data={ext={\"conversationID\":\"c2c_1\"}}}"), DartExecutor.takeSent());
  }

  @Test
  public void theChannelFetchesGetAndPostFromTheServerLogsAndRefusesOtherMethods() throws Exception {
    HomeActivity home = chatHome();
    // fetch takes method, a relative path and an optional body. Its answer is a map from which
    // these asserts read code, body and isSuccessful.
    Map<?, ?> get = (Map<?, ?>) call(home, "fetch", Map.of("method", "GET", "path", "teachers/teacher-profile"))[1];
    assertEquals(200, get.get("code"));
    assertTrue((String) get.get("body"), ((String) get.get("body")).contains("\"teacherId\":5001"));
    Map<?, ?> post = (Map<?, ?>) call(home, "fetch", Map.of("method", "POST", "path", "im/userSig", "body", Map.of()))[1];
    assertEquals(true, post.get("isSuccessful"));
    assertTrue(((String) post.get("body")).contains("\"userSig\""));
    // any other method is a GET: im/userSig takes POST only
    assertEquals(405, ((Map<?, ?>) call(home, "fetch", Map.of("method", "PUT", "path", "im/userSig"))[1]).get("code"));
    // Without a path, fetch still answers success, but with an empty map.
    assertEquals(Map.of(), call(home, "fetch", Map.of("method", "GET"))[1]);
    assertEquals("success", call(home, "log", Map.of("msg", "hi"))[0]);
    // Any method name the handler does not know reaches notImplemented.
    assertEquals("notImplemented", call(home, "other", Map.of())[0]);
  }

  @Test
  public void theCallScreenOpensOverTheFlutterPageIgnoresBackAndComesBackOnForeground() throws Exception {
    HomeActivity home = chatHome();
    call(home, "startCalling", null);
    // next() returns the intent of the next started activity. Building CallingActivity from that
    // same intent gives it exactly the extras home sent.
    Intent calling = StartedActivities.next();
    assertEquals(CallingActivity.class.getName(), calling.getComponent().getClassName());
    ActivityController<CallingActivity> screen = Robolectric.buildActivity(CallingActivity.class, calling).setup();
    // its own engine opens the call page's route, and is released with the screen
    FlutterView page = (FlutterView) screen.get().getSupportFragmentManager().findFragmentById(com.elvilia.tutor.R.id.fl_root).getView();
    // The screen's engine routes its page through NavigationChannel.setInitialRoute, which is
    // recorded as a message on flutter/navigation.
    assertTrue(DartExecutor.takeSent().contains("flutter/navigation setInitialRoute /flutter/calling"));
    screen.get().onBackPressed();
    assertFalse(screen.get().isFinishing());
    // Destroying the screen destroys its engine too, and the FlutterView is left with no children.
    screen.pause().stop().destroy();
    assertEquals(0, page.getChildCount());

    // While its call is on (its request code), home brings it back when it comes to the foreground;
    // once it has returned a result, not.
    home.onForeGround(home);
    // The call is still open, so coming to the foreground restarts the call screen.
    assertEquals(CallingActivity.class.getName(), StartedActivities.next().getComponent().getClassName());
    // A result for the last request code ends the call. A result code of 0 and null data are
    // enough for that.
    home.getChatFragment().onActivityResult(HomeChatFragment.getLastRequestCode(), 0, null);
    home.onForeGround(home);
    // next() is null because nothing more was started.
    assertNull(StartedActivities.next());
  }
}
