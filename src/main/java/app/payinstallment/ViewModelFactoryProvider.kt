/*
 * Returns the lazily resolved owner's default ViewModel factory when it has one, and the
 * fragment's own default factory otherwise; calling this forces the lazy owner.
 */
package app.payinstallment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import com.evdaza.refahplus.ui.payInstallment.PayInstallmentFragment

class ViewModelFactoryProvider(
    private val fragment: PayInstallmentFragment,
    private val lazyOwner: Lazy<ViewModelStoreOwner>,
) : Function0<Any?> {

    override fun invoke(): Any {
        val owner = lazyOwner.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            fragment.defaultViewModelProviderFactory
        }
    }
}
