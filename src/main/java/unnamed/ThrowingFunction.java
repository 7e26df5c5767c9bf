/*
 * Declares a one-argument function whose apply may throw checked exceptions, which
 * java.util.function.Function does not allow.
 */
package unnamed;

public interface ThrowingFunction<T, R> {

    R apply(T input) throws Exception;
}
