/*
 * Declares a marker interface with two type parameters and no members.
 */
package unnamed;

public interface Pair2<T1, T2> {
}
