/*
 * Returns the lazily resolved owner's default creation extras when it provides them, otherwise
 * CreationExtras.Empty.
 */
package p3

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasSupplier(private val viewModelLazy: Lazy<*>) : () -> Any {

  override fun invoke(): Any = (viewModelLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
    ?: CreationExtras.Empty
}
