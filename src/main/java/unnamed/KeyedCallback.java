/*
 * Generic callback with enter, exit and refresh events, each given one item of type K.
 */
package unnamed;

public interface KeyedCallback<K> {
    void onEnter(K item);

    void onExit(K item);

    void onRefresh(K item);
}
