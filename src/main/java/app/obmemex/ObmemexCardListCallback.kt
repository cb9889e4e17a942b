/*
 * Holds callbacks for the card list screen. One forwards a progress flag to setProgressStatus on
 * the main dispatcher, but only while the fragment has a view. The other handles the default token
 * lookup: with no token it loads and then reloads the card list, and with a token it stores the
 * reference, navigates to payment and marks the view model active.
 */
package app.obmemex

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.evdaza.refahplus.model.ObmemexToken
import com.evdaza.refahplus.ui.obmemex.cards.ObmemexCardListFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ObmemexCardListCallback(
    private val target: ObmemexCardListFragment,
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        // Returning early avoids reading viewLifecycleOwner, which needs a view, and drops the
        // progress update.
        if (target.view == null) return
        target.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            setProgressStatus(target, it)
        }
    }
}

internal class ObmemexTokenCallback(
    private val target: ObmemexCardListFragment,
) : (ObmemexToken?) -> Unit {
    /**
     * With no default token the list is set up and the tokens loaded. Otherwise the reference is stored
     * under the key and payment opens with the same card.
     */
    override fun invoke(token: ObmemexToken?) {
        // Exceptions from either path are only printed, so the caller never sees a failure.
        try {
            if (token == null) {
                // loadCards runs before reloadCards.
                ObmemexCardListFragment.loadCards(target)
                ObmemexCardListFragment.reloadCards(target)
            } else {
                target.prefSecureHelper.setString("K_T_U_R", token.tokenUniqueReference)
                target.findNavController().navigate(
                    ObmemexCardListFragmentDirections.actionNavCardListToNavPayment(
                        cardNumber = token.cardNumber,
                        tokenUniqueReference = token.tokenUniqueReference
                    )
                )
                // active is set only after navigate returns; if navigation throws, it keeps its
                // previous value.
                target.viewModel.active = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
