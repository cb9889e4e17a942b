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

class TransactionDetailsDialog(val transaction: Transaction) :
    BottomSheetDialogFragment() {
    lateinit var binding: TransactionDetailsBinding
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
        // Binding variables are set before the root is returned, so the layout's bound expressions
        // have data from the first frame.
        binding.transaction = transaction
        binding.transactionType = transaction.getTransactionEnum()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireContext() is valid here because the view is attached; each label and value gets
        // the medium font.
        binding.titleText.typeface = requireContext().mediumFont()
        binding.typeText.typeface = requireContext().mediumFont()
        binding.dateLabel.typeface = requireContext().mediumFont()
        binding.dateText.typeface = requireContext().mediumFont()
        binding.statusLabel.typeface = requireContext().mediumFont()
        binding.amountLabel.typeface = requireContext().mediumFont()
        binding.amountText.typeface = requireContext().mediumFont()
        binding.statusText.typeface = requireContext().mediumFont()
        binding.sourceCardLabel.typeface = requireContext().mediumFont()
        binding.sourceCardText.typeface = requireContext().mediumFont()
        binding.destinationText.typeface = requireContext().mediumFont()
        binding.destinationLabel.typeface = requireContext().mediumFont()
        binding.referenceLabel.typeface = requireContext().mediumFont()
        binding.referenceText.typeface = requireContext().mediumFont()


        // A null source card leaves the text empty instead of showing a masked number.
        binding.sourceCardText.text = transaction.sourceCard?.toCardFormatWithStar()
        // Persian calendar formatting is used only when the default locale language is "fa"; every
        // other language gets the plain format.
        binding.dateText.text = if (Locale.getDefault().language == "fa") {
            transaction.regDateTime?.utcToPersianFormat()
        }else{
            transaction.regDateTime?.utcToFormat()
        }
        binding.typeIcon.setImageResource(transaction.getIconByType())
        binding.amountText.text = transaction.amount.toString().decimalFormattedStringWithRial
        // Buy-charge transactions go to a phone, so the mobile number replaces the masked
        // destination card.
        if (transaction.transactionType == Transaction.TransactionType.BuyCharge.type) {
            binding.destinationText.text = transaction.mobileNumber
        } else binding.destinationText.text = transaction.destinationCard?.toCardFormatWithStar()

        // Bill payments have no destination, so the row is hidden; otherwise it is set visible
        // explicitly.
        if (transaction.transactionType == Transaction.TransactionType.PayBill.type) binding.destinationLayout.visibility =
            View.GONE
        else binding.destinationLayout.visibility = View.VISIBLE

        binding.closeButton.setOnClickListener(
            ClickDispatcher(25,
                this
            )
        )

    }
}
