/*
 * Runs the app under Robolectric as a scripted device. Runner points the app's hosts at the
 * server, and starts standin.TutorServer when asked. run() starts the launcher activity, then
 * reads one step per script line; perform() turns each step into a touch, key, intent, push,
 * channel or page call, and report() prints the screen. Robolectric only records the app's
 * startActivity calls, so follow() and start() act as the activity manager: they build each
 * requested activity, keep stack with the foreground one last and resumed pointing at it, deliver
 * results through requestCodes, and destroy finished activities.
 */
package com.elvilia.tutor.host;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Checkable;
import android.widget.TextView;
import java.io.File;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Map;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.service.DegradeService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (README.md, "Start command"): starts the app's launcher activity under
 * Robolectric, follows the script named by -Dscript and after each step prints the screen and writes
 * target/screens/step-NN.png. Not a test; Surefire runs it only when asked with -Dtest=AppHost.
 */
@RunWith(AppHost.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppHost {
  private final Application app = RuntimeEnvironment.getApplication();
  /**
   * The script, stubs/server and target/screens all resolve against this root, taken from the
   * basedir property.
   */
  private final Path root = Paths.get(System.getProperty("basedir", ""));
  private final Path screens = root.resolve("target/screens");
  /** Started activities, the foreground one last. */
  private final Deque<ActivityController<?>> stack = new ArrayDeque<>();
  /**
   * The controller last resumed, or null between a pause and the next resume; follow() resumes the
   * top of the stack whenever this is null.
   */
  private ActivityController<?> resumed;
  /** The request codes of the activities started for a result. */
  private final Map<ActivityController<?>, Integer> requestCodes = new java.util.HashMap<>();
  /**
   * Numbers both the printed heading and the PNG of a step; only report() advances it.
   */
  private int step;
  /**
   * Built on the first push step and kept, so later token, message and tap steps reach the same
   * service instance.
   */
  private com.elvilia.tutor.push.EpochFirebaseMessagingService pushService;

  /**
   * Robolectric's runner, which makes the settings a device has before the app starts before the
   * application is created: the app's host settings point at the server stand-in (README.md, "Server
   * stand-in"), started here with -Dserver=true (beside the sandbox, as a server apart from the app),
   * else the one started by the README's command.
   */
  public static class Runner extends RobolectricTestRunner {
    /**
     * Set only when -Dserver=true; the server-restart step reads it, so that step needs the flag.
     */
    public static standin.TutorServer server;

    public Runner(Class<?> test) throws org.junit.runners.model.InitializationError {
      super(test);
    }

    /**
     * Classes of the standin package and Runner itself come from the ordinary class loader, not
     * the sandbox's, so the Runner.server that beforeTest sets outside the sandbox is the same
     * static field that perform reads inside it.
     */
    @Override
    protected org.robolectric.internal.bytecode.InstrumentationConfiguration createClassLoaderConfig(org.junit.runners.model.FrameworkMethod method) {
      // the stand-in and this runner are the same classes in the sandbox (for server-restart)
      return new org.robolectric.internal.bytecode.InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
          .doNotAcquirePackage("standin").doNotAcquireClass(Runner.class).build();
    }

    @Override
    protected void beforeTest(org.robolectric.internal.bytecode.Sandbox sandbox, org.junit.runners.model.FrameworkMethod method,
        java.lang.reflect.Method bootstrappedMethod) throws Throwable {
      // The default 8443 is used both to start the server and to build the host properties below,
      // so both always agree.
      int port = Integer.getInteger("server.port", 8443);
      // TLS by Conscrypt, the provider the app's sandbox puts first (with the JDK's own the stand-in
      // started here resets the app's handshakes)
      java.security.Security.insertProviderAt(org.conscrypt.Conscrypt.newProvider(), 1);
      if (Boolean.getBoolean("server")) server = standin.TutorServer.start(Paths.get(System.getProperty("basedir", ""), "stubs/server"), port);
      if (System.getProperty("epoch.host", "").isEmpty()) System.setProperty("epoch.host", "127.0.0.1:" + port);
      for (String host : new String[] {"stat.host", "appconfig.host", "bolt.host", "clog.host"}) {
        if (System.getProperty(host, "").isEmpty()) System.setProperty(host, System.getProperty("epoch.host"));
      }
      // The properties are set before super.beforeTest, which creates the app's Application, so
      // the app reads them at start.
      super.beforeTest(sandbox, method, bootstrappedMethod);
    }
  }

  @Test
  public void run() throws Exception {
    // -Dnotifications=off: the device's notifications are off (a user turned them off) before its first screen
    if ("off".equals(System.getProperty("notifications"))) shadowOf(app.getSystemService(android.app.NotificationManager.class)).setNotificationsEnabled(false);
    // ARouter's degrade service for routes without a screen (e.g. /home/feed before HomeActivity is
    // built): the route asked for is printed
    RouteMeta lost = RouteMeta.build(RouteType.PROVIDER, LostRoute.class, "/host/lost", "host", null, -1, Integer.MIN_VALUE);
    // ARouter's Warehouse keeps its tables in static fields, filled here by reflection: the
    // provider index under the DegradeService class name and the route under its path, both with
    // the same RouteMeta for LostRoute.
    Class<?> warehouse = Class.forName("com.alibaba.android.arouter.core.Warehouse");
    warehouseMap(warehouse, "providersIndex").put(DegradeService.class.getName(), lost);
    warehouseMap(warehouse, "routes").put("/host/lost", lost);
    String script = System.getProperty("script", "");
    // Without -Dscript there are no lines, so only the start step runs and is reported.
    List<String> lines = script.isEmpty() ? List.of() : Files.readAllLines(root.resolve(script));
    Files.createDirectories(screens);
    // Removes every file left in the screens folder, so a shorter script leaves no step-NN.png
    // from an earlier run.
    for (File old : screens.toFile().listFiles()) old.delete();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    if (launch == null) throw new IllegalStateException("no launcher activity in the manifest");
    heading("start");
    // Only recorded by Robolectric; report() runs follow(), which builds and resumes the activity.
    app.startActivity(launch);
    report();
    for (String line : lines) {
      line = line.strip();
      // Blank lines and lines starting with # get no heading and no step number.
      if (line.isEmpty() || line.startsWith("#")) continue;
      heading(line);
      perform(line);
      report();
    }
  }

  private void perform(String line) throws Exception {
    // The first word is the command and the rest, spaces included, its argument, e.g. "type a b c"
    // gives "type" and "a b c".
    String[] words = line.split(" ", 2);
    String arg = words.length > 1 ? words[1] : "";
    switch (words[0]) {
      case "type":
        // The first word names the field and the rest is its text; with no text, the field is set
        // to empty.
        String[] idText = arg.split(" ", 2);
        // a field made of several views: its edit text; focusing it first is the tap that moves the
        // focus there, as a user would
        View field = find(idText[0]);
        if (!(field instanceof TextView)) field = editText(field);
        field.requestFocus();
        ((TextView) field).setText(idText.length > 1 ? idText[1] : "");
        break;
      case "click":
        View view = find(arg);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        // A disabled view is only reported, so the script goes on to its next step.
        if (view.isEnabled()) view.performClick();
        else System.out.println("not enabled, not clicked: " + arg);
        break;
      case "drag":
        // "<idName> <x1>,<y1> <x2>,<y2>" (dp inside the view): a finger down at the first point, moved
        // to the second and up there, through the view's window as a finger's touches come (the same
        // point twice: a tap)
        String[] dragArgs = arg.split(" ");
        View dragged = find(dragArgs[0]);
        // Points are given in dp inside the view: at xhdpi (density 2), "20,30" lies 40 px right
        // and 60 px down from the view's place in its window.
        float dp = dragged.getResources().getDisplayMetrics().density;
        int[] at = new int[2];
        dragged.getLocationInWindow(at);
        String[] from = dragArgs[1].split(","), to = dragArgs[2].split(",");
        float x1 = at[0] + Float.parseFloat(from[0]) * dp, y1 = at[1] + Float.parseFloat(from[1]) * dp;
        float x2 = at[0] + Float.parseFloat(to[0]) * dp, y2 = at[1] + Float.parseFloat(to[1]) * dp;
        // The events go to the root view, so the window's whole dispatch, interceptions included,
        // decides which view gets them, as with real touches.
        View touched = dragged.getRootView();
        long down = android.os.SystemClock.uptimeMillis();
        touched.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x1, y1, 0));
        // Ten moves 16 ms apart, evenly spaced: a drag from x 0 to 100 px sends moves at 10, 20,
        // and so on up to 100, and a tap sends none.
        for (int i = 1, moves = x1 == x2 && y1 == y2 ? 0 : 10; i <= moves; i++) {
          shadowOf(getMainLooper()).idleFor(Duration.ofMillis(16));
          touched.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(),
              android.view.MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / moves, y1 + (y2 - y1) * i / moves, 0));
        }
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(16));
        touched.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, x2, y2, 0));
        break;
      case "click-day":
        // a schedule's slot: "<days from today> <text>" is the view "EEE d <text>" (e.g. "3 16:00 booked")
        String[] dayText = arg.split(" ", 2);
        // Today's wall-clock time plus days times 86,400,000 ms, formatted in English: three days
        // after Monday the 1st gives "Thu 4 16:00 booked", which then runs as a click step on that
        // text.
        perform("click text:" + new java.text.SimpleDateFormat("EEE d", java.util.Locale.ENGLISH).format(
            new java.util.Date(System.currentTimeMillis() + Long.parseLong(dayText[0]) * 86_400_000L)) + " " + dayText[1]);
        break;
      case "back":
        // Back goes to a showing dialog first, else to the top activity's window; down then up, as
        // one key press.
        View window = dialog() != null ? dialog().getWindow().getDecorView() : top().getWindow().getDecorView();
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        break;
      case "wait":
        // in 10 ms slices of both clocks, so answers from the network (real threads) come in
        for (long ms = Long.parseLong(arg); ms > 0; ms -= 10) {
          shadowOf(getMainLooper()).idleFor(Duration.ofMillis(Math.min(10, ms)));
          Thread.sleep(Math.min(10, ms));
          // the activities the app asks for meanwhile start as they are asked for
          follow();
        }
        break;
      case "open":
        // A VIEW intent in the BROWSABLE category, as a tapped link sends; NEW_TASK because it
        // starts from the application context. start() resolves it to an activity of the app, or
        // drops it.
        app.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(arg))
            .addCategory(Intent.CATEGORY_BROWSABLE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        break;
      case "server-restart":
        // the stand-in started with -Dserver=true starts again: its sessions are gone
        int serverPort = Runner.server.port();
        Runner.server.stop();
        Runner.server = standin.TutorServer.start(root.resolve("stubs/server"), serverPort);
        break;
      case "restart":
        // the app started again: its activities end, what it keeps in memory goes, what it stored stays
        if (resumed != null) resumed.pause().stop();
        for (ActivityController<?> c : stack) c.get().finish();
        for (ActivityController<?> c : stack) c.destroy();
        stack.clear();
        requestCodes.clear();
        resumed = null;
        // a new process has no tasks queued on its main looper (e.g. a screen's delayed guide) and
        // its Choreographer has no frame pending
        ((org.robolectric.shadows.ShadowPausedMessageQueue) Shadow.extract(getMainLooper().getQueue())).reset();
        // resetState is not public, so it is called by reflection on the Choreographer's shadow.
        java.lang.reflect.Method frames = org.robolectric.shadows.ShadowPausedChoreographer.class.getDeclaredMethod("resetState");
        frames.setAccessible(true);
        frames.invoke(Shadow.extract(android.view.Choreographer.getInstance()));
        // Drops intents the old run recorded but did not start, so none of them starts after the
        // restart.
        shadowOf(app).clearNextStartedActivities();
        // and none of the state its statics held
        unnamed.DebugWindowManager.INSTANCE.hide();
        com.elvilia.tutor.home.fragment.HomeChatFragment.setLastRequestCode(-1);
        com.elvilia.tutor.upgrade.util.UpgradeHelper.INSTANCE.setHasChecked(false);
        com.elvilia.tutor.upgrade.util.UpgradeHelper.INSTANCE.setCachedVersionInfo(null);
        unnamed.UserSessionManager.instance = null;
        unnamed.CommonUtils.sInitialized = false; // home's push registration, once per process
        com.elvilia.tutor.account.EpochAccount.getInstance().currentUser = null;
        com.elvilia.tutor.account.EpochAccount.getInstance().loggedIn = false;
        // The launcher intent is only recorded here; report() starts it through follow().
        app.startActivity(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        break;
      case "js":
        // the page calls the app: Base64 of {arguments: [json], callback: "callback"}
        String[] call = arg.split(" ", 2);
        WebView page = webView(top().getWindow().getDecorView());
        // Only the first WebView in the top activity's window is used, and only its interface
        // registered as "CommonWebView".
        Object bridge = page == null ? null : shadowOf(page).getJavascriptInterface("CommonWebView");
        if (bridge == null) throw new IllegalStateException("no page with the CommonWebView interface");
        String json = "{\"arguments\":[" + (call.length > 1 ? call[1] : "{}") + "],\"callback\":\"callback\"}";
        java.lang.reflect.Method method;
        try {
          // getMethod finds only public methods that take a single String.
          method = bridge.getClass().getMethod(call[0], String.class);
        } catch (NoSuchMethodException e) {
          // as a page's call to a missing method: nothing happens in the app
          System.out.println("the page's CommonWebView interface has no method " + call[0]);
          break;
        }
        method.invoke(bridge, android.util.Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), android.util.Base64.NO_WRAP));
        break;
      case "push":
        push(arg);
        break;
      case "channel":
        channel(arg);
        break;
      case "result":
        // a picker's answer to the foreground activity: the camera's (200) in its capture file, the
        // others as a content Uri of the app's file provider
        String[] codePath = arg.split(" ", 2);
        int code = Integer.parseInt(codePath[0]);
        Path source = root.resolve(codePath[1]);
        // The camera's result always goes to the same cache file name, any other to the source's
        // own name; an existing file is replaced.
        File picked = new File(app.getCacheDir(), code == 200 ? "pickImageResult.jpg" : source.getFileName().toString());
        Files.copy(source, picked.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        // Delivered straight to the top activity, without the activity stack or requestCodes.
        deliver(top(), code, Activity.RESULT_OK, code == 200 ? null : new Intent().setData(
            androidx.core.content.FileProvider.getUriForFile(app, app.getPackageName() + ".fileprovider", picked)));
        break;
      default:
        throw new IllegalArgumentException("unknown step: " + line);
    }
  }

  /**
   * The store's push service: `token <t>` (onNewToken), `message <k=v,...>` (onMessageReceived with
   * those data), `tap <k=v,...>` (the launcher intent with those extras, as a tapped notification).
   */
  private void push(String arg) {
    String[] kindRest = arg.split(" ", 2);
    // With no rest, token gets an empty token and message gets empty data.
    String rest = kindRest.length > 1 ? kindRest[1] : "";
    Map<String, String> data = new java.util.LinkedHashMap<>();
    // Splits only at commas followed by a key and "=", so values may hold commas: "a=1,2,b.c=3"
    // gives a="1,2" and b.c="3".
    for (String pair : rest.isEmpty() ? new String[0] : rest.split(",(?=[\\w.]+=)")) {
      String[] kv = pair.split("=", 2);
      // A pair without "=" gets an empty value.
      data.put(kv[0], kv.length > 1 ? kv[1] : "");
    }
    if (pushService == null) {
      pushService = Robolectric.buildService(com.elvilia.tutor.push.EpochFirebaseMessagingService.class).create().get();
    }
    switch (kindRest[0]) {
      case "token": pushService.onNewToken(rest); break;
      case "message": pushService.onMessageReceived(new com.google.firebase.messaging.RemoteMessage.Builder("tutor@fcm.googleapis.com").setData(data).build()); break;
      case "tap":
        Intent tap = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        data.forEach(tap::putExtra);
        // A fresh google.message_id from the clock per tap, plus from, join the given extras on
        // the launcher intent.
        app.startActivity(tap.putExtra("google.message_id", "0:" + System.currentTimeMillis()).putExtra("from", "tutor"));
        break;
      default: throw new IllegalArgumentException("push token|message|tap: " + arg);
    }
  }

  /** The Flutter side of the chat page calls the app: `<method> <json>` on its channel; the answer is printed. */
  private void channel(String arg) {
    String[] call = arg.split(" ", 2);
    // Only a HomeActivity on top with a chat fragment and its channel will do; anything else stops
    // the run.
    com.elvilia.tutor.home.fragment.HomeChatFragment chat = top() instanceof com.elvilia.tutor.home.HomeActivity
        ? ((com.elvilia.tutor.home.HomeActivity) top()).getChatFragment() : null;
    if (chat == null || chat.getImChannel() == null) throw new IllegalStateException("no chat page on the home screen");
    io.flutter.plugin.common.MethodChannel channel = chat.getImChannel();
    // Gson with Object.class turns JSON objects into maps, arrays into lists and every number into
    // a Double.
    Object arguments = new com.google.gson.Gson().fromJson(call.length > 1 ? call[1] : "{}", Object.class);
    ((io.flutter.embedding.engine.dart.DartExecutor) channel.messenger).callFromDart(channel.name, call[0], arguments,
        new io.flutter.plugin.common.MethodChannel.Result() {
          @Override public void success(Object result) { System.out.println("channel answer to " + call[0] + ": " + result); }
          @Override public void error(String code, String message, Object details) { System.out.println("channel error to " + call[0] + ": " + code + " " + message); }
          @Override public void notImplemented() { System.out.println("channel answer to " + call[0] + ": notImplemented"); }
        });
  }

  /**
   * Starts the activities asked for, then ends the finished ones, until nothing changes: as on a
   * device, an activity that finishes and starts another stops and is destroyed only after the new
   * one is created, started and resumed.
   */
  private void follow() throws Exception {
    // Repeats until a pass changes nothing. A pass idles the looper, then either starts one
    // recorded intent and begins again, or removes every finishing activity and resumes the top if
    // nothing is resumed.
    for (boolean changed = true; changed; ) {
      shadowOf(getMainLooper()).idle();
      changed = false;
      Intent intent = shadowOf(app).getNextStartedActivity();
      if (intent != null) {
        start(intent);
        changed = true;
        // Starting again idles the looper, so the new activity's posted work runs before the next
        // recorded intent is taken.
        continue;
      }
      // A copy, since the loop removes from stack.
      for (ActivityController<?> c : new ArrayList<>(stack)) {
        if (!c.get().isFinishing()) continue;
        boolean wasResumed = c == resumed;
        if (wasResumed) {
          c.pause();
          resumed = null;
        }
        Integer requestCode = requestCodes.remove(c);
        List<ActivityController<?>> all = new ArrayList<>(stack);
        // The result goes to the activity directly below, and only when the finishing one was
        // started for a result.
        int below = all.indexOf(c) - 1;
        if (requestCode != null && below >= 0) {
          deliver(all.get(below).get(), requestCode, shadowOf(c.get()).getResultCode(), shadowOf(c.get()).getResultIntent());
        }
        stack.remove(c);
        // as on a device, the one below resumes before the finishing one stops (the app stays in the foreground)
        if (wasResumed && !stack.isEmpty() && !stack.peekLast().get().isFinishing()) {
          resumed = stack.peekLast().restart().resume();
        }
        // Only the one that was resumed needs stopping here; the others were already stopped when
        // they went to the background.
        if (wasResumed) c.stop();
        c.destroy();
        changed = true;
      }
      // E.g. after a restart, or when the top finished without being resumed.
      if (resumed == null && !stack.isEmpty()) {
        resumed = stack.peekLast().restart().resume();
        changed = true;
      }
    }
  }

  private void start(Intent intent) throws Exception {
    ComponentName name = intent.getComponent();
    // An implicit intent is resolved through the package manager; one that resolves to nothing
    // keeps a null name and is dropped below.
    if (name == null) {
      ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
      if (info != null) name = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
    }
    if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction()) && top() != null) {
      // the system answers a permission request: what the app holds granted, the rest refused (the
      // device's answer to a permission the user turned off, e.g. notifications with -Dnotifications=off)
      org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(top()).getLastRequestedPermission();
      int[] results = new int[asked.requestedPermissions.length];
      // checkSelfPermission gives PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1) per permission,
      // e.g. [0, -1], and the list is handed straight to the top activity.
      for (int i = 0; i < results.length; i++) results[i] = app.checkSelfPermission(asked.requestedPermissions[i]);
      System.out.println("permissions " + String.join(", ", asked.requestedPermissions) + ": " + java.util.Arrays.toString(results));
      top().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
      return;
    }
    if (name == null || !name.getPackageName().equals(app.getPackageName())) {
      System.out.println("not an activity of the app: " + intent);
      return;
    }
    String className = name.getClassName();
    // CLEAR_TOP: the activities above the one of that class end, as on a device once the one asked
    // for is resumed
    List<ActivityController<?>> cleared = new ArrayList<>();
    // Only when an activity of that class is on the stack; the ones above it finish now and are
    // destroyed once the new activity is resumed or has its intent.
    if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0
        && stack.stream().anyMatch(c -> c.get().getClass().getName().equals(className))) {
      while (!stack.peekLast().get().getClass().getName().equals(className)) {
        ActivityController<?> above = stack.removeLast();
        above.get().finish();
        cleared.add(above);
      }
    }
    // NEW_TASK with CLEAR_TASK: every activity of the task ends, as on a device
    int clearTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
    // Both flags are required; then every activity on the stack finishes.
    while ((intent.getFlags() & clearTask) == clearTask && !stack.isEmpty()) {
      ActivityController<?> ended = stack.removeLast();
      ended.get().finish();
      cleared.add(ended);
    }
    ActivityController<?> top = stack.isEmpty() ? null : stack.peekLast();
    ActivityController<?> previous = resumed;
    // The intent is redelivered only when the top activity is of the same class and the manifest
    // declares it singleTop; otherwise a new instance is stacked.
    if (top != null && top.get().getClass().getName().equals(name.getClassName())
        && app.getPackageManager().getActivityInfo(name, 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TOP) {
      // a singleTop activity on top gets the intent, as on a device
      System.out.println("new intent to " + name.getClassName());
      // When the top was already resumed it only gets onNewIntent; otherwise the previous one
      // pauses, the top restarts and resumes, and the previous then stops.
      if (previous != top && previous != null) previous.pause();
      top.newIntent(intent);
      if (previous != top) {
        resumed = top.restart().resume();
        if (previous != null) previous.stop();
      }
      for (ActivityController<?> c : cleared) c.destroy();
      return;
    }
    System.out.println("started " + name.getClassName());
    if (previous != null) previous.pause();
    ActivityController<?> c =
        Robolectric.buildActivity(Class.forName(name.getClassName()).asSubclass(Activity.class), intent);
    // started for a result: its caller gets it when it ends
    for (org.robolectric.shadows.ShadowActivity.IntentForResult r; top != null
        && (r = shadowOf(top.get()).getNextStartedActivityForResult()) != null; ) {
      if (r.intent.filterEquals(intent)) {
        requestCodes.put(c, r.requestCode);
        break;
      }
    }
    // An activity that finishes during onCreate is neither started nor resumed; the finishing pass
    // of follow() then removes it.
    stack.add(c.create());
    resumed = c.get().isFinishing() ? null : c.start().postCreate(null).resume().visible();
    // The previous activity stops only after the new one is resumed, the order a device keeps.
    if (previous != null) previous.stop();
    for (ActivityController<?> gone : cleared) gone.destroy();
  }

  /** The step's heading, before the step runs, so that what it prints at once stands under it. */
  private void heading(String label) {
    // %02d pads the step number, so step 3 prints as "step 03", matching the PNG's name.
    System.out.printf("%n--- step %02d: %s%n", step, label);
  }

  private void report() throws Exception {
    // follow() first, so the screen printed reflects activity changes the step caused.
    follow();
    Activity top = top();
    System.out.println("activity " + (top == null ? "(none)" : top.getClass().getName()));
    for (String sent : io.flutter.embedding.engine.dart.DartExecutor.takeSent()) System.out.println("sent to Flutter: " + sent);
    WebView page = top == null ? null : webView(top.getWindow().getDecorView());
    if (page != null) {
      // The web view's shadow gives the page's address and the scripts the app sent since the last
      // report.
      ShadowScriptWebView shadow = Shadow.extract(page);
      System.out.println("page " + shadow.getPageUrl());
      for (String script : shadow.takeScripts()) {
        System.out.println("sent to the page: " + script.replace("\n", "") + decoded(script));
      }
    }
    Dialog dialog = dialog();
    if (dialog != null) {
      System.out.println("dialog " + dialog.getClass().getName());
      print(dialog.getWindow().getDecorView(), 1);
    }
    if (unnamed.DebugWindowManager.INSTANCE.getView() != null) {
      System.out.println("debug window");
      print(unnamed.DebugWindowManager.INSTANCE.getView(), 1);
    }
    // peek takes the head of the toast queue.
    unnamed.ToastBuilder toast = unnamed.ToastQueue.Holder.INSTANCE.queue.peek();
    if (toast != null) System.out.println("toast \"" + ((TextView) toast.view.findViewById(com.elvilia.tutor.R.id.ytktoast_message_text)).getText() + "\"");
    if (top != null) {
      print(top.getWindow().getDecorView(), 1);
      screenshot(top.getWindow().getDecorView(), dialog);
    }
    // Only report() advances step, so the heading's number and the PNG's number always agree.
    step++;
  }

  /** An activity's result to the activity that asked for it (as the device's activity manager does). */
  private static void deliver(Activity activity, int requestCode, int resultCode, Intent data) throws Exception {
    // onActivityResult is protected, so it is reached by reflection; the invoke still dispatches
    // to the activity's own override.
    java.lang.reflect.Method onResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
    onResult.setAccessible(true);
    onResult.invoke(activity, requestCode, resultCode, data);
  }

  private Activity top() {
    // The top of the stack, even while it is finishing.
    return stack.isEmpty() ? null : stack.peekLast().get();
  }

  private static Dialog dialog() {
    Dialog showing = null;
    // The last of the shown dialogs that is still showing, so the most recently shown one wins.
    for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) showing = d;
    return showing;
  }

  /** The shown view with the id name, or with "text:" the visible text, in the top window. */
  private View find(String key) {
    // Looks first in the showing dialog's window, else the top activity's.
    Dialog dialog = dialog();
    View window = dialog != null ? dialog.getWindow().getDecorView() : top().getWindow().getDecorView();
    View found = find(window, key);
    // not on screen: the lists are scrolled through to it, as a user would
    for (androidx.recyclerview.widget.RecyclerView list : lists(window, new ArrayList<>())) {
      // Each list is scrolled one position at a time until the view appears; the lists stay where
      // the search left them.
      for (int i = 0; found == null && i < list.getAdapter().getItemCount(); i++) {
        list.scrollToPosition(i);
        shadowOf(getMainLooper()).idle();
        found = find(window, key);
      }
    }
    // then the debug log window, when it shows
    if (found == null && unnamed.DebugWindowManager.INSTANCE.getView() != null) found = find(unnamed.DebugWindowManager.INSTANCE.getView(), key);
    if (found == null) throw new IllegalStateException("no view " + key);
    return found;
  }

  private static List<androidx.recyclerview.widget.RecyclerView> lists(View view, List<androidx.recyclerview.widget.RecyclerView> found) {
    // Only lists with an adapter, since find reads getAdapter().getItemCount() from each.
    if (view instanceof androidx.recyclerview.widget.RecyclerView && ((androidx.recyclerview.widget.RecyclerView) view).getAdapter() != null) {
      found.add((androidx.recyclerview.widget.RecyclerView) view);
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) lists(((ViewGroup) view).getChildAt(i), found);
    }
    return found;
  }

  private static View find(View view, String key) {
    // An invisible view hides its whole subtree from the search.
    if (view.getVisibility() != View.VISIBLE) return null;
    // With "text:", the whole text must match exactly; otherwise the key is the id's resource
    // entry name, the part after R.id.
    if (key.startsWith("text:") ? view instanceof TextView
        && key.substring(5).equals(((TextView) view).getText().toString()) : key.equals(idName(view))) {
      return view;
    }
    // Depth-first, so the first match in child order wins.
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      View found = find(((ViewGroup) view).getChildAt(i), key);
      if (found != null) return found;
    }
    return null;
  }

  @SuppressWarnings("unchecked")
  private static Map<String, RouteMeta> warehouseMap(Class<?> warehouse, String name) throws Exception {
    java.lang.reflect.Field field = warehouse.getDeclaredField(name);
    field.setAccessible(true);
    // The Warehouse fields are static, so they are read with a null instance.
    return (Map<String, RouteMeta>) field.get(null);
  }

  public static class LostRoute implements DegradeService {
    @Override public void onLost(Context context, Postcard postcard) {
      // Prints the path instead of opening a screen.
      System.out.println("route without a screen yet: " + postcard.getPath());
    }

    @Override public void init(Context context) {}
  }

  /** The first web view in the view tree. */
  private static WebView webView(View view) {
    if (view instanceof WebView) return (WebView) view;
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      WebView found = webView(((ViewGroup) view).getChildAt(i));
      if (found != null) return found;
    }
    return null;
  }

  /** The Base64 argument of a bridge answer (window.fn("...")), decoded. */
  private static String decoded(String script) {
    // The Base64 lies between the first ("  and the last "); without both, the suffix is empty.
    int start = script.indexOf("(\""), end = script.lastIndexOf("\")");
    if (start < 0 || end <= start) return "";
    byte[] payload = android.util.Base64.decode(script.substring(start + 2, end), android.util.Base64.DEFAULT);
    return "  = " + new String(payload, StandardCharsets.UTF_8);
  }

  private static View editText(View view) {
    // The first EditText depth-first, or null when there is none.
    if (view instanceof android.widget.EditText) return view;
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      View found = editText(((ViewGroup) view).getChildAt(i));
      if (found != null) return found;
    }
    return null;
  }

  private static String idName(View view) {
    try {
      // no id, or one made at run time: not a resource
      return view.getId() <= 0xffffff ? null : view.getResources().getResourceEntryName(view.getId());
    } catch (Resources.NotFoundException e) {
      return null;
    }
  }

  private static void print(View view, int depth) {
    // Same visibility rule as find, so the printout lists what find can reach without scrolling.
    if (view.getVisibility() != View.VISIBLE) return;
    // Two spaces per depth level, then the class name, e.g. "    TextView "Hello" disabled" at
    // depth 2.
    StringBuilder line = new StringBuilder("  ".repeat(depth)).append(view.getClass().getSimpleName());
    if (idName(view) != null) line.append(" #").append(idName(view));
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      // Newlines are printed as \n, so each view stays on one line.
      line.append(" \"").append(((TextView) view).getText().toString().replace("\n", "\\n")).append('"');
    }
    if (!view.isEnabled()) line.append(" disabled");
    if (view instanceof Checkable && ((Checkable) view).isChecked()) line.append(" checked");
    System.out.println(line);
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      print(((ViewGroup) view).getChildAt(i), depth + 1);
    }
  }

  /**
   * The activity's window, over it the app's other windows that are not a dialog's (e.g. the debug log
   * window) and over them, dimmed, the dialog's.
   */
  @SuppressWarnings("unchecked")
  private void screenshot(View decor, Dialog dialog) throws Exception {
    // A window not laid out yet gives no PNG for this step.
    if (decor.getWidth() == 0 || decor.getHeight() == 0) return;
    Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    decor.draw(canvas);
    // WindowManagerGlobal's private mViews lists every root view added to the window manager, read
    // here by reflection.
    for (View other : (List<View>) org.robolectric.util.ReflectionHelpers.getField(android.view.WindowManagerGlobal.getInstance(), "mViews")) {
      // activities and dialogs have a DecorView; those over an activity below the top one are hidden by it
      Context context = other.getContext();
      while (!(context instanceof Activity) && context instanceof android.content.ContextWrapper) context = ((android.content.ContextWrapper) context).getBaseContext();
      // Skipped are DecorViews, which are activity and dialog windows drawn elsewhere, views not
      // shown, and windows of an activity below the top one.
      if (other instanceof com.android.internal.policy.DecorView || !other.isShown() || context instanceof Activity && context != top()) continue;
      // where the window manager puts it: its gravity and offsets
      android.view.WindowManager.LayoutParams params = (android.view.WindowManager.LayoutParams) other.getLayoutParams();
      android.graphics.Rect frame = new android.graphics.Rect();
      // Gravity.apply places a window of its own size within the bitmap's bounds, moved by its x
      // and y offsets, and writes the result into frame.
      android.view.Gravity.apply(params.gravity, other.getWidth(), other.getHeight(),
          new android.graphics.Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), params.x, params.y, frame);
      canvas.save();
      canvas.translate(frame.left, frame.top);
      other.draw(canvas);
      canvas.restore();
    }
    if (dialog != null) {
      View window = dialog.getWindow().getDecorView();
      // Dims everything drawn so far; the dialog drawn next stays undimmed.
      canvas.drawColor(0x99000000);
      // where the window's gravity puts it: a sheet at the bottom, the rest centred
      int vertical = dialog.getWindow().getAttributes().gravity & android.view.Gravity.VERTICAL_GRAVITY_MASK;
      // Always centred across; down the screen by gravity, e.g. a 400 px sheet on a 1280 px bitmap
      // is drawn at 880 for bottom, 0 for top and 440 otherwise.
      canvas.translate((bitmap.getWidth() - window.getWidth()) / 2f, (bitmap.getHeight() - window.getHeight())
          * (vertical == android.view.Gravity.BOTTOM ? 1f : vertical == android.view.Gravity.TOP ? 0f : 0.5f));
      window.draw(canvas);
    }
    try (OutputStream out = Files.newOutputStream(screens.resolve(String.format("step-%02d.png", step)))) {
      // PNG is lossless, so the quality argument of 100 has no effect.
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
  }
}
