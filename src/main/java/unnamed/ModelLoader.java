/*
 * Contract for turning a model into a LoadData for a target size and options; handles tells
 * whether a model is accepted at all. LoadData bundles the cache key, the alternate keys and the
 * DataFetcher that retrieves the data.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public interface ModelLoader<Model, Data> {

    public static class LoadData<Data> {
        public final List<Key> alternateKeys;
        public final Key sourceKey;
        public final DataFetcher<Data> fetcher;

        public LoadData(@NonNull Key cacheKey, @NonNull DataFetcher<Data> fetcher) {
            // Alternate keys are always the empty list here. A null key or fetcher throws
            // NullPointerException with the message "Argument must not be null".
            List<Key> list = Collections.emptyList();
            Objects.requireNonNull(cacheKey, "Argument must not be null");
            this.sourceKey = cacheKey;
            Objects.requireNonNull(list, "Argument must not be null");
            this.alternateKeys = list;
            Objects.requireNonNull(fetcher, "Argument must not be null");
            this.fetcher = fetcher;
        }
    }

    @Nullable
    LoadData<Data> buildLoadData(@NonNull Model model, int i, int i2, @NonNull Options options);

    boolean handles(@NonNull Model model);
}
