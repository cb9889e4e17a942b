/*
 * A wallet transfer form. Tapping the cvv field opens the card picker, and the picked card's
 * number is shown in sourceCardNumber. Submit starts the NaveRenlaVanTransfer activity with the
 * cards, amount and cvv as extras. Only on RESULT_OK the returned authCode is shown, and
 * CardViewModel.transferWallet is called with that card number, the amount and the code. The
 * result launcher lives as long as the fragment, not the view.
 */
package com.evdaza.refahplus.ui.renlaVanWallet.transferWallet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import app.hilt2.HiltFragmentBase
import com.evdaza.refahplus.utils.mediumFont
import dagger.hilt.android.AndroidEntryPoint
import databinding.TransferBinding
import transferwallet.TransferViewModel
import app.renlavan.CardViewModel
import app.selectcard.support.CardListViewModel
import com.evdaza.refahplus.model.Card

@AndroidEntryPoint
class TransferRenlaVanWalletFragment : HiltFragmentBase() {
    /**
     * This is the view model handed to the base class; the transfer call itself goes through the
     * CardViewModel below.
     */
    private val transferViewModel: TransferViewModel by viewModels()
    private val viewModel: CardViewModel by viewModels()
    /** Activity-scoped, shared with the card picker, which leaves its choice in loadingLiveData. */
    private val cardViewModel: CardListViewModel by activityViewModels()

    override fun createViewModel(): ViewModel = transferViewModel
    /**
     * Registered as a field initializer, because activity result launchers must be registered
     * before the fragment is created.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Any other result code, such as a cancel, leaves the form as it was and sends nothing.
        if (it.resultCode == Activity.RESULT_OK) {
            binding!!.transferId.text = it.data!!.getStringExtra("authCode")
            // The card number loses its dashes, the amount goes as the input's fee string, and the
            // third value is the auth code just set on the line above.
            viewModel.transferWallet(binding!!.sourceCardNumber.text.toString().replace("-",""), binding!!.amountInput.fee, binding!!.transferId.text.toString())
        }
    }

    override fun setupViews() {
        binding!!.submit.setOnClickListener {
            // The extras keys are "sourceCard", "destinationCard", "amount" and "cvv", read by the
            // launched activity.
            resultLauncher.launch(Intent(requireContext(), NaveRenlaVanTransfer::class.java).apply {
                putExtra("sourceCard",binding!!.cardInput.value.replace("-",""))
                putExtra("destinationCard",binding!!.sourceCardNumber.text.toString().replace("-",""))
                putExtra("amount",binding!!.amountInput.fee)
                putExtra("cvv",binding!!.cvvInput.text)
            })
        }

        binding!!.cvvInput.setOnClickListener {
            // Opens the picker with type 1; if navigate throws, for example because the current
            // destination has no such action, the self action with the same type is used instead.
            try {
                findNavController().navigate(TransferRenlaVanWalletFragmentDirections.actionTransferRenlaVanWalletFragmentToSelectCardFragment(1))
            }catch (ex: Exception) {
                findNavController().navigate(TransferRenlaVanWalletFragmentDirections.actionTransferRenlaVanWalletFragmentSelf(1))
            }
        }
    }

    override fun onDestroy() {
        // The launcher is registered once, at construction, so it is released with the fragment
        // and not with a view (the card picker replaces the view, and it comes back).
        resultLauncher.unregister()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The font is set on the inner input field of cardInput, not on the wrapper view.
        binding!!.cardInput.binding.inputField.typeface = requireContext().mediumFont()
        // The card picker's choice (SwitchCallback 13) is the card the transfer goes to.
        cardViewModel.loadingLiveData.observe(viewLifecycleOwner) { (it as? Card)?.let { card -> binding!!.sourceCardNumber.text = card.cardNumber } }
    }
}
