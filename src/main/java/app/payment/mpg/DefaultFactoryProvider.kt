/*
 * Supplies the host activity's default view-model factory, and throws if the fragment is detached.
 */
package app.payment.mpg

import com.evdaza.refahplus.ui.mpg.PayByMPGFragment

internal class DefaultFactoryProvider(
  private val fragment: PayByMPGFragment,
) : () -> Any {
  override fun invoke(): Any = fragment.requireActivity().defaultViewModelProviderFactory
}
