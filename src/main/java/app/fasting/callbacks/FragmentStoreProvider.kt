/*
 * Yields an object chosen by the type code, either the activity's view model store or its creation
 * extras, so view models can be scoped to the activity.
 */
package app.fasting.callbacks

import com.evdaza.refahplus.ui.fasting.FastingFragment

class FragmentStoreProvider(
    val fragment: FastingFragment,
    val type: Int
) : () -> Any?
{
    // Any other type yields the fragment itself
    override fun invoke(): Any = when(type) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        else -> fragment
    }
}
