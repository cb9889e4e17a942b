/*
 * Connects the app to a card-tokenization payment service: it logs in with a stored token, adds,
 * deletes and recharges card tokens through ApiService, and answers NFC command APDUs and QR
 * requests from data the service keeps on the device. Public suspend methods usually move work
 * onto Dispatchers.IO and report through IObmemexCallback or plain lambdas, turning exceptions
 * into failure callbacks and Sentry reports. The service is fetched again on every
 * getPaymentService call and cast to DiskCache or TaskRunner as each step needs, while
 * getTspClient builds a new CryptoHelper from it for every server request. Mutable state is shared
 * across calls: nationalCode is read from secure preferences when a flow starts, and
 * nfcTransaction is replaced by processCommandApdu and closed by processOnDeactivated. Several
 * flows call login before touching the service, and processCommandApdu and wipeData end with
 * logOut, which flushes it.
 */
package com.evdaza.refahplus.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Base64
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.codec.ExpiringToken
import app.crypto2.CachedPageLoader
import app.crypto2.CryptoHelper
import app.crypto2.DiskCache
import app.crypto2.EntryStore2
import app.crypto2.PageStore
import app.crypto2.TaskRunner
import app.dispatch.NfcChannel
import app.dispatch.NfcTransaction
import app.dispatch.PaymentServiceProvider
import app.network.ApiService
import com.journeyapps.barcodescanner.BarcodeResult
import app.sdk.PaymentService
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.zxing.BarcodeFormat
import com.evdaza.refahplus.R
import com.evdaza.refahplus.db.DataBase
import com.evdaza.refahplus.model.ObmemexToken
import io.sentry.Sentry
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * api carries the token, card-list and app requests, prefSecureHelper holds every stored key and
 * identifier this helper reads, dataBase holds saved tokens and gson parses error and card-list
 * bodies.
 */
class ObmemexHelper(
    internal val api: ApiService,
    private val secureStorage: SecureStorage,
    internal val prefSecureHelper: PrefSecureHelper,
    internal val dataBase: DataBase,
    internal val gson: Gson
) {
    /**
     * Header names for the request maps built in deleteCardQuick and rechargeToken.
     */
    internal val AUTHORIZATION = "Authorization"
    internal val APP_ID = "appId"
    internal val NATIONAL_CODE = "nationalCode"
    internal val CARD_NUMBER = "cardNumber"
    /**
     * Read from the U_N_C preference when initSdk, deliverAndReplenishment or rechargeToken
     * starts; the last two reset it to null in finally, whether they succeed or fail.
     */
    internal var nationalCode: String? = null
    internal var provisionedToken: PageStore? = null
    var termsAndCondition: String? = null
    /**
     * Transaction for the latest NFC command; processCommandApdu closes and replaces it for each
     * command, and processOnDeactivated closes and clears it when the reason is 0.
     */
    private var nfcTransaction: NfcTransaction? = null

    /**
     * Shows progress, then logs in and runs initFlow on the IO dispatcher; any exception from
     * either step hides progress and reports onInitFail.
     */
    suspend fun initSdk(
        context: Context,
        callback: IObmemexCallback
    ) {
        nationalCode = prefSecureHelper.getString("U_N_C")
        callback.onProgress(true)
        withContext(Dispatchers.IO) {
            try {
                login()
                initFlow(callback, context)
            } catch (e: Exception) {
                e.printStackTrace()
                Sentry.captureException(e)
                callback.onProgress(false)
                callback.onInitFail()
            }
        }
    }

    /**
     * this@ObmemexHelper passes the helper itself, because inside withContext a plain this would
     * be the CoroutineScope.
     */
    suspend fun addCard(context: Context, token: ObmemexToken, callback: IObmemexCallback) {
        callback.onProgress(true)
        withContext(Dispatchers.IO) {
            try {
                addCardCoroutine(this@ObmemexHelper, token, callback, context)
            } catch (e: Exception) {
                e.printStackTrace()
                Sentry.captureException(e)
                callback.onProgress(false)
                callback.onAddCardFail()
            }
        }
    }

    // Deletes the token on the server and the card locally, then adds the card again
    suspend fun deleteCardQuick(
        authorization: String,
        context: Context,
        token: ObmemexToken,
        callback: IObmemexCallback
    ) {
        try {
            // getTspClient throws when the token requestor id or app instance id is missing; the
            // catch below only logs that, so no callback fires on this path.
            val deleteRequest = getTspClient().createDeleteTokenRequest(token.tokenUniqueReference)
            // The !! turns a failed conversion into an exception that the catch block logs.
            val body = deleteRequest.convertByteArrayToJson()!!
            val headers = HashMap<String, String>()
            headers[AUTHORIZATION] = authorization
            headers[APP_ID] = getAppInstanceID()
            val response = api.deleteToken(headers, body)
            // Only after the server accepts the delete is the local row removed by card number;
            // the same token is then passed back into addCard, which runs its own progress and
            // failure callbacks.
            if (response.isSuccessful) {
                dataBase.obmemexTokenDao.deleteByCardNumber(token.cardNumber)
                addCard(context, token, callback)
            } else {
                callback.onAddCardFail()
                callback.onProgress(false)
                response.errorBody()?.let {
                    handleErrorBody(callback, response.code(), it.string())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Sentry.captureException(e)
        }
    }

    /**
     * No progress callback is sent here; login runs first so paymentRequest works on a logged-in
     * service, and any exception reports onFailPaymentRequest.
     */
    suspend fun scanQr(qrToken: String, listener: BarcodeResult, callback: IObmemexCallback) {

        withContext(Dispatchers.IO) {
            try {
                login()
                paymentRequest(callback, this@ObmemexHelper, listener, qrToken)

            } catch (e: Exception) {
                Sentry.captureException(e)
                e.printStackTrace()
                callback.onFailPaymentRequest()

            }
        }
    }

    /**
     * Answers one NFC command using the token reference stored as K_T_U_R. It returns null when
     * that preference is missing, when the command is null, when hasSlotsByPage is 0 or below, or
     * when any step throws. Otherwise it logs in, runs the command through a new transaction,
     * broadcasts the transaction status and logs out before returning the response bytes.
     */
    fun processCommandApdu(
        context: Context, commandApdu: ByteArray?, extras: Bundle?,
    ): ByteArray? {
        try {
            var tokenReference: String? = ""

            val infoRecordId: String? = prefSecureHelper.getString("K_T_U_R")

            if (infoRecordId != null) {
                tokenReference = infoRecordId
            } else {
                return null
            }

            if (commandApdu == null)
                return null
            // This is the same count getAvailableSukCount returns, taken at the current time; a
            // result of 0 or below ends the method before login is called.
            val hasTaps = (getPaymentService() as DiskCache).hasSlotsByPage(
                tokenReference!!,
                System.currentTimeMillis()
            )
            Log.i("ACME_TEST", hasTaps.toString())
            if (hasTaps <= 0) {

                return null;
            } else {


                login()

                // A new transaction is built for each command and replaces the last one, which is
                // closed first. processOnDeactivated closes whichever is current.
                nfcTransaction?.close()
                nfcTransaction = NfcTransaction(getPaymentService(), tokenReference!!)
                // "shetab" or a missing preference selects SHETAB and "mir" selects MIR; any other
                // stored value selects no channel before the command is processed.
                val manaScheme = prefSecureHelper.getString("K_payment_channel")
                if (manaScheme != null) {
                    if (manaScheme.equals("shetab")) {
                        nfcTransaction!!.selectChannel(NfcChannel.SHETAB)
                    } else if (manaScheme.equals("mir")) {
                        nfcTransaction!!.selectChannel(NfcChannel.MIR)
                    }

                } else {
                    nfcTransaction!!.selectChannel(NfcChannel.SHETAB)

                }
                val response: ByteArray? = nfcTransaction!!.processCommand(commandApdu)
                val status = nfcTransaction!!.status

                // The status is sent on a local broadcast after every processed command under the
                // "status" extra, so in-app receivers can follow each step.
                val mMessageReceiver = Intent(Se.NFC_RECEIVER)
                mMessageReceiver.putExtra("status", status)

                LocalBroadcastManager.getInstance(context).sendBroadcast(mMessageReceiver)
                // Logging out after each command means the next command must log in again, which
                // happens at the start of this branch.
                logOut()
                return response
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Sentry.captureException(e)
            // logOut also runs on failure, so the service is flushed even when the command throws.
            logOut()
            return null
        }
    }

    /**
     * Only reason 0 is handled; for any other value the transaction stays open until the next
     * command closes and replaces it. When the service's cachingDebugFlag is set, the service is
     * also stopped through its TaskRunner interface.
     */
    fun processOnDeactivated(reason: Int) {
        if (reason == 0) {
            try {
                if (nfcTransaction != null) {
                    nfcTransaction!!.close()
                    nfcTransaction = null
                }
                val debugFlag = (getPaymentService() as DiskCache).cachingDebugFlag;
                if (debugFlag) {
                    (getPaymentService() as TaskRunner).stop();

                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                Sentry.captureException(e)
            }
        }
    }


    // get tokens
    suspend fun getAllToken(callback: (Boolean?) -> Unit) {
        // The callback receives isInitSDK's result and runs on the IO dispatcher, not on the main
        // thread.
        withContext(Dispatchers.IO) {
            callback(isInitSDK())
        }
    }

    suspend fun checkDefault(callback: (String?) -> Unit) {
        try {
            withContext(Dispatchers.IO) {
                // Passes the stored default token reference, or null when none has been set
                // through setDefault.
                callback(prefSecureHelper.getString("K_T_U_R"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Sentry.captureException(e)
        }
    }

    /**
     * Turns an HTTP error into one callback: 401 gives onUnauthorized, other 4xx codes are parsed
     * for an error code, and every other code gives the generic message. Worked example: a body
     * {"errors":[{"message":"{\"result\":\"[{\\\"code\\\":\\\"DUPLICATE\\\"}]\"}"}]} yields
     * R.string.duplicate_card_number. A JSON object without an errors key produces no callback.
     */
    internal fun handleErrorBody(
        callback: IObmemexCallback,
        code: Int,
        errorBody: String
    ) {
        try {
            when {
                // 401 must be tested before the 400..499 range, which also contains it.
                code == 401 -> {
                    callback.onUnauthorized()
                }
                code in 400..499 -> {
                    try {
                        if (errorBody.length > 0) {
                            val pojoError = gson.fromJson(errorBody, JsonElement::class.java)
                            if (pojoError.isJsonObject) {
                                pojoError.asJsonObject.apply {
                                    if (this.has("errors")) {
                                        // Only the first error is read; a missing or non-array
                                        // errors value throws, and the inner catch falls back to
                                        // the generic message.
                                        val errorsJsonObject = this.get("errors").asJsonArray.first().asJsonObject
                                        val messageString = errorsJsonObject.get("message").asString
                                        // The message field is itself JSON text, and its result
                                        // field holds a JSON array as a string, so parsing takes
                                        // three steps.
                                        val jsonObject = JSONObject(messageString)
                                        val result = jsonObject.getString("result")

                                        // An empty result string falls back to the generic
                                        // message, while a missing result key throws inside
                                        // getString and reaches the same fallback through the
                                        // catch.
                                        if (!result.isNullOrEmpty()) {
                                            val errorJsonArray = JSONArray(result)
                                            val errorCode = errorJsonArray.getJSONObject(0).get("code").toString()
                                            val param = errorJsonArray.getJSONObject(0).get("param").toString()
                                            callback.onExceptionMessage(parseCodeEcexption(errorCode))

                                        } else {
                                            callback.onExceptionMessage(parseCodeEcexption(""))

                                        }

                                    }
                                }

                            } else {
                                callback.onExceptionMessage(parseCodeEcexption(""))

                            }
                        } else {
                            callback.onExceptionMessage(parseCodeEcexption(""))

                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        callback.onExceptionMessage(parseCodeEcexption(""))
                    }
                }
                else -> {
                    callback.onExceptionMessage(parseCodeEcexption(""))

                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            Sentry.captureException(e)
            callback.onExceptionMessage(parseCodeEcexption(""))

        }
    }

    /**
     * Returns a string resource id, not text. Unknown codes and the empty string used as a
     * fallback both keep R.string.please_try_again, and the two signature-header codes share the
     * same message.
     */
    private fun parseCodeEcexption(code: String): Int {
        var message = R.string.please_try_again;
        try {
            when (code) {
                "DUPLICATE" -> message = R.string.duplicate_card_number
                "INVALID_LENGTH" -> message = R.string.invalid_length
                "REQUIRED_FIELD" -> message = R.string.required_field_not_entred
                "INVALID_FORMAT" -> message = R.string.invalid_format
                "INVALID_PERSON" -> message = R.string.invalid_person
                "INVALID_DATE" -> message = R.string.invalid_date
                "CARD_NOT_FOUND" -> message = R.string.card_info_not_found
                "INVALID_CONDITIONAL_FIELD" -> message = R.string.multiple_feild_sent
                "INVALID_JSON" -> message = R.string.invalid_json
                "INVALID_VALUE" -> message = R.string.invalid_value_entered
                "MAX_TRY_EXCEEDED" -> message = R.string.max_try_exceeded
                "MISMATCH_DATA" -> message = R.string.mismatch_data
                "TOKEN_NOT_FOUND" -> message = R.string.token_not_found
                "ISSUER_CONNECTION_TIMEOUT" -> message = R.string.issuer_connection_timeout
                "ISSUER_CONNECTION_REFUSE" -> message = R.string.issuer_connection_refuse
                "ISSUER_DECLINE_REQUEST" -> message = R.string.issuer_decline_request
                "CRYPTOGRAPHY_ERROR" -> message = R.string.error_data_decoding
                "SIGNED_HEADERS_NOT_FOUND" -> message = R.string.no_header_or_sign
                "SIGNATURE_HEADER_NOT_FOUND" -> message = R.string.no_header_or_sign
                "INVALID_SIGNATURE" -> message = R.string.invalid_digital_sign
                "ISSUER_NOT_FOUND" -> message = R.string.issuer_not_found
                "MANA_NOT_FOUND" -> message = R.string.mana_not_found
                "PAYMENT_APP_NOT_FOUND" -> message = R.string.payment_app_not_found
                "INVALID_CARD_HOLDER" -> message = R.string.no_valid_card_sent
                "INVALID_TOKEN_REQUESTOR" -> message = R.string.invalid_token_requestor
                "ISSUER_INTERNAL_ERROR" -> message = R.string.issuer_internal_error
                "MANA_INTERNAL_ERROR" -> message = R.string.mana_internal_error
                "MANA_TIMEOUT" -> message = R.string.no_response_mana
                "NAHAB_TIMEOUT" -> message = R.string.no_response_nahab
                "ISSUER_TIMEOUT" -> message = R.string.no_response_card_issuer
                "ISSUER_BAD_FORMAT" -> message = R.string.issuer_bad_format
                "INVALID_CRYPTOGRAM" -> message = R.string.invalid_encryption
                "INVALID_STATE" -> message = R.string.invalid_status
                "ISSUER_ERROR_IN_CRYPTOGRAPHY_DATA" -> message = R.string.issuer_error_in_cryptography_data
                "REQUEST_EXPIRED" -> message = R.string.request_expired
                "TOKEN_EXPIRED" -> message = R.string.token_has_expired


            }
        } catch (e: java.lang.Exception) {
            message = R.string.please_try_again

            Sentry.captureException(e)
            e.printStackTrace()
        }
        return message
    }

    /**
     * onExceptionMessage receives a resource id from parseCodeEcexption, so implementations must
     * resolve it to a string themselves.
     */
    interface IObmemexCallback {
        fun onAddCardFail(message: String? = null)
        fun onAddCardDuplicate()

        fun onInitSuccess()
        fun onInitFail()
        fun onFailDeliverAndReplenishment()
        fun onSuccessReplenishment()
        fun onFailReplenishment()
        fun onSuccessPaymentRequest()
        fun onFailPaymentRequest()
        fun onTokenDeleteFail()
        fun onExceptionMessage(message: Int)
        fun onProgress(isVisible: Boolean)
        fun onTokenDeleted()
        fun onAppDeleteSuccess()
        fun onAppDeleteFail()
        fun onUnauthorized()

        fun onSuccessSendRequestActivation()
        fun onFailSendRequestActivation()
    }

    /**
     * Does nothing when the K_T preference is missing. Otherwise the stored value is decrypted and
     * Base64-decoded, then passed with the app instance id to the service's page loader before
     * completeLogin runs. Every exception is logged and rethrown, so each caller's own catch picks
     * the failure callback.
     */
    fun login() {
        try {
            val token = prefSecureHelper.getString("K_T")
            token?.apply {
                val decrypted = EncryptSys.decrypt(token)
                val tokenBytes = Base64.decode(decrypted, Base64.DEFAULT)
                val paymentService = getPaymentService() as DiskCache
                val appInstanceId = getAppInstanceID()
                try {
                    CachedPageLoader.dispatch(
                        arrayOf<Any?>(paymentService.pageLoader, appInstanceId, tokenBytes, 0),
                        -1390285440, 1390285455, 0
                    )
                    paymentService.completeLogin()
                } catch (e: IllegalArgumentException) {
                    paymentService.reportError(e, 88)
                    throw e
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            Sentry.captureException(e)
            throw e
        }
    }

    fun logOut() {

        // Exceptions are swallowed here, so logOut can be called from catch blocks without
        // throwing again.
        try {

            (getPaymentService() as DiskCache).flush()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun getAvailableSukCount(tokenUniqueReference: String): Int {

        // The count is taken at the current time, which is the same test processCommandApdu makes
        // before answering a command.
        return (getPaymentService() as DiskCache).hasSlotsByPage(tokenUniqueReference, System.currentTimeMillis())

    }

    /**
     * Commits the service's data and then flushes it through logOut; appDelete calls this before
     * deleting the app on the server.
     */
    fun wipeData() {
        (getPaymentService() as DiskCache).commit()
        logOut()

    }

    // get card list
    suspend fun getCardList(callback: (com.evdaza.refahplus.model.response.ResponseObmemexCards?) -> Unit) {
        try {
            // A missing evdazaPluseToken throws here, and the catch then calls the callback with
            // null on the caller's dispatcher instead of Main.
            val obmemexToken = prefSecureHelper.evdazaPluseToken!!
            val cardList = api.getCardListFromObmemex(obmemexToken)

            withContext(Dispatchers.Main) {
                // An unsuccessful response or an empty body gives null; otherwise the body string
                // is parsed into ResponseObmemexCards.
                callback(if (cardList.isSuccessful) cardList.body()?.let { gson.fromJson(it.string(), com.evdaza.refahplus.model.response.ResponseObmemexCards::class.java) } else null)

            }
        } catch (e: Exception) {
            e.printStackTrace()
            callback(null)
        }
    }

    suspend fun appDelete(callback: IObmemexCallback) {
        try {
            callback.onProgress(true)
            withContext(Dispatchers.IO) {
                // The local wipe runs before deleteApp, so it has already happened even if the
                // server call then fails.
                wipeData()
                deleteApp(this@ObmemexHelper, callback)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Sentry.captureException(e)
            callback.onProgress(false)
            callback.onAppDeleteFail()
        }
    }

    suspend fun tokenDelete(tokenUniId: String, callback: IObmemexCallback) {
        try {
            callback.onProgress(true)
            withContext(Dispatchers.IO) {
                // Any exception from deleteTokenCoroutine hides progress and reports
                // onTokenDeleteFail.
                deleteTokenCoroutine(this@ObmemexHelper, tokenUniId, callback)

            }
        } catch (e: Exception) {
            e.printStackTrace()
            Sentry.captureException(e)
            callback.onProgress(false)
            callback.onTokenDeleteFail()
        }
    }

    /**
     * A null obmemexToken fails at the !! check and follows the same failure path as a failed
     * login. That path hides progress and reports onFailDeliverAndReplenishment. nationalCode is
     * cleared in finally on every outcome.
     */
    suspend fun deliverAndReplenishment(
        obmemexToken: String?,
        cardNo: String,
        callback: IObmemexCallback
    ) {
        try {
            withContext(Dispatchers.IO) {
                nationalCode = prefSecureHelper.getString("U_N_C")
                login()
                deliverAndReplenish(callback, this@ObmemexHelper, obmemexToken!!, cardNo)

            }
        } catch (e: Exception) {
            callback.onProgress(false)
            callback.onFailDeliverAndReplenishment()

            e.printStackTrace()

        } finally {
            nationalCode = null
        }
    }

    /**
     * Runs on the caller's dispatcher without switching to IO. result gets "success" once the
     * response has been stored with acceptStoredValue, and "error" for an unsuccessful response.
     * When an exception occurs, result is not called at all; only progress(false) runs.
     */
    suspend fun rechargeToken(
        cardNumber: String,
        tokenUniqueReference: String,
        progress: (Boolean) -> Unit,
        result: (String) -> Unit
    ) {
        try {
            progress(true)
            login()
            val evdazaPluseToken = prefSecureHelper.evdazaPluseToken!!
            nationalCode = prefSecureHelper.getString("U_N_C")
            val headers = HashMap<String, String>()
            headers[APP_ID] = getAppInstanceID()
            headers[CARD_NUMBER] = cardNumber
            // A missing U_N_C preference makes this !! throw, and the request is never sent.
            headers[NATIONAL_CODE] = nationalCode!!
            headers[AUTHORIZATION] = evdazaPluseToken
            val replenishRequest = getTspClient().createReplenishKeysRequest(tokenUniqueReference)
            val body = replenishRequest.convertByteArrayToJson()!!
            val response = api.replenishTokenKey(headers, body)
            if (response.isSuccessful) {
                // A null body fails at the !! check on the next use and reaches the catch block,
                // so result is not called.
                val responseBody = response.body() as JsonObject?
                val responseBytes = if (responseBody != null) responseBody.convertJsonToByteArray() else null
                getTspClient().acceptStoredValue(tokenUniqueReference, responseBytes!!)
                result("success")
            } else {
                result("error")
            }
            progress(false)
        } catch (e: Exception) {
            progress(false)
            e.printStackTrace()
            Sentry.captureException(e)
        } finally {
            nationalCode = null
        }
    }


    fun extractAmountFromScan(action: String? = null, jsonObject: JsonObject): JsonObject {
        try {
            if (jsonObject.has("paymentData")) {
                val paymentData = jsonObject.get("paymentData").asJsonObject
                if (paymentData.has("payload")) {
                    val payload = paymentData.get("payload").asJsonObject
                    if (payload.has("authorizedAmount")) {
                        val authorizedAmount = payload["authorizedAmount"].asLong
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return jsonObject
    }

    /**
     * With second given, the snapshot is read with 364 and that value; without it, with 0 and 0L.
     * The bytes are Base64-encoded with NO_WRAP, so the QR code holds a single-line string. Any
     * exception returns null.
     */
    fun generateQR(tokenUniqueReference: String, second: Long? = null): Bitmap? {
        try {
            val payment7ByteArray = if (second != null) {
                (getPaymentService() as DiskCache).readSnapshot(
                    tokenUniqueReference,
                    364,
                    second
                )


            } else {
                (getPaymentService() as DiskCache).readSnapshot(
                    tokenUniqueReference,
                    0,
                    0L
                )

            }

            val paymentString = Base64.encodeToString(payment7ByteArray, Base64.NO_WRAP)

            return PaymentService.createQrCode(
                paymentString,
                BarcodeFormat.QR_CODE
            )

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            return null
        }
    }


    /**
     * Adds the entry store's value for the token to the renew token's timeToLive, and a missing
     * renew token counts as 0; for example 30000 and no renew token give 30000. A failure in the
     * first lookup is reported with code 291 and rethrown, while the second lookup is not caught
     * here.
     */
    fun getCdcvmTimeOut(tokenUniqueReference: String): Long {
        val paymentService = getPaymentService() as DiskCache
        val cdcvmtimeOut: Long
        try {
            val entryStore = paymentService.entryStore
            cdcvmtimeOut = EntryStore2.dispatch(
                arrayOf<Any?>(entryStore, tokenUniqueReference),
                831989877, -831989869, System.identityHashCode(entryStore)
            ) as Long
        } catch (e: Exception) {
            paymentService.reportError(e, 291)
            throw e
        }
        val pageLoader = (getPaymentService() as DiskCache).pageLoader
        val renewToken = CachedPageLoader.dispatch(
            arrayOf<Any?>(pageLoader),
            2124425586, -2124425576, System.identityHashCode(pageLoader)
        ) as CachedPageLoader.RenewToken?
        val renewTokenTime = renewToken?.timeToLive ?: 0L
        return renewTokenTime +cdcvmtimeOut
    }

    fun isInitSDK(): Boolean {
        // Both conditions are needed: the K_T preference that login reads, and the service
        // reporting isCached.
        return prefSecureHelper.getString("K_T") != null && (getPaymentService() as DiskCache).isCached()
    }

    internal fun getPaymentService(): PaymentServiceProvider {
        // The service is fetched on every call, and callers cast the result to DiskCache or
        // TaskRunner depending on what they need.
        return PaymentService.getPaymentService();
    }

    suspend fun setDefault(obmemexToken: ObmemexToken, callback: () -> Unit) {
        try {
            withContext(Dispatchers.IO) {
                // This stored reference is the one processCommandApdu pays with and checkDefault
                // reports; the callback runs on the IO dispatcher.
                prefSecureHelper.setString("K_T_U_R", obmemexToken.tokenUniqueReference)
                callback()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getTokenRequestorId(): String {
        // !! throws when the preference is missing, which makes getTspClient throw as well.
        return prefSecureHelper.getString("K_T_R_ID")!!
    }

    internal fun getAppInstanceID(): String {
        // !! throws when K_I_ID is missing; login, request headers and getTspClient callers all
        // reach this.
        return prefSecureHelper.getString("K_I_ID")!!
    }

    /**
     * Builds a new client for each request. It throws IllegalStateException when the service is
     * null, and it sets that same service object as both store and blobStore.
     */
    internal fun getTspClient(): CryptoHelper {
        val tokenRequestorId = getTokenRequestorId()

        val clientConfig: TaskRunner = PaymentService.getPaymentService() ?: throw IllegalStateException()
        val tspClient = CryptoHelper()
        tspClient.authToken = tokenRequestorId
        tspClient.store = clientConfig
        tspClient.blobStore = clientConfig
        tspClient.config = clientConfig.core.config

        return tspClient
    }

}
