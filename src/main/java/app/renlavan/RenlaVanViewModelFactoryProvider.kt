/*
 * Chooses the factory for the wallet fragment's view models, resolving the lazy owner only when
 * invoked. An owner with a default factory supplies it; otherwise the fragment's own default
 * factory is used, so the result is never null.
 */
package app.renlavan

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.evdaza.refahplus.ui.renlaVanWallet.RenlaVanWalletFragment

class RenlaVanViewModelFactoryProvider(
    private val fragment: RenlaVanWalletFragment,
    private val ownerProvider: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        var factory: ViewModelProvider.Factory? = null
        val owner = ownerProvider.value

        if (owner is HasDefaultViewModelProviderFactory) {
            factory = owner.defaultViewModelProviderFactory
        }

        // Falls back to the fragment's own factory.
        return factory ?: fragment.defaultViewModelProviderFactory
    }
}
