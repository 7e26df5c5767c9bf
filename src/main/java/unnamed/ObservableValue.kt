/*
 * version counts every setValue, and postValue also ends in setValue on the main thread. A
 * non-sticky observe wraps the observer so it drops deliveries whose version is not past the one
 * read at subscription. observe(block) uses observeForever, which is not overridden, so it
 * receives the held value whatever sticky is.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A MutableLiveData that, when not sticky, hands an observer only the values set after it started
 * observing (not the one it already holds).
 */
open class ObservableValue<T> : MutableLiveData<T> {
    @JvmField
    var sticky = true
    private var version = 0

    constructor() : super()
    constructor(value: T) : super(value)

    override fun setValue(value: T?) {
        version++
        super.setValue(value)
    }

    /** Observes for as long as the app runs (call on the main thread), e.g. the common log's request parameters. */
    fun observe(block: (T) -> Unit) = observeForever { block(it) }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (sticky) {
            super.observe(owner, observer)
            return
        }
        val since = version
        // After three sets, since is 3: the replay of the held value is skipped and the next set
        // (version 4) is delivered. sticky is read only here, when observing starts.
        super.observe(owner) { if (version > since) observer.onChanged(it) }
    }
}
