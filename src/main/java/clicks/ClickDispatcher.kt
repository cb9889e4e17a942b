package clicks

import android.content.Context
import android.view.View
import com.evdaza.refahplus.component.SearchInput
import com.evdaza.refahplus.utils.hideKeyboard

/**
 * The click of SearchInput's icon (kind 6): target is the SearchInput and payload its context.
 */
class ClickDispatcher(val kind: Int, val target: Any, val payload: Any?) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            6 -> {
                val searchInput = target as SearchInput
                val context = payload as Context
                // The text is cleared and the keyboard hidden only when isValid is true; otherwise
                // the click does nothing.
                if (searchInput.isValid) {
                    searchInput.binding.input.setText("")
                    context.hideKeyboard(searchInput)
                }
            }
        }
    }
}
