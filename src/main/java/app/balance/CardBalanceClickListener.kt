/*
 * Handles clicks on the card-balance screen and picks its behaviour by caseId. Case 0 opens card
 * selection. Any other case validates the form and starts a balance request through the fragment's
 * view model, whose balanceResult receives the outcome.
 */
package app.balance

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.network.call.BalanceCall
import com.evdaza.refahplus.R
import com.evdaza.refahplus.model.request.BalanceBody
import com.evdaza.refahplus.ui.cardBalance.CardBalanceFragment
import com.evdaza.refahplus.utils.message

class CardBalanceClickListener(
    private val f: CardBalanceFragment,
    private val caseId: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (caseId) {
            0 -> f.findNavController().navigate(CardBalanceToSelectCardDirections())
            else -> {
                // All four checks must pass, and && stops at the first failure, so later inputs
                // are not validated. On any failure the user is told to complete the information.
                if (
                    f.binding!!.cardSelectInput.validateCardSelected() && f.viewModel.selectedCard != null &&
                    f.binding!!.cvvInput.validate() && f.binding!!.dPinInput.validatePin()
                ) {
                    val card = f.viewModel.selectedCard

                    card?.also { card ->
                        val viewModel = f.viewModel
                        val body = BalanceBody(card.expireDate, card.id, f.binding!!.cvvInput.cvv2, f.binding!!.dPinInput.pin)
                        // The stored token is asserted non-null, so a missing token throws here
                        // before any request starts.
                        val token = viewModel.prefSecureHelper.evdazaPluseToken!!
                        val repository = viewModel.baseRepository
                        // Runs the balance request in the view model's scope and publishes into its balance result
                        repository.launchRequest(viewModel.viewModelScope, viewModel.balanceResult) { BalanceCall(repository, token, body)() }
                    }
                } else f.message(R.string.complete_info, type = 3)
            }
        }
    }
}
