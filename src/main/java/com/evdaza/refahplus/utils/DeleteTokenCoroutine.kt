/*
 * Asks the server to delete token id and, when the server reports success, removes the matching
 * row from the local token table. Each outcome is reported through callback.
 */
package com.evdaza.refahplus.utils

import io.sentry.ISpan
import io.sentry.Sentry
import io.sentry.SpanStatus

suspend fun deleteTokenCoroutine(
    kh: ObmemexHelper,
    id: String,
    callback: ObmemexHelper.IObmemexCallback
) {
    // The !! throws before any request is built if no auth token is stored.
    val token = kh.prefSecureHelper.evdazaPluseToken!!
    val requestBytes = kh.getTspClient().createDeleteTokenRequest(id)
    val requestJson = requestBytes.convertByteArrayToJson()!!

    val headers = HashMap<String, String>().apply {
        put(kh.AUTHORIZATION, token)
        put(kh.APP_ID, kh.getAppInstanceID())
    }
    val raw = kh.api.deleteToken(headers, requestJson)
    // Progress is switched off as soon as a response arrives, whether or not it succeeded.
    callback.onProgress(false)

    // On a non-2xx code the failure callback fires first, then any error body is passed to
    // handleErrorBody together with the status code.
    if (!raw.isSuccessful) {
        callback.onTokenDeleteFail()
        raw.errorBody()?.let {
            val rawStr = it.string()
            kh.handleErrorBody(callback, raw.code(), rawStr)
        }
        return
    }

    val body = raw.body()
    if (body != null) {
        val status = body.get("status")
        // Only a status field equal to 0 counts as success. A missing field, a null body or any
        // other value reports failure and leaves the database untouched.
        if (status != null && status.asInt == 0) {
            val dao = kh.dataBase.obmemexTokenDao
            val span: ISpan? =
                Sentry.getSpan()?.startChild("db.sql.room", "com.evdaza.refahplus.db.ObmemexTokenDao")
            val database = dao.database
            database.assertNotSuspendingTransaction()
            val deleteStatement = dao.deleteByIdStatement
            val statement = deleteStatement.acquire()
            statement.bindString(1, id)
            try {
                database.beginTransaction()
                try {
                    statement.executeUpdateDelete()
                    database.setTransactionSuccessful()
                    span?.setStatus(SpanStatus.OK)
                } finally {
                    database.endTransaction()
                    span?.finish()
                }
            } finally {
                deleteStatement.release(statement)
            }
            // Fires after the delete commits. If the update throws, neither callback runs.
            callback.onTokenDeleted()
        } else {
            callback.onTokenDeleteFail()
        }
    } else {
        callback.onTokenDeleteFail()
    }
}
