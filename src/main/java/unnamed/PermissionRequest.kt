/*
 * Requests runtime permissions and reports one combined yes or no. request must be called first to
 * set the permissions. subscribe then either answers at once or adds a PermissionFragment and asks
 * through it. The fragment's result, or an optional timeout, resolves the shared Answer. Answer
 * clears its callback on first delivery or dispose, so it delivers at most once and also serves as
 * the Disposable returned to the caller.
 */
package unnamed

import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Asks for runtime permissions through a headless fragment added to the activity, as RxPermissions
 * does: request(...).subscribe(callback) hands the callback true when all of them are granted.
 */
class PermissionRequest(private val activity: FragmentActivity) {
    /** How long to wait for the answer before taking it as a refusal; 0 waits as long as it takes. */
    var timeoutMillis = 0L

    private var permissions: Array<out String> = emptyArray()

    fun request(vararg permissions: String) = apply { this.permissions = permissions }

    /** Asks unless all are granted already; the callback runs once, on the main thread, unless disposed. */
    fun subscribe(callback: (Boolean) -> Unit): Disposable {
        val answer = Answer(callback)
        // When there is nothing to ask, including an empty list, the callback runs synchronously
        // with true and no fragment is added.
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            answer.deliver(true)
            return answer
        }
        val fragment = PermissionFragment()
        fragment.answer = answer
        // Committed now so the fragment is attached before requestPermissions is called on it on
        // the next line.
        activity.supportFragmentManager.beginTransaction().add(fragment, PermissionFragment::class.java.name).commitNowAllowingStateLoss()
        @Suppress("DEPRECATION")
        fragment.requestPermissions(arrayOf(*permissions), REQUEST_CODE)
        // Whichever comes first, the timeout or the result, wins; the later deliver finds the
        // callback null and returns.
        if (timeoutMillis > 0) Handler(Looper.getMainLooper()).postDelayed({ answer.deliver(false) }, timeoutMillis)
        return answer
    }

    class Answer(private var callback: ((Boolean) -> Unit)?) : Disposable {
        fun deliver(granted: Boolean) {
            val current = callback ?: return
            callback = null
            current(granted)
        }

        override fun isDisposed() = callback == null

        override fun dispose() {
            callback = null
        }
    }

    /** Receives the system's answer, hands it on and leaves. */
    class PermissionFragment : Fragment() {
        var answer: Answer? = null

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            // An empty grantResults counts as a refusal.
            answer?.deliver(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }

    private companion object {
        const val REQUEST_CODE = 42
    }
}
