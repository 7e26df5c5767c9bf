/*
 * Static wrappers reading the app's version name, version code and storage folder.
 */
package unnamed

import androidx.core.content.pm.PackageInfoCompat
import java.io.File

/** The app's package info. */
open class AppInfo {
    companion object {
        @JvmStatic
        fun getVersionName(): String = AppContextHolder.getVersionName()

        /** The app's own folder on the external storage (its files folder when there is none). */
        @JvmStatic
        fun getStoreDir(): File = EpochApp.appInt.let { it.getExternalFilesDir(null) ?: it.filesDir }

        @JvmStatic
        fun getVersionCode(): Int {
            val app = EpochApp.appInt
            // The long code is cut to Int, keeping its low 32 bits; a missing package throws
            // NameNotFoundException here.
            return PackageInfoCompat.getLongVersionCode(app.packageManager.getPackageInfo(app.packageName, 0)).toInt()
        }
    }
}
