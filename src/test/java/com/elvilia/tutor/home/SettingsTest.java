/*
 * Robolectric tests of SettingActivity and LogManager against the server, each starting from a
 * fresh StandIn login. Toast text is read from the newest entry of ToastQueue. The first test
 * seeds the image cache folder, then checks the shown cache size, log upload, cache clearing and
 * logout. The second calls LogManager.uploadLog directly with its own callbacks. The third swaps
 * AppConfigHolder2.config to a TEST build and sets ApiHostManager's host to exercise the debug
 * block, putting both back to their earlier values at the end.
 */
package com.elvilia.tutor.home;

import static com.elvilia.tutor.host.StandIn.await;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;
import com.elvilia.tutor.R;
import com.elvilia.tutor.common.UniConfig;
import com.elvilia.tutor.common.utils.TimeZoneUtils;
import com.elvilia.tutor.home.activity.SettingActivity;
import com.elvilia.tutor.home.dialog.ChangeHostDialog;
import com.elvilia.tutor.host.StartedActivities;
import com.elvilia.tutor.launch.log.LogManager;
import com.elvilia.tutor.login.activity.LoginActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipFile;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.ApiHostManager;
import unnamed.AppConfigHolder2;
import unnamed.DebugWebviewDialog;
import unnamed.ToastQueue;
import unnamed.UserSessionManager;

/** Settings against the server stand-in: log upload, cache, log out, and the debug block's host switch. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SettingsTest {
  @Before
  public void setUp() throws Exception {
    com.elvilia.tutor.host.StandIn.login("tutor@example.com", "tutor-pass-1");
  }

  /** The newest toast's text (the app's toasts are windows queued by ToastQueue). */
  private static String toast() {
    unnamed.ToastBuilder toast = ToastQueue.Holder.INSTANCE.queue.peekLast();
    // The result is null when no toast is queued; otherwise it is the text of the toast's message
    // view.
    return toast == null ? null : ((TextView) toast.view.findViewById(R.id.ytktoast_message_text)).getText().toString();
  }

  @After
  public void hideToasts() {
    MiscTest.hideToasts();
  }

  private static void write(File file, int bytes) throws Exception {
    // Creates any missing parent folders, then writes a file of `bytes` zero bytes, replacing any
    // file already there.
    file.getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(file)) {
      out.write(new byte[bytes]);
    }
  }

  @Test
  public void settingsUploadLogsClearTheCacheAndLogOut() throws Exception {
    // the image cache folder CacheManager counts (chosen once per process, so by an earlier test's app)
    java.lang.reflect.Field dirs = com.elvilia.tutor.home.manager.CacheManager.class.getDeclaredField("diskUsageDirs$delegate");
    dirs.setAccessible(true);
    // 1,572,864 bytes is 1.5 × 1024 × 1024, which the row is expected to show as "1.5MB".
    write(new File(((File[]) ((kotlin.Lazy<?>) dirs.get(null)).getValue())[1], "a"), 1572864);
    SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, new Intent()).setup().get();
    assertEquals(TimeZoneUtils.INSTANCE.getTimeZoneLabel(), settings.binding.timezone.getBinding().rightTextView.getText().toString());
    TextView cacheSize = settings.binding.settingClearCache.getBinding().rightTextView;
    // The size is computed asynchronously, so the text is awaited until it ends in MB before the
    // exact value is compared.
    await(() -> cacheSize.getText().toString().endsWith("MB"));
    assertEquals("1.5MB", cacheSize.getText().toString());
    assertEquals(android.view.View.GONE, settings.binding.layoutDebug.getVisibility()); // the build's config is online

    // a second tap while the upload runs adds no spinner that outlives it
    settings.binding.settingUploadLog.performClick();
    // The second tap lands while the first upload is still running. The test then waits for the
    // success toast and for the loading dialog to be gone.
    settings.binding.settingUploadLog.performClick();
    await(() -> "Logs uploaded".equals(toast()));
    await(() -> settings.getSupportFragmentManager().findFragmentByTag("LoadingDialogFragment") == null);
    settings.binding.settingClearCache.performClick();
    // After clearing, the row shows one decimal place: "0.0MB".
    await(() -> cacheSize.getText().toString().equals("0.0MB"));
    assertEquals("Cache cleared", toast());

    settings.binding.settingLogout.performClick();
    assertEquals(LoginActivity.class.getName(), StartedActivities.next().getComponent().getClassName());
    // Logout both starts LoginActivity and ends the session.
    assertEquals(false, UserSessionManager.getInstance().isLoggedIn());
  }

  /** Each log folder with files is zipped (entries by full path) and uploaded; one upload is enough. */
  @Test
  public void logUploadNeedsOneSuccessAndRefusesASecondRun() throws Exception {
    File dir = new File(LogManager.INSTANCE.getLogDirectory());
    // Starting from an empty log directory makes the URL counts exact.
    kotlin.io.FilesKt.deleteRecursively(dir);
    List<List<String>> done = new ArrayList<>();
    kotlin.jvm.functions.Function1<String, kotlin.Unit> fail = reason -> { throw new AssertionError(reason); };
    // The first callback receives the uploaded URLs. Java lambdas for Kotlin function types must
    // return Unit.INSTANCE.
    LogManager.INSTANCE.uploadLog(urls -> { done.add(urls); return kotlin.Unit.INSTANCE; }, fail, null);
    await(() -> done.size() == 1);
    assertEquals(1, done.get(0).size()); // the xlog of this run; xCrash and net are empty
    // Removes the files the first run left behind, so the second run's zips are fresh.
    LogManager.INSTANCE.deletePendingFiles();

    File crash = new File(dir, "xCrash/crash.txt");
    write(crash, 10);
    write(new File(dir, "net/trace.txt"), 10);
    LogManager.INSTANCE.uploadLog(urls -> { done.add(urls); return kotlin.Unit.INSTANCE; }, fail, null);
    // This call starts while the previous run is still busy, so it must not succeed; its success
    // callback throws if it is ever invoked.
    LogManager.INSTANCE.uploadLog(urls -> { throw new AssertionError("second run"); }, fail, null);
    await(() -> "uploading...".equals(toast()));
    await(() -> done.size() == 2);
    // Three URLs come back: the xlog, plus one each for the xCrash and net folders, which now hold
    // files.
    assertEquals(3, done.get(1).size());
    // Each folder's zip is named by the user id and placed in the folder it packs.
    File zip = new File(dir, "xCrash/" + UserSessionManager.getInstance().getUserId2() + ".zip");
    try (ZipFile entries = new ZipFile(zip)) {
      // Entries are named by absolute path, so the first entry's name is crash.txt's full path.
      assertEquals(crash.getAbsolutePath(), entries.entries().nextElement().getName());
    }
    LogManager.INSTANCE.deletePendingFiles();
    assertEquals(false, zip.exists());
  }

  /** The debug block shows in test builds; its host switch goes from online to test and from the others to online only. */
  @Test
  public void debugBlockSwitchesHostOnlyToTheOtherEnvironmentAndOpensAPage() throws Exception {
    UniConfig saved = AppConfigHolder2.config;
    // A TEST build makes the debug block visible.
    AppConfigHolder2.config = new UniConfig(UniConfig.PackageMode.TEST, 0);
    SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, new Intent()).setup().get();
    assertEquals(android.view.View.VISIBLE, settings.binding.layoutDebug.getVisibility());
    settings.binding.switchHost.performClick();
    await(() -> settings.getSupportFragmentManager().findFragmentByTag("ChangeHostDialog") != null);
    ChangeHostDialog dialog = (ChangeHostDialog) settings.getSupportFragmentManager().findFragmentByTag("ChangeHostDialog");
    await(dialog::isResumed);
    // Four cases read column by column: modes[i] is the build mode, choice[i] is the radio picked,
    // and host[i] is the expected dispatcher host. For i=1, starting on test in a TEST build and
    // picking online ends on "online".
    UniConfig.PackageMode[] modes = {UniConfig.PackageMode.TEST, UniConfig.PackageMode.TEST, UniConfig.PackageMode.ONLINE, UniConfig.PackageMode.ONLINE};
    int[] choice = {R.id.env_test, R.id.env_online, R.id.env_online, R.id.env_test};
    String[] host = {"test", "online", "online", "test"};
    for (int i = 0; i < modes.length; i++) {
      // The host is set before each case, test for the first two and online for the last two, so
      // no case depends on the one before.
      ApiHostManager.setHost(i < 2 ? "test" : "online");
      AppConfigHolder2.config = new UniConfig(modes[i], 0);
      ((android.widget.RadioGroup) dialog.getDialog().findViewById(R.id.radiobutton_group)).check(choice[i]);
      // Confirm applies the checked radio, and the dispatcher's host shows the outcome.
      dialog.getDialog().findViewById(R.id.text_confirm).performClick();
      assertEquals(host[i], ApiHostManager.getDispatcher().host);
    }
    // the web debug dialog opens the typed URL in the web page screen
    settings.binding.webViewDebug.performClick();
    await(() -> settings.getSupportFragmentManager().findFragmentByTag("DebugWebviewDialog") != null);
    DebugWebviewDialog web = (DebugWebviewDialog) settings.getSupportFragmentManager().findFragmentByTag("DebugWebviewDialog");
    await(web::isResumed);
    web.binding.etWebViewUrl.setText("https://127.0.0.1/web/bridge.html");
    web.binding.update.performClick();
    // The typed URL reaches the web page screen unchanged, in the bundle_key_web_url extra.
    assertEquals("https://127.0.0.1/web/bridge.html", StartedActivities.next().getStringExtra("bundle_key_web_url"));
    AppConfigHolder2.config = saved;
    // The shared host is set back to online for whatever test runs next.
    ApiHostManager.setHost("online");
  }
}
