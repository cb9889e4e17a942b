package app.bill.fragment

import androidx.lifecycle.viewModelScope
import app.network.call.BillInquiryCall
import app.network.call.BillInquiryGasLambda
import app.network.call.BillInquiryLambda
import app.network.call.BillInquiryMobileLambda
import app.network.call.BillInquiryPhoneLambda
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
import kotlinx.coroutines.flow.asStateFlow
import app.network.Resource

/**
 * Each inquiry kind has its own StateFlow, so each observer sees only its kind's results.
 */
class BillViewModel : PaymentViewModel() {

    var card: Card? = null
    var billType: BillType? = null
    var billResponse: BillResponse? = null

    /**
     * A null value means no request has been sent yet.
     */
    private val payResult = MutableStateFlow<Resource<Any>?>(null)
    val payResultFlow = payResult.asStateFlow()

    private val generalInquiryResult = MutableStateFlow<Resource<BillResponse>?>(null)
    val generalInquiryFlow = generalInquiryResult.asStateFlow()
    private val waterInquiryResult = MutableStateFlow<Resource<BillResponse>?>(null)
    val waterInquiryFlow = waterInquiryResult.asStateFlow()
    private val gasInquiryResult = MutableStateFlow<Resource<BillResponse>?>(null)
    val gasInquiryFlow = gasInquiryResult.asStateFlow()
    private val mobileInquiryResult = MutableStateFlow<Resource<BillResponse>?>(null)
    val mobileInquiryFlow = mobileInquiryResult.asStateFlow()
    private val phoneInquiryResult = MutableStateFlow<Resource<BillResponse>?>(null)
    val phoneInquiryFlow = phoneInquiryResult.asStateFlow()

    fun inquireBill(body: BillInquiryBody) {
        // The stored token is required, and `!!` throws if it is absent. The token is passed to
        // every call as `this`.
        with(prefSecureHelper.evdazaPluseToken!!) {
            // Electricity results go to the general flow. Any other type, General and null
            // included, sends no request.
            when (billType) {
                BillType.Water -> baseRepository.launchRequest(
                    viewModelScope,
                    waterInquiryResult,
                    BillInquiryLambda(baseRepository, this, body, null),
                )
                BillType.Electricity -> baseRepository.launchRequest(
                    viewModelScope,
                    generalInquiryResult,
                    BillInquiryCall(baseRepository, this, body, null),
                )
                // The cast throws unless the body was built for Gas, as createInquiryBody does
                // when billType is Gas.
                BillType.Gas -> baseRepository.launchRequest(
                    viewModelScope,
                    gasInquiryResult,
                    BillInquiryGasLambda(baseRepository, this, body as BillInquiryGasBody, null),
                )
                BillType.Mobile -> {
                    // mobile and phone inquiries are sent without the bill id
                    body.billId = null
                    baseRepository.launchRequest(
                        viewModelScope,
                        mobileInquiryResult,
                        BillInquiryMobileLambda(baseRepository, this, body as BillInquiryMobileBody, null),
                    )
                }
                BillType.Telephone -> {
                    body.billId = null
                    baseRepository.launchRequest(
                        viewModelScope,
                        phoneInquiryResult,
                        BillInquiryPhoneLambda(baseRepository, this, body as BillInquiryPhoneBody, null),
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * The result is published on payResultFlow.
     */
    fun payBill(body: PayBillBody) {
        with(prefSecureHelper.evdazaPluseToken!!) {
            baseRepository.launchRequest(
                viewModelScope,
                payResult,
                PayBillRequest(baseRepository, this, body, null),
            )
        }
    }

    /**
     * An inquiryType of "0" gives true, and any other value, null included, gives false. `extra`
     * is used only for Gas.
     */
    fun createInquiryBody(billID: String, inquiryType: String? = null, extra: String? = null) = when (billType) {
        BillType.Electricity -> BillInquiryBody(billID)
        BillType.Gas -> BillInquiryGasBody(billID, extra)
        BillType.Mobile -> BillInquiryMobileBody(billID, inquiryType == "0")
        BillType.Telephone -> BillInquiryPhoneBody(billID, inquiryType == "0")
        BillType.Water -> BillInquiryBody(billID)
        else -> BillInquiryBody(billID)
    }

}
