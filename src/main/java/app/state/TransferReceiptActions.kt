/*
 * Handles receipt sharing and retry against a target fixed at construction, which is either a
 * given fragment or DefaultTarget.instance. Text sharing builds the receipt for the transaction
 * type and sends it through an ACTION_SEND chooser. Screenshot sharing captures the dialog's main
 * layout into a timestamped JPEG and shares that file. Retry asks the cards view model to load
 * again.
 */
package app.state

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import app.addcard.IntegrityException
import app.addcard.TransferReceiptDialog
import viewmodel.ViewModelLoader
import app.common.DefaultTarget
import com.evdaza.refahplus.R
import app.ui.input.ClickListener
import com.evdaza.refahplus.model.Transaction
import com.evdaza.refahplus.ui.cardsManagement.CardsManagementFragment
import com.evdaza.refahplus.utils.decimalFormattedStringWithRial
import com.evdaza.refahplus.utils.getScreenShot
import com.evdaza.refahplus.utils.shareFile
import com.evdaza.refahplus.utils.toPersianNumbers

/**
 * Each method casts the target to the type it needs. Share methods need a TransferReceiptDialog,
 * and onClick (the retry) needs a CardsManagementFragment.
 */
internal class TransferReceiptActions : ClickListener, IntegrityException {

    /**
     * Set once by whichever constructor runs; it is held as Any so that a single class can serve
     * more than one host.
     */
    private val target: Any

    constructor(fragment: Fragment) {
        target = fragment
    }

    constructor() {
        target = DefaultTarget.instance
    }

    override fun shareReceipt() {
        val dialog = target as TransferReceiptDialog
        val content: String
        // CardToCard and every type other than PayBill use the dialog's prebuilt receipt text;
        // only PayBill text is assembled here.
        when (dialog.transactionType) {
            Transaction.TransactionType.CardToCard -> {
                content = dialog.buildReceiptText(dialog.receipt)
            }
            Transaction.TransactionType.PayBill -> {
                val receipt = dialog.receipt
                val text = buildString {
                    append(dialog.getString(R.string.successful_pay_bill))
                    append('\n')
                    // String concatenation turns a null card number into the text "null" rather
                    // than leaving the line out.
                    append(dialog.getString(R.string.card) + ": " + receipt.fromCardNumber?.toPersianNumbers())
                    append('\n')
                    append(dialog.getString(R.string.amount) + ": " + dialog.amount.decimalFormattedStringWithRial)
                    append('\n')
                    if (!receipt.cmUUID.isNullOrEmpty()) {
                        // The tracking id drops its first 10 characters, so a 14-character cmUUID
                        // shows only its last 4 characters.
                        append(dialog.getString(R.string.tracking_id) + ": " + receipt.cmUUID.substring(10, receipt.cmUUID.length))
                        append('\n')
                    }
                    append(dialog.getString(R.string.date) + ": " + receipt.doTime)
                }
                content = text
            }
            else -> {
                content = dialog.buildReceiptText(dialog.receipt)
            }
        }

        // A plain-text share that carries the localized share title as its subject.
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, dialog.getString(R.string.share))
            putExtra(Intent.EXTRA_TEXT, content)
        }
        dialog.startActivity(
            Intent.createChooser(shareIntent, dialog.getString(R.string.share_using)),
        )
    }

    override fun shareScreenshot() {
        val dialog = target as TransferReceiptDialog
        // The close and share buttons are hidden so they stay out of the screenshot, then restored
        // afterwards.
        dialog.getBinding().btnClose.visibility = View.GONE
        dialog.getBinding().submitButton.visibility = View.GONE

        // The file name embeds the current time in milliseconds, as in transfer_<millis>.jpg. If
        // the capture returns null, nothing is shared, but the buttons are still restored.
        val screenShot = dialog.getScreenShot(
            dialog.getBinding().mainLayout,
            "transfer_${System.currentTimeMillis()}.jpg",
        )
        screenShot?.let {
            dialog.shareFile(it, dialog.getString(R.string.share_receipt), "", "image/jpg")
        }

        dialog.getBinding().btnClose.visibility = View.VISIBLE
        dialog.getBinding().submitButton.visibility = View.VISIBLE
    }

    override fun onClick() {
        // This is the same load call with 3 that a successful card action makes, so a retry and an
        // after-action refresh take one path.
        ViewModelLoader.load((target as CardsManagementFragment).createViewModel(), 3)
    }
}
