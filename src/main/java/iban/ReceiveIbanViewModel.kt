package iban

import androidx.lifecycle.viewModelScope
import app.network.Resource
import app.network.ResultStatus
import app.network.call.BaseRepository
import app.network.call.PaymentViewModel
import com.evdaza.refahplus.model.Card
import com.evdaza.refahplus.model.response.IbanResponse
import com.evdaza.refahplus.utils.PrefSecureHelper
import java.util.HashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.mapNotNull

/**
 * View model of the IBAN screen: asks `card/iban_card` for the IBAN of the selected card.
 */
class ReceiveIbanViewModel : PaymentViewModel() {
    var selectedCard: Card? = null

    /** Filled by [requestIban]. */
    val ibanResult: MutableStateFlow<Any?> = MutableStateFlow(null)

    /** Every state of the IBAN request, read by StateCollector kind 0. */
    val stateHolder: StateFlow<Any?> = ibanResult.asStateFlow()

    /** Each successful answer that carries an IBAN. */
    val ibanResponse: Flow<IbanResponse> = ibanResult.mapNotNull { resource ->
        val data = (resource as? Resource<*>)?.takeIf { it.status == ResultStatus.SUCCESS }?.data
        (data as? IbanResponse)?.takeIf { it.iban != null }
    }

    fun preferences(): PrefSecureHelper = prefSecureHelper

    fun repository(): BaseRepository = baseRepository

    /** Does nothing while no card is selected; throws before launching when there is no token. */
    fun requestIban() {
        val card = selectedCard ?: return
        val params = HashMap<String, String>()
        params["cardNumber"] = card.cardNumber.toString()
        val evdazaPluseToken = prefSecureHelper.evdazaPluseToken!!
        baseRepository.launchRequest(viewModelScope, ibanResult) {
            baseRepository.apiService.getIbanForCard(evdazaPluseToken, params)
        }
    }
}
