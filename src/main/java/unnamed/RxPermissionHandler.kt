/*
 * Ties permission tasks to the owner's lifecycle: the block starts once the owner is resumed,
 * waits while it is not, and is cancelled when the owner is destroyed.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.elvilia.tutor.common.utils.logSafeRxPermission

/** Runs permission requests (RxPermissions-style Disposables) for its owner screen. */
class RxPermissionHandler(val owner: LifecycleOwner) {
    /** Runs [task] once the owner is resumed. */
    fun safeRxPermission(task: () -> Disposable?) {
        owner.lifecycleScope.launchWhenResumed { task.logSafeRxPermission(this@RxPermissionHandler) }
    }
}
