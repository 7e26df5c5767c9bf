/*
 * A six-argument function whose apply may throw checked exceptions.
 */
package unnamed;

/**
 * 此接口类似于java.util.function.Function接口，不同之处在于该方法可能抛出检查异常。
 */
public interface ThrowingFunction6<T1, T2, T3, T4, T5, T6, R> {
    R apply(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5, T6 t6) throws Exception;
}
