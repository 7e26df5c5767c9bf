/*
 * Periodic sampler that records the current page's route path with PageFpsMonitor.maxFps into the
 * shared PageFpsMonitor.samples list. Once the list holds 30 or more samples it asks
 * PageFpsMonitor to report, and it re-posts itself on the monitor's main handler every 2000 ms.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.elvilia.tutor.common.base.YtkActivity;
import com.elvilia.tutor.commonui.base.EpochBaseActivity;
import com.elvilia.tutor.login.activity.LoginActivity;
import com.elvilia.tutor.login.fragment.LoginFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RoutePathReporter implements Runnable {
    @Override
    public void run() {
        String currentRoutePath;
        List<PageFpsSample> page = PageFpsMonitor.samples;
        YtkActivity activeActivity = ActivityTracker.getInstance().getTopActivity();
        // Only EpochBaseActivity pages supply a route; a null top activity or any other kind gives
        // "unknown".
        if (activeActivity instanceof EpochBaseActivity) {
            if (!(activeActivity instanceof LoginActivity)) {
                currentRoutePath = ((EpochBaseActivity) activeActivity).provideRoutePath();
            } else {
                List<Fragment> fragments = ((LoginActivity) activeActivity).getSupportFragmentManager().getFragments();
                Intrinsics.checkNotNullExpressionValue(fragments, "supportFragmentManager.fragments");
                // LoginActivity's own route is not used: a LoginFragment as the last fragment
                // gives "/login/signUp", and an empty list or any other last fragment gives
                // "unknown".
                if (!fragments.isEmpty() && fragments.get(fragments.size() - 1) instanceof LoginFragment) {
                    currentRoutePath = "/login/signUp";
                } else {
                    currentRoutePath = "unknown";
                }
            }
        } else {
            currentRoutePath = "unknown";
        }
        String routePath = currentRoutePath;
        Integer frameRate = PageFpsMonitor.maxFps;
        page.add(new PageFpsSample(routePath, frameRate));
        // Starting from an empty list, the 30th run, about 58 s after the first, is the first to
        // trigger a report.
        if (page.size() >= 30) {
            PageFpsMonitor.instance.reportPageFps();
        }
        // Re-posting at the end keeps the loop going for as long as nothing removes this runnable
        // from the handler.
        PageFpsMonitor.mainHandler.postDelayed(this, 2000L);
    }
}
