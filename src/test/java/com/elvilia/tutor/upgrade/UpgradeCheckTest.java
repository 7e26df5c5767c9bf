/*
 * Exercises the upgrade check that a HomeActivity starts. Each test writes a version JSON into a
 * temp file whose path the StandIn server takes from the standin.appVersion property, builds
 * HomeActivity and polls until the dialog appears. setUp opens a session on the server and resets
 * UpgradeHelper's flags and the stored last alert, since both outlive a test; tearDown clears the
 * property, the cookies and the temp file. The helpers build on HomeStartTest's await and shown.
 */
package com.elvilia.tutor.upgrade;

import static com.elvilia.tutor.home.HomeStartTest.await;
import static com.elvilia.tutor.home.HomeStartTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.elvilia.tutor.R;
import com.elvilia.tutor.home.HomeActivity;
import com.elvilia.tutor.home.HomeStartTest;
import com.elvilia.tutor.host.StandIn;
import com.elvilia.tutor.upgrade.model.MarsVersionInfo;
import com.elvilia.tutor.upgrade.model.Version;
import com.elvilia.tutor.upgrade.util.UpgradeHelper;
import com.elvilia.tutor.upgrade.util.checkversion.CheckVersionWorker;
import com.tencent.mmkv.MMKV;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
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

/** The upgrade check on the home screen against the stand-in's version file, and its rules (the app is 1.0.0). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class UpgradeCheckTest {
  private Path versionFile;

  @Before
  public void setUp() throws Exception {
    // A new temp file per test; its path goes into standin.appVersion, where the server looks for
    // the version answer.
    versionFile = Files.createTempFile("app-version", ".json");
    System.setProperty("standin.appVersion", versionFile.toString());
    StandIn.host();
    com.elvilia.tutor.host.StandIn.session("tutor@example.com", "tutor-pass-1");
    // A check left unanswered by an earlier test in this JVM would hold later ones.
    UpgradeHelper.INSTANCE.setChecking(false);
    UpgradeHelper.INSTANCE.setHasChecked(false);
    // The suggestion shown last (kept across tests in this JVM) is forgotten.
    MMKV.defaultMMKV().encode("last.update.dialog.show.key", "");
  }

  @After
  public void tearDown() throws Exception {
    System.clearProperty("standin.appVersion");
    unnamed.PersistentCookieStore.getInstance().removeAll();
    Files.delete(versionFile);
  }

  /** The stand-in answers with examples/app-version-NAME.json, or with that alert key. */
  private void serve(String name, String alertKey) throws Exception {
    String json = Files.readString(Paths.get("examples/app-version-" + name + ".json"));
    // With no alertKey the example is copied as it is; with one, the exact text "alertKey":
    // "1.1.0" is replaced, so the example must contain that spacing for the swap to happen.
    Files.writeString(versionFile, alertKey == null ? json : json.replace("\"alertKey\": \"1.1.0\"", "\"alertKey\": \"" + alertKey + "\""));
  }

  private static Intent storePage() throws InterruptedException {
    // Each round takes the next started intent, which Robolectric removes from its list, and
    // returns it if it targets com.android.vending. Otherwise it idles once through await(() ->
    // true); after 100 rounds it gives up and returns null. Intents for other packages are
    // consumed and skipped.
    for (int i = 0; i < 100; i++) {
      Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      if (next != null && "com.android.vending".equals(next.getPackage())) return next;
      await(() -> true);
    }
    return null;
  }

  @Test
  public void forcedThenSuggestedUpgradeOpenTheStorePage() throws Exception {
    serve("forced", null);
    ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
    String upgrade = home.get().getString(R.string.upgrade_btn);
    // The forced dialog is found by its message text, which must match the forced example file.
    await(() -> shown("This version is no longer supported. Update to keep teaching.") != null);
    // No way out: back leaves it up, and it has no other button.
    home.get().getOnBackPressedDispatcher().onBackPressed();
    // shown returning null means no visible view carries that text.
    assertTrue(shown(upgrade) != null && shown(home.get().getString(R.string.cancel)) == null);
    shown(upgrade).performClick();
    assertEquals("market://details?id=com.elvilia.tutor", storePage().getDataString());

    // ShadowDialog.reset() forgets the dialogs Robolectric has tracked so far, including the
    // forced one.
    ShadowDialog.reset();
    serve("suggested", null);
    HomeActivity next = Robolectric.buildActivity(HomeActivity.class).setup().get();
    await(() -> shown("Faster class timeline and a new way to review booking requests.") != null);
    assertTrue(shown("Latest version: 1.1.0") != null && shown("Current version: 1.0.0") != null);
    shown(upgrade).performClick();
    assertEquals("market://details?id=com.elvilia.tutor", storePage().getDataString());
  }

  @Test
  public void newerVersionsAndTheSuggestionsInterval() throws Exception {
    String[][] newer = {{"1.0.1", "true"}, {"1.1", "true"}, {"1.0.0.1", "true"}, {"1.0.0", "false"}, {"1.0", "false"}, {"0.10.0", "false"}, {"", "false"}};
    for (String[] v : newer) {
      // The version name is the assertion message, so a failure names its case.
      assertEquals(v[0], Boolean.parseBoolean(v[1]), CheckVersionWorker.isNewerVersion(new MarsVersionInfo(null, new Version(null, v[0]), null)));
    }
    // Suggested once for an alert key: not again in the same run, nor after a restart within the interval.
    serve("suggested", null);
    String text = "Faster class timeline and a new way to review booking requests.";
    assertTrue(suggested(text));
    ShadowDialog.reset();
    // hasChecked stays as the first check left it, so this home screen does not show the
    // suggestion again.
    assertFalse(suggested(text));
    UpgradeHelper.INSTANCE.setHasChecked(false);
    // With hasChecked reset the check runs again, as after a restart, yet the stored alert key and
    // time still hold the suggestion back.
    assertFalse(suggested(text));
    // A new alert key, or the interval over, brings it back.
    UpgradeHelper.INSTANCE.setHasChecked(false);
    // The alert key 1.1.1 differs from the stored one, so the suggestion returns at once within
    // the interval.
    serve("suggested", "1.1.1");
    assertTrue(suggested(text));
    ShadowDialog.reset();
    UpgradeHelper.INSTANCE.setHasChecked(false);
    // The stored show time is moved back 86400001 ms, one millisecond past 24 hours, while the
    // alert key stays the one last shown.
    MMKV.defaultMMKV().encode("last.update.dialog.show.time", System.currentTimeMillis() - 86400001L);
    assertTrue(suggested(text));
  }

  /** Whether a home screen started now shows the suggestion, once its check has answered. */
  private static boolean suggested(String text) throws InterruptedException {
    // Clearing the cached info lets the wait below tell when this home screen's check has
    // answered.
    UpgradeHelper.INSTANCE.setCachedVersionInfo(null);
    Robolectric.buildActivity(HomeActivity.class).setup();
    // The wait ends once version info is cached and no check is running.
    await(() -> UpgradeHelper.INSTANCE.getCachedVersionInfo() != null && !UpgradeHelper.INSTANCE.isChecking());
    // Ten more idle rounds give the main looper time to show the dialog before its text is looked
    // up.
    for (int i = 0; i < 10; i++) await(() -> true);
    return shown(text) != null;
  }
}
