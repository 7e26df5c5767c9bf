/*
 * Kotlin Sequence in which each iterator() call builds a new iterator from the stored two-argument
 * function through SequencesKt.iterator, so every iteration runs the generator block again from
 * its start.
 */
package unnamed;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import java.util.Iterator;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

/** Sequence whose iterator is built from the given function. */
public final class FunctionIterable implements Sequence<Object> {
    public final Function2 function;

    public FunctionIterable(final Function2 function) {
        this.function = function;
    }

    @NotNull
    @SuppressWarnings("unchecked")
    @Override
    public Iterator<Object> iterator() {
        Iterator<Object> iterator = SequencesKt.iterator(function);
        return iterator;
    }
}
