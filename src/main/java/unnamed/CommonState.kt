/*
 * Carries the header fields that describe the logging user, app and device, and lets parts of the
 * log follow changes to them. Setting state pushes each non-null value to every observer, and
 * observe registers first and then replays the current value.
 */
package unnamed

import java.util.concurrent.CopyOnWriteArrayList

/** The common fields of the log's header: who logs, on which app and device. */
class CommonState(
    val userId: Long,
    val yfdU: String,
    val hostProductId: Int,
    val osVersion: String,
    val hostAppVersion: String,
    val model: String,
    val manufacturer: String,
    val extras: Map<String, String> = emptyMap()
)

/** The current CommonState; an observer gets it at once, then each new one. */
class CommonStateObservable {
    /**
     * Copy-on-write lets observers be added from any thread while a notification loop runs, since
     * each loop iterates a snapshot.
     */
    private val observers = CopyOnWriteArrayList<(CommonState) -> Unit>()

    @Volatile
    var state: CommonState? = null
        set(value) {
            field = value
            // Setting null stores it but notifies nobody.
            if (value != null) observers.forEach { it(value) }
        }

    fun observe(observer: (CommonState) -> Unit) {
        observers += observer
        state?.let(observer)
    }
}
