package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface ItemProvider<T> {
    /**
     * Implementations expose their items as a Flow of T.
     */
    Flow<T> asFlow();
}
