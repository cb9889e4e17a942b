/*
 * Picks the view-model factory: the default factory of the owner in the given Lazy if it has one,
 * otherwise the fragment's own default factory.
 */
package app.payment.mpg

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import com.evdaza.refahplus.ui.mpg.PayByMPGFragment

internal class ViewModelFactoryProvider(
  private val fragment: PayByMPGFragment,
  private val viewModelLazy: Lazy<*>,
) : () -> Any {

  override fun invoke(): Any {
    val owner = viewModelLazy.value as ViewModelStoreOwner
    val extensionFactory = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
    return extensionFactory ?: fragment.defaultViewModelProviderFactory
  }
}
