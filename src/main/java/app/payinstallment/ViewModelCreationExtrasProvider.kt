/*
 * Resolves the lazy owner on first call and returns its default creation extras, or
 * CreationExtras.Empty when the owner offers no default factory.
 */
package app.payinstallment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProvider(
    private val lazyOwner: Lazy<ViewModelStoreOwner>,
) : Function0<Any?> {

    override fun invoke(): Any {
        val owner = lazyOwner.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
