/*
 * Supplies a value on demand, chosen by kind: kind 0 builds a ProgressDialog on the fragment's
 * context, and any other kind returns the fragment.
 */
package app.state

import com.evdaza.refahplus.ui.cardsManagement.CardsManagementFragment
import com.evdaza.refahplus.utils.ProgressDialog

internal class CardsManagementLazyProvider(
    private val fragment: CardsManagementFragment,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> ProgressDialog(fragment.requireContext(), false)
        else -> fragment
    }
}
