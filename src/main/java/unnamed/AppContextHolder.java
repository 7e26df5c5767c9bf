/*
 * Static helpers that read from the application context given by AppUtils.getAppContext; each call
 * queries the system again and nothing is cached.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;

/** Facts about the running app read from the application context. */
public final class AppContextHolder {
    private AppContextHolder() {
    }

    /** The app's versionName, or "" when the package can't be read. */
    public static String getVersionName() {
        PackageInfo info = getPackageInfo();
        // Null-safe at both levels, so callers always get a String.
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /** The app's package info, or null when the package can't be read. */
    public static PackageInfo getPackageInfo() {
        Context context = AppUtils.getAppContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static NetworkInfo getActiveNetworkInfo() {
        ConnectivityManager cm = (ConnectivityManager) AppUtils.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when the connectivity service is unavailable or no network is active.
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static DisplayMetrics getDisplayMetrics() {
        // Uses the application's resources, so values follow the app configuration rather than one
        // activity's.
        return AppUtils.getAppContext().getResources().getDisplayMetrics();
    }
}
