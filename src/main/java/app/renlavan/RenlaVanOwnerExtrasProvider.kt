/*
 * Builds ViewModel creation extras lazily, since the owner is resolved only when invoked. It uses
 * the owner's default extras when the owner provides a default factory, and CreationExtras.Empty
 * otherwise.
 */
package app.renlavan

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class RenlaVanOwnerExtrasProvider(
    private val ownerProvider: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val owner = ownerProvider.value
        var extras: CreationExtras = CreationExtras.Empty
        if (owner is HasDefaultViewModelProviderFactory) {
            extras = owner.defaultViewModelCreationExtras
        }
        return extras
    }
}
