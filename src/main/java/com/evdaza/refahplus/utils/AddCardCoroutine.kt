/*
 * Registers a card for tokenized payments through a fixed chain of server calls: login, a local
 * duplicate check, enrollment, provisioning, an artwork download, local storage and an
 * activation-code request. Each step continues only when the HTTP call succeeds and the JSON body
 * carries status 0. Otherwise the flow reports through the callback and returns. The helper holds
 * state shared across the steps: nationalCode is loaded from preferences and cleared in finally,
 * and provisionedToken and termsAndCondition are set along the way. The card object is filled in
 * step by step, saved with status PROVISIONED, and moved to REQUESTED_CODE once the activation
 * request is verified.
 */
package com.evdaza.refahplus.utils

import android.content.Context
import android.graphics.BitmapFactory
import com.google.gson.JsonObject
import com.evdaza.refahplus.R
import com.evdaza.refahplus.model.ObmemexToken
import java.io.BufferedInputStream
import java.util.HashMap

suspend fun addCardCoroutine(
    helper: ObmemexHelper,
    card: ObmemexToken,
    callBack: ObmemexHelper.IObmemexCallback,
    context: Context
) {
    // Any exception in the chain lands in the outer catch, which reports onAddCardFail and
    // onProgress(false). This includes a null preference value hit by !! and a null provisioned
    // token.
    try {
        helper.login()
        val evdazaPluseToken = helper.prefSecureHelper.getEvdazaPluseToken()!!
        // A stored record with status ADDED is rejected as a duplicate. A stored record with any
        // other status, such as PROVISIONED from an unfinished earlier attempt, goes to
        // deleteCardQuick, and the function returns without enrolling.
        val checkCardExistWithThisNumber = helper.dataBase.obmemexTokenDao.findByCardNumber(card.cardNumber)
        if (checkCardExistWithThisNumber != null) {
            if (checkCardExistWithThisNumber.tokenStatus == "ADDED") {
                callBack.onAddCardFail(context.getString(R.string.duplicate_card_number))
                callBack.onProgress(false)
                return
            } else {
                helper.deleteCardQuick(evdazaPluseToken,context, card, callBack)
                return
            }
        }
        // nationalCode is held on the shared helper only for the length of this call; the finally
        // block resets it on every exit, including the early returns.
        helper.nationalCode = helper.prefSecureHelper.getString("U_N_C")!!

        val enrollTokenRawHeaders = HashMap<String, String?>()
        enrollTokenRawHeaders[helper.APP_ID] = helper.getAppInstanceID()
        enrollTokenRawHeaders[helper.CARD_NUMBER] = card.cardNumber

        enrollTokenRawHeaders[helper.NATIONAL_CODE] = helper.nationalCode!!
        enrollTokenRawHeaders[helper.AUTHORIZATION] = evdazaPluseToken

        // expireDate must parse as an Int. A non-numeric value throws NumberFormatException, which
        // the outer catch turns into onAddCardFail.
        val pinBlock = helper.getTspClient().encodeChallenge(
            card.expireDate.toInt(),
            helper.getAppInstanceID(),
            helper.nationalCode!!,
            card.cardNumber,
            card.cvv2
        )
        val enrollTokenRawBody = pinBlock.convertByteArrayToJson()
        val enrollCardResponse = helper.api.enrollToken(enrollTokenRawHeaders, enrollTokenRawBody)
        // A successful HTTP response is not enough. A body whose status field is missing also
        // fails, because a null status is not equal to 0.
        if (enrollCardResponse.isSuccessful) {
            val enrollCardJson = enrollCardResponse.body() as JsonObject?
            if (enrollCardJson == null || enrollCardJson.get("status")?.asInt != 0) {
                callBack.onAddCardFail()
                callBack.onProgress(false)
                return
            }
            val tag =
                helper.getTspClient().parseToken(enrollCardJson.convertJsonToByteArray())

            // A null tag from parseToken is treated as an enrollment failure.
            if (tag == null) {
                callBack.onAddCardFail()
                callBack.onProgress(false)
                return
            }
            card.tokenUniqueReference = tag.panUniqueReference
            helper.termsAndCondition = tag.termsAndConditions
            card.termsAndConditions = tag.termsAndConditions

            val provisionRawHeaders = HashMap<String, String?>()
            provisionRawHeaders[helper.APP_ID] = helper.getAppInstanceID()
            provisionRawHeaders[helper.CARD_NUMBER] = card.cardNumber

            provisionRawHeaders[helper.NATIONAL_CODE] = helper.nationalCode!!
            provisionRawHeaders[helper.AUTHORIZATION] = evdazaPluseToken
            // The provisioning body is built from the enrollment's panUniqueReference together
            // with the card's cvv2.
            val provisionTokenRawBody =
                helper.getTspClient().encodeText(tag.panUniqueReference, card.cvv2).convertByteArrayToJson()!!
            val sendProvisionTokenResponse =
                helper.api.provisionToken(provisionRawHeaders, provisionTokenRawBody)
            if (sendProvisionTokenResponse.isSuccessful) {
                val sendProvisionTokenJson = sendProvisionTokenResponse.body() as JsonObject?
                if (sendProvisionTokenJson == null || sendProvisionTokenJson.get("status")?.asInt != 0) {
                    callBack.onAddCardFail()
                    callBack.onProgress(false)
                    return
                }

                // The unwrapped key is stored on the helper, and the lines below dereference it
                // with !!. A null result therefore ends in the outer catch.
                val provisionedKey =
                    helper.getTspClient().unwrapKey(sendProvisionTokenJson.convertJsonToByteArray())
                helper.provisionedToken = provisionedKey
                // The artwork download has its own try, so a failed fetch or decode only leaves
                // card.img unchanged and provisioning continues.
                try {
                    val response = helper.api.getFile(
                        evdazaPluseToken,
                        helper.getAppInstanceID(),
                        helper.provisionedToken!!.artWork
                    )
                    val body = response.body()
                    if (body != null) {
                        val responseStream = BufferedInputStream(body.byteStream())
                        val bitmap = BitmapFactory.decodeStream(responseStream)
                        val base64 = bitmap!!.bitmapToBase64()
                        // card.img is overwritten only when the Base64 conversion returns a value.
                        if (base64 != null) {
                            card.img = base64
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                card.dataValidUntilTimestamp = helper.provisionedToken!!.dataValidUntilTimestamp
                card.artWork = helper.provisionedToken!!.artWork
                card.tokenUniqueReference = helper.provisionedToken!!.tokenUniqueReference
                card.tokenStatus = "PROVISIONED"
                // Deleting by card number before inserting means the table keeps one row per card
                // number after this step.
                helper.dataBase.obmemexTokenDao.deleteByCardNumber(card.cardNumber)
                helper.dataBase.obmemexTokenDao.insert(card)
                // These headers add artWork to the set used for the earlier calls. The map is
                // typed String? to Any? and cast when it is passed to requestActivationCode.
                val data = HashMap<String?, Any?>()
                data[helper.APP_ID] = helper.getAppInstanceID()
                data[helper.CARD_NUMBER] = card.cardNumber
                data[helper.NATIONAL_CODE] = helper.nationalCode!!
                data["artWork"] = helper.provisionedToken!!.artWork
                data[helper.AUTHORIZATION] = evdazaPluseToken
                // Only the first activation method is used. An empty list makes first() throw,
                // which the outer catch reports as onAddCardFail.
                val generateOtpRawBody =
                    helper.getTspClient().encryptRequest(helper.provisionedToken!!.activationMethods.first())
                        .convertByteArrayToJson()
                val response = helper.api.requestActivationCode(
                    data as HashMap<String, String?>,
                    generateOtpRawBody
                )

                if (response.isSuccessful) {
                    val jsonObject = response.body() as JsonObject?
                    if (jsonObject != null && jsonObject.get("status")?.asInt == 0) {
                        // The status moves to REQUESTED_CODE only after the signature check
                        // passes. The row is read back from the database so that the stored
                        // record, not the in-memory card, is the one updated.
                        if (helper.getTspClient().verifySignature(jsonObject.convertJsonToByteArray())) {
                            val tokenCrd = helper.dataBase.obmemexTokenDao.findByCardNumber(card.cardNumber)
                            if (tokenCrd != null) {
                                tokenCrd.tokenStatus = "REQUESTED_CODE"
                                helper.dataBase.obmemexTokenDao.update(tokenCrd)
                            }
                            callBack.onSuccessSendRequestActivation()
                        } else {
                            callBack.onFailSendRequestActivation()
                        }
                    } else {
                        callBack.onFailSendRequestActivation()
                    }
                    // onProgress(false) is reported after either activation outcome on an HTTP
                    // success.
                    callBack.onProgress(false)
                } else {
                    callBack.onFailSendRequestActivation()
                    callBack.onProgress(false)
                    // The error body is handed to handleErrorBody only when one exists, after the
                    // failure and progress callbacks.
                    if (response.errorBody() != null) {
                        helper.handleErrorBody(callBack, response.code(), response.errorBody()!!.string())

                    }
                }
            } else {
                callBack.onAddCardFail()
                callBack.onProgress(false)
                if (sendProvisionTokenResponse.errorBody() != null) {
                    helper.handleErrorBody(
                        callBack,
                        sendProvisionTokenResponse.code(),
                        sendProvisionTokenResponse.errorBody()!!.string()
                    )
                }
            }
        } else {
            // On an enrollment HTTP failure, the error body string is read once into
            // enrollErrorString and used both for the duplicate check and for handleErrorBody.
            callBack.onAddCardFail()
            callBack.onProgress(false)
            val enrollErrorBody = enrollCardResponse.errorBody()
            if (enrollErrorBody != null) {
                val enrollErrorString = enrollErrorBody.string()
                // A card the server reports as a duplicate is removed before the error is reported
                if (enrollErrorString.startsWith("DUPLICATE")) {
                    helper.deleteCardQuick(evdazaPluseToken, context, card, callBack)
                }
                helper.handleErrorBody(
                    callBack,
                    enrollCardResponse.code(),
                    enrollErrorString
                )
            }
        }
    } catch (e: Exception) {
        callBack.onAddCardFail()
        callBack.onProgress(false)
        e.printStackTrace()
    } finally {
        // The reset runs after every path, including returns and caught exceptions.
        helper.nationalCode = null
    }
}
