/*
 * One lambda type serves three suppliers chosen by type: 0 gives the activity's ViewModelStore, 1
 * its default creation extras, and any other value the fragment itself.
 */
package app.cardtocard

import com.evdaza.refahplus.ui.cardToCard.CardToCardFragment

class FragmentLambdaProvider(
    private val fragment: CardToCardFragment,
    private val type: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (type) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment
        }
    }
}
