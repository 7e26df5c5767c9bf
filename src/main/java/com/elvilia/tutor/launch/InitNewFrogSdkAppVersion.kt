/*
 * Supplies the app version name, with "1.0.0" when it is empty or reading it throws.
 */
package com.elvilia.tutor.launch

import android.text.TextUtils
import unnamed.AppInfo

object InitNewFrogSdkAppVersion : () -> String {
    override fun invoke(): String {
        return runCatching<String?> {
            if (!TextUtils.isEmpty(AppInfo.getVersionName())) AppInfo.getVersionName() else "1.0.0"
        }.getOrDefault("1.0.0") ?: ""
    }
}
