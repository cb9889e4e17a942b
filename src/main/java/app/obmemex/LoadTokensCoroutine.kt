package app.obmemex

import com.evdaza.refahplus.ui.obmemex.cards.ObmemexCardListFragment

/**
 * Results arrive through TokensLoadedCallback, which refills the fragment's list.
 */
suspend fun loadTokens(fragment: ObmemexCardListFragment) {
    fragment.obmemexHelper.getAllToken(

        TokensLoadedCallback(fragment)

    )
}
