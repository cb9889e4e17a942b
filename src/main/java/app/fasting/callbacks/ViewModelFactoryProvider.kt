package app.fasting.callbacks

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import com.evdaza.refahplus.ui.fasting.FastingFragment

class ViewModelFactoryProvider(
    val fragment: FastingFragment,
    val callback: Lazy<ViewModelStoreOwner>
) : () -> Any?
{
    // Falls back to the fragment's own factory when the owner has none
    override fun invoke(): Any {
        // Reading the lazy value resolves the owner on first invoke, not when this provider is
        // built.
        return callback.value.run {
            (this as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        } ?: fragment.defaultViewModelProviderFactory
    }
}
