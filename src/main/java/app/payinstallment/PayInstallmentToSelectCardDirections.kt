/*
 * Navigation action from the pay installment screen to the card selection screen, always passing a
 * null "type" argument. Every instance is equal to every other and hashes to 0, since the class
 * holds no state.
 */
package app.payinstallment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.evdaza.refahplus.R

/**
 * ActionPayInstallmentToSelectCardFragment(type=null)
 */
class PayInstallmentToSelectCardDirections : NavDirections {
    override val actionId: Int
        get() = R.id.action_payInstallment_to_selectCardFragment

    override val arguments: Bundle
        get() = run {
            // A fresh Bundle is built on each read of arguments.
            val result = Bundle()
            result.putString("type", null)
            result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PayInstallmentToSelectCardDirections) return false
        return true
    }

    override fun hashCode(): Int {
        return 0
    }

    override fun toString(): String {
        return "ActionPayInstallmentToSelectCardFragment(type=null)"
    }
}
