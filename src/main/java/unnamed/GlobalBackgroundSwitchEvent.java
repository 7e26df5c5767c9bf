/*
 * Immutable event carrying one flag. Equality, hashing and the string form all depend only on that
 * flag, so two events with the same flag are interchangeable as map keys or in comparisons.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GlobalBackgroundSwitchEvent {

    public final boolean globalBackground;

    public GlobalBackgroundSwitchEvent(boolean globalBackground) {
        this.globalBackground = globalBackground;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Identity short-cut; otherwise only another GlobalBackgroundSwitchEvent with the same
        // flag is equal.
        if (this != other) {
            if (!(other instanceof GlobalBackgroundSwitchEvent)) {
                return false;
            } else {
                GlobalBackgroundSwitchEvent event = (GlobalBackgroundSwitchEvent)other;
                return this.globalBackground == event.globalBackground;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Gives 1 for true and 0 for false, which agrees with equals.
        return this.globalBackground ? 1 : 0;
    }

    @Override
    @NotNull
    public String toString() {
        return new StringBuilder("GlobalBackgroundSwitchEvent(globalBackground=").append(this.globalBackground).append(')').toString();
    }
}
