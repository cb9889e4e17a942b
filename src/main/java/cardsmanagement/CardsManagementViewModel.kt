package cardsmanagement

import androidx.lifecycle.viewModelScope
import app.network.Resource
import app.network.call.FormSubmitCall
import app.network.call.PaymentViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * State of the cards management screen: the user's card list (card/list) and the result of an
 * action on a card (remove) in stateHolder, and the account of a card. The USSD PIN state is
 * PaymentViewModel's.
 */
class CardsManagementViewModel : PaymentViewModel() {
    private val cardsResult = MutableStateFlow<Any?>(null)

    @Suppress("UNCHECKED_CAST")
    val cardsState = cardsResult.asStateFlow() as StateFlow<Resource<*>?>

    val stateHolder = MutableStateFlow<Any?>(null)

    @Suppress("UNCHECKED_CAST")
    val cardActionState = stateHolder.asStateFlow() as StateFlow<Resource<*>?>

    /** The account of a card (card/GetAccountForCard), asked for by AccountCardDialog. */
    val cardsInfoResult = MutableStateFlow<Any?>(null)
    val cardsInfo = cardsInfoResult.asStateFlow()

    /** Asks for all cards of the user; type goes as the list's type query value. */
    fun loadCards(type: String?) {
        val token = prefSecureHelper.evdazaPluseToken!!
        baseRepository.launchRequest(viewModelScope, cardsResult) {
            FormSubmitCall(baseRepository, token, null, type, HashMap())()
        }
    }
}
