package unnamed

import androidx.core.content.pm.PackageInfoCompat

/** The app's package info. */
open class AppInfo {
    companion object {
        @JvmStatic
        fun getVersionName(): String {
            val app = EpochApp.appInt
            return app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: ""
        }

        @JvmStatic
        fun getVersionCode(): Int {
            val app = EpochApp.appInt
            return PackageInfoCompat.getLongVersionCode(app.packageManager.getPackageInfo(app.packageName, 0)).toInt()
        }
    }
}
