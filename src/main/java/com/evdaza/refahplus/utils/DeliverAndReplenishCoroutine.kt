/*
 * Activates a provisioned card token in two network rounds. First, a deliver-activation-code
 * request is built from the token's first activation method and the PAN. Its reply is parsed, the
 * returned key bytes are written to the TSP client's storage, and the row is marked
 * DELIVERED_CODE. Second, a key replenishment is requested; if the client accepts the result, the
 * row becomes ADDED, helper.provisionedToken is cleared and the user is logged out. Along the way
 * the code reads and updates helper.nationalCode, helper.provisionedToken and the static TspClient
 * and FlowState seed/counter fields. Each failure reports through the callback and returns early.
 */
package com.evdaza.refahplus.utils

import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import buffer.SecureBuffer
import codec.ArgumentCodec
import flow.FlowState
import message.ResponseMessage
import message.ResponseReader
import tsp.TspClient
import java.util.Objects

/**
 * Requires a stored token, a "U_N_C" string and a provisionedToken with at least one activation
 * method; otherwise !! or first() throws before any network call.
 */
internal suspend fun deliverAndReplenish(
    callback: ObmemexHelper.IObmemexCallback,
    helper: ObmemexHelper,
    pan: String,
    tokenId: String
) {
    callback.onProgress(true)
    val token = helper.prefSecureHelper.getEvdazaPluseToken()!!
    // Kept on the helper so that both header maps reuse the same value.
    helper.nationalCode = helper.prefSecureHelper.getString("U_N_C")!!
    val headers = hashMapOf(
        helper.APP_ID to helper.getAppInstanceID(),
        helper.CARD_NUMBER to tokenId,
        helper.NATIONAL_CODE to helper.nationalCode!!,
        helper.AUTHORIZATION to token
    )
    val tspClient = helper.getTspClient()
    val activationMethod = helper.provisionedToken!!.getActivationMethods().first()

    // Builds the deliver-activation-code request; the encoded code bytes are wiped afterwards
    TspClient.flowSeed = (TspClient.flowCounter + 41) % 128
    val details = activationMethod.details
    val methodType = details.getType()
    val methodValue = details.getValue()
    // The PAN is encoded into bytes that feed the activation request.
    val codeBytes = ArgumentCodec.dispatch(
        arrayOf<Any?>(pan), 1099649371, -1099649369, System.currentTimeMillis().toInt()
    ) as ByteArray?
    val encrypted = try {
        // The finally block wipes codeBytes even if building the request throws.
        tspClient.buildActivationRequest(methodType, methodValue, codeBytes)
    } finally {
        SecureBuffer.dispatch(arrayOf<Any?>(codeBytes), 1149907167, -1149907166, System.currentTimeMillis().toInt())
    }
    // Example: flowSeed 41 gives next 126, which is even, so a NullPointerException is thrown;
    // flowSeed 42 gives 127, which sets the counter to 127 and continues.
    val next = TspClient.flowSeed + 85
    TspClient.flowCounter = next % 128
    if (next % 2 == 0) {
        throw NullPointerException()
    }

    val bodyMap = encrypted.convertByteArrayToJson()

    val deliveryResult = helper.api.deliverActivationCode(headers, bodyMap)
    // Non-2xx replies stop progress and report failure, then pass the HTTP code and error text to
    // handleErrorBody.
    if (!deliveryResult.isSuccessful) {
        callback.onProgress(false)
        callback.onFailDeliverAndReplenishment()
        deliveryResult.errorBody()?.let {
            helper.handleErrorBody(callback, deliveryResult.code(), it.string())
        }
        return
    }
    val res = deliveryResult.body()!!
    // A successful HTTP reply still counts as a failure unless its "status" field is 0.
    if (res["status"].asInt != 0) {
        callback.onProgress(false)
        callback.onFailDeliverAndReplenishment()
        return
    }

    // Parses the delivery response and stores the received key material
    val deliverClient = helper.getTspClient()
    val responseBytes = res.convertJsonToByteArray()
    TspClient.flowCounter = (TspClient.flowSeed + 23) % 128
    val message = ResponseReader.dispatch(
        arrayOf<Any?>(responseBytes), -465052778, 465052792, System.currentTimeMillis().toInt()
    ) as ResponseMessage?
    MotionEvent.axisFromString("")
    ExpandableListView.getPackedPositionChild(0L)
    ViewConfiguration.getScrollFriction()
    // Delivery continues only if this check returns 0 and the next one is non-negative; neither
    // failure path calls onProgress(false).
    val result = ResponseMessage.dispatch(
        arrayOf<Any?>(message, -900543307, -1), 1475806511, -1475806497, -900543307
    ) as Int
    MotionEvent.axisFromString("")
    ViewConfiguration.getDoubleTapTimeout()
    ExpandableListView.getPackedPositionType(0L)
    if (result != 0) {
        TspClient.flowCounter = (TspClient.flowSeed + 83) % 128
        callback.onFailDeliverAndReplenishment()
        return
    }
    TspClient.flowCounter = (TspClient.flowSeed + 81) % 128
    if ((ResponseMessage.dispatch(arrayOf<Any?>(message, 442064690), 1220642792, -1220642788, 442064690) as Int) < 0) {
        TspClient.flowCounter = (TspClient.flowSeed + 83) % 128
        callback.onFailDeliverAndReplenishment()
        return
    }
    val keysMessage = ResponseMessage.dispatch(
        arrayOf<Any?>(message), 1707171495, -1707171475, System.identityHashCode(message)
    ) as ResponseMessage?
    Objects.requireNonNull(keysMessage)
    val seed = FlowState.seed
    val doubled = ((seed xor 0x43) or (seed and 0x43)) shl 1
    val negated = -((seed.inv() and 0x43) or (seed and 0x43.inv()))
    // Reduces to (seed + 67) % 128; for example, seed 0 gives counter 67.
    FlowState.counter = (((doubled or negated) shl 1) - (negated xor doubled)) % 128
    val keyBytes = ResponseMessage.dispatch(
        arrayOf<Any?>(keysMessage, 80999923), -1537047209, 1537047235, 80999923
    ) as ByteArray?
    val counter = FlowState.counter
    val masked = counter xor 0x3f
    val shifted = -(-((counter and 0x3f) shl 1))
    val mixed = ((masked or shifted) shl 1) - (shifted xor masked)
    // mixed equals counter + 63, so counter 67 gives 130, which is even, so seed becomes 2 and the
    // flow continues; any even counter makes mixed odd and throws.
    FlowState.seed = mixed % 128
    if (mixed % 2 != 0) {
        throw NullPointerException()
    }
    try {
        deliverClient.storage.write(keyBytes)
    } finally {
        // keyBytes is wiped even if the storage write fails.
        SecureBuffer.dispatch(arrayOf<Any?>(keyBytes), 1149907167, -1149907166, System.currentTimeMillis().toInt())
    }

    // If no row has this card number, the status update is skipped without error.
    helper.dataBase.obmemexTokenDao.findByCardNumber(tokenId)?.let {
        it.tokenStatus = "DELIVERED_CODE"
        helper.dataBase.obmemexTokenDao.update(it)
    }

    val headersReplenish = hashMapOf(
        helper.APP_ID to helper.getAppInstanceID(),
        helper.CARD_NUMBER to tokenId,
        helper.NATIONAL_CODE to helper.nationalCode!!,
        helper.AUTHORIZATION to token
    )

    // Replenishment targets the same provisioned token whose activation code was just delivered.
    val replenishRequest = helper.getTspClient().createReplenishKeysRequest(helper.provisionedToken!!.getTokenId())
    val bodyMapReplenish = replenishRequest.convertByteArrayToJson()!!
    val replenishResult = helper.api.replenishTokenKey(headersReplenish, bodyMapReplenish)
    if (!replenishResult.isSuccessful) {
        callback.onFailReplenishment()
        replenishResult.errorBody()?.let {
            helper.handleErrorBody(callback, replenishResult.code(), it.string())
        }
        return
    }
    // A successful reply with an empty body throws here.
    val replenishBytes = replenishResult.body()?.let { it.convertJsonToByteArray() }!!

    if (helper.getTspClient().acceptStoredValue(helper.provisionedToken!!.getTokenId(), replenishBytes)) {
        helper.dataBase.obmemexTokenDao.findByCardNumber(tokenId)?.let {
            // provisionedToken is cleared only when the row exists, although success and logOut
            // follow either way.
            helper.provisionedToken = null
            it.tokenStatus = "ADDED"
            helper.dataBase.obmemexTokenDao.update(it)
        }
        callback.onSuccessReplenishment()
        helper.logOut()
    } else {
        // A rejected replenished value is reported as a deliver-and-replenish failure, not through
        // onFailReplenishment.
        callback.onFailDeliverAndReplenishment()
    }
    callback.onProgress(false)
}
