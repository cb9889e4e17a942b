/*
 * Shows the given string resource on the card list fragment, always with type 3.
 */
package app.obmemex

import androidx.annotation.StringRes
import com.evdaza.refahplus.ui.obmemex.cards.ObmemexCardListFragment
import com.evdaza.refahplus.utils.message

internal suspend inline fun ObmemexCardListFragment.messageCoroutine(@StringRes messageId: Int) {
    message(messageId, type = 3)
}
