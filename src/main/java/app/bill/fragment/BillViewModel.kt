/*
 * Runs bill inquiries and payments for the bill screens and exposes each result as a flow. A getX
 * method sets billType, builds a matching body with createInquiryBody and passes it to
 * inquireBill, which picks the request and the backing flow by that type.
 * baseRepository.launchRequest then writes results into that flow on viewModelScope. Screens
 * collect the public flows, and the *State views drop the starting null. Payments go through the
 * payX methods, which fill a PayBillBody with a per-kind code and hand it to payBill. Both
 * inquiries and payments read the stored token and need it to be present.
 */
package app.bill.fragment

import androidx.lifecycle.viewModelScope
import app.network.call.BillInquiryCall
import app.network.call.billInquiryGasLambda
import app.network.call.billInquiryLambda
import app.network.call.billInquiryMobileLambda
import app.network.call.billInquiryPhoneLambda
import app.network.call.PaymentViewModel
import app.network.call.PayBillRequest
import com.evdaza.refahplus.model.Card
import com.evdaza.refahplus.model.request.BillInquiryBody
import com.evdaza.refahplus.model.request.BillInquiryGasBody
import com.evdaza.refahplus.model.request.BillInquiryMobileBody
import com.evdaza.refahplus.model.request.BillInquiryPhoneBody
import com.evdaza.refahplus.model.request.PayBillBody
import com.evdaza.refahplus.model.response.BillResponse
import com.evdaza.refahplus.utils.BillType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.merge
import app.network.Resource
import app.network.ResultStatus
import com.evdaza.refahplus.model.request.BimeIranEstelam
import com.evdaza.refahplus.model.response.BillElectricResponse
import com.evdaza.refahplus.model.response.BillGasResponse
import com.evdaza.refahplus.model.response.BillMobileResponse
import com.evdaza.refahplus.model.response.BillTaminResponse
import com.evdaza.refahplus.model.response.BillTelephoneResponse
import com.evdaza.refahplus.model.response.BillWaterResponse
import com.evdaza.refahplus.model.response.BillZalreViaResponse
import com.evdaza.refahplus.utils.BillUtils

class BillViewModel : PaymentViewModel() {

    var card: Card? = null
    /**
     * Decides which request inquireBill sends and which body createInquiryBody builds; the getX
     * methods set it before each inquiry.
     */
    var billType: BillType? = null
    var billResponse: BillResponse? = null

    /**
     * Backing flows are typed Any? and exposed through unchecked casts, so only Resource values
     * may be written to them; each starts at null until a request reports.
     */
    private val payResult = MutableStateFlow<Any?>(null)
    @Suppress("UNCHECKED_CAST")
    val payResultFlow = payResult.asStateFlow() as StateFlow<Resource<Any>?>

    /**
     * Electricity results land here too, not in a flow of their own.
     */
    private val generalInquiryResult = MutableStateFlow<Any?>(null)
    @Suppress("UNCHECKED_CAST")
    val generalInquiryFlow = generalInquiryResult.asStateFlow() as StateFlow<Resource<BillResponse>?>
    private val waterInquiryResult = MutableStateFlow<Any?>(null)
    @Suppress("UNCHECKED_CAST")
    val waterInquiryFlow = waterInquiryResult.asStateFlow() as StateFlow<Resource<BillResponse>?>
    private val gasInquiryResult = MutableStateFlow<Any?>(null)
    @Suppress("UNCHECKED_CAST")
    val gasInquiryFlow = gasInquiryResult.asStateFlow() as StateFlow<Resource<BillResponse>?>
    private val mobileInquiryResult = MutableStateFlow<Any?>(null)
    @Suppress("UNCHECKED_CAST")
    val mobileInquiryFlow = mobileInquiryResult.asStateFlow() as StateFlow<Resource<BillResponse>?>
    private val phoneInquiryResult = MutableStateFlow<Any?>(null)
    @Suppress("UNCHECKED_CAST")
    val phoneInquiryFlow = phoneInquiryResult.asStateFlow() as StateFlow<Resource<BillResponse>?>

    /**
     * Sends the inquiry that matches billType. The body must be the subtype createInquiryBody
     * builds for that type, or the cast inside the request lambda throws. Any other type, or a
     * null billType, sends nothing.
     */
    fun inquireBill(body: BillInquiryBody) {
        // The stored token becomes the receiver, so `this` in each lambda is the token; a null
        // token throws before anything is sent.
        with(prefSecureHelper.evdazaPluseToken!!) {
            when (billType) {
                BillType.Water -> baseRepository.launchRequest(
                    viewModelScope,
                    waterInquiryResult,
                    { BillInquiryCall(baseRepository, this, body)() },
                )
                // Electricity shares generalInquiryResult, which billIdInquiryState also reads.
                BillType.Electricity -> baseRepository.launchRequest(
                    viewModelScope,
                    generalInquiryResult,
                    { billInquiryLambda(baseRepository, this, body) },
                )
                BillType.Gas -> baseRepository.launchRequest(
                    viewModelScope,
                    gasInquiryResult,
                    { billInquiryGasLambda(baseRepository, this, body as BillInquiryGasBody) },
                )
                BillType.Mobile -> {
                    // mobile and phone inquiries are sent without the bill id
                    body.billId = null
                    baseRepository.launchRequest(
                        viewModelScope,
                        mobileInquiryResult,
                        { billInquiryMobileLambda(baseRepository, this, body as BillInquiryMobileBody) },
                    )
                }
                BillType.Telephone -> {
                    body.billId = null
                    baseRepository.launchRequest(
                        viewModelScope,
                        phoneInquiryResult,
                        { billInquiryPhoneLambda(baseRepository, this, body as BillInquiryPhoneBody) },
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * Results appear on payResultFlow and, without the starting null, on payState.
     */
    fun payBill(body: PayBillBody) {
        with(prefSecureHelper.evdazaPluseToken!!) {
            baseRepository.launchRequest(
                viewModelScope,
                payResult,
                { PayBillRequest(baseRepository, this, body)() },
            )
        }
    }

    /**
     * Maps inquiryType "0" to true for mobile and telephone; any other value, null included, gives
     * false. Gas passes extra as the participate code, and every other type gets a plain
     * BillInquiryBody.
     */
    fun createInquiryBody(billID: String, inquiryType: String? = null, extra: String? = null) = when (billType) {
        BillType.Electricity -> BillInquiryBody(billID)
        BillType.Gas -> BillInquiryGasBody(billID, extra)
        BillType.Mobile -> BillInquiryMobileBody(billID, inquiryType == "0")
        // Example: getTelephoneBill(phone, "1") yields BillInquiryPhoneBody(phone, false).
        BillType.Telephone -> BillInquiryPhoneBody(billID, inquiryType == "0")
        BillType.Water -> BillInquiryBody(billID)
        else -> BillInquiryBody(billID)
    }

    /** The bill the pay screen shows; set from its navigation argument. */
    var bill: BillResponse? = null

    /**
     * Tamin is filled locally by getTaminBill; insurance is filled by launchRequest in
     * getZalreViaBill.
     */
    private val taminInquiryResult = MutableStateFlow<Any?>(null)
    private val insuranceInquiryResult = MutableStateFlow<Any?>(null)

    /** Results of the inquiries by bill id (general and electricity). */
    val billIdInquiryState = generalInquiryFlow.filterNotNull()

    /** Results of the mobile and telephone inquiries. */
    val phoneInquiryState = merge(mobileInquiryFlow, phoneInquiryFlow).filterNotNull()

    /** Results of the water and gas inquiries. */
    val utilityInquiryState = merge(waterInquiryFlow, gasInquiryFlow).filterNotNull()

    /** The Tamin bill built from its bill id and amount; no request is sent for it. */
    @Suppress("UNCHECKED_CAST")
    val taminInquiryState = (taminInquiryResult.asStateFlow() as StateFlow<Resource<BillResponse>?>).filterNotNull()

    /** Results of the Iran insurance inquiry (`bimeIran/estelam`). */
    @Suppress("UNCHECKED_CAST")
    val insuranceInquiryState = (insuranceInquiryResult.asStateFlow() as StateFlow<Resource<*>?>).filterNotNull()

    /** Results of the payments, on payResultFlow. */
    val payState = payResultFlow.filterNotNull()

    /** The second value is the inquiry type: "0" asks for the final term. */
    fun getTelephoneBill(phone: String, inquiryType: String) {
        // billType is set first because createInquiryBody and inquireBill both branch on it.
        billType = BillType.Telephone
        inquireBill(createInquiryBody(phone, inquiryType))
    }

    /** The second value is the inquiry type: "0" asks for the final term. */
    fun getMobileBill(mobile: String, inquiryType: String) {
        billType = BillType.Mobile
        inquireBill(createInquiryBody(mobile, inquiryType))
    }

    /**
     * The second value is ignored; water and electricity take only the bill id.
     */
    fun getWaterBill(billId: String, unused: String) {
        billType = BillType.Water
        inquireBill(createInquiryBody(billId))
    }

    fun getElectricBill(billId: String, unused: String) {
        billType = BillType.Electricity
        inquireBill(createInquiryBody(billId))
    }

    /** The second value is the participate code. */
    fun getGasBill(billId: String, participateCode: String) {
        billType = BillType.Gas
        // extra carries the participate code into BillInquiryGasBody.
        inquireBill(createInquiryBody(billId, extra = participateCode))
    }

    /**
     * A Tamin bill is its bill id and the amount entered; the screen checks the pair with
     * BillAmountValidator before this runs.
     */
    fun getTaminBill(billId: String, amount: String) {
        // Emits a success at once. amount.toLong() throws on text that is not digits, so "125000"
        // works but "125,000" does not.
        billType = BillType.Tamin
        taminInquiryResult.value =
            Resource(ResultStatus.SUCCESS, false, BillTaminResponse(amount.toLong(), billId, null), null)
    }

    /** The first value is the insurance id (shenaseh). */
    fun getZalreViaBill(shenaseh: String, unused: String) {
        // BimeIran does not go through inquireBill; its request is launched directly below.
        billType = BillType.BimeIran
        // The token is read at call time, so a missing token throws here rather than inside the
        // request.
        val evdazaPluseToken = prefSecureHelper.evdazaPluseToken!!
        baseRepository.launchRequest(viewModelScope, insuranceInquiryResult) {
            // Results, of any Resource type, appear on insuranceInquiryState.
            baseRepository.apiService.inquireInsurance(evdazaPluseToken, BimeIranEstelam(shenaseh))
        }
    }

    /**
     * A bill paid by its bill id and payment id: the amount comes from the payment id
     * ([BillUtils.getBillAmount]). Does nothing without a card or a bill.
     */
    fun payBillWithId(sourceCard: Card?, destinationCard: String, info: String?, cvv2: String, expDate: String) {
        // Rebuilds the bill with the amount derived from payId, so any amount already on the
        // stored bill is not used.
        val bill = bill ?: return
        val payId = bill.payId ?: return
        pay(sourceCard, BillResponse(BillUtils.getBillAmount(payId), bill.billId, payId), "0", destinationCard, cvv2, expDate)
    }

    /**
     * Water, gas, mobile, telephone and electricity all pay with code "0" and send the bill
     * unchanged.
     */
    fun payWaterBill(sourceCard: Card?, bill: BillWaterResponse, destinationCard: String, cvv2: String, expDate: String) =
        pay(sourceCard, bill, "0", destinationCard, cvv2, expDate)

    fun payGasBill(sourceCard: Card?, bill: BillGasResponse, destinationCard: String, cvv2: String, expDate: String) =
        pay(sourceCard, bill, "0", destinationCard, cvv2, expDate)

    fun payMobileBill(sourceCard: Card?, bill: BillMobileResponse, destinationCard: String, cvv2: String, expDate: String) =
        pay(sourceCard, bill, "0", destinationCard, cvv2, expDate)

    fun payTelephoneBill(sourceCard: Card?, bill: BillTelephoneResponse, destinationCard: String, cvv2: String, expDate: String) =
        pay(sourceCard, bill, "0", destinationCard, cvv2, expDate)

    fun payElectricBill(sourceCard: Card?, bill: BillElectricResponse, destinationCard: String, cvv2: String, expDate: String) =
        pay(sourceCard, bill, "0", destinationCard, cvv2, expDate)

    /** Tamin bills go out with code "1". */
    fun payTaminBill(sourceCard: Card?, bill: BillTaminResponse, destinationCard: String, cvv2: String, expDate: String) =
        pay(sourceCard, bill, "1", destinationCard, cvv2, expDate)

    /** Insurance bills go out with code "2" and an empty payment id. */
    fun payZalreViaBill(sourceCard: Card?, bill: BillResponse, destinationCard: String, cvv2: String, expDate: String) =
        pay(sourceCard, BillResponse(bill.amount, bill.billId, ""), "2", destinationCard, cvv2, expDate)

    /** Sends `card/bill` with the PIN as given; without a source card nothing is sent. */
    private fun pay(sourceCard: Card?, bill: BillResponse, code: String, pin: String, cvv2: String, expDate: String) {
        val card = sourceCard ?: return
        // A null billId or payId is sent as an empty string.
        payBill(
            PayBillBody(bill.amount, bill.billId.orEmpty(), code, expDate, card.id, cvv2, bill.payId.orEmpty(), pin)
        )
    }

}
