/*
 * Reads every ObmemexToken row whose tokenStatus is 'ADDED' through Room's low-level query helpers
 * and hands the resulting list to a callback on the main thread. Column indexes are resolved once,
 * and then each cursor row is mapped positionally into a token. The cursor, the Sentry child span
 * and the pooled query are released in a finally block before the callback runs. If reading
 * throws, the callback is never invoked and the exception reaches the caller.
 */
package com.evdaza.refahplus.utils

import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import com.evdaza.refahplus.model.ObmemexToken
import io.sentry.Sentry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The callback always gets a non-null list, which is empty when no row matches, even though its
 * parameter type allows null.
 */
internal suspend fun loadAddedTokens(helper: ObmemexHelper, resultCallback: (MutableList<ObmemexToken>?) -> Unit) {
    val span = Sentry.getSpan()
    // A child span exists only when a Sentry span is active on the current scope; otherwise
    // childSpan is null and the finish call in finally does nothing.
    val childSpan = span?.startChild("db.sql.room", "com.evdaza.refahplus.db.ObmemexTokenDao")
    // The argument count is 0 because the status literal is written into the SQL and nothing is
    // bound.
    val query = RoomSQLiteQuery.acquire("SELECT * FROM ObmemexToken WHERE tokenStatus='ADDED'", 0)
    val db = helper.dataBase
    // Throws if a suspending Room transaction is in progress, because this blocking query does not
    // join one.
    db.assertNotSuspendingTransaction()
    // false asks Room not to copy the cursor into memory, and null passes no cancellation signal.
    val cursor = androidx.room.util.query(db, query, false, null)

    // Cursor, span and query are released whether reading succeeds or fails
    val tokens = try {
        // A missing column throws here, inside the try, so the cursor is still closed.
        val idIndex = getColumnIndexOrThrow(cursor, "id")
        val cardNumberIndex = getColumnIndexOrThrow(cursor, "cardNumber")
        val pinIndex = getColumnIndexOrThrow(cursor, "pin")
        val cvv2Index = getColumnIndexOrThrow(cursor, "cvv2")
        val expireDateIndex = getColumnIndexOrThrow(cursor, "expireDate")
        val artWorkIndex = getColumnIndexOrThrow(cursor, "artWork")
        val imgIndex = getColumnIndexOrThrow(cursor, "img")
        val tokenStatusIndex = getColumnIndexOrThrow(cursor, "tokenStatus")
        val issuerIndex = getColumnIndexOrThrow(cursor, "issuer")
        val lastServiceIndex = getColumnIndexOrThrow(cursor, "lastService")
        val isFavouriteIndex = getColumnIndexOrThrow(cursor, "isFavourite")
        val termsAndConditionsIndex = getColumnIndexOrThrow(cursor, "termsAndConditions")
        val iparIndex = getColumnIndexOrThrow(cursor, "ipar")
        val tokenUniqueReferenceIndex = getColumnIndexOrThrow(cursor, "tokenUniqueReference")
        val panUniqueReferenceIndex = getColumnIndexOrThrow(cursor, "panUniqueReference")
        val paymentAppInstanceIdIndex = getColumnIndexOrThrow(cursor, "paymentAppInstanceId")
        val dataValidUntilTimestampIndex = getColumnIndexOrThrow(cursor, "dataValidUntilTimestamp")
        // Presized to the row count; for example, 3 matching rows give a capacity of 3.
        val list = ArrayList<ObmemexToken>(cursor.count)
        // A SQL NULL in a text column throws NullPointerException, since the token's text fields
        // are non-null; isFavourite and dataValidUntilTimestamp are read with no null check.
        while (cursor.moveToNext()) {
            // Arguments are positional and must follow ObmemexToken's constructor order.
            // isFavourite maps 0 to false and any other integer, such as 1, to true.
            list.add(
                ObmemexToken(
                    if (cursor.isNull(idIndex)) null else cursor.getInt(idIndex),
                    (if (cursor.isNull(cardNumberIndex)) null else cursor.getString(cardNumberIndex))!!,
                    (if (cursor.isNull(pinIndex)) null else cursor.getString(pinIndex))!!,
                    (if (cursor.isNull(cvv2Index)) null else cursor.getString(cvv2Index))!!,
                    (if (cursor.isNull(expireDateIndex)) null else cursor.getString(expireDateIndex))!!,
                    (if (cursor.isNull(artWorkIndex)) null else cursor.getString(artWorkIndex))!!,
                    (if (cursor.isNull(imgIndex)) null else cursor.getString(imgIndex))!!,
                    (if (cursor.isNull(tokenStatusIndex)) null else cursor.getString(tokenStatusIndex))!!,
                    (if (cursor.isNull(issuerIndex)) null else cursor.getString(issuerIndex))!!,
                    (if (cursor.isNull(lastServiceIndex)) null else cursor.getString(lastServiceIndex))!!,
                    cursor.getInt(isFavouriteIndex) != 0,
                    (if (cursor.isNull(termsAndConditionsIndex)) null else cursor.getString(termsAndConditionsIndex))!!,
                    (if (cursor.isNull(iparIndex)) null else cursor.getString(iparIndex))!!,
                    (if (cursor.isNull(tokenUniqueReferenceIndex)) null else cursor.getString(tokenUniqueReferenceIndex))!!,
                    (if (cursor.isNull(panUniqueReferenceIndex)) null else cursor.getString(panUniqueReferenceIndex))!!,
                    (if (cursor.isNull(paymentAppInstanceIdIndex)) null else cursor.getString(paymentAppInstanceIdIndex))!!,
                    cursor.getLong(dataValidUntilTimestampIndex)
                )
            )
        }
        // The list is the value of the try expression and is assigned to tokens.
        list
    } finally {
        cursor.close()
        childSpan?.finish()
        query.release()
    }

    // Only the callback switches to Main; the query above ran on the caller's dispatcher.
    withContext(Dispatchers.Main) {
        resultCallback(tokens)
    }
}
