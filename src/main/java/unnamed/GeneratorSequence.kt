/*
 * Lazily builds a sequence: the seed function runs once, then each element is passed to the next
 * function, until either function returns null. Each iterator keeps its own state.
 */
package unnamed

import java.util.NoSuchElementException

class GeneratorSequence<T>(
    val seedFunction: () -> T?,
    val nextFunction: (T) -> T?
) : Sequence<T> {
    override fun iterator(): Iterator<T> {
        return object : Iterator<T> {
            /**
             * -2: seed not yet taken. -1: element handed out, successor pending. 0: ended. 1:
             * nextValue ready.
             */
            private var state = -2
            private var nextValue: T? = null

            private fun calcNext() {
                nextValue = if (state == -2) seedFunction() else nextFunction(nextValue!!)
                state = if (nextValue == null) 0 else 1
            }

            override fun next(): T {
                if (state < 0) calcNext()

                if (state == 0) throw NoSuchElementException()
                val result = nextValue
                // Do not clean nextValue -- calcNext() derives the following element from it
                state = -1
                return result as T
            }

            override fun hasNext(): Boolean {
                if (state < 0) calcNext()

                return state == 1
            }

        }
    }
}
