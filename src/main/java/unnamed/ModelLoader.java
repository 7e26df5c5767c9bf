package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public interface ModelLoader<Model, Data> {

    public static class LoadData<Data> {
        public final List<CacheKey> alternateKeys;
        public final CacheKey sourceKey;
        public final Fetcher<Data> fetcher;

        /**
         * alternateKeys is always the empty list here. A null key or fetcher throws a
         * NullPointerException with the given message.
         */
        public LoadData(@NonNull CacheKey cacheKey, @NonNull Fetcher<Data> fetcher) {
            List<CacheKey> list = Collections.emptyList();
            Objects.requireNonNull(cacheKey, "Argument must not be null");
            this.sourceKey = cacheKey;
            Objects.requireNonNull(list, "Argument must not be null");
            this.alternateKeys = list;
            Objects.requireNonNull(fetcher, "Argument must not be null");
            this.fetcher = fetcher;
        }
    }

    /**
     * Null means this loader produces no load data for the model at these arguments.
     */
    @Nullable
    LoadData<Data> buildLoadData(@NonNull Model model, int i, int i2, @NonNull LoadOptions options);

    boolean handles(@NonNull Model model);
}
