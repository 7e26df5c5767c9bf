/*
 * Wraps a suspending function that yields a PixelSize, and bases equality, hashing and text only
 * on that function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AsyncSize extends Ordered {
    @NotNull
    public final Function1<Continuation2<? super PixelSize>, Object> asyncSize;

    public AsyncSize(@NotNull Function1<? super Continuation2<? super PixelSize>, ? extends Object> asyncSize) {
        super(null);
        // The cast through raw Function1 only narrows the generic bounds to the field's type and
        // is unchecked.
        this.asyncSize = (Function1<Continuation2<? super PixelSize>, Object>) (Function1) asyncSize;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if(this == object) {
            return true;
        }
        if(!(object instanceof AsyncSize)) {
            return false;
        }
        // Two instances are equal only when their function objects are equal by the function's own
        // equals.
        if(!Intrinsics.areEqual(this.asyncSize, ((AsyncSize)object).asyncSize)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.asyncSize.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return StringBuilderHelper.appendAndToString(StringBuilderFactory.create("AsyncGlideSize(asyncSize="), this.asyncSize, ')');
    }
}
