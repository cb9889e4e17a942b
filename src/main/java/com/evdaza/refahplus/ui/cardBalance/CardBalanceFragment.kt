/*
 * Runs the card balance request screen on a form with a card picker, CVV field and PIN input.
 * setupListeners sends the picker and submit button to one click listener class and PIN requests
 * to a balance request listener, and the activity result launcher hands results to an SMS PIN
 * callback. onViewCreated observes the activity-scoped card list model, then starts the balance
 * and PIN collectors in the view lifecycle scope. disableInputs and enableInputs switch the form
 * controls, and onDestroyView unregisters the OTP receiver and clears the shared card state.
 */
package com.evdaza.refahplus.ui.cardBalance

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.balance.BalanceRequestListener
import balance.CardBalanceBaseFragment
import app.balance.CardBalanceClickListener
import app.balance.CardBalanceBindingInflater
import app.balance.launchBalanceCollector
import app.balance.launchPinCollector
import app.balance.ReceiveBalanceViewModel
import app.balance.SmsPinResultCallback
import app.fasting.callbacks.FunctionObserverAdapter
import com.google.gson.Gson
import com.evdaza.refahplus.component.dPin.DPinInput
import com.evdaza.refahplus.utils.OTPReceiver
import app.binding.ReceiveBalanceBaseBinding
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import app.evdaza.callbacks.SwitchCallback
import app.selectcard.support.CardListViewModel
import kotlin.coroutines.EmptyCoroutineContext

class CardBalanceFragment : CardBalanceBaseFragment(CardBalanceBindingInflater) {
    /**
     * Reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var gson: Gson

    @get:JvmName("viewModelValue") val viewModel: ReceiveBalanceViewModel by viewModels()

    private val detailsViewModel: CardListViewModel by activityViewModels()

    val otpReceiver = OTPReceiver()
    val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SmsPinResultCallback(this, 0))

    override fun setupListeners() {
        binding!!.cardSelectInput.setOnClickListener(CardBalanceClickListener(this, 0))
        binding!!.submitButton.setOnClickListener(CardBalanceClickListener(this, 1))
        binding!!.dPinInput.dPinInteraction = BalanceRequestListener(this)
    }

    override fun getViewModel(): ReceiveBalanceViewModel {
        return viewModel
    }

    override fun onDestroyView() {
        otpReceiver.unRegister(requireContext())
        // Clearing is needed because the activity-scoped model would otherwise keep this screen's
        // card for other fragments.
        detailsViewModel.clearState()
        super.onDestroyView()
    }

    fun disableInputs() {
        // Any failure, including a null binding after the view is gone, is only printed, so
        // calling this later does not crash.
        try {
            binding!!.cardSelectInput.isEnabled = false
            binding!!.cardSelectInput.setCardInputEnabled(true)
            // The PIN controls are left untouched here, while enableInputs also switches them.
            binding!!.cvvInput.setInputEnabled(true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        @JvmStatic
        fun getBinding(fragment: CardBalanceFragment): ReceiveBalanceBaseBinding {
            return fragment.binding!!
        }

        @JvmStatic
        fun enableInputs(fragment: CardBalanceFragment) {
            try {
                fragment.binding!!.cardSelectInput.isEnabled = true
                fragment.binding!!.cardSelectInput.setCardInputEnabled(false)
                fragment.binding!!.cvvInput.setInputEnabled(false)
                val dPinInput: DPinInput = fragment.binding!!.dPinInput
                // The PIN field and its request button are reached through the DPinInput's own
                // binding and are both enabled.
                dPinInput.binding.pinEditText.isEnabled = true
                dPinInput.binding.requestButton.isEnabled = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is registered before the collectors start and is removed with the view.
        detailsViewModel.loadingLiveData.observe(viewLifecycleOwner, FunctionObserverAdapter(SwitchCallback(24, this), 11))

        // Both coroutines are cancelled when the view is destroyed, together with the view
        // lifecycle scope.
        viewLifecycleOwner.lifecycleScope.launch(
            context = EmptyCoroutineContext,
            start = CoroutineStart.DEFAULT,
            block = { launchBalanceCollector(this@CardBalanceFragment) }
        )
        viewLifecycleOwner.lifecycleScope.launch(
            context = EmptyCoroutineContext,
            start = CoroutineStart.DEFAULT,
            block = { launchPinCollector(this@CardBalanceFragment) }
        )
    }
}
