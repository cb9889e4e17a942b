package ui.buycharge

import app.network.Resource
import app.network.call.BaseRepository
import app.network.call.PaymentViewModel
import com.evdaza.refahplus.model.Card
import com.evdaza.refahplus.utils.PrefSecureHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * View model of the charge form: the card chosen to pay with, the result of `card/topup` and the
 * state of the dynamic PIN request.
 */
class ChargeViewModel : PaymentViewModel() {
    var selectedCard: Card? = null

    /** Filled by BuyChargeClickListener through BuyChargeCall. */
    val buyChargeResult: MutableStateFlow<Any?> = MutableStateFlow(null)

    /** The charge result, read by StateCollector kind 11. */
    @Suppress("UNCHECKED_CAST")
    val cardFlow: StateFlow<Resource<*>?> = buyChargeResult.asStateFlow() as StateFlow<Resource<*>?>

    /** The dynamic PIN request state, read by ViewStateCollector. */
    @Suppress("UNCHECKED_CAST")
    val stateFlow: StateFlow<Resource<*>?> = dPinState as StateFlow<Resource<*>?>

    val session: PrefSecureHelper
        get() = prefSecureHelper

    val repository: BaseRepository
        get() = baseRepository

    fun preferences(): PrefSecureHelper = prefSecureHelper
}
