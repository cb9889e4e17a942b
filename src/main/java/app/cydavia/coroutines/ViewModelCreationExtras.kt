/*
 * Supplies the CreationExtras for a ViewModel lookup and resolves the lazily given owner only when
 * it is invoked.
 */
package app.cydavia.coroutines

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtras(
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {

    override operator fun invoke(): CreationExtras {
        // Reading value resolves the lazy owner here, so the owner must be ready when the extras
        // are asked for.
        val owner = ownerLazy.value
        // Owners without a default factory get empty extras
        return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
