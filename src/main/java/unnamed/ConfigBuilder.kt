/*
 * Builds the request configuration. Each environment key gets one HostSet, configure gives each
 * set an "epoch" host, and build wraps the map in a RequestConfig.
 */
package unnamed

import com.elvilia.tutor.common.Type

/**
 * Builds a RequestConfig with one host set per environment. The "epoch" API host is a setting:
 * the system property "epoch.host", else the environment's default.
 */
class ConfigBuilder {
    @JvmField
    val sets = Type.values().associate { it.key!! to HostSet() }

    fun configure(enabled: Boolean, pinned: Boolean) {
        for ((name, set) in sets) {
            // Only the OL environment defaults to the production host; the system property, when
            // set, overrides every environment alike.
            val default = if (name == Type.OL.key) "api.example" else "api-test.example"
            set.addHost("epoch", System.getProperty("epoch.host") ?: default, enabled, pinned)
        }
    }

    fun build() = RequestConfig(sets)
}
