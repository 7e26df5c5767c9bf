/*
 * Immutable description of one switch option: its label, whether a bingo marker shows, optional
 * extra info and an integer type. Equality, hashing and toString all use these four fields, so two
 * instances with the same values compare equal and hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(
   parameters = 0
)
public final class OpenTimeSlotSwitchOptions {
    @NotNull
    public final String switchText;
    public final boolean showBingo;
    @Nullable
    public final String switchOptionInfo;
    public final int type;

    public OpenTimeSlotSwitchOptions(@NotNull String switchText, boolean showBingo, @Nullable String switchOptionInfo, int type) {
        this.switchText = switchText;
        this.showBingo = showBingo;
        this.switchOptionInfo = switchOptionInfo;
        this.type = type;
    }

    /**
     * The stored switchOptionInfo depends on mask alone. With bit value 4 set (mask 4 or 6) it is
     * the empty string; otherwise (mask 0 or 3) it is null. The other three arguments pass through
     * unchanged.
     */
    public OpenTimeSlotSwitchOptions(String switchText, boolean showBingo, String switchOptionInfo, int type, int mask) {
        this(switchText, showBingo, (mask & 4) != 0 ? "" : null, type);
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OpenTimeSlotSwitchOptions)) {
            return false;
        } else {
            OpenTimeSlotSwitchOptions that = (OpenTimeSlotSwitchOptions)other;
            if (!Intrinsics.areEqual(this.switchText, that.switchText)) {
                return false;
            } else if (this.showBingo != that.showBingo) {
                return false;
            } else if (!Intrinsics.areEqual(this.switchOptionInfo, that.switchOptionInfo)) {
                return false;
            } else {
                return this.type == that.type;
            }
        }
    }

    public int hashCode() {
        // A null switchOptionInfo contributes 0, and showBingo contributes 1 or 0. For example,
        // text hash 2, showBingo true, null info and type 5 give ((2*31+1)*31+0)*31+5 = 60548.
        int result = ((this.switchText.hashCode() * 31 + (this.showBingo ? 1 : 0)) * 31 + (this.switchOptionInfo == null ? 0 : this.switchOptionInfo.hashCode())) * 31;
        return result + Integer.hashCode(this.type);
    }

    @NotNull
    public String toString() {
        StringBuilder builder = new StringBuilder("OpenTimeSlotSwitchOptions(switchText=");
        builder.append(this.switchText).append(", showBingo=").append(this.showBingo).append(", switchOptionInfo=");
        builder.append(this.switchOptionInfo).append(", type=").append(this.type).append(')');
        return builder.toString();
    }
}
