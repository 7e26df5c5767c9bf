/*
 * Reads typed switch values from the config client of the current product; ConfigFactory builds
 * instances for static Java calls.
 */
package unnamed

import com.bramenia.android.appconfig.AppConfigRegistry

/** Switches of one group, read from the app config of the app's product. */
class SwitchConfig(val name: String) {
    /**
     * With no config loaded in AppConfigHolder2, the client of product id 0 is asked instead.
     */
    fun <T> getValue(key: String, classType: Class<T>): T? =
        AppConfigRegistry.getClient(AppConfigHolder2.config?.productId ?: 0).getValue(key, classType)
}

object ConfigFactory {
    @JvmStatic
    fun create(name: String) = SwitchConfig(name)
}
