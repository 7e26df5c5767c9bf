/*
 * Stores log headers and their entries in two Room tables, common_log_header and common_log_entry,
 * linked by each entry's header_id, and reads them back grouped per header. insertLog inserts the
 * header first so its generated id can be copied into every entry. loadLogs joins both tables and
 * groups the rows by header id. Deletes by id or by age are followed by deleteEmptyHeaders, so
 * headers whose entries are all gone are removed. Each operation runs in a Room transaction, and
 * when a Sentry span is active it records its own child "db" span with OK or INTERNAL_ERROR
 * status.
 */
package com.bramenia.android.common.log.persist;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import unnamed.CollectionSizes;
import unnamed.CommonLogEntryDao;
import unnamed.HeaderEntryRow;
import unnamed.HeaderItem;
import unnamed.LogEntryEntity;

public final class CommonLogDao extends CommonLogEntryDao {
    /**
     * Every method uses this database for its transactions and queries, and the adapters and
     * statements below are all built on it.
     */
    public final RoomDatabase database;
    public final EntityInsertionAdapter headerInsertionAdapter;
    public final EntityInsertionAdapter entryInsertionAdapter;
    public final SharedSQLiteStatement deleteEmptyHeadersStatement;
    public final SharedSQLiteStatement deleteOldEntriesStatement;

    public CommonLogDao(RoomDatabase roomDatabase) {
        database = roomDatabase;
        // Binds a HeaderItem as (data, id). A null data blob is stored as SQL NULL instead of
        // failing the bind.
        headerInsertionAdapter = new EntityInsertionAdapter(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object o) {
                HeaderItem headerItem = (HeaderItem) o;
                byte[] data = headerItem.data;
                if (data == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindBlob(1, data);
                }
                statement.bindLong(2, headerItem.id);
            }

            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so SQLite assigns a fresh rowid: a new header
                // with id 0 might get rowid 7, which insertAndReturnId then returns. A non-zero id
                // replaces the existing row with that id because of OR REPLACE.
                return "INSERT OR REPLACE INTO `common_log_header`(`data`,`id`) VALUES (?,nullif(?, 0))";
            }
        };
        entryInsertionAdapter = new EntityInsertionAdapter(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object o) {
                // Binds (data, header_id, id, timestamp) in the same column order as the query
                // below, so changing one requires changing the other.
                LogEntryEntity entry = (LogEntryEntity) o;
                byte[] data = entry.data;
                if (data == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindBlob(1, data);
                }
                statement.bindLong(2, entry.headerId);
                statement.bindLong(3, entry.id);
                statement.bindLong(4, entry.timestamp);
            }

            @Override
            public String createQuery() {
                // As with headers, an entry id of 0 becomes NULL and gets a generated id, while a
                // non-zero id overwrites that entry.
                return "INSERT OR REPLACE INTO `common_log_entry`(`data`,`header_id`,`id`,`timestamp`) VALUES (?,?,nullif(?, 0),?)";
            }
        };
        // Removes headers that no longer have any entries.
        deleteEmptyHeadersStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // The LEFT JOIN keeps every header and fills the entry columns with NULL when no
                // entry points to it, so entryId IS NULL selects exactly the headers with zero
                // entries. A header with two entries yields two non-null rows and is kept.
                return "\n        DELETE FROM common_log_header WHERE id IN\n            (SELECT headerId FROM\n                (SELECT header.id as headerId, entry.id as entryId\n                    FROM common_log_header as header\n                        LEFT JOIN common_log_entry as entry ON header.id = entry.header_id\n                    WHERE entryId IS NULL))\n    ";
            }
        };
        deleteOldEntriesStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // The comparison is strictly less than: with a cutoff of 1000, an entry stamped
                // 999 is deleted and one stamped 1000 is kept.
                return "DELETE FROM common_log_entry WHERE timestamp < ?";
            }
        };
    }

    /**
     * Inserts the header in its own transaction, copies the returned id into each entry's
     * headerId, then inserts all entries in a second transaction. Alone, the two transactions
     * commit separately; insertLog wraps both, so a failed entry insert also rolls back the
     * header. entryItems must hold LogEntryEntity objects and is modified in place.
     */
    public static void insertHeaderWithEntries(CommonLogDao dao, HeaderItem headerItem, List entryItems) {
        Intrinsics.checkNotNullParameter(headerItem, "headerItem");
        Intrinsics.checkNotNullParameter(entryItems, "entryItems");
        // Sentry.getSpan returns the active span or null. Without an active span no tracing
        // happens, and every span call below is skipped.
        ISpan parentSpan = Sentry.getSpan();
        ISpan entrySpan = null;
        ISpan headerSpan;
        if (parentSpan != null) {
            headerSpan = parentSpan.startChild("db", "com.bramenia.android.common.log.persist.CommonLogDao");
        } else {
            headerSpan = null;
        }
        // Room's guard against running this blocking call on a thread that is inside a suspending
        // transaction.
        dao.database.assertNotSuspendingTransaction();
        dao.database.beginTransaction();
        long headerId;
        try {
            // The returned value is the row's rowid: the generated id when headerItem.id was 0,
            // otherwise the given id.
            headerId = dao.headerInsertionAdapter.insertAndReturnId(headerItem);
            dao.database.setTransactionSuccessful();
            if (headerSpan != null) {
                headerSpan.setStatus(SpanStatus.OK);
            }
        } catch (Exception e) {
            if (headerSpan != null) {
                headerSpan.setStatus(SpanStatus.INTERNAL_ERROR);
                headerSpan.setThrowable(e);
            }
            // The exception is rethrown after tagging the span, and endTransaction in finally then
            // rolls back because setTransactionSuccessful was never reached.
            throw e;
        } finally {
            dao.database.endTransaction();
            if (headerSpan != null) {
                headerSpan.finish();
            }
        }
        // This loop must run after the header insert, since only then is headerId known. Every
        // entry in the list is tied to this one header, overwriting any headerId it already had.
        Iterator iterator = entryItems.iterator();
        while (iterator.hasNext()) {
            ((LogEntryEntity) iterator.next()).headerId = headerId;
        }
        ISpan currentSpan = Sentry.getSpan();
        if (currentSpan != null) {
            entrySpan = currentSpan.startChild("db", "com.bramenia.android.common.log.persist.CommonLogDao");
        }
        dao.database.assertNotSuspendingTransaction();
        dao.database.beginTransaction();
        try {
            // An empty list inserts nothing, leaving a header with no entries that a later
            // deleteEmptyHeaders would remove.
            dao.entryInsertionAdapter.insert(entryItems);
            dao.database.setTransactionSuccessful();
            if (entrySpan != null) {
                entrySpan.setStatus(SpanStatus.OK);
            }
        } catch (Exception e) {
            if (entrySpan != null) {
                entrySpan.setStatus(SpanStatus.INTERNAL_ERROR);
                entrySpan.setThrowable(e);
            }
            throw e;
        } finally {
            dao.database.endTransaction();
            if (entrySpan != null) {
                entrySpan.finish();
            }
        }
    }

    /**
     * Runs the join, copies each row into a HeaderEntryRow, then groups the rows by header id into
     * (HeaderItem, entries) pairs. maxSize limits joined rows, so it caps entries, not headers.
     * Entries whose header_id matches no header are dropped by the INNER JOIN.
     */
    public static List queryGroupedLogs(CommonLogDao dao, int maxSize) {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span;
        if (parentSpan != null) {
            span = parentSpan.startChild("db", "com.bramenia.android.common.log.persist.CommonLogDao");
        } else {
            span = null;
        }
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n        SELECT entry.header_id as headerId, entry.id as entryId,\n            header.data as headerData, entry.data as entryData\n            FROM common_log_entry as entry\n                INNER JOIN common_log_header as header ON entry.header_id = header.id\n            LIMIT ?\n    ",
                1);
        query.bindLong(1, maxSize);
        dao.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(dao.database, query, false);
        ArrayList queryResult;
        try {
            try {
                int headerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "headerId");
                int entryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "entryId");
                int headerDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "headerData");
                int entryDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "entryData");
                // cursor.getCount sizes the list to the number of rows the LIMIT let through.
                queryResult = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    long headerId = cursor.getLong(headerIdIndex);
                    long entryId = cursor.getLong(entryIdIndex);
                    byte[] headerData = cursor.getBlob(headerDataIndex);
                    byte[] entryData = cursor.getBlob(entryDataIndex);
                    queryResult.add(new HeaderEntryRow(headerId, entryId, headerData, entryData));
                }
            } catch (Exception e) {
                if (span != null) {
                    span.setStatus(SpanStatus.INTERNAL_ERROR);
                    span.setThrowable(e);
                }
                throw e;
            }
        } catch (Throwable e) {
            cursor.close();
            if (span != null) {
                span.finish();
            }
            query.release();
            throw e;
        }
        // The success path repeats the outer catch's cleanup, but finishes the span with OK.
        cursor.close();
        if (span != null) {
            span.finish(SpanStatus.OK);
        }
        query.release();
        // A LinkedHashMap keeps groups in the order each header id first appears: rows (h1,e1),
        // (h2,e2), (h1,e3) give h1 with [e1, e3], then h2 with [e2].
        LinkedHashMap data = new LinkedHashMap<>();
        for (Object item : queryResult) {
            Long headerId = ((HeaderEntryRow) item).headerId;
            Object rows = data.get(headerId);
            if (rows == null) {
                rows = new ArrayList<>();
                data.put(headerId, rows);
            }
            ((List) rows).add(item);
        }
        ArrayList sortedByHeader = new ArrayList<>(data.size());
        for (Map.Entry group : (Set<Map.Entry>) data.entrySet()) {
            long headerId = ((Number) group.getKey()).longValue();
            List rows = (List) group.getValue();
            // Every row in a group comes from the same joined header, so the header data is read
            // from the first row. A group is never empty, because it is created when its first row
            // is added.
            HeaderItem headerItem = new HeaderItem(((HeaderEntryRow) CollectionsKt.first(rows)).headerData, headerId);
            ArrayList entries = new ArrayList<>(CollectionSizes.sizeOrDefault(rows, 10));
            for (HeaderEntryRow row : (List<HeaderEntryRow>) rows) {
                // The query selects no timestamp column, so the rebuilt entries cannot carry the
                // stored timestamp.
                entries.add(new LogEntryEntity(row.entryData, row.headerId, row.entryId, 0L, 8));
            }
            sortedByHeader.add(new Pair(headerItem, entries));
        }
        return sortedByHeader;
    }

    /**
     * Deletes entries older than the cutoff in one transaction, then calls deleteEmptyHeaders.
     * That cleanup commits separately unless the caller already holds a transaction, as
     * deleteEntriesBefore does.
     */
    public static void deleteEntriesOlderThan(CommonLogDao dao, long timestamp) {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span;
        if (parentSpan != null) {
            span = parentSpan.startChild("db", "com.bramenia.android.common.log.persist.CommonLogDao");
        } else {
            span = null;
        }
        dao.database.assertNotSuspendingTransaction();
        // SharedSQLiteStatement hands out one compiled statement. Releasing it in finally lets the
        // next caller reuse it, even after a failure.
        SupportSQLiteStatement statement = dao.deleteOldEntriesStatement.acquire();
        statement.bindLong(1, timestamp);
        dao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
        } catch (Exception e) {
            if (span != null) {
                span.setStatus(SpanStatus.INTERNAL_ERROR);
                span.setThrowable(e);
            }
            throw e;
        } finally {
            dao.database.endTransaction();
            if (span != null) {
                span.finish();
            }
            dao.deleteOldEntriesStatement.release(statement);
        }
        // Reached only if the delete did not throw, so a failed delete leaves headers untouched.
        dao.deleteEmptyHeaders();
    }

    @Override
    public void deleteEntries(List<Long> entryIds) {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span;
        if (parentSpan != null) {
            span = parentSpan.startChild("db", "com.bramenia.android.common.log.persist.CommonLogDao");
        } else {
            span = null;
        }
        database.beginTransaction();
        try {
            Intrinsics.checkNotNullParameter(entryIds, "entryIds");
            // Deletes the ids in chunks of 100.
            CollectionsKt.windowed(entryIds, 100, 100, true, new DeleteEntriesLambda(this));
            deleteEmptyHeaders();
            database.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
        } catch (Exception e) {
            if (span != null) {
                span.setStatus(SpanStatus.INTERNAL_ERROR);
                span.setThrowable(e);
            }
            throw e;
        } finally {
            database.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
    }

    @Override
    public void deleteEntriesBefore(long timestamp) {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span;
        if (parentSpan != null) {
            span = parentSpan.startChild("db", "com.bramenia.android.common.log.persist.CommonLogDao");
        } else {
            span = null;
        }
        database.beginTransaction();
        try {
            deleteEntriesOlderThan(this, timestamp);
            database.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
        } catch (Exception e) {
            if (span != null) {
                span.setStatus(SpanStatus.INTERNAL_ERROR);
                span.setThrowable(e);
            }
            throw e;
        } finally {
            database.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
    }

    @Override
    public void insertLog(HeaderItem header, List<LogEntryEntity> entries) {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span;
        if (parentSpan != null) {
            span = parentSpan.startChild("db", "com.bramenia.android.common.log.persist.CommonLogDao");
        } else {
            span = null;
        }
        database.beginTransaction();
        try {
            insertHeaderWithEntries(this, header, entries);
            database.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
        } catch (Exception e) {
            if (span != null) {
                span.setStatus(SpanStatus.INTERNAL_ERROR);
                span.setThrowable(e);
            }
            throw e;
        } finally {
            database.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
    }

    @Override
    public List<Pair<HeaderItem, List<LogEntryEntity>>> loadLogs(int maxSize) {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span;
        if (parentSpan != null) {
            span = parentSpan.startChild("db", "com.bramenia.android.common.log.persist.CommonLogDao");
        } else {
            span = null;
        }
        database.beginTransaction();
        List logs;
        try {
            logs = queryGroupedLogs(this, maxSize);
            database.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
        } catch (Exception e) {
            if (span != null) {
                span.setStatus(SpanStatus.INTERNAL_ERROR);
                span.setThrowable(e);
            }
            throw e;
        } finally {
            database.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
        return logs;
    }

    /**
     * Opens its own transaction, which nests when called from deleteEntries or
     * deleteEntriesOlderThan and commits on its own otherwise.
     */
    public void deleteEmptyHeaders() {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span;
        if (parentSpan != null) {
            span = parentSpan.startChild("db", "com.bramenia.android.common.log.persist.CommonLogDao");
        } else {
            span = null;
        }
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = deleteEmptyHeadersStatement.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
        } catch (Exception e) {
            if (span != null) {
                span.setStatus(SpanStatus.INTERNAL_ERROR);
                span.setThrowable(e);
            }
            throw e;
        } finally {
            database.endTransaction();
            if (span != null) {
                span.finish();
            }
            deleteEmptyHeadersStatement.release(statement);
        }
    }
}
