package unnamed

/**
 * How long ARouter keeps a provider: value 2 means one instance per lookup (EpochRouter evicts it
 * from ARouter's cache after each navigation).
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class ServiceScope(val value: Int)
