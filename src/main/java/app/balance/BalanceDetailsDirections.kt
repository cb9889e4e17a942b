/*
 * Describes one navigation action to the balance details screen, carrying a BalanceResponse. The
 * fixed actionId names the destination, arguments packs the balance under the key "balance", and
 * equals, hashCode and toString all go by the balance alone.
 */
package app.balance

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.evdaza.refahplus.R
import com.evdaza.refahplus.model.response.BalanceResponse
import java.io.Serializable

class BalanceDetailsDirections(
    val balance: BalanceResponse
) : NavDirections {
    override val actionId: Int = R.id.action_to_balanceDetailsFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // A new Bundle is built on each read of arguments. Parcelable is tried first, so a
            // class implementing both is stored as Parcelable; with neither, reading arguments
            // throws UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(BalanceResponse::class.java)) {
                result.putParcelable("balance", this.balance as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BalanceResponse::class.java)) {
                result.putSerializable("balance", this.balance as Serializable)
            } else {
                throw UnsupportedOperationException(BalanceResponse::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BalanceDetailsDirections) return false
        // Two directions are equal exactly when their balances are equal, which keeps equals
        // consistent with hashCode below.
        if (balance != other.balance) return false
        return true
    }

    override fun hashCode(): Int {
        return balance.hashCode()
    }

    override fun toString(): String {
        return "ActionToBalanceDetailsFragment(balance=$balance)"
    }
}
