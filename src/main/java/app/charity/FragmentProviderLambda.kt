/*
 * Zero-argument provider that supplies either an activity-scoped view model piece or the charity
 * fragment itself.
 */
package app.charity

import app.functions.NullaryFunction
import com.evdaza.refahplus.ui.charity.CharityFragment

internal class FragmentProviderLambda(
    private val fragment: CharityFragment,
    private val providedFragment: Int
) : NullaryFunction {
    // The selector decides which value this provider returns
    override fun invoke(): Any? {
        // 0 gives the activity's ViewModelStore, 1 its default creation extras and any other
        // number the fragment; e.g. 2 returns the fragment.
        return when (providedFragment) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment
        }
    }
}
