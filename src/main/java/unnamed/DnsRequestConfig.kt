package unnamed

/** The HTTP DNS service: URL pattern (host, account id), account id, key, cipher and cipher transformation. */
class DnsRequestConfig(
    @JvmField val url: String,
    @JvmField val accountId: String,
    @JvmField val secretKey: String,
    @JvmField val cipher: String,
    @JvmField val transformation: String
)
