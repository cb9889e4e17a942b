/*
 * One lambda class serves several view-model lookups, chosen by type: 0 gives the activity's
 * store, 1 its creation extras, 2 the fragment's arguments, and any other value the fragment
 * itself.
 */
package app.payment.mpg

import com.evdaza.refahplus.ui.mpg.PayByMPGFragment

internal class ViewModelSourceLambda(
  private val fragment: PayByMPGFragment,
  private val type: Int,
) : () -> Any {

  override fun invoke(): Any {
    return when (type) {
      0 -> fragment.requireActivity().viewModelStore
      1 -> fragment.requireActivity().defaultViewModelCreationExtras
      2 -> fragment.arguments ?: throw IllegalStateException("Fragment ${fragment} has null arguments")
      else -> fragment
    }
  }
}
