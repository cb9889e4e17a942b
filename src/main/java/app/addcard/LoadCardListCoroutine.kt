/*
 * Fetches saved cards, hides progress, then opens a picker that fills the card field or shows a
 * failure message.
 */
package app.addcard

import app.cardselect.SelectCardDialog
import com.evdaza.refahplus.R
import com.evdaza.refahplus.utils.message

suspend fun loadCardListCoroutine(fragment: AddCardDialog) {
    with(fragment) {
        obmemexHelper.getCardList { list ->
            progressDialog.setStatus(false)
            val cards = list?.outData?.cardEntityList
            // A null response or a null card list both lead to the failure message.
            if (cards != null) SelectCardDialog(cards) {
                binding.cardInput.setCardNumber(it.cardNumber.toString())
            }.show(childFragmentManager, null) else {
                message(R.string.problem_in_operation, type = 3)
            }
        }
    }
}
