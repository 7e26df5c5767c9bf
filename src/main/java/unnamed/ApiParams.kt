/*
 * params starts null; lock is a bare object to synchronize on.
 */
package unnamed

/** The query parameters ApiUrlInterceptor adds to API requests, built once under lock. */
object ApiParams {
    @JvmField
    var params: MutableMap<String, String>? = null

    @JvmField
    val lock = Any()
}
