/*
 * The private constructor leaves getInstance, backed by an eagerly made companion field, as the
 * only way to get an instance.
 */
package unnamed

/** The zensazo network client, one per process (HttpDnsEventListener2 asks for it). */
class YtkNetwork private constructor() {
    companion object {
        private val instance = YtkNetwork()

        @JvmStatic
        fun getInstance() = instance
    }
}
