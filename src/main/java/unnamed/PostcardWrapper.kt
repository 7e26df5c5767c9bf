/*
 * A chaining wrapper over an ARouter Postcard: each with method adds an extra to the same postcard
 * and returns this, until navigate returns whatever navigation returns.
 */
package unnamed

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard

/** An ARouter postcard for one route: extras are added to it, then navigate() opens the route. */
class PostcardWrapper(@JvmField val postcard: Postcard) {
    fun withBoolean(key: String, value: Boolean): PostcardWrapper {
        postcard.withBoolean(key, value)
        return this
    }

    fun withString(key: String, value: String?): PostcardWrapper {
        postcard.withString(key, value)
        return this
    }

    /** A null value adds no extra. */
    fun withLong(key: String, value: Long?): PostcardWrapper {
        if (value != null) postcard.withLong(key, value)
        return this
    }

    /**
     * The context is passed through unchanged, null included.
     */
    fun navigate(context: Context?): Any? = postcard.navigation(context)
}
