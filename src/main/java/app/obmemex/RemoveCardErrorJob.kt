package app.obmemex

import com.evdaza.refahplus.R
import com.evdaza.refahplus.ui.obmemex.cards.ObmemexCardListFragment
import com.evdaza.refahplus.utils.message

/**
 * Job that shows the error message for problem remove card.
 */
class RemoveCardErrorJob(private val fragment: ObmemexCardListFragment) {
    fun execute() {
        // getString throws unless the fragment is attached to a context.
        val errorMsg = fragment.getString(R.string.problem_remove_card)
        fragment.message(errorMsg, type = 3)
    }
}
