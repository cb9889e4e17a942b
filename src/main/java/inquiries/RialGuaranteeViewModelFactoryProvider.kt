/*
 * Provides the factory for the rial guarantee view model. It uses the lazily resolved store
 * owner's default factory if the owner has one, and otherwise the fragment's default factory.
 * Although the function type allows null, this invoke always returns a factory.
 */
package inquiries

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.evdaza.refahplus.ui.inquiries.InquiriesRialGuaranteeFragment

public class RialGuaranteeViewModelFactoryProvider(
    private val fragment: InquiriesRialGuaranteeFragment,
    private val storeOwnerProvider: Lazy<ViewModelStoreOwner>,
) :
    () -> ViewModelProvider.Factory? {
    override fun invoke(): ViewModelProvider.Factory {
        val localStoreOwner: ViewModelStoreOwner = storeOwnerProvider.value
        return (localStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
