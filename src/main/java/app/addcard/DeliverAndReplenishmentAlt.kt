/*
 * A suspend wrapper that runs ObmemexHelper.deliverAndReplenishment with the token's card number
 * and the dialog as callback.
 */
package app.addcard

import com.evdaza.refahplus.model.ObmemexToken

internal class DeliverAndReplenishmentAlt(
    val dialog: AddCardDialog,
    val input: String,
    val token: ObmemexToken
) {

    suspend operator fun invoke() {
        dialog.obmemexHelper.deliverAndReplenishment(input, token.cardNumber, dialog)
    }

}
