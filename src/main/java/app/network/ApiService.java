/*
 * Declares the app's HTTP endpoints for Retrofit as suspend functions. The trailing Continuation
 * receives a Response holding either a parsed model or a raw ResponseBody left for the caller to
 * parse. The Object return follows the Kotlin suspend convention: either the result or a marker
 * that the call suspended. Every endpoint is POST except getFile, which is GET. Most calls pass
 * Authorization as a string; the first group passes a header map, and login, activateAccount,
 * refreshAccount, getVersion, inquireBlg and inquireBlc send no Authorization header. A non-2xx
 * reply still arrives as a Response, with body() null and the payload in errorBody().
 */
package app.network;

import retrofit2.Response;

import retrofit2.http.HeaderMap;
import retrofit2.http.Header;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Body;

import kotlin.coroutines.Continuation;

import com.google.gson.JsonObject;
import com.evdaza.refahplus.model.Card;
import com.evdaza.refahplus.model.request.ActivateRequest;
import com.evdaza.refahplus.model.request.AddCardBody;
import com.evdaza.refahplus.model.request.BalanceBody;
import com.evdaza.refahplus.model.request.BillInquiryBody;
import com.evdaza.refahplus.model.request.BillInquiryGasBody;
import com.evdaza.refahplus.model.request.BillInquiryMobileBody;
import com.evdaza.refahplus.model.request.BillInquiryPhoneBody;
import com.evdaza.refahplus.model.request.BimeIranEstelam;
import com.evdaza.refahplus.model.request.BlcInquiryBody;
import com.evdaza.refahplus.model.request.BlcInquiryResponse;
import com.evdaza.refahplus.model.request.BlgInquiryBody;
import com.evdaza.refahplus.model.request.BlgInquiryResponse;
import com.evdaza.refahplus.model.request.BuyChargeBody;
import com.evdaza.refahplus.model.request.CardActivationBody;
import com.evdaza.refahplus.model.request.CardInfoBody;
import com.evdaza.refahplus.model.request.CardRemoveBody;
import com.evdaza.refahplus.model.request.DPinBody;
import com.evdaza.refahplus.model.request.GetInstanceIdBody;
import com.evdaza.refahplus.model.request.LoginBody;
import com.evdaza.refahplus.model.request.PayBillBody;
import com.evdaza.refahplus.model.request.SmpRequest;
import com.evdaza.refahplus.model.request.TransactionBody;
import com.evdaza.refahplus.model.request.UssdPinBody;
import com.evdaza.refahplus.model.request.CydaviaConfirmBody;
import com.evdaza.refahplus.model.request.CydaviaOtpBody;
import com.evdaza.refahplus.model.response.ActivateResponse;
import com.evdaza.refahplus.model.response.AppResponse;
import com.evdaza.refahplus.model.response.BillElectricResponse;
import com.evdaza.refahplus.model.response.BillGasResponse;
import com.evdaza.refahplus.model.response.BillMobileResponse;
import com.evdaza.refahplus.model.response.BillResponse;
import com.evdaza.refahplus.model.response.BillTelephoneResponse;
import com.evdaza.refahplus.model.response.BillWaterResponse;
import com.evdaza.refahplus.model.response.BimeIranEstelamResponse;
import com.evdaza.refahplus.model.response.CardActivationResponse;
import com.evdaza.refahplus.model.response.CardInfoResponse;
import com.evdaza.refahplus.model.response.IbanResponse;
import com.evdaza.refahplus.model.response.ResponseAppInstaceId;
import com.evdaza.refahplus.model.response.ResponseLastThreeTransaction;
import com.evdaza.refahplus.model.response.ResponseLoginHistory;
import com.evdaza.refahplus.model.response.TransactionResponse;
import com.evdaza.refahplus.model.response.UssdPinResponse;
import com.evdaza.refahplus.model.response.CydaviaAccountResponse;
import com.evdaza.refahplus.model.response.CydaviaCompanyResponse;
import com.evdaza.refahplus.model.response.CydaviaOtpResponse;
import com.evdaza.refahplus.model.response.CydaviaResultResponse;
import com.evdaza.refahplus.model.response.Version;

import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

public interface ApiService {
    /**
     * The Obmemex calls up to deletePaymentApp send a fields map plus a JsonObject body and take no
     * Authorization parameter.
     */
    @POST("Obmemex/Idv/DeliverActivationCode")
    Object deliverActivationCode(@HeaderMap HashMap<String, String> fields, @Body JsonObject body, Continuation<? super Response<JsonObject>> continuation);

    /**
     * Retrofit rejects a null header map, or a null key or value inside it, with
     * IllegalArgumentException, so every entry in fields must be filled before the call.
     */
    @POST("Obmemex/Token/Delete")
    Object deleteToken(@HeaderMap HashMap<String, String> fields, @Body JsonObject body, Continuation<? super Response<JsonObject>> continuation);

    /**
     * The only call in this group whose response is ResponseBody instead of JsonObject.
     */
    @POST("Obmemex/PaymentApp/Enrollment")
    Object enrollPaymentApp(@HeaderMap HashMap<String, String> fields, @Body JsonObject body, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * The body is a free-form JsonObject, so no request class fixes which fields it carries.
     */
    @POST("Obmemex/Token/Enrollment")
    Object enrollToken(@HeaderMap HashMap<String, String> fields, @Body JsonObject body, Continuation<? super Response<JsonObject>> continuation);

    @POST("Obmemex/Idv/RequestActivationCode")
    Object requestActivationCode(@HeaderMap HashMap<String, String> fields, @Body JsonObject body, Continuation<? super Response<JsonObject>> continuation);

    /**
     * Both request and reply stay JsonObject, so reply fields are looked up by name wherever the
     * result is read.
     */
    @POST("Obmemex/PaymentRequest")
    Object requestPayment(@HeaderMap HashMap<String, String> fields, @Body JsonObject body, Continuation<? super Response<JsonObject>> continuation);

    @POST("Obmemex/Token/Key/Replenishment")
    Object replenishTokenKey(@HeaderMap HashMap<String, String> fields, @Body JsonObject body, Continuation<? super Response<JsonObject>> continuation);

    /**
     * The reply is an untyped JsonObject, so no model class checks its fields.
     */
    @POST("Obmemex/Token/Provisioning")
    Object provisionToken(@HeaderMap HashMap<String, String> fields, @Body JsonObject body, Continuation<? super Response<JsonObject>> continuation);

    @POST("Obmemex/PaymentApp/Delete")
    Object deletePaymentApp(@HeaderMap HashMap<String, String> fields, @Body JsonObject body, Continuation<? super Response<JsonObject>> continuation);

    /**
     * The Authorization string goes out verbatim, so any scheme prefix must already be in it;
     * Retrofit leaves the header out when the value is null.
     */
    @POST("card/dynpin")
    Object submitDynPin(@Header("Authorization") String authorization, @Body DPinBody body, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * The reply body is parsed straight into Card, the same model that getFilteredCards returns in
     * a list.
     */
    @POST("card/add")
    Object addCard(@Header("Authorization") String authorization, @Body AddCardBody body, Continuation<? super Response<Card>> continuation);

    /**
     * With a non-2xx reply, body() is null here, so CardActivationResponse exists only on success.
     */
    @POST("card/activation")
    Object activateCard(@Header("Authorization") String authorization, @Body CardActivationBody body, Continuation<? super Response<CardActivationResponse>> continuation);

    /**
     * A raw ResponseBody must be read and closed by the caller to release the connection.
     */
    @POST("card/bill")
    Object payBill(@Header("Authorization") String authorization, @Body PayBillBody body, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * cardNumber is sent as a query string value, and the POST itself carries an empty body.
     */
    @POST("card/GetAccountForCard")
    Object getAccountForCard(@Header("Authorization") String authorization, @Query("cardNumber") int cardNumber, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Transfer reuses CardInfoBody, the request type that getCardInfo also sends.
     */
    @POST("card/transfer")
    Object transferCard(@Header("Authorization") String authorization, @Body CardInfoBody body, Continuation<? super Response<ResponseBody>> continuation);

    @POST("card/balance")
    Object getCardBalance(@Header("Authorization") String authorization, @Body BalanceBody body, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Unlike card/dynpin, this pin call parses its reply into UssdPinResponse.
     */
    @POST("card/Ussdpin")
    Object submitUssdPin(@Header("Authorization") String authorization, @Body UssdPinBody body, Continuation<? super Response<UssdPinResponse>> continuation);

    @POST("Obmemex/Smp")
    Object submitSmp(@Header("Authorization") String authorization, @Body SmpRequest body, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Same path, header and body type as submitSmp, so both methods reach one endpoint in the same
     * way.
     */
    @POST("Obmemex/Smp")
    Object sendSmpRequest(@Header("Authorization") String authorization, @Body SmpRequest body, Continuation<? super Response<ResponseBody>> continuation);

    @POST("Obmemex/card/GetCardlist")
    Object getCardListFromObmemex(@Header("Authorization") String authorization, Continuation<? super Response<ResponseBody>> continuation);

    @POST("Obmemex/GetAppInstanceId")
    Object getAppInstanceId(@Header("Authorization") String authorization, @Body GetInstanceIdBody body, Continuation<? super Response<ResponseAppInstaceId>> continuation);

    /**
     * The reply is a JSON array, parsed element by element into CydaviaAccountResponse.
     */
    @POST("Cydavia/GetCydaviaAccountList")
    Object getCydaviaAccounts(@Header("Authorization") String authorization, Continuation<? super Response<List<CydaviaAccountResponse>>> continuation);

    /**
     * Same header-only shape as getCydaviaAccounts, returning a list of company entries.
     */
    @POST("Cydavia/CydaviaCompanyList")
    Object getCydaviaCompanies(@Header("Authorization") String authorization, Continuation<? super Response<List<CydaviaCompanyResponse>>> continuation);

    @POST("Cydavia/OtpCydavia")
    Object submitCydaviaOtp(@Header("Authorization") String authorization, @Body CydaviaOtpBody body, Continuation<? super Response<CydaviaOtpResponse>> continuation);

    /**
     * Follows submitCydaviaOtp in the shown order; its body type is separate from the OTP body.
     */
    @POST("Cydavia/ConfirmCydavia")
    Object confirmCydavia(@Header("Authorization") String authorization, @Body CydaviaConfirmBody body, Continuation<? super Response<CydaviaResultResponse>> continuation);

    /**
     * Shares CydaviaResultResponse with confirmCydavia but sends no body.
     */
    @POST("Cydavia/ReturnedCheckCountInquiry")
    Object inquireReturnedCheckCount(@Header("Authorization") String authorization, Continuation<? super Response<CydaviaResultResponse>> continuation);

    /**
     * Sent without an Authorization header; only the LoginBody identifies the request.
     */
    @POST("account/login")
    Object login(@Body LoginBody body, Continuation<? super Response<AppResponse>> continuation);

    @POST("account/SaveEncryptKey")
    Object saveEncryptKey(@Header("Authorization") String authorization, @Body HashMap<String, String> body, Continuation<? super Response<ResponseBody>> continuation);

    @POST("account/activate")
    Object activateAccount(@Body ActivateRequest body, Continuation<? super Response<ActivateResponse>> continuation);

    /**
     * Returns the same ActivateResponse type as activateAccount, from a plain string map and
     * without Authorization.
     */
    @POST("account/refresh")
    Object refreshAccount(@Body HashMap<String, String> body, Continuation<? super Response<ActivateResponse>> continuation);

    /**
     * The path capitalization differs from account/login; Retrofit sends paths exactly as written.
     */
    @POST("Account/Logout")
    Object logout(@Header("Authorization") String authorization, Continuation<? super Response<ResponseBody>> continuation);

    @POST("account/LoginHistory")
    Object getLoginHistory(@Header("Authorization") String authorization, Continuation<? super Response<ResponseLoginHistory>> continuation);

    /**
     * Each bill kind has its own request body type, except water and electric, which share one.
     */
    @POST("billInquiry/mobile")
    Object inquireMobileBill(@Header("Authorization") String authorization, @Body BillInquiryMobileBody body, Continuation<? super Response<BillMobileResponse>> continuation);

    @POST("billInquiry/phone")
    Object inquirePhoneBill(@Header("Authorization") String authorization, @Body BillInquiryPhoneBody body, Continuation<? super Response<BillTelephoneResponse>> continuation);

    /**
     * Water and electric inquiries send the same BillInquiryBody type and differ only in path and
     * reply type.
     */
    @POST("billInquiry/abfa")
    Object inquireWaterBill(@Header("Authorization") String authorization, @Body BillInquiryBody body, Continuation<? super Response<BillWaterResponse>> continuation);

    @POST("billInquiry/tavanir")
    Object inquireElectricBill(@Header("Authorization") String authorization, @Body BillInquiryBody body, Continuation<? super Response<BillElectricResponse>> continuation);

    @POST("billInquiry/gas")
    Object inquireGasBill(@Header("Authorization") String authorization, @Body BillInquiryGasBody body, Continuation<? super Response<BillGasResponse>> continuation);

    @POST("bimeIran/estelam")
    Object inquireInsurance(@Header("Authorization") String authorization, @Body BimeIranEstelam body, Continuation<? super Response<BimeIranEstelamResponse>> continuation);

    /**
     * Takes no parameters at all: an empty POST with no headers added by this declaration.
     */
    @POST("Setting/Version")
    Object getVersion(Continuation<? super Response<Version>> continuation);

    /**
     * Top-up returns a raw body, so the caller decides how to read the outcome.
     */
    @POST("card/topup")
    Object topUpCard(@Header("Authorization") String authorization, @Body BuyChargeBody body, Continuation<? super Response<ResponseBody>> continuation);

    @POST("card/transactions")
    Object getTransactions(@Header("Authorization") String authorization, @Body TransactionBody body, Continuation<? super Response<TransactionResponse>> continuation);

    /**
     * Retrofit skips a query parameter whose value is null, so either query can be left out by
     * passing null; the map still goes as the body.
     */
    @POST("card/list")
    Object getFilteredCards(@Header("Authorization") String authorization, @Query("isEvdazaCard") Boolean isEvdazaCard, @Query("type") String type, @Body HashMap<String, String> body, Continuation<? super Response<List<Card>>> continuation);

    /**
     * The reply is a JSON array of plain strings.
     */
    @POST("card/mobile_cards")
    Object getMobileCards(@Header("Authorization") String authorization, Continuation<? super Response<List<String>>> continuation);

    @POST("card/card_info")
    Object getCardInfo(@Header("Authorization") String authorization, @Body CardInfoBody body, Continuation<? super Response<CardInfoResponse>> continuation);

    @POST("card/remove")
    Object removeCard(@Header("Authorization") String authorization, @Body CardRemoveBody body, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * The reply is a JSON array of ResponseLastThreeTransaction objects, while the map body
     * carries the request fields.
     */
    @POST("card/last_three")
    Object getLastThreeTransactions(@Header("Authorization") String authorization, @Body HashMap<String, String> body, Continuation<? super Response<List<ResponseLastThreeTransaction>>> continuation);

    /**
     * The IBAN lookup uses a string map body and a typed IbanResponse reply.
     */
    @POST("card/iban_card")
    Object getIbanForCard(@Header("Authorization") String authorization, @Body HashMap<String, String> body, Continuation<? super Response<IbanResponse>> continuation);

    /**
     * Neither inquiry sends Authorization, and their reply types sit beside the request bodies in
     * the request model package.
     */
    @POST("Account/BlgInquiry")
    Object inquireBlg(@Body BlgInquiryBody body, Continuation<? super Response<BlgInquiryResponse>> continuation);

    @POST("Account/BlcInquiry")
    Object inquireBlc(@Body BlcInquiryBody body, Continuation<? super Response<BlcInquiryResponse>> continuation);

    /**
     * This is the only GET: its path is fixed text, the file location travels in the path query
     * value, and appId goes out as a second header.
     */
    @GET("Obmemex/Files/path")
    Object getFile(@Header("Authorization") String authorization, @Header("appId") String appId, @Query("path") String path, Continuation<? super Response<ResponseBody>> continuation);
    // ---- RenlaVan wallet: one wallet per user; every body is a string map like the card calls above.

    @POST("wallet/balance")
    Object getWalletBalance(@Header("Authorization") String authorization, Continuation<? super Response<app.renlavan.WalletResponse>> continuation);

    /**
     * Every wallet call parses its reply into the same WalletResponse type, so fields for each
     * operation must fit that one class.
     */
    @POST("wallet/create")
    Object createWallet(@Header("Authorization") String authorization, @Body HashMap<String, String> body, Continuation<? super Response<app.renlavan.WalletResponse>> continuation);

    @POST("wallet/increase")
    Object increaseWallet(@Header("Authorization") String authorization, @Body HashMap<String, String> body, Continuation<? super Response<app.renlavan.WalletResponse>> continuation);

    @POST("wallet/decrease")
    Object decreaseWallet(@Header("Authorization") String authorization, @Body HashMap<String, String> body, Continuation<? super Response<app.renlavan.WalletResponse>> continuation);

    @POST("wallet/transfer")
    Object transferWallet(@Header("Authorization") String authorization, @Body HashMap<String, String> body, Continuation<? super Response<app.renlavan.WalletResponse>> continuation);

    /**
     * Uses the same request shape as the balance-changing calls; only the path tells them apart.
     */
    @POST("wallet/auto_increase")
    Object setWalletAutoIncrease(@Header("Authorization") String authorization, @Body HashMap<String, String> body, Continuation<? super Response<app.renlavan.WalletResponse>> continuation);
}
