/*
 * hosts looks up the set on every call using the dispatcher's current host, so a host switch takes
 * effect without rebuilding this object. An unknown host yields a new, empty HostSet.
 */
package unnamed

/** An API's host sets; its callback builds the API's services when ApiHostManager picks a set. */
class RequestConfig(@JvmField val sets: Map<String, HostSet>) {
    @JvmField
    var callback: Callback? = null

    /** The kind of client its services use. */
    @JvmField
    var netType: NetType = NetType.DEFAULT

    /** The set ApiHostManager currently uses (an empty one before a host is chosen). */
    fun hosts(): HostSet = sets[ApiHostManager.getDispatcher().host] ?: HostSet()

    fun hostConfig() = hosts()

    fun interface Callback {
        fun onHostChanged(host: String?)
    }
}
