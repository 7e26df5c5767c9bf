package unnamed

/** The IM user's data source of the home activity (built by ImRepoFactory). */
class IMRepository
