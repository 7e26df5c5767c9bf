/*
 * Stores the install time as decimal text under one key and reads it back as a number. A missing
 * value, or text such as "abc", gives -1.
 */
package unnamed

/**
 * The app's install time ("key_app_install_time" in AppStorage), -1 while none is stored. It is
 * kept as text, as MiscUtils.isFirstLaunch reads it.
 */
object HashUtil {
    private const val KEY_APP_INSTALL_TIME = "key_app_install_time"

    @JvmStatic
    fun getInstallTime(): Long =
        AppStorage.kv.decodeString(KEY_APP_INSTALL_TIME)?.toLongOrNull() ?: -1L

    @JvmStatic
    fun setInstallTime(time: Long) {
        AppStorage.kv.encode(KEY_APP_INSTALL_TIME, time.toString())
    }
}
