/*
 * Bottom sheet that lists the services available for one card. The secondary constructor stores
 * the card and the DialogActionListener host. onViewCreated reads the card to decide which items
 * to show, and CardActionClickListener reads the host back to find the card and owner fragment.
 * Each item gets a CardActionClickListener whose index picks its branch there.
 */
package app.addcard

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.BottomSheetMenuBinding
import app.cardselect.BottomSheetShowListener
import app.dialog.DialogActionListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evdaza.refahplus.R
import com.evdaza.refahplus.model.Card
import com.evdaza.refahplus.utils.regularFont

class CardServicesDialog():
 BottomSheetDialogFragment() {
    lateinit var card: Card
    lateinit var host: DialogActionListener

    /**
     * Both lateinit fields must be set this way before the view is created, or reading card in
     * onViewCreated throws.
     */
    constructor(card: Card, host: DialogActionListener) : this() {
        this.card = card
        this.host = host
    }

    lateinit var binding: BottomSheetMenuBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The system re-creates a shown sheet without its constructor's values, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The show listener receives this sheet with mode 1 and runs once the dialog is displayed.
        dialog.setOnShowListener(BottomSheetShowListener(this, 1))
        return dialog
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated without attaching to the container; the fragment adds the returned
        // root itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.rrp_dialog_card_services, container, false,
            DataBindingUtil.getDefaultComponent()
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Extra services are shown only for cards carrying this number
        if (card.cardNumber.contains("589463")) {
        binding.accountCardItem.visibility=View.VISIBLE
        binding.accountCardDivider.visibility=View.VISIBLE
        binding.ussdPinItem.visibility=View.VISIBLE
        binding.ussdPinDivider.visibility=View.VISIBLE
        binding.pinRequestItem.visibility=View.VISIBLE
        binding.pinRequestDivider.visibility=View.VISIBLE
        binding.activateCardItem.visibility=View.VISIBLE
        binding.deactivateCardItem.visibility=View.VISIBLE
        binding.activateCardDivider.visibility=View.VISIBLE
        binding.deactivateCardDivider.visibility=View.VISIBLE
        }
        // Each label gets the regular font from context, so this needs the fragment to be
        // attached.
        binding.ussdPinText.typeface = requireContext().regularFont()
        binding.accountCardText.typeface = requireContext().regularFont()
        binding.pinRequestText.typeface = requireContext().regularFont()
        binding.cardDetailsText.typeface = requireContext().regularFont()
        binding.deleteCardText.typeface = requireContext().regularFont()
        binding.activateCardText.typeface = requireContext().regularFont()
        binding.deactivateCardText.typeface = requireContext().regularFont()
        // These indices must stay in step with the when branches in CardActionClickListener; 6
        // falls into its else branch and deactivates.
        binding.ussdPinItem.setOnClickListener(CardActionClickListener(this, 0))
        binding.accountCardItem.setOnClickListener(CardActionClickListener(this, 1))
        binding.pinRequestItem.setOnClickListener(CardActionClickListener(this, 2))
        binding.cardDetailsItem.setOnClickListener(CardActionClickListener(this, 3))
        binding.deleteCardItem.setOnClickListener(CardActionClickListener(this, 4))
        binding.activateCardItem.setOnClickListener(CardActionClickListener(this, 5))
        binding.deactivateCardItem.setOnClickListener(CardActionClickListener(this, 6))
    }


}
