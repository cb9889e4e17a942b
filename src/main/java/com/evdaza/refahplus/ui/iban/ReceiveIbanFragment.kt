/*
 * Lets the user pick a card and submit it through ReceiveIbanViewModel, then opens the IBAN
 * details screen for each response the model emits. The picked card comes back through the
 * activity-scoped CardListViewModel. The activity-scoped SharedViewModel's loading state drives
 * the progress bar, and that shared state is cleared when the view is destroyed.
 */
package com.evdaza.refahplus.ui.iban

import app.evdaza.callbacks.SwitchCallback
import app.fasting.callbacks.FunctionObserverAdapter
import app.selectcard.support.CardListViewModel
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import databinding.FragmentReceiveIbanBinding
import iban.ReceiveIbanBaseFragment
import iban.ReceiveIbanViewModel
import kotlinx.coroutines.launch
import shared.SharedViewModel

class ReceiveIbanFragment : ReceiveIbanBaseFragment(FragmentReceiveIbanBinding::inflate) {
    /**
     * The view-scoped model's flow feeds navigation; the two activity-scoped models are shared
     * with the card picker and other screens and outlive this one.
     */
    private val receiveViewModel: ReceiveIbanViewModel by viewModels()
    private val sharedViewModel: SharedViewModel by activityViewModels()
    private val cardListViewModel: CardListViewModel by activityViewModels()

    override fun getViewModel(): ReceiveIbanViewModel = receiveViewModel

    override fun setupListeners() {
        binding.cardInput.setOnClickListener {
            navigateToCardToCardSourceCards()
        }

        binding.button.setOnClickListener {
            submit()
        }
    }


    override fun onDestroyView() {
        // The shared model outlives this view, so its state is cleared before super to keep it
        // from reaching the next screen.
        sharedViewModel.clearState()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The card picked in the card picker becomes this screen's card (SwitchCallback 2).
        cardListViewModel.loadingLiveData.observe(viewLifecycleOwner, FunctionObserverAdapter(SwitchCallback(2, this), 2))

        sharedViewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            binding.progressBar.isVisible = isLoading
        }
        // Each emitted response triggers one navigation. The collector is tied to the view
        // lifecycle, so nothing navigates once the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            receiveViewModel.ibanResponse.collect { response ->
                navigateToIbanDetails(response)
            }
        }
    }
}
