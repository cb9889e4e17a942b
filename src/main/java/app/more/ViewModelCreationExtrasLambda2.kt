/*
 * Returns CreationExtras each time it is invoked, resolving the stored Lazy owner at that moment
 * rather than at construction.
 */
package app.more

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

/**
 * Resolves the CreationExtras for the ViewModel factory from the lazily produced owner.
 */
class ViewModelCreationExtrasLambda2(val ownerProducer: Lazy<ViewModelStoreOwner>) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        val owner = ownerProducer.value
        // A successful cast supplies the owner's default extras; otherwise CreationExtras.Empty is
        // used.
        val hasDefaultViewModelProviderFactory = owner as? HasDefaultViewModelProviderFactory
        return hasDefaultViewModelProviderFactory?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
