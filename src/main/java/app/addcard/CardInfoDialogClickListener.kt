/*
 * Handles clicks in the card info dialog, which reaches its host through qrBinding cast to
 * NavigationCallback.
 */
package app.addcard

import android.view.View
import app.renlavan.dialog.RenlaVanDialog

class CardInfoDialogClickListener(private val dialog: RenlaVanDialog, private val action:Int):View.OnClickListener {
    override fun onClick(v: View?) {
        when(action){
            0-> {
                dialog.dismiss()

                    // Action 0 passes the checkbox state to submitCardInfo. Action 1 calls
                    // navigateUp.
                    dialog.cardInfoBinding.saveCard.isChecked.let {
                        (dialog.qrBinding as NavigationCallback).submitCardInfo(
                            it
                        )

                }
            }
            1-> {
                dialog.dismiss()
                (dialog.qrBinding as NavigationCallback).navigateUp()
            }
            else->{
                // Any other action flips the save card checkbox without dismissing, so the dialog
                // stays open.
                dialog.cardInfoBinding.saveCard.toggle()
            }
        }
    }
}
