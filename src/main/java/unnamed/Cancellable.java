/*
 * Single-method contract; implementers decide what cancel's boolean return reports.
 */
package unnamed;

/**
 * Something in flight that can be called off.
 */
public interface Cancellable {
    boolean cancel();
}
