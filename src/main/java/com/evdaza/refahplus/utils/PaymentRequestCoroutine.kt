package com.evdaza.refahplus.utils

import com.journeyapps.barcodescanner.BarcodeResult
import java.util.HashMap

/**
 * Builds a TSP payment request from the result text and sends it to the payment API.
 */
suspend fun ObmemexHelper.paymentRequest(
    callback: ObmemexHelper.IObmemexCallback, 
    helper: ObmemexHelper, 
    r: BarcodeResult, 
    amTag: String
) {
    try {
        callback.onProgress(true)
        
        val refaToken = helper.prefSecureHelper.evdazaPluseToken!!
        
        // Convert the result text to bytes
        val amountBytes = r.result.text.toByteArray(Charsets.UTF_8)
        val bankMobile = helper.prefSecureHelper.getString("U_M")
        
        // Send to TSP for processing
        val retrievalRef = helper.getTspClient().encodePayment(amTag, bankMobile, amountBytes)
        val ebtPaymentPaylod = retrievalRef.convertByteArrayToJson()
        
        // Prepare authorization headers
        val headers = HashMap<String, String>().apply {
            put(helper.AUTHORIZATION, refaToken)
            put(helper.APP_ID, helper.getAppInstanceID())
        }
        
        // Make payment request
        val paymentResponse = helper.api.requestPayment(headers, ebtPaymentPaylod ?: run {
            callback.onFailPaymentRequest()
            callback.onProgress(false)
            return
        })
        
        if (!paymentResponse.isSuccessful) {
            callback.onFailPaymentRequest()
            
            // Handle error body
            paymentResponse.errorBody()?.let {
                helper.handleErrorBody(callback, paymentResponse.code(), it.string())
            }
            callback.onProgress(false)
            return
        }
        
        callback.onSuccessPaymentRequest()
        callback.onProgress(false)
        
    } catch (ex: Exception) {
        callback.onFailPaymentRequest()
        ex.printStackTrace()
        callback.onProgress(false)
    }
}
