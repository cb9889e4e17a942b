/*
 * Picks the factory for a view model. Each call resolves the lazy owner and uses its default
 * factory when it has one, otherwise the MoreFragment's own default factory.
 */
package app.more

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.evdaza.refahplus.ui.more.MoreFragment

class ViewModelFactoryProvider(val fragment: MoreFragment, val block: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val ownerProducer = block.value
        return (ownerProducer as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }

}
