package unnamed

/** The statistics settings (product, user, version, vendor, upload URLs) that AppInitializer installs. */
class StatisticsHolder {
    @JvmField
    var settings: StatisticsSettings? = null

    interface StatisticsSettings {
        fun getProductId(): Int

        fun getUserId(): Long

        fun getVersionCode(): Int?

        fun getVendor(): String

        fun isOffline(): Boolean

        fun isEnabled(): Boolean

        fun getDebugUrl(): String

        fun getReleaseUrl(): String
    }

    companion object {
        private val instance = StatisticsHolder()

        @JvmStatic
        fun getInstance() = instance
    }
}
