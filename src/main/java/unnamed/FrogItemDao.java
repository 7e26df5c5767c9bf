/*
 * Room data access for the frog_item table, with each public operation recorded as a Sentry child
 * span named db when a span is current. Writes go through one of three paths: Room's insertion
 * adapter, a shared prepared statement for age-based deletes, or freshly compiled IN statements
 * for deletes by id. Each runs inside a transaction that commits only if setTransactionSuccessful
 * is reached before endTransaction. deleteByIds wraps the per-chunk transactions of deleteChunked
 * in an outer one, so the chunks are committed together.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

import kotlin.collections.SlidingWindowKt;

public final class FrogItemDao extends com.bramenia.android.frog.persistence.FrogDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertionAdapter;
    public final SharedSQLiteStatement deleteBeforeStatement;

    public FrogItemDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        // Binds columns in the order of the INSERT column list: data, timestamp, then id.
        this.insertionAdapter = new EntityInsertionAdapter(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object value) {
                FrogItem item = (FrogItem) value;
                byte[] data = item.data;
                if (data == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindBlob(1, data);
                }
                statement.bindLong(2, item.timestamp);
                statement.bindLong(3, item.id);
            }

            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so such a row is inserted without an explicit
                // id. OR REPLACE overwrites any row already holding a given id.
                return "INSERT OR REPLACE INTO `frog_item`(`data`,`timestamp`,`id`) VALUES (?,?,nullif(?, 0))";
            }
        };
        // Compiled once and reused by deleteBefore through acquire and release.
        this.deleteBeforeStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM frog_item WHERE timestamp < ?";
            }
        };
    }

    // Deletes the given ids in chunks of 100, one statement per chunk.
    public static void deleteChunked(FrogItemDao dao, List itemIds) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemIds, "itemIds");
        // Validates the window size and step of 100 before any chunking.
        SlidingWindowKt.checkWindowSizeStep(100, 100);
        ArrayList chunks;
        if (itemIds instanceof RandomAccess) {
            int size = itemIds.size();
            int fullChunks = size / 100;
            // For 250 ids this gives two full chunks plus one partial chunk, so the list is sized
            // for three.
            int partialChunk = size % 100 == 0 ? 0 : 1;
            chunks = new ArrayList<>(fullChunks + partialChunk);
            // The start >= 0 test ends the loop if adding 100 overflows past Integer.MAX_VALUE.
            // The last chunk takes whatever remains: 50 ids when start is 200 of 250.
            for (int start = 0; start >= 0 && start < size; start += 100) {
                int chunkSize = size - start;
                if (100 <= chunkSize) {
                    chunkSize = 100;
                }
                ArrayList chunk = new ArrayList<>(chunkSize);
                for (int offset = 0; offset < chunkSize; offset++) {
                    chunk.add(itemIds.get(offset + start));
                }
                chunks.add(chunk);
            }
        } else {
            chunks = new ArrayList<>();
            // Lists without fast indexed access are walked once. Partial windows are kept, so a
            // short final chunk is not dropped, and buffer reuse is off, so each window is a
            // separate list.
            Iterator iterator = SlidingWindowKt.windowedIterator(itemIds.iterator(), 100, 100, true, false);
            while (iterator.hasNext()) {
                chunks.add((List) iterator.next());
            }
        }
        for (List chunk : (ArrayList<List>) chunks) {
            // Tracing is optional: with no current Sentry span, span stays null and every span
            // call below is skipped.
            ISpan parentSpan = Sentry.getSpan();
            ISpan span;
            if (parentSpan != null) {
                span = parentSpan.startChild("db", "com.bramenia.android.frog.persistence.FrogDao");
            } else {
                span = null;
            }
            // Each chunk gets its own statement with exactly as many placeholders as ids, so an
            // empty input list runs no statement at all.
            dao.database.assertNotSuspendingTransaction();
            StringBuilder builder = StringUtil.newStringBuilder();
            builder.append("DELETE FROM frog_item WHERE id IN (");
            StringUtil.appendPlaceholders(builder, chunk.size());
            String sql = builder.append(")").toString();
            SupportSQLiteStatement statement = dao.database.compileStatement(sql);
            int index = 1;
            for (Long id : (List<Long>) chunk) {
                // Placeholders are numbered from 1. A null id is bound as NULL, which an IN test
                // never matches.
                if (id == null) {
                    statement.bindNull(index);
                } else {
                    statement.bindLong(index, id);
                }
                index++;
            }
            // Each chunk runs in its own transaction. When called from deleteByIds, this
            // transaction nests inside the outer one.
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
            }
        }
    }

    @Override
    public List<FrogItem> getItems(int limit) {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span;
        if (parentSpan != null) {
            span = parentSpan.startChild("db", "com.bramenia.android.frog.persistence.FrogDao");
        } else {
            span = null;
        }
        // Acquires a pooled query with one argument slot. It must be released on every path, and
        // both exit branches below do so.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(" SELECT * FROM frog_item LIMIT ? ", 1);
        // SQLite treats a negative LIMIT as no limit, so passing -1 returns every row.
        query.bindLong(1, limit);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false);
        ArrayList<FrogItem> items;
        try {
            try {
                // Column indexes are looked up once by name before any row is read, and the lookup
                // throws if a column is missing.
                int dataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "data");
                int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                items = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    byte[] data = cursor.getBlob(dataIndex);
                    long timestamp = cursor.getLong(timestampIndex);
                    long id = cursor.getLong(idIndex);
                    items.add(new FrogItem(data, timestamp, id));
                }
            } catch (Exception e) {
                if (span != null) {
                    span.setStatus(SpanStatus.INTERNAL_ERROR);
                    span.setThrowable(e);
                }
                throw e;
            }
        } catch (Throwable e) {
            // Any failure, including one from the column lookups, closes the cursor, ends the span
            // and returns the query to the pool before rethrowing.
            cursor.close();
            if (span != null) {
                span.finish();
            }
            query.release();
            throw e;
        }
        cursor.close();
        if (span != null) {
            span.finish(SpanStatus.OK);
        }
        query.release();
        return items;
    }

    @Override
    public void deleteByIds(List<Long> itemIds) {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span;
        if (parentSpan != null) {
            span = parentSpan.startChild("db", "com.bramenia.android.frog.persistence.FrogDao");
        } else {
            span = null;
        }
        // The outer transaction makes the chunked deletes all-or-nothing. If any chunk throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the whole batch back.
        database.beginTransaction();
        try {
            deleteChunked(this, itemIds);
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
    public void deleteBefore(long before) {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span;
        if (parentSpan != null) {
            span = parentSpan.startChild("db", "com.bramenia.android.frog.persistence.FrogDao");
        } else {
            span = null;
        }
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = deleteBeforeStatement.acquire();
        // Rows whose timestamp is strictly less than before are deleted; a row at exactly before
        // is kept.
        statement.bindLong(1, before);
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
            // Released in finally, so the shared statement is returned even when the delete fails.
            deleteBeforeStatement.release(statement);
        }
    }

    @Override
    public void insertAll(List<FrogItem> items) {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span;
        if (parentSpan != null) {
            span = parentSpan.startChild("db", "com.bramenia.android.frog.persistence.FrogDao");
        } else {
            span = null;
        }
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // All items go in under one transaction, so a failure partway through leaves none of
            // them stored.
            insertionAdapter.insert(items);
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
}
