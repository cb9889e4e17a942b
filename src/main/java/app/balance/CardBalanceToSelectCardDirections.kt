/*
 * Navigation action from the card balance screen to the select card screen, carrying one type
 * argument that is always null.
 */
package app.balance

import android.os.Bundle
import androidx.navigation.NavDirections
import com.evdaza.refahplus.R

class CardBalanceToSelectCardDirections : NavDirections {
    override val actionId: Int
        get() = R.id.action_cardBalance_to_selectCardFragment

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // The key is written with a null value, so the bundle contains type but reading it
            // yields null.
            bundle.putString("type", null)
            return bundle
        }

    override fun equals(value: Any?): Boolean {
        if (this === value) {
            return true
        }
        if (value !is CardBalanceToSelectCardDirections) {
            return false
        }
        return null == null
    }

    override fun hashCode(): Int {
        var result = 0
        return result * 31 + result
    }

    override fun toString(): String {
        return "ActionCardBalanceToSelectCardFragment(type=" + null + ')'
    }
}
