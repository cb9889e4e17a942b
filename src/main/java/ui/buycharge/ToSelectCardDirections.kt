/*
 * Navigation directions from the buy-charge screen to card selection, carrying an optional card
 * type under the "type" argument key. Equality and hash code depend only on that type, so two
 * instances with the same type, including both null, are equal.
 */
package ui.buycharge

import android.os.Bundle
import androidx.navigation.NavDirections
import com.evdaza.refahplus.R

class ToSelectCardDirections(private val creditCardType: String?) : NavDirections {
    /**
     * The no-argument form passes null, which the bundle stores as a null "type" string.
     */
    constructor() : this(null)

    override val actionId: Int get() {
        return R.id.action_buyCharge_to_selectCardFragment
    }

    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("type", creditCardType)
        return result
    }

    override fun hashCode(): Int {
        return creditCardType?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || javaClass != other.javaClass) {
            return false
        }
        other as ToSelectCardDirections
        if (creditCardType != other.creditCardType) {
            return false
        }
        return true
    }

    override fun toString(): String {
        return "ActionBuyChargeToSelectCardFragment(type=$creditCardType)"
    }
}
