/*
 * Holds two callbacks that each take a single string result. The first launches on the main
 * dispatcher in the fragment's view lifecycle scope and checks the card response: on "success" it
 * stores the token reference and opens payment for that card, and otherwise it shows the general
 * error. The second wraps the entered USSD PIN, with the card's expiry date and id, into a
 * UssdPinBody and passes it to the view model.
 */
package app.obmemex

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.evdaza.refahplus.R
import com.evdaza.refahplus.model.Card
import com.evdaza.refahplus.model.ObmemexToken
import com.evdaza.refahplus.model.request.UssdPinBody
import com.evdaza.refahplus.ui.cardsManagement.CardsManagementFragment
import com.evdaza.refahplus.ui.obmemex.cards.ObmemexCardListFragment
import com.evdaza.refahplus.utils.message
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ObmemexCardCallback(
    private val target: ObmemexCardListFragment,
    private val card: ObmemexToken,
) : (String) -> Unit {
    override fun invoke(response: String) {
        // Reading viewLifecycleOwner requires the fragment's view to exist at the moment the
        // callback is invoked.
        target.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // Only the exact string "success" counts; any other value, including an empty one,
            // shows the error.
            if (response == "success") {
                target.prefSecureHelper.run {
                    // This uses the same key that ObmemexTokenCallback writes, and it is written
                    // before navigation starts.
                    setString("K_T_U_R", card.tokenUniqueReference)
                }
                target.findNavController().navigate(
                    ObmemexCardListFragmentDirections.actionNavCardListToNavPayment(
                        cardNumber = card.cardNumber,
                        tokenUniqueReference = card.tokenUniqueReference
                    )
                )
            } else {
                target.message(target.getString(R.string.general_error), -1, 3)
            }
        }
    }
}

internal class UssdPinCallback(
    private val target: CardsManagementFragment,
    private val card: Card,
) : (String) -> Unit {
    override fun invoke(ussdPin: String) {
        // The type is always sent as 0, with no cvv2.
        target.viewModel.submitUssdPin(
            UssdPinBody(
                card.expireDate,
                card.id.toString(),
                type = 0,
                cvv2 = "",
                pin = ussdPin
            )
        )
    }
}
