/*
 * Pairs a header and an entry by their ids with their raw byte payloads as one joined row. The
 * arrays are kept as passed in.
 */
package unnamed;

/** One row of the common log's header-entry join. */
public final class HeaderEntryRow {
    public final long headerId;
    public final long entryId;
    public final byte[] headerData;
    public final byte[] entryData;

    public HeaderEntryRow(long headerId, long entryId, byte[] headerData, byte[] entryData) {
        this.headerId = headerId;
        this.entryId = entryId;
        this.headerData = headerData;
        this.entryData = entryData;
    }
}
