/*
 * Stores registered request configs and the chosen host set name. A config registered after a host
 * is chosen is updated at once; subclasses decide what to do with the reported host records.
 */
package unnamed

import java.util.concurrent.CopyOnWriteArrayList

/** Keeps the registered RequestConfigs and the chosen host set name; see ApiHostManager.setHost. */
abstract class HostDispatcher {
    @JvmField
    @Volatile
    var host: String? = null

    /**
     * Copy-on-write: a loop works on a snapshot, so adding a config never disturbs one already
     * running.
     */
    @JvmField
    val configs = CopyOnWriteArrayList<RequestConfig>()

    /** Adds a config; once a host is chosen, its callback runs at once and its hosts are reported. */
    fun register(config: RequestConfig) {
        configs.add(config)
        host?.let {
            config.callback?.onHostChanged(it)
            onHostRecords(config.hosts().recordsByHost.values)
        }
    }

    abstract fun onHostRecords(records: Collection<HostRecord>)
}
