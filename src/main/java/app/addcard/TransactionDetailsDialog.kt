/*
 * Bottom sheet that shows the details of one transaction. The transaction from the secondary
 * constructor is bound into the layout in onCreateView. onViewCreated then fills the fields that
 * need formatting: masked card numbers, a locale-dependent date and the amount with its Rial
 * suffix. The destination row shows a mobile number for charge purchases and is hidden for bill
 * payments. The action button is handed to ClickDispatcher with code 25.
 */
package app.addcard

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.TransactionDetailsBinding
import app.listeners.ClickDispatcher
import app.cardselect.BottomSheetShowListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evdaza.refahplus.R
import com.evdaza.refahplus.model.Transaction
import com.evdaza.refahplus.utils.decimalFormattedStringWithRial
import com.evdaza.refahplus.utils.mediumFont
import com.evdaza.refahplus.utils.toCardFormatWithStar
import com.evdaza.refahplus.utils.utcToFormat
import com.evdaza.refahplus.utils.utcToPersianFormat
import java.util.Locale

class TransactionDetailsDialog() :
    BottomSheetDialogFragment() {
    lateinit var transaction: Transaction

    /**
     * This must be used to set transaction before the view is created; the no-argument constructor
     * leaves it unset.
     */
    constructor(transaction: Transaction) : this() {
        this.transaction = transaction
    }

    lateinit var binding: TransactionDetailsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The system re-creates a shown sheet without its constructor's values, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The base class must return a BottomSheetDialog here, or this cast throws.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(BottomSheetShowListener(this, 4))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.rrp_dialog_transaction_details, container, false,
            DataBindingUtil.getDefaultComponent()
        )
        // Both binding variables are set before the root is returned, so the layout's expressions
        // see the transaction on first draw.
        binding.transaction = transaction
        binding.transactionType = transaction.getTransactionEnum()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every label and value gets the medium font; this needs an attached context.
        binding.lblTransactionType.typeface = requireContext().mediumFont()
        binding.typeValue.typeface = requireContext().mediumFont()
        binding.textDateAndTime.typeface = requireContext().mediumFont()
        binding.textDateAndTimeValue.typeface = requireContext().mediumFont()
        binding.lblTransactionGateway.typeface = requireContext().mediumFont()
        binding.lblTransferAmount.typeface = requireContext().mediumFont()
        binding.textAmount.typeface = requireContext().mediumFont()
        binding.lblCardToCardSourceCard.typeface = requireContext().mediumFont()
        binding.lblSourceCard.typeface = requireContext().mediumFont()
        binding.sourceCard.typeface = requireContext().mediumFont()
        binding.destinationCard.typeface = requireContext().mediumFont()
        binding.lblDestination.typeface = requireContext().mediumFont()
        binding.lblFoundTransferId.typeface = requireContext().mediumFont()
        binding.textCacsValue.typeface = requireContext().mediumFont()


        // A null source card leaves the text null, so the view shows nothing.
        binding.sourceCard.text = transaction.sourceCard?.toCardFormatWithStar()
        // The date is formatted the Persian way only when the default locale's language is "fa";
        // any other language uses the plain format, and a null date gives empty text.
        binding.textDateAndTimeValue.text = if (Locale.getDefault().language == "fa") {
            transaction.regDateTime?.utcToPersianFormat()
        }else{
            transaction.regDateTime?.utcToFormat()
        }
        binding.icon.setImageResource(transaction.getIconByType())
        // The amount is first turned into its plain string, then formatted with separators and a
        // Rial suffix.
        binding.textAmount.text = transaction.amount.toString().decimalFormattedStringWithRial
        // A charge purchase has no destination card, so the destination field shows the mobile
        // number; every other type shows the masked destination card, or nothing when it is null.
        if (transaction.transactionType == Transaction.TransactionType.BuyCharge.type) {
            binding.destinationCard.text = transaction.mobileNumber
        } else binding.destinationCard.text = transaction.destinationCard?.toCardFormatWithStar()

        // Bill payments hide the whole destination row; all other types show it again, so a reused
        // layout never stays hidden.
        if (transaction.transactionType == Transaction.TransactionType.PayBill.type) binding.destinationLayout.visibility =
            View.GONE
        else binding.destinationLayout.visibility = View.VISIBLE

        // Dispatch code 25 with this sheet tells the shared click handler which action to run for
        // the button.
        binding.actionButton.setOnClickListener(
            ClickDispatcher(25,
                this
            )
        )

    }

    companion object {
        /** The details sheet of one transaction, as the transactions list opens it. */
        @JvmStatic
        fun newInstance(transaction: Transaction) = TransactionDetailsDialog(transaction)
    }
}
