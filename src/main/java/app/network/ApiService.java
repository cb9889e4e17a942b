package app.network;

import permission.ApiResponse;

import app.annotations.FieldMap;
import app.annotations.Header;
import app.annotations.HeaderName;
import app.annotations.Post;
import app.annotations.Query;
import app.annotations.Sensitive;

import coroutine.context.Continuation;

import com.google.gson.n_2;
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
import com.evdaza.refahplus.model.response.BillResponse;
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

import payload.ResponsePayload;

public interface ApiService {
    /**
     * The Obmemex calls up to deletePaymentApp send a fields map plus an n_2 body and take no
     * Authorization parameter.
     */
    @Post("Obmemex/Idv/DeliverActivationCode")
    Object deliverActivationCode(@FieldMap HashMap<String, String> fields, @Sensitive n_2 body, Continuation<? super ApiResponse<n_2>> continuation);

    @Post("Obmemex/Token/Delete")
    Object deleteToken(@FieldMap HashMap<String, String> fields, @Sensitive n_2 body, Continuation<? super ApiResponse<n_2>> continuation);

    /**
     * The only call in this group whose response is ResponsePayload instead of n_2.
     */
    @Post("Obmemex/PaymentApp/Enrollment")
    Object enrollPaymentApp(@FieldMap HashMap<String, String> fields, @Sensitive n_2 body, Continuation<? super ApiResponse<ResponsePayload>> continuation);

    @Post("Obmemex/Token/Enrollment")
    Object enrollToken(@FieldMap HashMap<String, String> fields, @Sensitive n_2 body, Continuation<? super ApiResponse<n_2>> continuation);

    @Post("Obmemex/Idv/RequestActivationCode")
    Object requestActivationCode(@FieldMap HashMap<String, String> fields, @Sensitive n_2 body, Continuation<? super ApiResponse<n_2>> continuation);

    @Post("Obmemex/PaymentRequest")
    Object requestPayment(@FieldMap HashMap<String, String> fields, @Sensitive n_2 body, Continuation<? super ApiResponse<n_2>> continuation);

    @Post("Obmemex/Token/Key/Replenishment")
    Object replenishTokenKey(@FieldMap HashMap<String, String> fields, @Sensitive n_2 body, Continuation<? super ApiResponse<n_2>> continuation);

    @Post("Obmemex/Token/Provisioning")
    Object provisionToken(@FieldMap HashMap<String, String> fields, @Sensitive n_2 body, Continuation<? super ApiResponse<n_2>> continuation);

    @Post("Obmemex/PaymentApp/Delete")
    Object deletePaymentApp(@FieldMap HashMap<String, String> fields, @Sensitive n_2 body, Continuation<? super ApiResponse<n_2>> continuation);

    /**
     * From here on, most calls take the Authorization header value as their first argument.
     */
    @Post("card/dynpin")
    Object submitDynPin(@Header("Authorization") String authorization, @Sensitive DPinBody body, Continuation<? super ApiResponse<ResponsePayload>> continuation);

    @Post("card/add")
    Object addCard(@Header("Authorization") String authorization, @Sensitive AddCardBody body, Continuation<? super ApiResponse<Card>> continuation);

    @Post("card/activation")
    Object activateCard(@Header("Authorization") String authorization, @Sensitive CardActivationBody body, Continuation<? super ApiResponse<CardActivationResponse>> continuation);

    @Post("card/bill")
    Object payBill(@Header("Authorization") String authorization, @Sensitive PayBillBody body, Continuation<? super ApiResponse<ResponsePayload>> continuation);

    /**
     * The only card call that sends its input as a query parameter and has no body.
     */
    @Post("card/GetAccountForCard")
    Object getAccountForCard(@Header("Authorization") String authorization, @Query("cardNumber") int cardNumber, Continuation<? super ApiResponse<ResponsePayload>> continuation);

    @Post("card/transfer")
    Object transferCard(@Header("Authorization") String authorization, @Sensitive CardInfoBody body, Continuation<? super ApiResponse<ResponsePayload>> continuation);

    @Post("card/balance")
    Object getCardBalance(@Header("Authorization") String authorization, @Sensitive BalanceBody body, Continuation<? super ApiResponse<ResponsePayload>> continuation);

    @Post("card/Ussdpin")
    Object submitUssdPin(@Header("Authorization") String authorization, @Sensitive UssdPinBody body, Continuation<? super ApiResponse<UssdPinResponse>> continuation);

    /**
     * submitSmp and sendSmpRequest post to the same path with the same types; changing one path
     * does not change the other.
     */
    @Post("Obmemex/Smp")
    Object submitSmp(@Header("Authorization") String authorization, @Sensitive SmpRequest body, Continuation<? super ApiResponse<ResponsePayload>> continuation);

    @Post("Obmemex/Smp")
    Object sendSmpRequest(@Header("Authorization") String authorization, @Sensitive SmpRequest body, Continuation<? super ApiResponse<ResponsePayload>> continuation);

    /**
     * Sends only the Authorization header, with no body.
     */
    @Post("Obmemex/card/GetCardlist")
    Object getCardListFromObmemex(@Header("Authorization") String authorization, Continuation<? super ApiResponse<ResponsePayload>> continuation);

    @Post("Obmemex/GetAppInstanceId")
    Object getAppInstanceId(@Header("Authorization") String authorization, @Sensitive GetInstanceIdBody body, Continuation<? super ApiResponse<ResponseAppInstaceId>> continuation);

    /**
     * Returns a bare List inside ApiResponse, not a wrapper object.
     */
    @Post("Cydavia/GetCydaviaAccountList")
    Object getCydaviaAccounts(@Header("Authorization") String authorization, Continuation<? super ApiResponse<List<CydaviaAccountResponse>>> continuation);

    @Post("Cydavia/CydaviaCompanyList")
    Object getCydaviaCompanies(@Header("Authorization") String authorization, Continuation<? super ApiResponse<List<CydaviaCompanyResponse>>> continuation);

    @Post("Cydavia/OtpCydavia")
    Object submitCydaviaOtp(@Header("Authorization") String authorization, @Sensitive CydaviaOtpBody body, Continuation<? super ApiResponse<CydaviaOtpResponse>> continuation);

    /**
     * Follows submitCydaviaOtp in the shown order; its body type is separate from the OTP body.
     */
    @Post("Cydavia/ConfirmCydavia")
    Object confirmCydavia(@Header("Authorization") String authorization, @Sensitive CydaviaConfirmBody body, Continuation<? super ApiResponse<CydaviaResultResponse>> continuation);

    @Post("Cydavia/ReturnedCheckCountInquiry")
    Object inquireReturnedCheckCount(@Header("Authorization") String authorization, Continuation<? super ApiResponse<CydaviaResultResponse>> continuation);

    /**
     * login, activateAccount, refreshAccount, inquireBlg, inquireBlc and getVersion take no
     * Authorization parameter.
     */
    @Post("account/login")
    Object login(@Sensitive LoginBody body, Continuation<? super ApiResponse<AppResponse>> continuation);

    /**
     * The body is a plain string map, so its keys are not checked by type.
     */
    @Post("account/SaveEncryptKey")
    Object saveEncryptKey(@Header("Authorization") String authorization, @Sensitive HashMap<String, String> body, Continuation<? super ApiResponse<ResponsePayload>> continuation);

    @Post("account/activate")
    Object activateAccount(@Sensitive ActivateRequest body, Continuation<? super ApiResponse<ActivateResponse>> continuation);

    /**
     * Returns the same response type as activateAccount.
     */
    @Post("account/refresh")
    Object refreshAccount(@Sensitive HashMap<String, String> body, Continuation<? super ApiResponse<ActivateResponse>> continuation);

    /**
     * This path starts with a capital A while login uses lower case; keep each path exactly as
     * written.
     */
    @Post("Account/Logout")
    Object logout(@Header("Authorization") String authorization, Continuation<? super ApiResponse<ResponsePayload>> continuation);

    @Post("account/LoginHistory")
    Object getLoginHistory(@Header("Authorization") String authorization, Continuation<? super ApiResponse<ResponseLoginHistory>> continuation);

    @Post("billInquiry/mobile")
    Object inquireMobileBill(@Header("Authorization") String authorization, @Sensitive BillInquiryMobileBody body, Continuation<? super ApiResponse<BillResponse>> continuation);

    @Post("billInquiry/phone")
    Object inquirePhoneBill(@Header("Authorization") String authorization, @Sensitive BillInquiryPhoneBody body, Continuation<? super ApiResponse<BillResponse>> continuation);

    /**
     * Water and electric inquiries share BillInquiryBody and differ only in path and response
     * type.
     */
    @Post("billInquiry/abfa")
    Object inquireWaterBill(@Header("Authorization") String authorization, @Sensitive BillInquiryBody body, Continuation<? super ApiResponse<BillWaterResponse>> continuation);

    @Post("billInquiry/tavanir")
    Object inquireElectricBill(@Header("Authorization") String authorization, @Sensitive BillInquiryBody body, Continuation<? super ApiResponse<BillElectricResponse>> continuation);

    @Post("billInquiry/gas")
    Object inquireGasBill(@Header("Authorization") String authorization, @Sensitive BillInquiryGasBody body, Continuation<? super ApiResponse<BillGasResponse>> continuation);

    @Post("bimeIran/estelam")
    Object inquireInsurance(@Header("Authorization") String authorization, @Sensitive BimeIranEstelam body, Continuation<? super ApiResponse<BimeIranEstelamResponse>> continuation);

    /**
     * Sends no arguments besides the continuation.
     */
    @Post("Setting/Version")
    Object getVersion(Continuation<? super ApiResponse<Version>> continuation);

    @Post("card/topup")
    Object topUpCard(@Header("Authorization") String authorization, @Sensitive BuyChargeBody body, Continuation<? super ApiResponse<ResponsePayload>> continuation);

    @Post("card/transactions")
    Object getTransactions(@Header("Authorization") String authorization, @Sensitive TransactionBody body, Continuation<? super ApiResponse<TransactionResponse>> continuation);

    /**
     * Two query parameters plus a map body; the query values are nullable object types.
     */
    @Post("card/list")
    Object getFilteredCards(@Header("Authorization") String authorization, @Query("isEvdazaCard") Boolean isEvdazaCard, @Query("type") String type, @Sensitive HashMap<String, String> body, Continuation<? super ApiResponse<List<Card>>> continuation);

    @Post("card/mobile_cards")
    Object getMobileCards(@Header("Authorization") String authorization, Continuation<? super ApiResponse<List<String>>> continuation);

    @Post("card/card_info")
    Object getCardInfo(@Header("Authorization") String authorization, @Sensitive CardInfoBody body, Continuation<? super ApiResponse<CardInfoResponse>> continuation);

    @Post("card/remove")
    Object removeCard(@Header("Authorization") String authorization, @Sensitive CardRemoveBody body, Continuation<? super ApiResponse<ResponsePayload>> continuation);

    /**
     * Both this call and getIbanForCard send untyped string maps as the body.
     */
    @Post("card/last_three")
    Object getLastThreeTransactions(@Header("Authorization") String authorization, @Sensitive HashMap<String, String> body, Continuation<? super ApiResponse<List<ResponseLastThreeTransaction>>> continuation);

    @Post("card/iban_card")
    Object getIbanForCard(@Header("Authorization") String authorization, @Sensitive HashMap<String, String> body, Continuation<? super ApiResponse<IbanResponse>> continuation);

    @Post("Account/BlgInquiry")
    Object inquireBlg(@Sensitive BlgInquiryBody body, Continuation<? super ApiResponse<BlgInquiryResponse>> continuation);

    @Post("Account/BlcInquiry")
    Object inquireBlc(@Sensitive BlcInquiryBody body, Continuation<? super ApiResponse<BlcInquiryResponse>> continuation);

    /**
     * The only call that also sends an appId header; the file path goes as a query parameter.
     */
    @HeaderName("Obmemex/Files/path")
    Object getFile(@Header("Authorization") String authorization, @Header("appId") String appId, @Query("path") String path, Continuation<? super ApiResponse<ResponsePayload>> continuation);
}
