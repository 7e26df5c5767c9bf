package unnamed

/** One API host of a host set; enabled and pinned hosts are collected by ApiHostManager. */
data class HostRecord(@JvmField val host: String, @JvmField val enabled: Boolean, @JvmField val pinned: Boolean)
