package app.state

import android.os.Bundle
import androidx.navigation.NavDirections
import com.evdaza.refahplus.R
import com.evdaza.refahplus.model.Card

/**
 * From the cards screen to the card form with the card filled in (AddCardFragmentArgs.card).
 */
data class CardDetailsNavDirections(val card: Card?) : NavDirections {
    override val actionId: Int = R.id.action_cardsManagement_to_addCardFragment

    override val arguments: Bundle
        get() = Bundle().apply { putSerializable("card", card) }
}
