/*
 * Chooses a view model factory. It uses the lazily resolved owner's default factory when that
 * owner implements HasDefaultViewModelProviderFactory. Otherwise it falls back to the fragment's
 * own default factory.
 */
package app.renlavan.guide

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import com.evdaza.refahplus.ui.renlaVanWallet.create.CreateRenlaVanWalletFragment

internal class ViewModelFactoryLookup(
    private val fragment: CreateRenlaVanWalletFragment,
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> Any {

    override fun invoke(): Any {
        val lazyProvider = lazy.value
        val defaultViewModelProviderFactory =
            lazyProvider as? HasDefaultViewModelProviderFactory

        return defaultViewModelProviderFactory?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
