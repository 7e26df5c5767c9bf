/*
 * Holds the ids sent with requests; appId reads the session's user id anew on every access.
 */
package unnamed

/** The id sent for the current user (YFD_U); -1 when nobody is logged in. */
object DefaultIds {
    val appId: Int
        get() = UserSessionManager.getInstance().userId2

    /** The device id sent when the device's own can't be read. */
    const val defaultId = -1
}
