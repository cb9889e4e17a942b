/*
 * Supplies a ViewModel factory on demand: the lazily resolved owner's default factory if it offers
 * one, otherwise the fragment's own default factory.
 */
package app.ui.hilt

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.evdaza.refahplus.ui.internetPackages.SelectInternetPackageFragment

internal class DefaultViewModelFactoryProvider(
    private val fragment: SelectInternetPackageFragment,
    private val viewModelLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
            override fun invoke(): ViewModelProvider.Factory {
                // Reading viewModelLazy here rather than at construction delays creating the owner
                // until a factory is first requested.
                val factoryOuter = (viewModelLazy.value as? HasDefaultViewModelProviderFactory)
                return factoryOuter?.defaultViewModelProviderFactory
                    ?: fragment.defaultViewModelProviderFactory
            }
        }
