/*
 * Sends a delete request for this payment app instance to the server and reports the outcome
 * through a callback. deleteApp reads the stored token and app instance id from helper. It builds
 * a DeleteAppRequest inside a RequestSession, serializes it to bytes and turns those bytes into a
 * JSON body. It posts that body with authorization and app id headers. A successful response with
 * status 0 clears the local tokens and secure keys and then calls onAppDeleteSuccess; every other
 * response ends in onAppDeleteFail.
 */
package com.evdaza.refahplus.utils

import android.graphics.drawable.Drawable
import android.telephony.cdma.CdmaCellLocation
import android.widget.ExpandableListView
import kotlinx.coroutines.CoroutineScope
import message.Message
import message.MessageBuilder
import message.RequestTimes
import request.DeleteAppRequest
import session.RequestSession
import tsp.TspClient

suspend fun CoroutineScope.deleteApp(
    helper: ObmemexHelper,
    callback: ObmemexHelper.IObmemexCallback
) {
    // The `!!` throws a NullPointerException when no token is stored, so nothing is built or sent
    // and no callback runs.
    val evdazaPlusToken = helper.prefSecureHelper.evdazaPluseToken!!
    val tsp = helper.getTspClient()
    val appId = helper.getAppInstanceID()
    // Build and serialize the delete-app request inside a closeable session.
    val bytes = RequestSession(0).use { session ->
        val timeArgs = arrayOfNulls<Any>(1)
        // The timestamp is taken once and wrapped into the request time that becomes the first
        // field set on the builder.
        val timestamp = TspClient.timestamp()
        val request = RequestSession.bind(
            arrayOf(session, DeleteAppRequest()),
            -151175941,
            151175941,
            System.identityHashCode(session)
        ) as DeleteAppRequest
        timeArgs[0] = timestamp
        val requestTime = RequestTimes.create(timeArgs, 1942845649, -1942845626, System.currentTimeMillis().toInt())
        val builder = request.builder

        // Step counters; a counter that is out of step aborts the request.
        val stepIn = DeleteAppRequest.stepIndex
        DeleteAppRequest.stepValue = androidx.navigation.b_2.m(stepIn and 0x35, (stepIn or 0x35).inv(), 1, 128)
        // Fields go onto the builder in this order: request time, client id, then app id. The
        // build at the end of the block reads all three.
        MessageBuilder.setField(arrayOf(builder, 1752981687, requestTime), 1975870231, -1975870210, 1752981687)
        val step = DeleteAppRequest.stepValue
        val stepSum = step + 0x47
        DeleteAppRequest.stepIndex = stepSum % 128
        if (stepSum % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        val clientId = tsp.clientId
        DeleteAppRequest.stepIndex = (step + 0x15) % 128
        MessageBuilder.setField(arrayOf(builder, -1004478178, clientId), 1975870231, -1975870210, -1004478178)
        val nextStep = DeleteAppRequest.stepIndex + 25
        DeleteAppRequest.stepValue = nextStep % 128
        if (nextStep % 2 == 0) {
            throw NullPointerException()
        }
        System.identityHashCode(request)
        System.identityHashCode(request)
        MessageBuilder.setField(arrayOf(builder, 1191988092, appId), 1975870231, -1975870210, 1191988092)
        DeleteAppRequest.stepIndex = (DeleteAppRequest.stepValue + 0x1f) % 128
        CdmaCellLocation.convertQuartSecToDecDegrees(0)
        ExpandableListView.getPackedPositionChild(0L)
        Drawable.resolveOpacity(0, 0)
        val buildArgs = arrayOfNulls<Any>(1)
        buildArgs[0] = request.build()
        // The byte array is the value of the `use` block, and the session is closed once
        // serialization finishes or throws.
        Message.toByteArray(buildArgs, -1852318684, 1852318698, System.identityHashCode(buildArgs[0])) as ByteArray
    }
    TspClient.stepIndex = (TspClient.stepValue + 81) % 128
    // The `!!` throws if the bytes cannot be converted to JSON, before any network call is made.
    val body = bytes.convertByteArrayToJson()!!

    val map = HashMap<String, String>()
    map[helper.AUTHORIZATION] = evdazaPlusToken
    // The header value is read from helper again rather than reusing appId.
    map[helper.APP_ID] = helper.getAppInstanceID()
    val response = helper.api.deletePaymentApp(map, body)
    // Progress is hidden before either outcome is reported, so the UI stops waiting on every
    // returned response.
    callback.onProgress(false)
    if (!response.isSuccessful) {
        // Failure is reported first. Any error body is then passed with the HTTP code to
        // handleErrorBody, and without an error body only the fail callback runs.
        callback.onAppDeleteFail()
        response.errorBody()?.let {
            helper.handleErrorBody(callback, response.code(), it.string())
        }
        return
    }
    response.body()?.let {
        val code = it.get("status")
        // The status must be present and equal to 0. For example, {"status":0} succeeds, while
        // {"status":5} or a body without status falls through to failure.
        if (code != null && code.asInt == 0) {
            // Local token rows and keys are cleared before success is reported, so the callback
            // already sees the cleared state.
            helper.dataBase.obmemexTokenDao.deleteAll()
            helper.prefSecureHelper.clearObmemexKeys()
            callback.onAppDeleteSuccess()
            return
        }
        callback.onAppDeleteFail()
    } ?: callback.onAppDeleteFail()
}
