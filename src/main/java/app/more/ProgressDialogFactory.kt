/*
 * Supplies a lazy value for MoreFragment. Type 0 creates a ProgressDialog on the fragment's
 * context, and any other type returns the fragment itself, so callers must cast the result.
 */
package app.more

import com.evdaza.refahplus.ui.more.MoreFragment
import com.evdaza.refahplus.utils.ProgressDialog

class ProgressDialogFactory(val fragment: MoreFragment, val type: Int) :
    () -> Any {
    override fun invoke(): Any {
        return when (type) {
            0 -> {
                ProgressDialog(fragment.requireContext(), false)
            }
            else -> fragment
        }
    }

}
