package app.addcard

import android.view.View
import app.renlavan.dialog.RenlaVanDialog

/**
 * The share receipt dialog's two areas: action 0 (the image area) shares a screenshot, any other
 * action (the content area) the receipt as text; the dialog closes first.
 */
class ShareReceiptClickListener(private val dialog: RenlaVanDialog, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        val listener = dialog.listener as IntegrityException
        if (action == 0) listener.shareScreenshot() else listener.shareReceipt()
    }
}
