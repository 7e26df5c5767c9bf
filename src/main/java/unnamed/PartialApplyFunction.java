/*
 * Turns a two-argument RxJava BiFunction into a one-argument Function, for operators that expect a
 * Function.
 */
package unnamed;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

// Binds firstArg as the first argument of combiner.
public final class PartialApplyFunction<U, R, T> implements Function<U, R> {
    public final BiFunction<? super T, ? super U, ? extends R> combiner;
    public final T firstArg;

    public PartialApplyFunction(BiFunction<? super T, ? super U, ? extends R> combiner, T firstArg) {
        this.combiner = combiner;
        this.firstArg = firstArg;
    }

    @Override
    public R apply(U secondArg) throws Exception {
        // For example, with combiner (a, b) -> a + b and firstArg 5, apply(3) returns 8;
        // exceptions from combiner propagate unchanged.
        return combiner.apply(firstArg, secondArg);
    }
}
