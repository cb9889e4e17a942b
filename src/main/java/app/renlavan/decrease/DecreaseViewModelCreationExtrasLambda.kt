/*
 * Supplies CreationExtras for ViewModel creation: the default extras of the lazily resolved owner
 * when it implements HasDefaultViewModelProviderFactory, and CreationExtras.Empty otherwise.
 */
package app.renlavan.decrease

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class DecreaseViewModelCreationExtrasLambda(private val ownerProvider: Lazy<ViewModelStoreOwner>) : Lambda<CreationExtras>(0),
    () -> CreationExtras {
    override operator fun invoke():CreationExtras= when (val owner = ownerProvider.value) {
        is HasDefaultViewModelProviderFactory ->{
            owner.defaultViewModelCreationExtras
        }

        else ->{
            // An owner without a default factory gets no extras at all.
            CreationExtras.Empty
        }
    }
}
