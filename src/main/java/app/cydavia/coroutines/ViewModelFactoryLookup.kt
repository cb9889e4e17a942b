/*
 * Chooses the ViewModelProvider.Factory for a ViewModel lookup. It resolves the lazy owner only
 * when invoked and prefers that owner's default factory.
 */
package app.cydavia.coroutines

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.evdaza.refahplus.ui.cydavia.CydaviaFragment

class ViewModelFactoryLookup(
    private val fragment: CydaviaFragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {

    override operator fun invoke(): ViewModelProvider.Factory {
        val owner = ownerLazy.value
        // Owners that lack a default factory become null, so the elvis on the next line reaches
        // the fragment's factory.
        val factory = if (owner is HasDefaultViewModelProviderFactory) owner else null
        // Falls back to the fragment's own factory when the owner has none
        return factory?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
