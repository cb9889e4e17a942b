package app.obmemex

import com.evdaza.refahplus.ui.obmemex.cards.ObmemexCardListFragment
import com.evdaza.refahplus.utils.loadFavouriteToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Job that initializes the SDK if needed; otherwise it reloads the cards
 * or checks the default card. */
class CardListInitJob(private val fragment: ObmemexCardListFragment) {
    suspend fun execute() {
        // Without an initialized SDK, cards load first and initSdk follows with the fragment.
        if (!fragment.obmemexHelper.isInitSDK()) {
            ObmemexCardListFragment.loadCards(fragment)
            fragment.obmemexHelper.initSdk(fragment.requireContext(), fragment)
        } else if ((fragment.viewModel as ObmemexUiState).active) {
            ObmemexCardListFragment.loadCards(fragment)
            ObmemexCardListFragment.reloadCards(fragment)
        } else {
            // Initialized but inactive: the default card is checked; cards load only when there is none.
            // The default (favourite) token is read from the database off the main thread.
            withContext(Dispatchers.IO) {
                loadFavouriteToken(
                    fragment.obmemexHelper,
                    ObmemexTokenCallback(fragment)
                )
            }
        }
    }
}
