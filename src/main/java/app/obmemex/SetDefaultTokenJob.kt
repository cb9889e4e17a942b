package app.obmemex

import com.evdaza.refahplus.model.ObmemexToken
import com.evdaza.refahplus.ui.obmemex.cards.ObmemexCardListFragment

/**
 * Job that sets given token as default and reloads the cards afterwards.
 */
class SetDefaultTokenJob(
    private val fragment: ObmemexCardListFragment,
    private val token: ObmemexToken
) {
    suspend fun execute() {
        val helper = fragment.obmemexHelper
        // The reload is handed to setDefault as a callback rather than run here directly.
        helper.setDefault(token) {
            ObmemexCardListFragment.reloadCards(fragment)
        }
    }
}
