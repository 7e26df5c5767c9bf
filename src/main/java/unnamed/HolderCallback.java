package unnamed;

import java.util.Objects;

public final class HolderCallback implements KeyedCallback {
    public final ItemHolder handler;

    public HolderCallback(ItemHolder holder) {
        this.handler = holder;
    }

    @Override
    public void onEnter(Object key) {
        // Every callback casts the key to LabeledItem and requires a non-null handler. Other key
        // types throw ClassCastException.
        LabeledItem item = (LabeledItem) key;
        Objects.requireNonNull(handler);
    }

    @Override
    public void onExit(Object key) {
        LabeledItem item = (LabeledItem) key;
        Objects.requireNonNull(handler);
    }

    @Override
    public void onRefresh(Object key) {
        LabeledItem item = (LabeledItem) key;
        Objects.requireNonNull(handler);
    }
}
