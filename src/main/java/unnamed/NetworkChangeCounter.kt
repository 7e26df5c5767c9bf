/*
 * One shared MutableLiveData, which holds no value until the first set or post.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

/** Counts network state changes; AppInitializer's callbacks post each new count. */
object NetworkChangeCounter {
    @JvmField
    val count = MutableLiveData<Int>()
}
