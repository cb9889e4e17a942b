/*
 * Resolves a ViewModelProvider.Factory for DecreaseRenlaVanWalletFragment on demand. It uses the
 * lazily obtained owner's default factory when the owner implements
 * HasDefaultViewModelProviderFactory, and the fragment's default factory otherwise.
 */
package app.renlavan.decrease

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.evdaza.refahplus.ui.renlaVanWallet.decreaseWallet.DecreaseRenlaVanWalletFragment
import kotlin.jvm.internal.Lambda

class DecreaseRenlaVanWalletProviderLambda(
    private val fragment: DecreaseRenlaVanWalletFragment, private val ownerProvider: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override operator fun invoke():ViewModelProvider.Factory {
        // The owner Lazy is only forced here, on the first invoke.
        val owner = ownerProvider.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            val factory = owner.defaultViewModelProviderFactory
            factory ?: fragment.defaultViewModelProviderFactory
        } else fragment.defaultViewModelProviderFactory
    }
}
