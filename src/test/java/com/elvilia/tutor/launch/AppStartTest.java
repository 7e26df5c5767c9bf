/*
 * Checks that the application Robolectric builds from the manifest has run its onCreate. It
 * expects the inner epochApp object, AppHolder.app pointing back at the same application, a loaded
 * AppConfigHolder2 config, the dispatcher on the "online" host and an ARouter instance to be
 * available.
 */
package com.elvilia.tutor.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ApiHostManager;
import unnamed.AppConfigHolder2;
import unnamed.AppHolder;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void applicationOnCreateRan() {
        EpochApplication app = (EpochApplication) RuntimeEnvironment.getApplication();
        assertNotNull(app.epochApp);
        assertEquals(app, AppHolder.app);
        assertNotNull(AppConfigHolder2.config);
        // The dispatcher's host is compared only as the plain string "online", right after start
        // and before any test code could switch it.
        assertEquals("online", ApiHostManager.getDispatcher().host);
        assertNotNull(com.alibaba.android.arouter.launcher.ARouter.getInstance());
    }
}
