/*
 * Function type with five parameters returning R, invoked through invoke.
 */
package unnamed;

import kotlin.Function;

public interface pa0<P1, P2, P3, P4, P5, R> extends Function<R> {
    R invoke(P1 p1, P2 p2, P3 p3, P4 p4, P5 p5);
}
