/*
 * Two steps: build an item from the event url, then log that item.
 */
package unnamed;

/** Turns an event url into a log item and sends it. */
public interface IFrogConnector {
    LoadResult createFrogItem(String frogEvent);

    void logFrogItem(LoadResult item);
}
