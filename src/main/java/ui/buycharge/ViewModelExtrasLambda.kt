/*
 * Supplies creation extras for a lazily resolved owner: the owner's default extras when it has a
 * default factory, otherwise CreationExtras.Empty. The cast throws ClassCastException if the lazy
 * value is not a ViewModelStoreOwner.
 */
package ui.buycharge

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ViewModelExtrasLambda(private val lazyOwner: Lazy<*>) :
    Lambda<Any>(0),
    () -> Any {
    override fun invoke(): Any {
        val owner = lazyOwner.value as ViewModelStoreOwner
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras
        else
            CreationExtras.Empty
    }
}
