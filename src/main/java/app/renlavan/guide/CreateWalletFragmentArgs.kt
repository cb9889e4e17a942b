/*
 * Holds the navigation arguments of the wallet creation screen and rebuilds them from a Bundle.
 */
package app.renlavan.guide

import android.os.Bundle
import androidx.navigation.NavArgs

data class CreateWalletFragmentArgs(
    val isFromGuideFragment: Boolean
) : NavArgs {

    override fun toString(): String {
        return "CreateRenlaVanWalletFragmentArgs(isFromGuideFragment=$isFromGuideFragment)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateWalletFragmentArgs {
            // Defaults to false, so a bundle without the key still yields valid arguments.
            var isFromGuideFragment = false
            // The bundle's class loader is set to this class's loader before any value is read.
            bundle.classLoader = CreateWalletFragmentArgs::class.java.classLoader

            if (bundle.containsKey("isFromGuideFragment")) {
                isFromGuideFragment = bundle.getBoolean("isFromGuideFragment")
            }

            return CreateWalletFragmentArgs(isFromGuideFragment)
        }
    }
}
