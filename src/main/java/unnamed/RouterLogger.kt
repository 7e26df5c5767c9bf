package unnamed

/** ARouter's default logger, the one RouterCore.logger holds. */
typealias RouterLogger = com.alibaba.android.arouter.utils.DefaultLogger
