/*
 * Supplies the values the logging config asks for: a cached version name, product id, nginx host,
 * default time-zone id and log directory path, each read from its holder on every call.
 */
package com.elvilia.tutor.launch.manager

import android.content.pm.PackageManager
import com.elvilia.tutor.common.network.storage.NetworkStore
import com.elvilia.tutor.storage.storage.ResourceFileHelper
import unnamed.AppConfigHolder2
import unnamed.AppInfo
import unnamed.BaseProfileCallback
import unnamed.LogConfig
import unnamed.Logger4
import java.util.TimeZone

class LogInfoProvider : LogConfig.InfoProvider {

    /**
     * Touching both objects initialises them whenever a provider is built.
     */
    init {
        CountryProvider
        LanguageProvider
    }

    override fun versionName(): String {
        // The version name is looked up only while the cache is empty; after a
        // NameNotFoundException the empty value is returned and the next call tries again.
        if (BaseProfileCallback.versionName.isEmpty()) {
            try {
                BaseProfileCallback.versionName = AppInfo.getVersionName()
            } catch (e: PackageManager.NameNotFoundException) {
                Logger4.logger.error(e)
            }
        }
        return BaseProfileCallback.versionName
    }

    override fun productId(): Int {
        return AppConfigHolder2.config?.productId ?: 0
    }

    override fun nginxHost(): String {
        return NetworkStore.getInstance().nginxHost
    }

    override fun timeZoneId(): String {
        return TimeZone.getDefault().id
    }

    override fun epochLogDirPath(): String {
        return ResourceFileHelper.epochLogDir.absolutePath
    }
}
