package app.ui.input

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import com.evdaza.refahplus.component.SearchInput

/**
 * Passes each change of the search field's text to the SearchInput's textChanged listener.
 */
class SearchTextWatcher(val searchInput: SearchInput, val context: Context) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        searchInput.textChanged?.onTextChanged(s.toString())
    }
}
