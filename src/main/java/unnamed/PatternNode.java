package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PatternNode {
    @NotNull
    MatchParts getDestructured();

    @NotNull
    List<String> getGroupValues();

    @NotNull
    IndexRange getRange();

    /**
     * Null marks that no further node follows.
     */
    @Nullable
    PatternNode next();

    final class MatchParts {
        @NotNull
        public final PatternNode match;

        /**
         * Rejects a null match.
         */
        public MatchParts(@NotNull PatternNode match) {
            NullChecks.checkParameter(match, "match");
            this.match = match;
        }
    }
}
