package cardinput

import android.view.View
import input.ArrayChecks

/**
 * Receives the context-menu item (copy, cut or paste) chosen on a CardInput's field.
 */
interface ContextListener : ArrayChecks {
    fun textContextItemClick(view: View?, id: Int)
}
