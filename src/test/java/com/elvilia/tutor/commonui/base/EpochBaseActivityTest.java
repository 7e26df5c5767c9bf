package com.elvilia.tutor.commonui.base;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.elvilia.tutor.home.BookingsTest;
import com.elvilia.tutor.launch.activity.LaunchActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The splash screen, an EpochBaseActivity, can be created and resumed under the app's own start-up. */
@RunWith(RobolectricTestRunner.class)
public class EpochBaseActivityTest {
  @Test
  public void launchActivityResumes() {
    LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
    assertFalse(activity.isPaused());
  }

  /** A "kill_activity" broadcast finishes the screen whose class it names, and no other. */
  @Test
  public void theKillBroadcastFinishesTheActivityItNames() {
    // a plain screen of the app's kind (the splash screen finishes itself)
    BookingsTest.Host activity = Robolectric.buildActivity(BookingsTest.Host.class).setup().get();
    LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(activity);
    broadcasts.sendBroadcastSync(new Intent("kill_activity").putExtra("activity", "SettingActivity"));
    assertFalse(activity.isFinishing());
    broadcasts.sendBroadcastSync(new Intent("kill_activity").putExtra("activity", "Host"));
    assertTrue(activity.isFinishing());
  }
}
