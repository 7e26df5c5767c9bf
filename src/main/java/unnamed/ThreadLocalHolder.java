/*
 * Holds DEFAULT_SLOT, fixed at 0 when the class loads, beside a static block that builds four
 * ThreadLocal instances.
 */
package unnamed;

public final class ThreadLocalHolder {

    public static final int DEFAULT_SLOT;

    static {
        DEFAULT_SLOT = 0;
        ThreadLocal[] slots = new ThreadLocal[4];

        for (int i = 0; i < 4; i++) {
            slots[i] = new ThreadLocal();
        }
    }
}
