package app.obmemex

import com.evdaza.refahplus.model.ObmemexToken
import com.evdaza.refahplus.ui.obmemex.cards.ObmemexCardListFragment

/**
 * Starts the recharge for [card]. Progress goes to the list callback and the result goes to
 * ObmemexCardCallback.
 */
internal suspend inline fun ObmemexCardListFragment.rechargeTokenCoroutine(
    card: ObmemexToken
) {
    obmemexHelper.rechargeToken(
        card.cardNumber,
        card.tokenUniqueReference,
        ObmemexCardListCallback(this),
        ObmemexCardCallback(this, card)
    )
}
