/*
 * Maps each KVariance ordinal to a case number for switching over variance: INVARIANT 1, IN 2, OUT
 * 3; any other slot stays 0.
 */
package unnamed;

import kotlin.reflect.KVariance;

public final class KVarianceSwitchMap {
    public static final int[] $SwitchMap$kotlin$reflect$KVariance;

    static {
        int[] map = new int[KVariance.values().length];
        // A KVariance without this constant at run time leaves its slot 0, and class
        // initialization still succeeds.
        try {
            map[KVariance.INVARIANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[KVariance.IN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[KVariance.OUT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$reflect$KVariance = map;
    }
}
