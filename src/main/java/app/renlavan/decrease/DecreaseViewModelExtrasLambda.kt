/*
 * Supplies CreationExtras lazily: the owner's default creation extras when the owner implements
 * HasDefaultViewModelProviderFactory, and CreationExtras.Empty for any other ViewModelStoreOwner.
 */
package app.renlavan.decrease

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class DecreaseViewModelExtrasLambda(private val ownerProvider: Lazy<ViewModelStoreOwner>) : Lambda<CreationExtras>(
    0), () -> CreationExtras {
    /**
     * The owner Lazy is forced here, so each invoke reads the same resolved owner.
     */
    override operator fun invoke():CreationExtras = when (val owner = ownerProvider.value) {
        is HasDefaultViewModelProviderFactory -> {
            owner.defaultViewModelCreationExtras
        }

        else -> {
            CreationExtras.Empty
        }
    }
}
