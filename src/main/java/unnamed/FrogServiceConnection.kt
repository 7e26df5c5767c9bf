/*
 * Connects a Binder connection to a suspended setup: on connect it gives FrogInner a client and
 * resumes the waiting coroutine once, and on disconnect it clears the client.
 */
package unnamed

import android.app.Application
import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.bramenia.android.frog.FrogInner
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Binds a secondary process's FrogInner to the main process's FrogService; resumes its setup once connected. */
internal class FrogServiceConnection(
    private var cont: Continuation<Unit>?,
    private val inner: FrogInner,
    private val app: Application
) : ServiceConnection {
    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        // queryLocalInterface returns the object itself when the service runs in this process; a
        // remote binder is wrapped in Proxy2.
        inner.client = service?.let { it.queryLocalInterface("com.bramenia.android.frog.IFrogClient") as? FrogClient ?: FrogClient.Stub.Proxy2(it) }
        cont?.resume(Unit)
        // Cleared after the first resume, because resuming a continuation twice throws and a
        // reconnect must not do that.
        cont = null
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        inner.client = null
    }
}
