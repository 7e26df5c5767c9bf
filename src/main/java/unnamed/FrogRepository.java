/*
 * Declares suspend-style lookups for paging records and for checking upload and cache state; each
 * method takes a Continuation and returns Object, the way Kotlin suspend functions appear from
 * Java.
 */
package unnamed;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FrogRepository {

    @Nullable
    Object fetchPage(int pageId, int pageSize, @NotNull Continuation<? super Pair<com.bramenia.android.frog.model.a, ? extends RecordKey>> continuation);

    @Nullable
    Object isUploaded(@NotNull RecordKey recordKey, @NotNull Continuation<? super Boolean> continuation);

    @Nullable
    Object isCached(@NotNull com.bramenia.android.frog.model.a frogPacket, @NotNull Continuation<? super Boolean> continuation);

    /**
     * Has no members; it only types the key returned by fetchPage and passed to isUploaded.
     */
    interface RecordKey {
    }
}
