/*
 * Success and failure only write log lines on the "push" tag; nothing is retried or returned.
 */
package unnamed

/** Logs the answer to the push registration. */
class RegisterCallback : BaseProfileCallback<Void>() {
    private val logger = Logger4.tag("push")

    override fun onSuccess(data: Void?) {
        logger.i("push register done")
    }

    override fun onError(e: Throwable?) {
        logger.error(e, "push register failed")
    }
}
