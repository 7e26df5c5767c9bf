package unnamed;

import kotlin.reflect.jvm.internal.impl.util.AbstractArrayMapOwner;
import kotlin.reflect.jvm.internal.impl.util.ArrayMap;
import kotlin.reflect.jvm.internal.impl.util.EmptyArrayMap;
import org.jetbrains.annotations.NotNull;

public abstract class PagedDataSource<K, T> extends AbstractArrayMapOwner<K, T> {
    @NotNull
    public ArrayMap<T> items;

    public PagedDataSource() {
        super();
        // Starts with the shared empty list, so getArrayMap returns a list before any data is
        // assigned.
        this.items = EmptyArrayMap.INSTANCE;
    }

    @Override
    @NotNull
    public final ArrayMap<T> getArrayMap() {
        return this.items;
    }
}
