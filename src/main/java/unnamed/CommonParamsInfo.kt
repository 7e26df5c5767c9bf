package unnamed

/** The common query parameters of the log host request: the productId (eventCode) and YFD_U (text). */
class CommonParamsInfo(val eventCode: Int, val text: String?)
