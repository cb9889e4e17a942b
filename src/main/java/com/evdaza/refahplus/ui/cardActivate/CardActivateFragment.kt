/*
 * Runs the card activation screen, which starts from navigation arguments holding a card and an
 * activation flag. setupListeners sends the card picker and submit button to one click listener
 * class and PIN requests to a separate action. onViewCreated starts two collector coroutines,
 * observes the activity-scoped card list model, then copies the arguments into the screen's view
 * model and pushes the card into the shared loading data. onDestroyView unregisters the OTP
 * receiver and clears that shared state.
 */
package com.evdaza.refahplus.ui.cardActivate

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.fasting.callbacks.CallbackDispatcher
import app.fasting.callbacks.FunctionObserverAdapter
import p3.ActivationClickListener
import p3.activationStateCollectionStarter
import cardactivate.BillEnterIDFragmentGeneratedInjector
import p3.CardActivateArgs
import p3.InflateFunction
import p3.CardDetailsViewModel
import p3.PinAuthenticateAction
import p3.stateCollectionStarter
import com.evdaza.refahplus.utils.OTPReceiver
import app.binding.ActivateCardBaseBinding
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import app.evdaza.callbacks.SwitchCallback
import app.selectcard.support.CardListViewModel
import kotlin.coroutines.EmptyCoroutineContext

class CardActivateFragment : BillEnterIDFragmentGeneratedInjector(InflateFunction) {
    @get:JvmName("viewModelValue") val viewModel: CardDetailsViewModel by viewModels()

    private val detailsViewModel: CardListViewModel by activityViewModels()

    /**
     * Reading it throws IllegalStateException if the fragment was opened without arguments.
     */
    private val args: CardActivateArgs by navArgs()
    val otpReceiver = OTPReceiver()
    val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackDispatcher(28, this) as ActivityResultCallback<ActivityResult>)

    override fun setupListeners() {
        binding!!.cardSelectInput.setOnClickListener(ActivationClickListener(this, 0))
        binding!!.submitButton.setOnClickListener(ActivationClickListener(this, 1))
        binding!!.dPinInput.dPinInteraction = PinAuthenticateAction(this)
    }

    override fun getViewModel(): CardDetailsViewModel {
        return viewModel
    }

    override fun onDestroyView() {
        otpReceiver.unRegister(requireContext())
        // The card list model is activity-scoped, so without this its card would remain for the
        // next fragment that reads it.
        detailsViewModel.clearState()
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun getBinding(fragment: CardActivateFragment): ActivateCardBaseBinding {
            return fragment.binding!!
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both coroutines live in the view lifecycle scope and stop when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(
            context = EmptyCoroutineContext,
            start = CoroutineStart.DEFAULT,
            block = { stateCollectionStarter(this@CardActivateFragment) }
        )
        viewLifecycleOwner.lifecycleScope.launch(
            context = EmptyCoroutineContext,
            start = CoroutineStart.DEFAULT,
            block = { activationStateCollectionStarter(this@CardActivateFragment) }
        )

        // Observed with viewLifecycleOwner, so the observer is removed with the view and not
        // stacked up when the view is recreated.
        detailsViewModel.loadingLiveData.observe(viewLifecycleOwner, FunctionObserverAdapter(SwitchCallback(23, this), 10))

        // The view model gets the flag and card from navigation before anything else on this
        // screen reads them.
        getViewModel().isActive = args.beActive
        getViewModel().selectedCard = args.card
        // The observer above is already registered, so it receives this card once the view
        // lifecycle becomes active.
        detailsViewModel.loadingLiveData.setValue(args.card)
    }
}
