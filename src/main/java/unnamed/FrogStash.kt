/*
 * Holds early events in a deque, with a volatile flag so every thread sees when they were
 * restored.
 */
package unnamed

import com.bramenia.android.frog.model.FrogData
import java.util.ArrayDeque

/** Events logged before Frog.init, at most [capacity]; restored once they were handed to FrogInner. */
class FrogStash(val capacity: Int) {
    @JvmField
    val items = ArrayDeque<FrogData>(capacity)

    @Volatile
    @JvmField
    var restored = false
}
