/*
 * Chooses the ViewModel factory for ObmemexNfcFragment's view model. It uses the lazily resolved
 * owner's default factory when the owner offers one, and falls back to the fragment's own default
 * factory.
 */
package app.obmemex.nfc

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class NfcViewModelFactoryProvider(
    private val fragment: ObmemexNfcFragment,
    private val lazyOwner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = lazyOwner.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        } else {
            fragment.defaultViewModelProviderFactory
        }
    }
}
