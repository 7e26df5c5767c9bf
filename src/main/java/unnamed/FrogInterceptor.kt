/*
 * A one-method hook, usable as a lambda, that returns the event to cache or a replacement for it.
 */
package unnamed

import com.bramenia.android.frog.model.FrogData

/** Looks at each event before it is cached; null drops it. */
fun interface FrogInterceptor {
    fun intercept(data: FrogData): FrogData?
}
