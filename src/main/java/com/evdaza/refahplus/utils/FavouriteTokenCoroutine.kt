/*
 * Reads the first token flagged as favourite from the local Room database and hands it, or null,
 * to a callback. loadFavouriteToken runs a raw query for rows with isFavourite=1 and resolves each
 * column index by name. It maps only the first row into an ObmemexToken. A finally block closes
 * the cursor, finishes the tracing span and releases the query whether mapping succeeds or throws.
 * The query runs on the caller's dispatcher, and only the callback switches to Dispatchers.Main.
 */
package com.evdaza.refahplus.utils

import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import com.evdaza.refahplus.model.ObmemexToken
import io.sentry.Sentry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadFavouriteToken(
    helper: ObmemexHelper,
    onResult: (ObmemexToken?) -> Unit
) {
    val dao = helper.dataBase.obmemexTokenDao
    // A child span is created only when a Sentry span is active; otherwise span is null and
    // finishing it is skipped.
    val span = Sentry.getSpan()?.startChild("db.sql.room", "com.evdaza.refahplus.db.ObmemexTokenDao")
    // The statement takes 0 bind arguments because the SQL has no placeholders. It is acquired
    // from Room's pool and must be released, which the finally block does.
    val query = RoomSQLiteQuery.acquire("SELECT * FROM KAHROBATOKEN WHERE isFavourite=1", 0)
    val database = dao.database
    // Room throws here if the caller is inside a suspending transaction, so this function must not
    // run within one.
    database.assertNotSuspendingTransaction()
    // false asks Room not to copy the cursor into memory, and null means the query has no
    // cancellation signal.
    val cursor = androidx.room.util.query(database, query, false, null)
    val token = try {
        // Each lookup throws if the column is absent, so a schema mismatch fails before any row is
        // read; the cursor is still closed in finally.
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
        // Only the first matching row is used. Extra favourite rows are ignored, and an empty
        // result yields null.
        if (cursor.moveToFirst()) {
            // id stays nullable and is passed to ObmemexToken as read.
            val id = if (cursor.isNull(idIndex)) null else cursor.getInt(idIndex)
            val cardNumber = if (cursor.isNull(cardNumberIndex)) null else cursor.getString(cardNumberIndex)
            val pin = if (cursor.isNull(pinIndex)) null else cursor.getString(pinIndex)
            val cvv2 = if (cursor.isNull(cvv2Index)) null else cursor.getString(cvv2Index)
            val expireDate = if (cursor.isNull(expireDateIndex)) null else cursor.getString(expireDateIndex)
            val artWork = if (cursor.isNull(artWorkIndex)) null else cursor.getString(artWorkIndex)
            val img = if (cursor.isNull(imgIndex)) null else cursor.getString(imgIndex)
            val tokenStatus = if (cursor.isNull(tokenStatusIndex)) null else cursor.getString(tokenStatusIndex)
            val issuer = if (cursor.isNull(issuerIndex)) null else cursor.getString(issuerIndex)
            val lastService = if (cursor.isNull(lastServiceIndex)) null else cursor.getString(lastServiceIndex)
            // isFavourite is stored as an integer and any non-zero value maps to true; for
            // example, 1 gives true and 0 gives false.
            val isFavourite = cursor.getInt(isFavouriteIndex) != 0
            val termsAndConditions =
                if (cursor.isNull(termsAndConditionsIndex)) null else cursor.getString(termsAndConditionsIndex)
            val ipar = if (cursor.isNull(iparIndex)) null else cursor.getString(iparIndex)
            val tokenUniqueReference =
                if (cursor.isNull(tokenUniqueReferenceIndex)) null else cursor.getString(tokenUniqueReferenceIndex)
            val panUniqueReference =
                if (cursor.isNull(panUniqueReferenceIndex)) null else cursor.getString(panUniqueReferenceIndex)
            val paymentAppInstanceId =
                if (cursor.isNull(paymentAppInstanceIdIndex)) null else cursor.getString(paymentAppInstanceIdIndex)
            // The timestamp is read as a long with no null check, unlike the text columns.
            val dataValidUntilTimestamp = cursor.getLong(dataValidUntilTimestampIndex)
            // A SQL NULL in a text column throws here: the token's text fields are non-null.
            ObmemexToken(
                id, cardNumber!!, pin!!, cvv2!!, expireDate!!, artWork!!, img!!, tokenStatus!!, issuer!!, lastService!!,
                isFavourite, termsAndConditions!!, ipar!!, tokenUniqueReference!!, panUniqueReference!!,
                paymentAppInstanceId!!, dataValidUntilTimestamp
            )
        } else {
            null
        }
    } finally {
        // Cleanup order is cursor, then span, then query, and it runs on every path out of the try
        // block.
        cursor.close()
        span?.finish()
        query.release()
    }
    // The token, or null when none is found, is delivered on the main thread.
    withContext(Dispatchers.Main) {
        // The callback runs exactly once on each run that gets past the query, receiving either
        // the mapped token or null.
        onResult(token)
    }
}
