package app.cardtocard

import androidx.lifecycle.viewModelScope
import app.network.Resource
import app.network.call.CardInfoCall
import app.network.call.cardInfoLambda
import app.network.call.PaymentViewModel
import com.evdaza.refahplus.model.Card
import com.evdaza.refahplus.model.request.CardInfoBody
import com.evdaza.refahplus.model.response.CardInfoResponse
import com.evdaza.refahplus.utils.SpinnerHelper
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import com.evdaza.refahplus.model.DestinationCard
import app.network.ResultStatus
import com.google.android.gms.auth.api.phone.SmsRetriever
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

/**
 * Both request methods need prefSecureHelper.evdazaPluseToken and throw before anything is launched
 * when it is null.
 */
open class CardToCardViewModel : PaymentViewModel() {
    @JvmField
    var selectedCard: Card? = null
    var isCardInfoLoaded = false

    @JvmField
    var cardInfo: CardInfoResponse? = null

    @JvmField
    var isTransferring = false

    val cardInfoResult: MutableStateFlow<Any?> =
        MutableStateFlow(null)
    @Suppress("UNCHECKED_CAST")
    val cardInfoFlow: StateFlow<Resource<CardInfoResponse>?> =
        cardInfoResult.asStateFlow() as StateFlow<Resource<CardInfoResponse>?>

    val transferResult: MutableStateFlow<Any?> =
        MutableStateFlow(null)
    @Suppress("UNCHECKED_CAST")
    val transferFlow: StateFlow<Resource<ResponseBody>?> =
        transferResult.asStateFlow() as StateFlow<Resource<ResponseBody>?>

    @JvmField
    val charityList = SpinnerHelper.charityList

    @JvmField
    val fastingTypesList = SpinnerHelper.fastingTypesList

    fun requestCardInfo(body: CardInfoBody) {
        val evdazaPluseToken = prefSecureHelper.evdazaPluseToken!!
        baseRepository.launchRequest(
            viewModelScope,
            cardInfoResult
        ) {
            CardInfoCall(
                baseRepository,
                evdazaPluseToken,
                body
            )()
        }
        // Each call starts another coroutine next to the request, so repeated calls add one more
        // of these per call.
        viewModelScope.launch {
            ReceiptFlowCollector(this@CardToCardViewModel).collect()
        }
    }

    private var transferCollectorJob: Job? = null

    fun submitTransfer(body: CardInfoBody) {
        val evdazaPluseToken = prefSecureHelper.evdazaPluseToken!!
        transferCollectorJob?.cancel()
        transferResult.value = null
        baseRepository.launchRequest(
            viewModelScope,
            transferResult
        ) {
            cardInfoLambda(
                baseRepository,
                evdazaPluseToken,
                body
            )
        }
        // StateFlow collection never completes, so the previous collector is cancelled before a
        // new one starts, and the flow is cleared first so the new collector does not receive an
        // earlier result.
        transferCollectorJob = viewModelScope.launch {
            transferFlow.collect(TransferCollector(1, this@CardToCardViewModel, body))
        }
    }

    /** Read by the data binding of the payment forms. */
    @JvmField
    val loading = MutableLiveData(false)

    /** Set once the destination card has been inquired, cleared when the inquiry must be redone. */
    var isCardInquired = false

    /** The card inquiry state, as the MPG screen reads it. */
    val cardInfoState: StateFlow<Resource<*>?>
        get() = cardInfoFlow

    /** The transfer result; the installment screen opens its receipt on a non-null value. */
    val cardToCardResult: StateFlow<Resource<ResponseBody>?>
        get() = transferFlow

    /** The dynamic PIN request state (`card/dynpin`), under the names the screens read it by. */
    @Suppress("UNCHECKED_CAST")
    val uiStateFlow: StateFlow<Resource<*>?>
        get() = dPinState as StateFlow<Resource<*>?>

    val pinStatusFlow: StateFlow<Resource<*>?>
        get() = uiStateFlow

    val dynamicPinState: StateFlow<Resource<*>?>
        get() = uiStateFlow

    /** true while no PIN request is running, so the PIN input can be used. */
    val pinStatus: Flow<Boolean>
        get() = uiStateFlow.map { it?.isLoading != true }

    /** The PIN read from the bank's SMS ("رمز" and five digits); null until one arrives. */
    val receivedPin = MutableLiveData<String?>(null)

    /** Set with selectedCard where a screen picks its source card. */
    val selectedCardLiveData = MutableLiveData<Card?>(null)

    /** The source card, as the installment screen observes it. */
    fun cardRepository(): CardToCardViewModel = this

    fun selectedCard(): LiveData<Card?> = selectedCardLiveData

    /** The saved destination cards; the screen offers the destination list only when there are some. */
    fun getMessageEvents(): Flow<List<DestinationCard>> = baseRepository.observeDestinationCards().asFlow()

    /**
     * The result of the SMS consent screen: takes the five digit PIN out of the message. A message
     * without one changes nothing.
     */
    fun onOtpResult(data: Intent?) {
        val message = data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE) ?: return
        Regex("رمز (\\d{5})").find(message)?.let { receivedPin.value = it.groupValues[1] }
    }

    /** Forgets the received PIN, so a new one can be asked for. */
    fun refreshPin() {
        receivedPin.value = null
    }
}
