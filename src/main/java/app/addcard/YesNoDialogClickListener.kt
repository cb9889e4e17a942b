package app.addcard

import android.view.View
import app.renlavan.dialog.RenlaVanDialog

/**
 * The yes/no dialog's buttons: action 0 (cancel) only closes it, action 1 (pay) closes it and
 * tells its listener (a CloseListener, or the RemoveCardListener of a card removal).
 */
class YesNoDialogClickListener(private val dialog: RenlaVanDialog, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        if (action == 1) {
            // The card removal's confirmation (CardRemoveHandler) is a RemoveCardListener.
            (dialog.listener as? RemoveCardListener)?.removeCard() ?: (dialog.listener as CloseListener).onClose()
        }
    }
}
