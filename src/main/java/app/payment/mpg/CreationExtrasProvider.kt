/*
 * Supplies view-model creation extras from the owner in the given Lazy, or empty extras when that
 * owner lacks a default factory.
 */
package app.payment.mpg

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(
  private val viewModelLazy: Lazy<*>,
) : () -> Any {

  override fun invoke(): Any {
    val owner = viewModelLazy.value as ViewModelStoreOwner
    return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
  }
}
