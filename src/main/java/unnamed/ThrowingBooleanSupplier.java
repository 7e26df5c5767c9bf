/*
 * Boolean supplier whose evaluation may pass any checked exception to the caller.
 */
package unnamed;

public interface ThrowingBooleanSupplier {
    boolean getAsBoolean() throws Exception;
}
