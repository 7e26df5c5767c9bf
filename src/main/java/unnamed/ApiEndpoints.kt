/*
 * A mutable static string, empty at start; readers see the last write.
 */
package unnamed

/** Base URL of the app config service (set by AppConfigRegistry.registerAppConfigClient). */
object ApiEndpoints {
    @JvmField
    var baseUrl: String = ""
}
