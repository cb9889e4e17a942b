/*
 * Picks the ViewModel factory for the lazily resolved store owner. It uses that owner's default
 * factory when the owner provides one, and otherwise the fragment's own default factory. The owner
 * is resolved from the Lazy only when invoke is called.
 */
package app.iban.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.evdaza.refahplus.ui.iban.ReceiveIbanFragment

class ReceiveIbanViewModelFactory(
    val fragment: ReceiveIbanFragment,
    val viewModelsDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = viewModelsDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
