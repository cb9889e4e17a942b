/*
 * Forwards a tapped card to the owning SelectCardDialog's onCardSelected callback and then
 * dismisses that dialog.
 */
package app.cardselect

import com.evdaza.refahplus.model.response.ResponseObmemexCards

class CardSelectLambda(val owner: SelectCardDialog) : (ResponseObmemexCards.OutData.CardEntity) -> Unit {
    override fun invoke(item: ResponseObmemexCards.OutData.CardEntity) {
        val dialog = owner
        dialog.onCardSelected.invoke(item)
        dialog.dismiss()
    }
}
