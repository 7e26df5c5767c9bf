package unnamed

/** The kind of network client a RequestConfig's services use; DEFAULT is the app's shared one. */
enum class NetType { DEFAULT }
