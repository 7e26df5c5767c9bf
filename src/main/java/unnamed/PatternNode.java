/*
 * Describes one pattern match: its group values, its range, a possibly null next node, and a
 * MatchParts wrapper that holds the match it was built from.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PatternNode {
    @NotNull
    MatchParts getDestructured();

    @NotNull
    List<String> getGroupValues();

    @NotNull
    IntRange getRange();

    @Nullable
    PatternNode next();

    final class MatchParts {
        @NotNull
        public final PatternNode match;

        public MatchParts(@NotNull PatternNode match) {
            Intrinsics.checkNotNullParameter(match, "match");
            this.match = match;
        }
    }
}
