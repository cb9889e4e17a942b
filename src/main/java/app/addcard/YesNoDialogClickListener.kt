package app.addcard

import android.view.View
import app.renlavan.dialog.RenlaVanDialog

/**
 * The yes/no dialog's buttons: action 0 (cancel) only closes it, action 1 (pay) closes it and
 * tells its listener (a CloseListener).
 */
class YesNoDialogClickListener(private val dialog: RenlaVanDialog, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        if (action == 1) {
            (dialog.listener as CloseListener).onClose()
        }
    }
}
