package unnamed

/** The id of the user who logged in last (set at login). */
object UserIdentity {
    @JvmStatic
    var userId = 0
}
