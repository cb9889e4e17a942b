package app.selectcard.support

import androidx.lifecycle.viewModelScope
import app.network.Resource
import app.network.ResultStatus
import app.network.call.FormSubmitCall
import com.evdaza.refahplus.model.Card
import com.evdaza.refahplus.model.DestinationCard
import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter

/**
 * Asks for the user's cards (card/list) of the given type; the answer goes to cardsResult.
 */
fun CardListViewModel.loadCards(type: String?, isEvdazaCard: Boolean) {
    val token = prefSecureHelper.evdazaPluseToken!!
    baseRepository.launchRequest(viewModelScope, cardsResult) {
        FormSubmitCall(baseRepository, token, isEvdazaCard, type, HashMap())()
    }
}

/**
 * The cards of the last successful answer whose alias or number holds the search text; nothing
 * until one arrives. Only successful answers pass, so the LOADING reset the repository writes after
 * each answer does not empty the list before it is shown.
 */
val CardListViewModel.cards: Flow<List<Card>>
    get() = combine(cardsResult.filter { (it as Resource<*>?)?.status == ResultStatus.SUCCESS }, search) { result, text ->
        val resource = result as Resource<*>?
        @Suppress("UNCHECKED_CAST")
        val list = if (resource?.status == ResultStatus.SUCCESS) resource.data as List<Card>? else null
        list.orEmpty().filter { text.isEmpty() || it.aliasName.contains(text) || it.cardNumber.contains(text) }
    }

/**
 * The saved destination cards (the Room table), as the destination picker lists them.
 */
val CardListViewModel.destinationCards: Flow<List<DestinationCard>>
    get() = baseRepository.observeDestinationCards().asFlow()
