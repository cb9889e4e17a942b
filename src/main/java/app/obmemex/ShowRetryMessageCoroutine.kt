/*
 * Shows the please-try-again string through the fragment's message helper, with type 3.
 */
package app.obmemex

import com.evdaza.refahplus.R
import com.evdaza.refahplus.ui.obmemex.cards.ObmemexCardListFragment
import com.evdaza.refahplus.utils.message

fun showRetryMessage(fragment: ObmemexCardListFragment) =
    fragment.message(R.string.please_try_again, type = 3)
