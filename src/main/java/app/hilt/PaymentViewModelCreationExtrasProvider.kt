/*
 * Gives creation extras for a lazily resolved ViewModelStoreOwner: the owner's default extras when
 * it has a default factory, otherwise CreationExtras.Empty.
 */
package app.hilt

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import app.functions.NullaryFunction
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class PaymentViewModelCreationExtrasProvider(private val ownerProvider: Lazy<ViewModelStoreOwner>) : Lambda<Any?>(0), NullaryFunction {

    override fun invoke(): Any {
        // Reading value resolves the Lazy, so the owner is first obtained when this is invoked.
        val owner = ownerProvider.value
        return (owner as? HasDefaultViewModelProviderFactory)?.run {
            defaultViewModelCreationExtras
        } ?: CreationExtras.Empty
    }

}
