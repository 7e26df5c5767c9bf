/*
 * Abstract data access for the common log: storing a header with its entries, loading stored logs
 * as header-entries pairs, and deleting entries by id or by age.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;

/** Data access of the common log's tables (common_log_header, common_log_entry); CommonLogDao is the Room implementation. */
public abstract class CommonLogEntryDao {
    public abstract void deleteEntries(List<Long> entryIds);

    public abstract void deleteEntriesBefore(long timestamp);

    public abstract void insertLog(HeaderItem header, List<LogEntryEntity> entries);

    public abstract List<Pair<HeaderItem, List<LogEntryEntity>>> loadLogs(int maxSize);
}
