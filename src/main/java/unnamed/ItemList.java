package unnamed;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A list of AdaptableItem as an ItemCollection. find and has use the ItemCollection defaults with
 * this instance.
 */
public final class ItemList implements ItemCollection {
    @NotNull
    public final List<AdaptableItem> items;

    public ItemList(@NotNull List<? extends AdaptableItem> items) {

        super();
        // The list is stored as passed and not copied, so later changes to it show through here.
        this.items = (List<AdaptableItem>) items;
    }

    @Override
    @Nullable
    public AdaptableItem find(@NotNull ItemKey key) {
        return ItemCollection.Defaults.find(this, key);
    }

    @Override
    public boolean isEmpty() {
        return this.items.isEmpty();
    }

    @Override
    @NotNull
    public Iterator<AdaptableItem> iterator() {
        return this.items.iterator();
    }

    @Override
    public boolean has(@NotNull ItemKey key) {
        return ItemCollection.Defaults.has(this, key);
    }

    @Override
    @NotNull
    public String toString() {
        return this.items.toString();
    }
}
