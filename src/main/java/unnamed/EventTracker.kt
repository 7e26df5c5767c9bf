package unnamed

/** A client-log event: extras are added one by one, then sent under a path to the log. */
class EventTracker(private val name: String) {
    private val extras = LinkedHashMap<String, Any?>()

    fun extra(key: String, value: Any?) = apply { extras[key] = value }

    fun send(path: String) {
        Logger.tag(name).event(path, *extras.map { it.key to it.value }.toTypedArray())
        extras.clear()
    }
}
