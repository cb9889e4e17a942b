package app.terms

import androidx.lifecycle.lifecycleScope
import app.addcard.AddCardDialog
import app.addcard.DeliverAndReplenishment
import com.evdaza.refahplus.model.ObmemexToken
import kotlinx.coroutines.launch

/**
 * What accepting the Obmemex terms runs: the delivery with the typed [pin] and [token], as the
 * add-card submit does directly when there are no terms.
 */
class TermsCallback internal constructor(
    private val fragment: AddCardDialog,
    private val pin: String,
    private val token: ObmemexToken
) : () -> Unit {
    override fun invoke() {
        fragment.lifecycleScope.launch { DeliverAndReplenishment(fragment, pin, token)() }
    }
}
