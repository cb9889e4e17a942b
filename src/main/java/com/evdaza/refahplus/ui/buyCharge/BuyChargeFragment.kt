/*
 * Runs a mobile top-up purchase screen on a shared payment form. setupListeners sends the card
 * picker and submit button to one click listener class and PIN requests to a separate callback.
 * After the view is created, two coroutines collect card and state updates, the activity-scoped
 * card list model's loading data is observed, and the mobile field is prefilled from preferences.
 * handleBuyChargeResponse turns a purchase response into a receipt dialog, and teardown
 * unregisters the OTP receiver and clears the shared card state.
 */
package com.evdaza.refahplus.ui.buyCharge

import app.adapter.DispatchAdapter
import app.addcard.TransferReceiptDialog
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import buycharge.BuyChargeBaseFragment
import ui.buycharge.BuyChargeClickListener
import ui.buycharge.BindingInflater
import ui.buycharge.ChargeViewModel
import ui.buycharge.PinRequestCallback
import ui.buycharge.startedCardCollectorLauncher
import ui.buycharge.startedStateCollectorLauncher
import app.fasting.callbacks.CallbackDispatcher
import app.fasting.callbacks.FunctionObserverAdapter
import com.google.gson.Gson
import com.evdaza.refahplus.model.Transaction
import com.evdaza.refahplus.model.response.BuyChargeResponse
import com.evdaza.refahplus.model.response.TransferResponse
import com.evdaza.refahplus.utils.OTPReceiver
import app.binding.PaymentFormBaseBinding
import io.sentry.Sentry
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import app.evdaza.callbacks.SwitchCallback
import app.selectcard.support.CardListViewModel
import actions.ReceiptAction
import kotlin.coroutines.EmptyCoroutineContext

class BuyChargeFragment : BuyChargeBaseFragment(BindingInflater) {
    lateinit var gson: Gson

    /**
     * The JVM getter is renamed because its default name, getViewModel, would clash with the
     * overriding getViewModel() function below.
     */
    @get:JvmName("viewModelValue") val viewModel: ChargeViewModel by viewModels()

    /**
     * Scoped to the activity, so the card list state is shared with the activity's other fragments
     * and outlives this one.
     */
    private val detailsViewModel: CardListViewModel by activityViewModels()

    val otpReceiver = OTPReceiver()
    /**
     * This is a field initialiser because AndroidX requires registerForActivityResult before the
     * fragment is created; registering later throws IllegalStateException.
     */
    val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackDispatcher(27, this) as ActivityResultCallback<ActivityResult>)

    override fun setupListeners() {
        // Both views share one listener class and are told apart only by the integer passed with
        // it.
        binding!!.cardSelectInput.setOnClickListener(BuyChargeClickListener(this, 0))
        binding!!.submitButton.setOnClickListener(BuyChargeClickListener(this, 1))
        binding!!.dPinInput.dPinInteraction = PinRequestCallback(this)
    }

    override fun getViewModel(): ChargeViewModel {
        return viewModel
    }

    override fun onDestroyView() {
        otpReceiver.unRegister(requireContext())
        // Without clearState, the activity-scoped model would carry this screen's card state into
        // the next fragment that reads it.
        detailsViewModel.clearState()
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun getBinding(fragment: BuyChargeFragment): PaymentFormBaseBinding {
            return fragment.binding!!
        }

        @JvmStatic
        fun handleBuyChargeResponse(fragment: BuyChargeFragment, response: BuyChargeResponse) {
            try {
                // The dialog is shown before its details are set, and an exception from either
                // step is printed and sent to Sentry instead of reaching the caller.
                val buildDialog = TransferReceiptDialog(ReceiptAction(25, fragment))
                buildDialog.show(fragment.childFragmentManager, null)
                // Only cmUUID and doTime come from the response; the amount shown comes from the
                // form's currency input fee.
                val transferResponse = TransferResponse(
                    cmUUID = response.cmUUID,
                    doTime = response.doTime
                )
                buildDialog.setDetails(
                    receipt = transferResponse,
                    amount = fragment.binding!!.currencyInput.fee,
                    transactionType = Transaction.TransactionType.BuyCharge
                )
            } catch (e: Exception) {
                e.printStackTrace()
                Sentry.captureException(e)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both collectors run in the view lifecycle scope, so they are cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch(
            context = EmptyCoroutineContext,
            start = CoroutineStart.DEFAULT,
            block = { startedCardCollectorLauncher(this@BuyChargeFragment) }
        )
        viewLifecycleOwner.lifecycleScope.launch(
            context = EmptyCoroutineContext,
            start = CoroutineStart.DEFAULT,
            block = { startedStateCollectorLauncher(this@BuyChargeFragment) }
        )

        detailsViewModel.loadingLiveData.observe(viewLifecycleOwner, FunctionObserverAdapter(SwitchCallback(22, this), 9))

        binding!!.mobileNumberInput.onActionListener = DispatchAdapter(25, this)
        // The !! throws NullPointerException when preferences hold no string under "U_M".
        binding!!.mobileNumberInput.userMobile = getViewModel().preferences().getString("U_M")!!
    }
}
