package app.obmemex

import com.evdaza.refahplus.model.event.TokenExpiredEvent
import com.evdaza.refahplus.ui.obmemex.cards.ObmemexCardListFragment

/**
 * Job that emits a TokenExpiredEvent to the event bus.
 */
class TokenExpiredJob(private val fragment: ObmemexCardListFragment) {
    suspend fun execute() {
        // A new event instance is created for every call.
        fragment.eventBus.emit(TokenExpiredEvent())
    }
}
