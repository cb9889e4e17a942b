/*
 * Runs a card-to-card transfer screen. It attaches click and PIN handlers to the bound views, then
 * starts UI-state, event and collector coroutines in the view lifecycle scope. It also observes
 * loading, message and init-state streams, and the shared view model's init flag switches the
 * inputs through the static enableInputs and disableInputs helpers. showReceipt opens a receipt
 * bottom sheet and copies the card numbers now in the inputs into the transfer response.
 * onDestroyView unregisters the OTP receiver and clears the shared view model before the base
 * teardown.
 */
package com.evdaza.refahplus.ui.cardToCard

import actions.ReceiptAction
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import buttonhandlers.CardButtonsHandler
import cardtransfer.CardToCardBaseFragment
import app.cardtocard.CardToCardClickListener
import app.cardtocard.PaySubmitHandler
import app.cardtocard.ScanCardEventHandler
import app.cardtocard.LifecycleCollectorCoroutine
import app.cardtocard.CardToCardCallback
import app.cardtocard.FragmentUiStateLauncher
import app.cardtocard.FragmentEventLauncher
import app.cardtocard.CardToCardViewModel
import com.google.gson.Gson
import com.evdaza.refahplus.model.response.TransferResponse
import com.evdaza.refahplus.utils.EventBus
import com.evdaza.refahplus.utils.OTPReceiver
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentCardToCardBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.addcard.TransferReceiptDialog
import app.balance.SmsPinResultCallback
import shared.SharedViewModel
import app.selectcard.support.CardListViewModel

@AndroidEntryPoint
class CardToCardFragment :
    CardToCardBaseFragment<CardToCardViewModel, FragmentCardToCardBinding>(FragmentCardToCardBinding::inflate) {

    /**
     * viewModel is scoped to this fragment, while sharedViewModel and cardListViewModel are scoped
     * to the host activity, so their state outlives this view and is seen by other fragments of
     * that activity.
     */
    val viewModel: CardToCardViewModel by viewModels()
    val sharedViewModel: SharedViewModel by activityViewModels()
    private val cardListViewModel: CardListViewModel by activityViewModels()
    /**
     * Created with the fragment and unregistered in onDestroyView.
     */
    val otpReceiver = OTPReceiver()

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var gson: Gson

    /**
     * registerForActivityResult must be called while the fragment is being created, which is why
     * this is a property initializer and not part of onViewCreated.
     */
    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SmsPinResultCallback(this, 1))

    override fun setupListeners() {
        binding.sourceCardInput.setOnClickListener(CardToCardClickListener(this, 0))
        binding.submitButton.setOnClickListener(CardToCardClickListener(this, 1))
        binding.dPinInput.dPinInteraction = PaySubmitHandler(this)
        binding.cardInput.onButtonsClickListener = CardButtonsHandler(28, this)
    }

    /**
     * Returns the same fragment-scoped instance as viewModel, so both paths reach one object.
     */
    override fun provideViewModel(): CardToCardViewModel {
        return viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each coroutine here runs in the view lifecycle scope, so it is cancelled when the view
        // is destroyed and started again for a new view.
        viewLifecycleOwner.lifecycleScope.launch { FragmentUiStateLauncher(this@CardToCardFragment).launch() }
        cardListViewModel.loadingLiveData.observe(viewLifecycleOwner, Observer(CardToCardCallback(this, 0)))
        viewLifecycleOwner.lifecycleScope.launch { FragmentEventLauncher(this@CardToCardFragment).launch() }
        viewLifecycleOwner.lifecycleScope.launch(block = LifecycleCollectorCoroutine(this))
        provideViewModel().getMessageEvents().asLiveData()
            .observe(viewLifecycleOwner, Observer(CardToCardCallback(this, 1)))
        // A true value enables the inputs and false disables them; because LiveData hands a new
        // observer its current value, the inputs follow the present init state as soon as
        // observation starts.
        val initObserver = Observer<Boolean> { isInit ->
            if (isInit) {
                enableInputs(this)
            } else {
                disableInputs(this)
            }

        }
        sharedViewModel.initState.observe(viewLifecycleOwner, initObserver)
        // Every event from the bus gets a fresh ScanCardEventHandler for this fragment, and the
        // subscription lives in the view lifecycle scope.
        eventBus.subscribe(viewLifecycleOwner.lifecycleScope) { ScanCardEventHandler(this@CardToCardFragment, it).handle() }
    }

    override fun onDestroyView() {
        // Both calls share one try, so if unRegister or requireContext throws, clear is skipped,
        // but super.onDestroyView still runs.
        try {
            otpReceiver.unRegister(requireContext())
            sharedViewModel.clear()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun showReceipt(
            fragment: CardToCardFragment,
            response: TransferResponse
        ) {
            // The sheet is shown first and filled afterwards through setDetails.
            val receiptSheet =
                TransferReceiptDialog(ReceiptAction(29, fragment))
            receiptSheet.show(
                fragment.childFragmentManager,
                "ReceiptDialogBottomSheet"
            )

            with(fragment.binding) {
                // The response is changed in place: its card numbers are replaced by what the
                // source and destination inputs hold at this moment.
                response.apply {
                    fromCardNumber = sourceCardInput.text
                    toCardNumber = cardInput.getCardNumber()
                }
                // This is null when cardInfo is null; otherwise first and last name are joined by
                // one space, so X and Y give "X Y".
                val ownerName = fragment.provideViewModel().cardInfo?.let { it.getFirstName() + " " + it.getLastName() }
                receiptSheet.setDetails(
                    response,
                    currencyInput.fee,
                    textInput.value,
                    ownerName
                )
            }
        }

        @JvmStatic
        fun getBinding(fragment: CardToCardFragment): FragmentCardToCardBinding {
            return fragment.binding
        }

        @JvmStatic
        fun disableInputs(fragment: CardToCardFragment) {
            // Any exception stops the remaining assignments and is only printed, which can leave
            // the inputs partly updated.
            try {
                with(getBinding(fragment)) {
                    sourceCardInput.isEnabled = false
                    sourceCardInput.setCardInputEnabled(true)
                    cardInput.setInputEnabled(true)
                    currencyInput.binding.currencyInput.isEnabled = false
                    currencyInput.binding.editLayout.isEnabled = false
                    cvvInput.setInputEnabled(true)
                    textInput.binding.inputField.isEnabled = false
                    textInput.binding.layoutPass.isEnabled = false
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        @JvmStatic
        fun enableInputs(fragment: CardToCardFragment) {
            // Like disableInputs, a failure part way through leaves the later views unchanged.
            try {
                with(getBinding(fragment)) {
                    sourceCardInput.isEnabled = true
                    sourceCardInput.setCardInputEnabled(false)
                    cardInput.setInputEnabled(false)
                    currencyInput.binding.currencyInput.isEnabled = true
                    currencyInput.binding.editLayout.isEnabled = true
                    cvvInput.setInputEnabled(false)
                    textInput.binding.inputField.isEnabled = true
                    textInput.binding.layoutPass.isEnabled = true
                    dPinInput.binding.pinEditText.isEnabled = true
                    dPinInput.binding.requestButton.isEnabled = true
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

    }
}
