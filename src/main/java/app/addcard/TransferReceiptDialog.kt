/*
 * Bottom sheet receipt for a finished transfer. A caller creates it with a DialogCallback and
 * calls setDetails before showing it, because onCreateView and onViewCreated read the lateinit
 * receipt, amount, description and transactionType. The view binds the response and type to the
 * layout and formats amounts with decimalFormattedStringWithRial. It shows card numbers with the
 * star formatters and reveals optional rows only when their values are present. Dismissal reports
 * to the callback, and buildReceiptText turns the same data into one line-separated text.
 */
package app.addcard

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.BaseTransferResultBinding
import app.cardselect.BottomSheetShowListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evdaza.refahplus.R
import com.evdaza.refahplus.model.Transaction
import com.evdaza.refahplus.model.response.TransferResponse
import com.evdaza.refahplus.utils.decimalFormattedStringWithRial
import com.evdaza.refahplus.utils.mediumFont
import com.evdaza.refahplus.utils.regularFont
import com.evdaza.refahplus.utils.toCardFormatWithStar
import com.evdaza.refahplus.utils.toCardFormatWithStarReverse
import com.evdaza.refahplus.utils.toPersianNumbers

class TransferReceiptDialog() : BottomSheetDialogFragment() {

	/**
	 * Only the one-argument constructor sets this, and onDismiss calls it, so that constructor
	 * must be used.
	 */
	private lateinit var callback: DialogCallback

	constructor(callback: DialogCallback) : this() {
		this.callback = callback
	}

	private lateinit var binding: BaseTransferResultBinding

	lateinit var receipt: TransferResponse

	lateinit var transactionType: Transaction.TransactionType

	lateinit var amount: String

	private lateinit var description: String

	var note: String? = null

	fun setDetails(
		receipt: TransferResponse,
		amount: String,
		description: String = "",
		note: String? = null,
		transactionType: Transaction.TransactionType = Transaction.TransactionType.CardToCard
	) {
		this.receipt = receipt
		this.amount = amount
		this.description = description
		this.transactionType = transactionType
		// A null note leaves the earlier value in place instead of clearing it.
		note?.let { this.note = it }
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The system re-creates a shown sheet without its constructor's values, so it closes.
		if (savedInstanceState != null) dismiss()
	}

	fun getBinding() = binding
	/**
	 * Reads the amount field rather than the receipt, so setDetails must run first. A null card
	 * number prints as the word null inside the template.
	 */
	fun buildReceiptText(receipt: TransferResponse): String {
		val message = StringBuilder()
		// The destination card loses its dashes, gets Persian digits, then goes through
		// toCardFormatWithStarReverse. The source card only gets Persian digits.
		message.append(getString(R.string.successful_transfer_money)).append('\n')
		   .append("${getString(R.string.source_card)}: ${receipt.fromCardNumber?.toPersianNumbers()}")
		   .append('\n')
		   .append("${getString(R.string.destination_card)}: ${receipt.toCardNumber?.replace("-","")?.toPersianNumbers()?.toCardFormatWithStarReverse()}")
		   .append('\n')
		   .append("${getString(R.string.amount)}: ${amount.decimalFormattedStringWithRial}")
		   .append('\n')
		// Drops the first 10 characters of cmUUID, so a 14-character id prints its last 4. An id
		// shorter than 10 characters makes substring throw.
		if (!receipt.cmUUID.isNullOrEmpty())
			message.append("${getString(R.string.tracking_id)}: ${receipt.cmUUID.substring(10, receipt.cmUUID.length)}")
				.append('\n')
		message.append("${getString(R.string.date)}: ${receipt.doTime}")
		return message.toString()
	}

	override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val dialog = super.onCreateDialog(savedInstanceState)
		dialog.setOnShowListener(BottomSheetShowListener(this, 3))
		return dialog
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
	): View {
		binding = BaseTransferResultBinding.inflate(inflater, container, false)
		// Reads lateinit fields, so setDetails must be called before the sheet is shown.
		getBinding().response = receipt
		getBinding().transactionType = transactionType

		return getBinding().root
	}

	override fun onDismiss(dialog: DialogInterface) {
		super.onDismiss(dialog)
		// Runs the callback after each dismissal, including the one from the close button.
		callback.onDismiss()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding.apply {
			t1.typeface = requireContext().mediumFont()
			successText.typeface = requireContext().mediumFont()
			lblDateAndTime.typeface = requireContext().mediumFont()
			dateTimeText.typeface = requireContext().mediumFont()
			sourceCardLabel.typeface = requireContext().mediumFont()
			textAmount.typeface = requireContext().mediumFont()
			toCardLabel.typeface = requireContext().mediumFont()
			textBillId.typeface = requireContext().mediumFont()
			lblFoundTransferId.typeface = requireContext().mediumFont()
			referenceText.typeface = requireContext().mediumFont()
			lblPaymentId.typeface = requireContext().mediumFont()
			textWage.typeface = requireContext().mediumFont()
			textPaymentId.typeface = requireContext().mediumFont()
			paymentGatewayLabel.typeface = requireContext().mediumFont()
			brandText.typeface = requireContext().mediumFont()
			lblAmount.typeface = requireContext().mediumFont()
			textDescription.typeface = requireContext().mediumFont()
			lblDes.typeface = requireContext().mediumFont()
			lblWage.typeface = requireContext().mediumFont()
			lblBillId.typeface = requireContext().mediumFont()
			destName.typeface = requireContext().mediumFont()
			fromCard.typeface = requireContext().mediumFont()
			toCard.typeface = requireContext().mediumFont()
			transactionTypeLabel.typeface = requireContext().mediumFont()
			typeText.typeface = requireContext().mediumFont()
			destNameValue.typeface = requireContext().mediumFont()
			textAmountTop.typeface = requireContext().mediumFont()
			t3.typeface = requireContext().regularFont()
			// Mode 0 opens a RenlaVanDialog with TransferReceiptActions for this sheet, and mode 1
			// dismisses the sheet.
			submitButton.setOnClickListener(ActionClickListener(this@TransferReceiptDialog, 0))
			btnClose.setOnClickListener(ActionClickListener(this@TransferReceiptDialog, 1))
			textAmount.text = amount.decimalFormattedStringWithRial
			textAmountTop.text = amount.decimalFormattedStringWithRial
			// apply returns the card string itself, so sourceCard is null only when the receipt
			// has no source card, and then its row is hidden.
			val sourceCard = receipt.fromCardNumber?.apply {
				fromCard.text = this
			}
			if (sourceCard == null) {
				fromCardLayout.visibility = View.GONE
			}
			val destCard = receipt.toCardNumber?.apply {
				// Dashes are removed first, so 1234-5678 reaches toCardFormatWithStar as 12345678.
				if (contains("-")) {
					val card = replace("-", "").toCardFormatWithStar()
					toCard.text = card
				} else {
					toCard.text = toCardFormatWithStar()
				}
			}
			if (destCard == null) {
				toCardLayout.visibility = View.GONE
			}
			// This code only ever shows the description, wage and bill rows, so when their values
			// are empty they keep whatever visibility the layout gives them.
			if (description.isNotEmpty()) {
				layoutDescription.visibility = View.VISIBLE
				dividerDescription.visibility = View.VISIBLE
				textDescription.text = description
			}
			receipt.wage?.let {
				if (it.isNotEmpty()) {
					wageLayout.visibility = View.VISIBLE
					dividerWage.visibility = View.VISIBLE
					textWage.text = it.decimalFormattedStringWithRial
				}
			}
			if (!receipt.billId.isNullOrEmpty()) {
				billIdLayout.visibility = View.VISIBLE
				billIdDivider.visibility = View.VISIBLE
				textBillId.text = receipt.billId
			}
			// The note row is set both ways: hidden when note is null or empty, and shown
			// otherwise.
			if (note.isNullOrEmpty()) {
				layoutDestName.visibility = View.GONE
				dividerDestName.visibility = View.GONE
			} else {
				layoutDestName.visibility = View.VISIBLE
				dividerDestName.visibility = View.VISIBLE
				destNameValue.text = note
			}
		}
	}
}
