/*
 * Runs two Room write statements from ObmemexTokenDao in a fixed order, each in its own
 * transaction and Sentry span, then calls onComplete on the main thread. The first statement takes
 * no arguments, and the second is bound to the card's number. Both writes run on the calling
 * coroutine's dispatcher, so the caller decides which thread does the database work.
 */
package com.evdaza.refahplus.utils

import com.evdaza.refahplus.model.ObmemexToken
import io.sentry.ISpan
import io.sentry.Sentry
import io.sentry.SpanStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun clearTokensCoroutine(
    kh: ObmemexHelper,
    card: ObmemexToken,
    onComplete: () -> Unit
) {
    val dao = kh.dataBase.obmemexTokenDao
    val span: ISpan? =
        Sentry.getSpan()?.startChild("db.sql.room", "com.evdaza.refahplus.db.ObmemexTokenDao")
    val database = dao.database
    database.assertNotSuspendingTransaction()
    val inactiveStatement = dao.updateStatusStatement
    // The acquired statement goes back through release in the outer finally, even when the update
    // throws.
    val statement = inactiveStatement.acquire()
    try {
        database.beginTransaction()
        try {
            statement.executeUpdateDelete()
            database.setTransactionSuccessful()
            span?.setStatus(SpanStatus.OK)
        } finally {
            // endTransaction without setTransactionSuccessful rolls back, so a throwing update
            // leaves the table unchanged. The span is finished either way and is marked OK only on
            // success.
            database.endTransaction()
            span?.finish()
        }
    } finally {
        inactiveStatement.release(statement)
    }

    val cardDao = kh.dataBase.obmemexTokenDao
    val cardNumber = card.cardNumber
    val cardSpan: ISpan? =
        Sentry.getSpan()?.startChild("db.sql.room", "com.evdaza.refahplus.db.ObmemexTokenDao")
    val cardDatabase = cardDao.database
    cardDatabase.assertNotSuspendingTransaction()
    val updateStatement = cardDao.updateIparStatement
    val cardStatement = updateStatement.acquire()
    // A null card number binds SQL NULL to parameter 1 instead of a string.
    if (cardNumber == null) {
        cardStatement.bindNull(1)
    } else {
        cardStatement.bindString(1, cardNumber)
    }
    try {
        cardDatabase.beginTransaction()
        try {
            cardStatement.executeUpdateDelete()
            cardDatabase.setTransactionSuccessful()
            cardSpan?.setStatus(SpanStatus.OK)
        } finally {
            cardDatabase.endTransaction()
            cardSpan?.finish()
        }
    } finally {
        updateStatement.release(cardStatement)
    }

    // Reached only if both updates finished without throwing; an exception skips onComplete and
    // propagates to the caller.
    withContext(Dispatchers.Main) {
        onComplete.invoke()
    }
}
