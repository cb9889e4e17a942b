package app.ui.hilt

import com.evdaza.refahplus.ui.internetPackages.SelectInternetPackageFragment

/**
 * Mode 0 yields the fragment's arguments (throwing when they are missing);
 * any other mode yields the fragment itself.
 */
internal class FragmentArgumentsProvider(
    private val fragment: SelectInternetPackageFragment,
    private val mode: Int
) : () -> Any {
    /**
     * Every mode except 0, negatives included, returns the fragment itself.
     */
    override fun invoke(): Any = when (mode) {
        0 -> fragment.arguments?.let {
            it
        } ?: throw IllegalStateException("Fragment ${fragment} has null arguments")
        else -> fragment
    }

}
