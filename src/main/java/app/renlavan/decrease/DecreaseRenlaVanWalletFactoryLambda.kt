/*
 * Lazily picks the ViewModelProvider.Factory for DecreaseRenlaVanWalletFragment. invoke resolves
 * the owner from the Lazy, uses that owner's default factory when it implements
 * HasDefaultViewModelProviderFactory, and otherwise falls back to the fragment's own default
 * factory.
 */
package app.renlavan.decrease

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.evdaza.refahplus.ui.renlaVanWallet.decreaseWallet.DecreaseRenlaVanWalletFragment
import kotlin.jvm.internal.Lambda

class DecreaseRenlaVanWalletFactoryLambda(
    private val fragment: DecreaseRenlaVanWalletFragment, private val ownerProvider: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override operator fun invoke():ViewModelProvider.Factory {
        // Reading value forces the Lazy, so the owner is created at the first invoke, not at
        // construction.
        val owner = ownerProvider.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            val factory = owner.defaultViewModelProviderFactory
            factory ?: fragment.defaultViewModelProviderFactory
        } else {
            fragment.defaultViewModelProviderFactory
        }
    }
}
