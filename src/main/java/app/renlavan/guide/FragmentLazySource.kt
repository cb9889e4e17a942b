/*
 * Single function object whose result depends on kind: 0 gives the activity's view model store, 1
 * the activity's default creation extras, 2 the fragment's arguments, and any other kind the
 * fragment itself.
 */
package app.renlavan.guide

import com.evdaza.refahplus.ui.renlaVanWallet.create.CreateRenlaVanWalletFragment

internal class FragmentLazySource(
    private val fragment: CreateRenlaVanWalletFragment,
    private val kind: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            // Null arguments throw IllegalStateException naming the fragment, so no null is
            // returned.
            2 -> fragment.arguments ?: throw IllegalStateException(
                "Fragment " + fragment + " has null arguments"
            )
            else -> fragment
        }
    }
}
