/*
 * Handles clicks on the receive-IBAN screen. Action 0 navigates to card selection. Any other value
 * requests the IBAN for the card chosen in the fragment's view model, sending the card number with
 * the stored token.
 */
package app.iban.ui

import android.view.View
import app.charity.ActionToSelectCardDirections
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.network.call.MapPayloadCall
import com.evdaza.refahplus.ui.iban.ReceiveIbanFragment

class ReceiveIbanClickListener(
    val fragment: ReceiveIbanFragment,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                with(fragment) {
                    findNavController().navigate(
                        ActionToSelectCardDirections()
                    )
                }
            }
            else -> {
                with(fragment) {
                    // Without a selected card, the click does nothing.
                    if (getViewModel().selectedCard != null) {
                        val params = HashMap<String, String>()
                        params["cardNumber"] =
                            getViewModel().selectedCard?.cardNumber.toString()
                        val viewModel = getViewModel()
                        // The token is asserted non-null, so a click with no stored token throws a
                        // NullPointerException.
                        val evdazaPluseToken = viewModel.preferences().evdazaPluseToken!!
                        val repository = viewModel.repository()
                        // MapPayloadCall is bound to the repository, the token and the single
                        // cardNumber parameter. launchRequest receives viewModelScope, which ties
                        // the call to the view model's lifetime, and receives ibanResult as the
                        // target for the result.
                        repository.launchRequest(
                            viewModel.viewModelScope,
                            viewModel.ibanResult,
                            MapPayloadCall(repository, evdazaPluseToken, params)::invoke
                        )
                    }
                }
            }
        }
    }
}
