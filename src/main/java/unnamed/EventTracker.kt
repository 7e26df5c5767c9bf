/*
 * Collects key-value extras through a chained builder and sends them once to two sinks, then
 * empties itself for reuse.
 */
package unnamed

import com.bramenia.android.common.log.CommonLogClient

/** A client-log event: extras are added one by one, then sent under a path to the log and to the common log (clog). */
class EventTracker(private val name: String) {
    /**
     * Insertion order is kept, so both sinks see the extras in the order they were added.
     */
    private val extras = LinkedHashMap<String, Any?>()

    fun extra(key: String, value: Any?) = apply { extras[key] = value }

    fun send(path: String) {
        Logger.tag(name).event(path, *extras.map { it.key to it.value }.toTypedArray())
        val builder = LogBuilder(path, name)
        // A null extra is passed on as null, not as the text null.
        extras.forEach { builder.addParam(it.key, it.value?.toString()) }
        CommonLogClient.log(builder.toCommonLog(builder.offline))
        extras.clear()
    }
}
