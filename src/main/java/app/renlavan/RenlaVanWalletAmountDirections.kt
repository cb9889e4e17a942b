package app.renlavan

import android.os.Bundle
import androidx.navigation.NavDirections
import com.evdaza.refahplus.R

/**
 * From the wallet to its increase screen, with the amount to prefill ("fee"; 0 leaves it empty).
 */
data class RenlaVanWalletAmountDirections(val fee: Long) : NavDirections {
    override val actionId: Int
        get() = R.id.action_renlaVanWalletFragment_to_increaseRenlaVanWalletFragment
    override val arguments: Bundle
        get() = Bundle().apply { putLong("fee", fee) }
}
