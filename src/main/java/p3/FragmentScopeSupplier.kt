/*
 * Returns an object chosen by which: 0 gives the activity's view model store, 1 its creation
 * extras, 2 the fragment's arguments, and anything else the fragment itself.
 */
package p3

import com.evdaza.refahplus.ui.cardActivate.CardActivateFragment

class FragmentScopeSupplier(private val fragment: CardActivateFragment, private val which: Int) :
  () -> Any {

  override fun invoke(): Any = when (which) {

    0 -> fragment.requireActivity().viewModelStore

    1 -> fragment.requireActivity().defaultViewModelCreationExtras

    2 -> fragment.arguments ?: throw IllegalStateException("Fragment ${fragment} has null arguments")

    else -> fragment
  }
}
