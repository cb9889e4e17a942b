/*
 * Shows the init-failure message with type 3, then navigates up; an exception from either step is
 * printed and sent to Sentry.
 */
package app.obmemex

import androidx.navigation.fragment.findNavController
import com.evdaza.refahplus.R
import com.evdaza.refahplus.ui.obmemex.cards.ObmemexCardListFragment
import com.evdaza.refahplus.utils.message
import io.sentry.Sentry

internal suspend inline fun ObmemexCardListFragment.initErrorCoroutine() {
    try {
        message(R.string.obmemex_init_exception, type = 3)
        // This runs only if the message call returned without throwing.
        findNavController().navigateUp()
    } catch (e: Exception) {
        e.printStackTrace()
        Sentry.captureException(e)
    }
}
