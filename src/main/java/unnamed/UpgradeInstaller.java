package unnamed;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public final class UpgradeInstaller {

    /**
     * Returns null for a null or missing file, and for any Throwable, which is only logged.
     */
    public final Intent getInstallIntent(File file, boolean newTask) {
        try {
            if (file != null && file.exists()) {
                Intent intent = new Intent("android.intent.action.VIEW");
                PackageInfo packageInfo = AppContextHolder.getPackageInfo();
                // The authority must match a FileProvider in the manifest. Otherwise getUriForFile
                // throws and null is returned.
                Uri uri = FileProvider.getUriForFile(AppUtils.getAppContext(), "override it in parent project", file);
                // Without this grant, the receiving installer cannot read the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                return newTask ? intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) : intent;
            }
        } catch (Throwable e) {
            Logger4.withTag("UpgradeHelper").log("getInstallAppIntent exception = " + e);
        }
        return null;
    }
}
