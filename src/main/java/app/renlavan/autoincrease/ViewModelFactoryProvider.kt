/*
 * Chooses the ViewModelProvider.Factory for a ViewModel lookup: the lazily produced owner's
 * default factory when the owner provides one, otherwise the given fragment's own default factory.
 */
package app.renlavan.autoincrease

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.evdaza.refahplus.ui.renlaVanWallet.autoIncrease.AutoIncreaseRenlaVanWalletFragment

class ViewModelFactoryProvider(
    val fragment: AutoIncreaseRenlaVanWalletFragment,
    val ownerProducer: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value creates the owner only when a factory is first requested.
        val owner = ownerProducer.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
