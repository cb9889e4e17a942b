package app.addcard

import com.evdaza.refahplus.model.ObmemexToken

internal class DeliverAndReplenishment(val dialog: AddCardDialog,val input: String, val token: ObmemexToken) {

    /**
     * The dialog doubles as callback, so results reach its IObmemexCallback overrides.
     */
    suspend operator fun invoke() {
        dialog.obmemexHelper.deliverAndReplenishment(input, token.cardNumber, dialog)
    }

}
