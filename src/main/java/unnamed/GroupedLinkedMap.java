/*
 * Keeps pooled values grouped by key, with the groups kept in a circular doubly linked list around
 * a sentinel head so that they stay ordered by use. get() moves a group to the front and pops one
 * value. put() adds new groups at the back and pushes a value. removeLast() drains from the back
 * and drops the groups it finds empty, releasing their keys.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupedLinkedMap<K extends PoolableKey, V> {
    /**
     * Kept in step with the list: removeLast removes a key here whenever it unlinks that key's
     * entry.
     */
    public final Map<K, LinkedEntry<K, V>> keyToEntry = new HashMap<>();

    /**
     * Sentinel with a null key: head.next is the group fetched most recently and head.prev the
     * oldest, and in an empty list both point at head.
     */
    public final LinkedEntry<K, V> head = new LinkedEntry<>();

    public static class LinkedEntry<K, V> {
        public final K key;
        public List<V> values;
        public LinkedEntry<K, V> next;
        public LinkedEntry<K, V> prev;

        public LinkedEntry() {
            this(null);
        }

        /**
         * A new entry links to itself, so calling removeEntry on it before it is placed changes
         * nothing.
         */
        public LinkedEntry(final K key) {
            this.prev = this;
            this.next = this;
            this.key = key;
        }

        @Nullable
        public V removeLastValue() {
            // Values come off the end of the list, so a group hands back the value put last, and a
            // null or empty list yields null.
            List currentValues = this.values;
            int valueSize = 0;
            if (currentValues != null) {
                valueSize = currentValues.size();
            }
            Object value = null;
            if (valueSize > 0) {
                value = this.values.remove(valueSize - 1);
            }

            return (V) value;
        }
    }

    @Nullable
    public V get(K key) {
        // A miss still creates an empty entry and moves it to the front, so this returns null and
        // the entry stays until removeLast drops it.
        LinkedEntry<K, V> entry = this.keyToEntry.get(key);
        if (entry == null) {
            entry = new LinkedEntry<>(key);
            this.keyToEntry.put(key, entry);
        } else {
            // The stored key stays in the map, so the caller's equal copy is released here.
            key.release();
        }

        this.makeHead(entry);
        return entry.removeLastValue();
    }

    public void put(K key, V value) {
        LinkedEntry<K, V> entry = this.keyToEntry.get(key);
        if (entry == null) {
            entry = new LinkedEntry<>(key);
            this.makeTail(entry);
            this.keyToEntry.put(key, entry);
        } else {
            key.release();
        }

        if (entry.values == null) {
            entry.values = new ArrayList<>();
        }

        entry.values.add(value);
    }

    @Nullable
    public V removeLast() {
        // After removeEntry, the unlinked entry still holds its prev pointer, which is how the
        // loop steps on toward head.
        for (LinkedEntry<K, V> entry = this.head.prev; !entry.equals(this.head); entry = entry.prev) {
            V removed = entry.removeLastValue();
            if (removed != null) {
                return removed;
            }

            this.removeEntry(entry);
            this.keyToEntry.remove(entry.key);
            (entry.key).release();
        }

        return null;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GroupedLinkedMap( ");
        boolean entryAdded = false;
        for (LinkedEntry<K, V> entry = this.head.next; !entry.equals(this.head); entry = entry.next) {
            entryAdded = true;
            sb.append('{');
            sb.append(entry.key);
            sb.append(':');
            List list = entry.values;
            int valueCount = list != null ? list.size() : 0;
            sb.append(valueCount);
            sb.append("}, ");
        }

        if (entryAdded) {
            // Drops the trailing ", ", so two groups print as "GroupedLinkedMap( {a:2}, {b:0} )"
            // and no groups print as "GroupedLinkedMap(  )".
            sb.delete(sb.length() - 2, sb.length());
        }

        sb.append(" )");
        return sb.toString();
    }

    private void makeHead(LinkedEntry<K, V> entry) {
        this.removeEntry(entry);
        entry.prev = this.head;
        entry.next = this.head.next;
        this.updateEntry(entry);
    }

    private void makeTail(LinkedEntry<K, V> entry) {
        this.removeEntry(entry);
        entry.prev = this.head.prev;
        entry.next = this.head;
        this.updateEntry(entry);
    }

    private void updateEntry(LinkedEntry<K, V> entry) {
        entry.next.prev = entry;
        entry.prev.next = entry;
    }

    private void removeEntry(LinkedEntry<K, V> entry) {
        entry.prev.next = entry.next;
        entry.next.prev = entry.prev;
    }
}
