/*
 * Resolves host names through the configured DNS provider, throwing NullPointerException when none
 * is set.
 */
package unnamed

import okhttp3.Dns

/** Resolves through the DNS set in UserAgentProvider's config. */
class CustomDns : Dns {
    override fun lookup(hostname: String) = UserAgentProvider.getInstance().config.dnsProvider!!.lookup(hostname)
}
