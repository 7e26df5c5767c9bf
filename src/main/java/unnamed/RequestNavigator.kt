/*
 * Builds an in-app link with the id as a query parameter and hands it to UrlRouter. It does
 * nothing when AppHolder has no app.
 */
package unnamed

/** Opens the page of a booking request: the requests list of the Classes tab, the request's id in the link. */
object RequestNavigator {
    @JvmStatic
    fun navigateToRequestPage(bookingRequestId: String) {
        val context = AppHolder.app ?: return
        UrlRouter.openUrl(context, "epoch://www.tutorapp.example/home/classes?targetRoute=requests&bookingRequestId=$bookingRequestId", "")
    }
}
