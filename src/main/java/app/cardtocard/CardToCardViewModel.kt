package app.cardtocard

import androidx.lifecycle.viewModelScope
import app.network.Resource
import app.network.call.CardInfoCall
import app.network.call.CardInfoLambda
import app.network.call.PaymentViewModel
import com.evdaza.refahplus.model.Card
import com.evdaza.refahplus.model.request.CardInfoBody
import com.evdaza.refahplus.model.response.CardInfoResponse
import com.evdaza.refahplus.utils.SpinnerHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

/**
 * Both request methods need prefSecureHelper.evdazaPluseToken and throw before anything is launched
 * when it is null.
 */
class CardToCardViewModel : PaymentViewModel() {
    var selectedCard: Card? = null
    var isCardInfoLoaded = false

    @JvmField
    var cardInfo: CardInfoResponse? = null

    @JvmField
    var isTransferring = false

    val cardInfoResult: MutableStateFlow<Resource<CardInfoResponse>?> =
        MutableStateFlow(null)
    val cardInfoFlow: StateFlow<Resource<CardInfoResponse>?> =
        cardInfoResult.asStateFlow()

    val transferResult: MutableStateFlow<Resource<ResponseBody>?> =
        MutableStateFlow(null)
    val transferFlow: StateFlow<Resource<ResponseBody>?> =
        transferResult.asStateFlow()

    val charityList = SpinnerHelper.getCharityList()

    val fastingTypesList = SpinnerHelper.getFastingTypesList()

    fun requestCardInfo(body: CardInfoBody) {
        val evdazaPluseToken = prefSecureHelper.evdazaPluseToken!!
        baseRepository.launchRequest(
            viewModelScope,
            cardInfoResult,
            CardInfoCall(
                baseRepository,
                evdazaPluseToken,
                body,
                null
            )
        )
        // Each call starts another coroutine next to the request, so repeated calls add one more
        // of these per call.
        viewModelScope.launch(
            block = ReceiptFlowCollector(this, null)
        )
    }

    fun submitTransfer(body: CardInfoBody) {
        val evdazaPluseToken = prefSecureHelper.evdazaPluseToken!!
        baseRepository.launchRequest(
            viewModelScope,
            transferResult,
            CardInfoLambda(
                baseRepository,
                evdazaPluseToken,
                body,
                null
            )
        )
        // StateFlow collection never completes, so each call adds a collector that lives until
        // viewModelScope is cancelled, and it first receives the flow's current value, which may
        // be an earlier result.
        viewModelScope.launch {
            transferFlow.collect(TransferCollector(1, this@CardToCardViewModel, body))
        }
    }
}
