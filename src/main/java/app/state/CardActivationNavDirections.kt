package app.state

import android.os.Bundle
import androidx.navigation.NavDirections
import com.evdaza.refahplus.R
import com.evdaza.refahplus.model.Card

/**
 * From the cards screen to card activation; the keys are the ones CardActivateArgs reads.
 */
data class CardActivationNavDirections(
    val beActive: Boolean,
    val toolbarLabel: String,
    val card: Card?,
) : NavDirections {
    override val actionId: Int = R.id.action_cardsManagement_to_cardActivateFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putBoolean("beActive", beActive)
            putString("ToolbarLabel", toolbarLabel)
            putSerializable("card", card)
        }
}
