/*
 * Registers the device through a chain of network round trips, where each reply feeds the next
 * request: the instance reply gives IDs and two public keys, the CBPS key seeds the record sent to
 * submitSmp, and that reply is written back into the payment service. The service then builds the
 * record for sendSmpRequest, and the TSP key drives the enrollment sent to enrollPaymentApp.
 * Failure paths clear progress, report through the callback and return early. The shared
 * nationalCode field is cleared on exit whatever the outcome.
 */
package com.evdaza.refahplus.utils

import android.content.Context
import com.evdaza.refahplus.model.request.GetInstanceIdBody
import com.evdaza.refahplus.model.request.SmpRequest
import com.evdaza.refahplus.model.response.ResponseAppInstaceId
import okhttp3.ResponseBody
import java.util.HashMap

/**
 * Registers this app instance with the payment service and the TSP client,
 * then stores the encrypted authentication token under "K_T".
 */
suspend fun ObmemexHelper.initFlow(callback: ObmemexHelper.IObmemexCallback, context: Context) {
    // Any exception inside, including a failed !! on a missing stored value, lands in the catch
    // below as onProgress(false) plus onInitFail instead of a crash; an early return still runs
    // the finally.
    try {
        // [Step 0] Read the stored K_L_P value
        val encryptedPin = prefSecureHelper.getString("K_L_P")!!

        // [Step 1] Cleanup Previous Session
        if (getPaymentService().isCached) {
            // When the payment service already reports cached state, the stored K_T value is
            // dropped and the service is committed and flushed before a new registration begins.
            prefSecureHelper.removeKey("K_T")
            getPaymentService().commit()
            getPaymentService().flush()
        }

        val refaToken = prefSecureHelper.evdazaPluseToken!!

        // [Step 2] Get App Instance ID
        val instanceIdRequest = GetInstanceIdBody().apply {
            channelName = "android"
            nationalId = nationalCode!!
            trace = uniqueCurrentTimeMS() as Long
            deviceInfo = GetInstanceIdBody.DeviceInfo().apply {
                deviceName = android.os.Build.MODEL
                osName = "ANDROID"
                formFactor = "PHONE"
                serialNumber = context.androidID
                osVersion = android.os.Build.VERSION.RELEASE
            }
        }

        // A non-2xx reply stops the flow here, and handleErrorBody receives the HTTP status and
        // the raw error text.
        val instanceResp = api.getAppInstanceId(refaToken, instanceIdRequest)
        if (!instanceResp.isSuccessful) {
            callback.onProgress(false)
            instanceResp.errorBody()?.let {
                callback.onInitFail()
                handleErrorBody(callback, instanceResp.code(), it.string())
            }
            nationalCode = null
            return
        }

        // A successful reply without a body counts as failure; otherwise both IDs are saved before
        // the keys from the same reply are used.
        val instanceIdData = instanceResp.body() as ResponseAppInstaceId?
        instanceIdData?.let {
            prefSecureHelper.setString("K_I_ID", it.appInstanceId!!)
            prefSecureHelper.setString("K_T_R_ID", it.tokenRequestorId!!)
        } ?: run {
            callback.onProgress(false)
            callback.onInitFail()
            return
        }

        // [Step 3] Generate Init Record
        val cbpsPublicKey = instanceIdData!!.cbpsPublicKey!!.createPublicKey()
        // The CBPS key is passed in its encoded form, and the record is sent as single-line Base64
        // because NO_WRAP omits line breaks.
        val cachedEntry = getPaymentService().readRecord(getAppInstanceID(), cbpsPublicKey.encoded)
        val initRequest = SmpRequest(android.util.Base64.encodeToString(cachedEntry, android.util.Base64.NO_WRAP))

        // [Step 4] Submit Init Record
        val initResp = api.submitSmp(refaToken, initRequest)
        if (!initResp.isSuccessful) {
            callback.onProgress(false)
            callback.onInitFail()
            initResp.errorBody()?.let {
                handleErrorBody(callback, initResp.code(), it.string())
            }
            nationalCode = null
            return
        }

        val initRespData: ResponseBody? = initResp.body() as ResponseBody?
        val decodedInitBytes = android.util.Base64.decode(initRespData?.string(), android.util.Base64.NO_WRAP)
        // The decoded submitSmp reply goes back into the payment service, and the isCached check
        // below decides whether the flow continues.
        getPaymentService().putBytes(decodedInitBytes)

        if (!getPaymentService().isCached) {
            callback.onProgress(false)
            callback.onInitFail()
            nationalCode = null
            return
        }

        // [Step 5] Generate Enroll App Request
        val cloudEntry = getPaymentService().loadEntry(getAppInstanceID(), nationalCode!!, encryptedPin)
        val cloudRequest = SmpRequest(android.util.Base64.encodeToString(cloudEntry, android.util.Base64.NO_WRAP))

        // [Step 6] Submit Enroll App Request
        val cloudResp = api.sendSmpRequest(refaToken, cloudRequest)
        if (!cloudResp.isSuccessful) {
            callback.onProgress(false)
            callback.onInitFail()
            cloudResp.errorBody()?.let {
                handleErrorBody(callback, cloudResp.code(), it.string())
            }
            nationalCode = null
            return
        }

        val cloudRespData: ResponseBody? = cloudResp.body() as ResponseBody?
        val decodedCloudBytes = android.util.Base64.decode(cloudRespData?.string(), android.util.Base64.NO_WRAP)
        getPaymentService().writeBytes(decodedCloudBytes)

        // isReady, checked after writing the sendSmpRequest reply, gates every TSP call that
        // follows.
        if (!getPaymentService().isReady) {
            callback.onProgress(false)
            callback.onInitFail()
            nationalCode = null
            return
        }

        // [Step 8] TSP Client Handshake
        val tspPublicKeyStr = instanceIdData.tspPublicKey!!
        val tspPublicKey = tspPublicKeyStr.createPublicKey()
        // The resulting bytes must convert to JSON, or the !! throws and the catch reports
        // failure.
        val acsEnrollmentBytes = getTspClient().encryptChannel(getAppInstanceID(), nationalCode!!, android.os.Build.MODEL, tspPublicKey.encoded)
        val jsonBody = acsEnrollmentBytes.convertByteArrayToJson()!!

        val authHeaders = HashMap<String, String>().apply {
            put(AUTHORIZATION, refaToken)
            put(APP_ID, getAppInstanceID())
        }

        // [Step 9] Submit TSP Enrollment
        val tspResponse = api.enrollPaymentApp(authHeaders, jsonBody)
        if (!tspResponse.isSuccessful) {
            callback.onProgress(false)
            callback.onInitFail()
            tspResponse.errorBody()?.let {
                handleErrorBody(callback, tspResponse.code(), it.string())
            }
            nationalCode = null
            return
        }

        val respData: ResponseBody? = tspResponse.body() as ResponseBody?
        val jsonResponse = respData?.string()
        // Gson returns null for a null or empty body, so jsonValue!! then throws into the catch.
        val jsonValue = gson.fromJson(jsonResponse, com.google.gson.JsonObject::class.java)

        val verifyResult = getTspClient().verifyEnrollAppResponse(jsonValue!!.convertJsonToByteArray())

        callback.onProgress(false)

        if (verifyResult) {
            // [Step 13] Save Blob to local storage
            val finalBlobBytes = getPaymentService().readBytes()
            // DEFAULT, unlike NO_WRAP above, breaks lines every 76 characters: a 100-byte blob
            // becomes 136 characters, split as 76 plus 60, each ending in a newline.
            val encryptedBlob = android.util.Base64.encodeToString(finalBlobBytes, android.util.Base64.DEFAULT)
            // A null from EncryptSys.encrypt throws here, so K_T stays unwritten and onInitSuccess
            // is never called.
            val encryptedContainer = EncryptSys.encrypt(encryptedBlob)!!
            prefSecureHelper.setString("K_T", encryptedContainer)

            callback.onInitSuccess()
        } else {
            callback.onInitFail()
        }
    } catch (ex: Exception) {
        ex.printStackTrace()
        callback.onProgress(false)
        callback.onInitFail()
    } finally {
        // Runs on every exit, early returns and success included, so nationalCode never outlives
        // one call.
        nationalCode = null
    }
}
