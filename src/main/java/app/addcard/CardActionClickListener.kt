/*
 * Runs the service the user picked for one card from the card services sheet, using the action
 * index that CardServicesDialog assigns (0 to 6). The card comes from host.host.item and the owner
 * from host.host.owner. Both casts throw unless they are a Card and a CardsManagementFragment.
 * Each branch starts its dialog, sheet or navigation from the owner fragment, then dismisses the
 * services sheet.
 */
package app.addcard

import android.view.View
import androidx.navigation.fragment.findNavController
import app.cards.CardRemoveHandler
import app.obmemex.UssdPinCallback
import app.listeners.ConfirmBottomSheet
import app.pin.request.PinRequestFragment
import app.renlavan.dialog.RenlaVanDialog
import app.state.CardActivationNavDirections
import app.state.CardDetailsNavDirections
import app.state.PinEntryCallback
import app.accountcard.AccountCardDialog
import com.evdaza.refahplus.R
import com.evdaza.refahplus.model.Card
import com.evdaza.refahplus.ui.MainActivity
import com.evdaza.refahplus.ui.cardsManagement.CardsManagementFragment
import com.evdaza.refahplus.utils.message

class CardActionClickListener(private val host: CardServicesDialog, private val action:Int):View.OnClickListener {
    override fun onClick(v: View?) {
       when(action){
           0->{
                   (host.host.owner as CardsManagementFragment).also {
                       val mainActivity: MainActivity = it.requireActivity() as MainActivity
                       val card = host.host.item as Card
                       // USSD PIN setup is offered only if the main activity reports this card
                       // number as registered; otherwise a type 3 message explains that it is not
                       // activated.
                       if (!mainActivity.containsCardNumber(card.cardNumber)) {
                           it.message(it.getString(R.string.ussd_pin_not_activated), type = 3)
                       } else ConfirmBottomSheet(
                           UssdPinCallback(
                               it,
                               card
                           )
                       ).show(it.childFragmentManager, null)
                   }
               // The services sheet closes on both paths, whether the confirm sheet opened or only
               // the message was shown.
               host.dismiss()
           }
           1->{
               (host.host.item as Card).id.let { id ->

                   (host.host.owner as CardsManagementFragment).also {
                       // The account card dialog gets only the card id, not the Card itself.
                       AccountCardDialog(id)
                           .show(
                           it.childFragmentManager, null)
               }
               }
               host.dismiss()
           }
           2->{
               val card = host.host.item as Card
               (host.host.owner as CardsManagementFragment).also {
                    // The PIN callback holds both the card and the owner fragment, so it can act
                    // on the result in that fragment's context.
                    PinRequestFragment(card, PinEntryCallback(card, it)).show(it.childFragmentManager, null)
               }
               host.dismiss()
           }
           3->{
               (host.host.owner as CardsManagementFragment).findNavController().also {
                val card = (host.host.item as Card)
                   // The card details screen receives the whole Card through its navigation
                   // arguments.
                   it.navigate(CardDetailsNavDirections(card))
                }
               host.dismiss()
           }
           4->{
                 (host.host.item as Card).id.let { id ->
                    (host.host.owner as CardsManagementFragment).also {
                                    // The delete confirmation is a type 5 RenlaVanDialog whose
                                    // handler carries the fragment and card id. The dialog is
                                    // shown first and then given its question text and remove
                                    // icon. The card is removed only if the user confirms there.
                                    it.requireContext().also { context ->
                                        RenlaVanDialog(context, CardRemoveHandler().apply { _obj = it  ; arg = id }, 5)
                                            .also { it1 -> it1.show() }
                                            .let { it1 -> RenlaVanDialog.setMessageAndIcon(it1,
                                                it.getString(R.string.question_are_you_sure_to_delete),
                                                R.drawable.ic_remove) }
                                    }
                           }
                            }
                       host.dismiss()
            }
           5->{
               (host.host.owner as CardsManagementFragment).also {
                   // Actions 5 and 6 both open the activation screen and differ only in the flag
                   // (true to activate) and the title. Any index other than 0 to 5 takes the
                   // deactivate path.
                   it.findNavController()
                       .navigate(CardActivationNavDirections(
                           true, it.getString(R.string.activate_card), (
                                   host.host.item as Card
                                   )))
               }
               host.dismiss()
           }
           else->{
               (host.host.owner as CardsManagementFragment).also {
                   it.findNavController()
                       .navigate(CardActivationNavDirections(
                           false, it.getString(R.string.deactivate_card), (
                                   host.host.item as Card)))
               }
               host.dismiss()
           }

       }
    }
}
