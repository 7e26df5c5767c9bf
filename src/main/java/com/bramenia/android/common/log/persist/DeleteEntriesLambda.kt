/*
 * Builds a DELETE with one placeholder per id, binds each id by position and executes it on the
 * DAO's database, recording the outcome on the span before rethrowing any failure.
 */
package com.bramenia.android.common.log.persist

import androidx.room.util.appendPlaceholders
import androidx.room.util.newStringBuilder
import androidx.sqlite.db.SupportSQLiteStatement
import io.sentry.ISpan
import io.sentry.Sentry
import io.sentry.SpanStatus
import com.bramenia.android.common.log.persist.CommonLogDao

// Deletes the log entries with the given ids in one transaction, traced as a Sentry "db" span.
internal class DeleteEntriesLambda(private val dao: CommonLogDao) : (List<Long>) -> Unit {
    override fun invoke(ids: List<Long>) {
        val daoImpl = dao
        // A child span is created only when a span is already active; otherwise span is null and
        // every span call is skipped.
        val parentSpan: ISpan? = Sentry.getSpan()
        val span: ISpan? = parentSpan?.startChild("db", "com.bramenia.android.common.log.persist.CommonLogDao")
        // Room's guard against running this blocking call inside a suspending transaction.
        daoImpl.database.assertNotSuspendingTransaction()
        val builder = newStringBuilder()
        builder.append("DELETE FROM common_log_entry WHERE id IN (")
        // Three ids produce "?,?,?" inside the parentheses.
        appendPlaceholders(builder, ids.size)
        val sql = builder.append(")").toString()
        val statement: SupportSQLiteStatement = daoImpl.database.compileStatement(sql)
        // SQLite bind indices start at 1.
        var index = 1
        for (id: Long? in ids) {
            if (id == null) {
                statement.bindNull(index)
            } else {
                statement.bindLong(index, id)
            }
            index++
        }
        daoImpl.database.beginTransaction()
        try {
            statement.executeUpdateDelete()
            daoImpl.database.setTransactionSuccessful()
            span?.setStatus(SpanStatus.OK)
        } catch (e: Exception) {
            span?.setStatus(SpanStatus.INTERNAL_ERROR)
            span?.setThrowable(e)
            throw e
        } finally {
            // endTransaction commits only if setTransactionSuccessful ran; otherwise the delete is
            // rolled back.
            daoImpl.database.endTransaction()
            span?.finish()
        }
    }
}
