package unnamed

// Moved here from the mixed CommonUtils.kt (whose other parts need libraries not available), as
// the object its Kotlin callers name.
object CommonUtils {
    /** Push registration has run in this process. */
    @JvmField
    @Volatile
    var sInitialized = false

    /** The installed version is under review (audit version above it, online config). */
    @JvmField
    @Volatile
    var sDebugEnabled = false
}
