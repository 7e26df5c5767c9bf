/*
 * Checks that ARouter, once initialised in a plain Robolectric Application, can build the
 * phone/pad path-replace service route and get back its implementation class.
 */
package com.elvilia.tutor.host;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elvilia.tutor.router.replace.PhonePadPathReplaceServiceImpl;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** ARouter finds the app's generated routes through ShadowDexFile. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RouteDiscoveryTest {
  @Test
  public void navigationFindsTheAppsRoutes() {
    // init must run before getInstance().build, because initialisation is when the route tables
    // are loaded.
    ARouter.init(RuntimeEnvironment.getApplication());
    Object service = ARouter.getInstance().build("/device/PathReplaceService/phonePadSegment").navigation();
    // String.valueOf makes the failure message read "null" when no route was found.
    assertTrue(String.valueOf(service), service instanceof PhonePadPathReplaceServiceImpl);
  }
}
