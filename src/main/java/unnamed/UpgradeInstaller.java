/*
 * Builds a view intent that opens an APK file for installation through the app's FileProvider. It
 * returns null when the file is absent or the intent cannot be built.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public final class UpgradeInstaller {

    public final Intent getInstallIntent(File file, boolean newTask) {
        try {
            // A null or missing file goes straight to the null return without logging.
            if (file != null && file.exists()) {
                Intent intent = new Intent("android.intent.action.VIEW");
                PackageInfo packageInfo = AppContextHolder.getPackageInfo();
                // The authority is the app's FileProvider in the manifest. A file outside its paths
                // makes getUriForFile throw, and null is returned.
                Uri uri = FileProvider.getUriForFile(AppUtils.getAppContext(), AppUtils.getAppContext().getPackageName() + ".fileprovider", file);
                // The read grant lets the receiving app open the content URI, and the MIME type
                // marks the data as an Android package archive.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                return newTask ? intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) : intent;
            }
        } catch (Throwable e) {
            // Any Throwable, including one thrown by getUriForFile, is logged under the
            // UpgradeHelper tag and becomes a null result.
            Logger4.withTag("UpgradeHelper").log("getInstallAppIntent exception = " + e);
        }
        return null;
    }
}
