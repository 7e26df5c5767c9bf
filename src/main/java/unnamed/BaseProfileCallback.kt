/*
 * Every hook has an empty or forwarding body, so subclasses override only what they need, e.g.
 * ActionCallback overrides onFinish alone.
 */
package unnamed

import android.app.Application
import android.content.Context

/**
 * Callback of one network call (see NetworkRequest); its companion holds the application.
 * Failures reach onError unless onFailure is overridden.
 */
abstract class BaseProfileCallback<T> {

    open fun onSuccess(data: T?) {}

    open fun onHttpError(e: Throwable?, body: String?) {}

    open fun onFailure(e: Throwable?) = onError(e)

    open fun onError(e: Throwable?) {}

    open fun onFinish() {}

    companion object {
        @JvmStatic
        lateinit var application: Application

        @JvmStatic
        var versionName = ""

        @JvmStatic
        fun appContext(): Context = application.applicationContext

        @JvmStatic
        fun getContext(): Context = appContext()
    }
}
