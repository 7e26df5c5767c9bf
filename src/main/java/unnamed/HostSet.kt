/*
 * Maps keys to host records in insertion order; adding the same key again replaces its record.
 */
package unnamed

/** The hosts of one environment ("dev", "test", "online"), by key such as "epoch". */
class HostSet {
    @JvmField
    val recordsByHost = LinkedHashMap<String, HostRecord>()

    /**
     * The same map as recordsByHost under a read-only type, so it sees every later add.
     */
    @JvmField
    val hosts: Map<String, HostRecord> = recordsByHost

    fun addHost(key: String, host: String, enabled: Boolean, pinned: Boolean) {
        recordsByHost[key] = HostRecord(host, enabled, pinned)
    }
}
