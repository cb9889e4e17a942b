package increasewallet

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The increase screen's argument: the amount to prefill; a missing "fee" is 0.
 */
data class IncreaseRenlaVanWalletFragmentArgs(val fee: Long = 0L) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IncreaseRenlaVanWalletFragmentArgs {
            bundle.classLoader = IncreaseRenlaVanWalletFragmentArgs::class.java.classLoader
            return IncreaseRenlaVanWalletFragmentArgs(if (bundle.containsKey("fee")) bundle.getLong("fee") else 0L)
        }
    }
}
