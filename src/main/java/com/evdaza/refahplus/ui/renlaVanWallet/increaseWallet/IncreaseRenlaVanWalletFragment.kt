/*
 * A form for topping up the wallet: the card field opens the card picker, and submit sends the
 * customer id, mobile number, card number and amount to the activity-scoped card list view model.
 * The same view model's loadingLiveData carries two kinds of value back. A Card from the picker
 * becomes viewModel.sourceCard, and Boolean values show whether the request is running. A nonzero
 * fee navigation argument pre-fills the amount, and the back button always goes to the dashboard
 * instead of popping.
 */
package com.evdaza.refahplus.ui.renlaVanWallet.increaseWallet

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.renlavan.HiltWalletFragment
import app.selectcard.support.CardListViewModel
import com.evdaza.refahplus.R
import com.evdaza.refahplus.utils.getSaved
import dagger.hilt.android.AndroidEntryPoint
import app.binding.CardInputsBinding
import increasewallet.IncreaseRenlaVanWalletFragmentArgs
import app.renlavan.CardViewModel
import com.evdaza.refahplus.model.Card

@AndroidEntryPoint
class IncreaseRenlaVanWalletFragment :
    HiltWalletFragment<CardInputsBinding>(CardInputsBinding::inflate) {

    /**
     * Its fee argument is a Long, and 0 means no amount was passed in.
     */
    private val navArgs: IncreaseRenlaVanWalletFragmentArgs by navArgs()
    private val viewModel: CardViewModel by viewModels()
    /**
     * Activity-scoped, so it is the same instance SelectCardFragment gets with activityViewModels,
     * and the picked card reaches this screen through it.
     */
    private val cardViewModel: CardListViewModel by activityViewModels()

    override fun setupViews() {
        binding!!.cardInput.setOnClickListener {
            // Opens the picker with type 1, which SelectCardFragment passes to loadCards.
            findNavController().navigate(
                IncreaseRenlaVanWalletFragmentDirections.actionIncreaseRenlaVanWalletFragmentToSelectCardFragment(
                    1
                )
            )
        }
        binding!!.submit.setOnClickListener {
            // Disabled before the request so a second tap cannot send it twice; the
            // loadingLiveData observer turns it back on.
            binding!!.submit.isEnabled = false
            cardViewModel.increaseWallet(
                refId = getSaved("customer_id"),
                mobileNumber = binding!!.inputMobile.text.toString(),
                cardNumber = binding!!.cardInput.text.replace("-",""),
                feeMount = binding!!.currencyInput.fee.replace(",","")
            )
        }
    }

    override fun createViewModel() = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.currencyInput.maxFee = 200000000
        // The callback is bound to the view lifecycle, so it is removed when this view is
        // destroyed and does not act for other screens.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            Navigation.findNavController(requireActivity(), R.id.navHost).navigate(
                IncreaseRenlaVanWalletFragmentDirections.actionIncreaseRenlaVanWalletFragmentToDashboardFragment()
            )
        }

        // Each false value re-enables submit and pops this screen, so finishing the request also
        // closes the form. A card is the card picker's choice (SwitchCallback 13): the source card.
        cardViewModel.loadingLiveData.observe(viewLifecycleOwner, {
            (it as? Card)?.let { card -> viewModel.sourceCard = card; viewModel.notifyPropertyChanged(3) }
            // Only true keeps submit disabled; false, null and a Card value all enable it.
            binding!!.submit.isEnabled = it != true
            if (it == false)
                Navigation.findNavController(requireActivity(), R.id.navHost).popBackStack()
        })

        // A fee of 50000 fills the input with "50000"; 0 leaves it empty.
        if (navArgs.fee != 0L)
            binding!!.currencyInput.fee = navArgs.fee.toString()
    }
}
