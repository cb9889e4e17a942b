/*
 * Asks the fragment's helper to delete one token.
 */
package app.obmemex

import com.evdaza.refahplus.model.ObmemexToken
import com.evdaza.refahplus.ui.obmemex.cards.ObmemexCardListFragment

/**
 * Job that deletes given token from obmemex.
 */
class DeleteTokenJob(
    private val fragment: ObmemexCardListFragment,
    private val token: ObmemexToken
) {
    suspend fun execute() {
        val helper = fragment.obmemexHelper
        // The token is identified by its unique reference. The fragment itself receives the delete
        // outcome as callback.
        helper.tokenDelete(
            tokenUniId = token.tokenUniqueReference,
            callback = fragment
        )
    }
}
