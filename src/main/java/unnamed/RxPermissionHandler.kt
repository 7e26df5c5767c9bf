package unnamed

import androidx.lifecycle.LifecycleOwner

/** Runs permission requests (RxPermissions-style Disposables) for its owner screen. */
class RxPermissionHandler(val owner: LifecycleOwner)
