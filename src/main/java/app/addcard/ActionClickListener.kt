package app.addcard

import android.view.View
import app.renlavan.dialog.RenlaVanDialog
import app.state.TransferReceiptActions

// Mode 0 opens the follow-up dialog, any other mode closes the receipt.
class ActionClickListener(val dialog: TransferReceiptDialog, val mode: Int) : View.OnClickListener {
	override fun onClick(view: View) {
		when (mode) {
			// The receipt is not dismissed, so it stays open under the new dialog.
			0 -> RenlaVanDialog(
				dialog.requireContext(),
				TransferReceiptActions(dialog),
				4
			).show()

			else -> dialog.dismiss()
		}
	}

}
