/*
 * Passes the filled token to obmemexHelper.addCard, with the dialog as the final argument.
 */
package app.addcard

import com.evdaza.refahplus.model.ObmemexToken

suspend fun addCardCoroutine(fragment: AddCardDialog, token: ObmemexToken) {
    with(fragment) {
        obmemexHelper.addCard(requireContext(), token, this)
    }
}
