/*
 * A stateless class with one shared instance in INSTANCE.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class Holder {
    @NotNull
    public static final Holder INSTANCE = new Holder();
}
