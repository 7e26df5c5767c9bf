/*
 * Each lifecycle callback sets one flag that only this class can write. Pause and stop are undone
 * by resume and start, while finish and destroy stay true once set.
 */
package unnamed

/** Tracks where the activity is in its lifecycle. */
class LifecycleStateOwner : ActionResult() {
    var isPaused = false
        private set
    var isStopped = false
        private set
    var isFinished = false
        private set
    var isDestroyed = false
        private set

    override fun onResume() {
        isPaused = false
    }

    override fun onPause() {
        isPaused = true
    }

    override fun onStart() {
        isStopped = false
    }

    override fun onStop() {
        isStopped = true
    }

    override fun finish() {
        isFinished = true
    }

    override fun onDestroy() {
        isDestroyed = true
    }
}
