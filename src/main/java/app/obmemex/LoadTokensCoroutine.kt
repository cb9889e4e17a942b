package app.obmemex

import com.evdaza.refahplus.ui.obmemex.cards.ObmemexCardListFragment
import com.evdaza.refahplus.utils.loadAddedTokens
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Results arrive through TokensLoadedCallback, which refills the fragment's list. The added tokens
 * are read from the database off the main thread; loadAddedTokens hands them over on the main one.
 */
suspend fun loadTokens(fragment: ObmemexCardListFragment) {
    withContext(Dispatchers.IO) {
        loadAddedTokens(fragment.obmemexHelper) {

            TokensLoadedCallback(fragment)(it.orEmpty())

        }
    }
}
