package app.cardtocard

import app.network.Resource
import app.network.ResultStatus
import androidx.lifecycle.viewModelScope
import app.network.call.BaseRepository
import app.network.call.InsertDestinationCardCoroutine
import com.evdaza.refahplus.model.DestinationCard
import com.evdaza.refahplus.model.request.CardInfoBody
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the transfer result; kind 1 keeps the destination card of a successful transfer in the
 * saved destination list (Room, DestinationCard), so it can be picked next time.
 */
class TransferCollector(
    private val kind: Int,
    private val viewModel: CardToCardViewModel,
    private val body: CardInfoBody
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val resource = value as Resource<*>? ?: return
        if (kind == 1 && resource.status == ResultStatus.SUCCESS) {
            // id 0 lets Room assign the key; the card number is unique, so a known card is not
            // stored twice.
            val card = DestinationCard(0, body.destinationCardNumber, "")
            BaseRepository.launchSafely(viewModel.viewModelScope) {
                InsertDestinationCardCoroutine(viewModel.baseRepository, card, null).invoke(null)
            }
        }
    }
}
