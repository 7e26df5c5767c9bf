package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class PagedDataSource<K, T> extends BaseCollection<K, T> {
    @NotNull
    public IndexedList<T> items;

    public PagedDataSource() {
        super();
        // Starts with the shared empty list, so asCollection returns a list before any data is
        // assigned.
        this.items = EmptyIndexedList.INSTANCE;
    }

    @Override
    @NotNull
    public final IndexedList<T> asCollection() {
        return this.items;
    }
}
