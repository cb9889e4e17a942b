/*
 * Builds the navigation action from the card-selection screen to the add-card screen, which always
 * carries a null "card" argument. Every read of arguments builds a new Bundle. The Bundle method
 * is picked at runtime by checking which interface Card implements.
 */
package app.selectcard.support

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.evdaza.refahplus.R
import com.evdaza.refahplus.model.Card
import java.io.Serializable

internal class ActionSelectCardToAddCardFragment : NavDirections {
    override val actionId = R.id.action_selectCard_to_addCardFragment
    override val arguments: Bundle
        get() = Bundle().apply {
            when {
                // Parcelable is checked first, so a Card implementing both interfaces is stored as
                // Parcelable.
                Parcelable::class.java.isAssignableFrom(Card::class.java) -> putParcelable("card", null as Parcelable?)
                Serializable::class.java.isAssignableFrom(Card::class.java) -> putSerializable("card", null as Serializable?)
                else -> throw UnsupportedOperationException(Card::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

    // The card argument is always null, so all instances are equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is ActionSelectCardToAddCardFragment
    }

    /**
     * A constant hash stays consistent with equals, which treats every instance as equal.
     */
    override fun hashCode(): Int {
        return 0
    }

    override fun toString(): String {
        return "ActionSelectCardToAddCardFragment(card=null)"
    }
}
