/*
 * Builds LaunchActivity through Robolectric's full create, start and resume setup under the app's
 * own start-up, and checks the activity ends up resumed, not paused.
 */
package com.elvilia.tutor.commonui.base;

import static org.junit.Assert.assertFalse;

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
}
