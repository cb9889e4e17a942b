/*
 * Runs a fasting donation screen on DonationViewModel: pick a source card, submit, then confirm
 * with a PIN. The model's sourceCard, otpRequested and paymentIntent flows drive the screen. The
 * payment Intent is launched through resultLauncher, whose RESULT_OK callback shows a result popup
 * or clears the card. The card choice returns through the activity-scoped CardListViewModel, and
 * SharedViewModel's loading state toggles the progress bar until its state is cleared in
 * onDestroyView.
 */
package com.evdaza.refahplus.ui.fasting

import app.fasting.callbacks.SmsReceiverCallback
import app.fasting.callbacks.FundTransferConfirmer
import app.fasting.callbacks.FunctionObserverAdapter
import app.fasting.callbacks.pinStartedStateLauncher
import app.fasting.callbacks.receiptStartedStateLauncher
import app.fasting.callbacks.startedStateLauncher
import app.evdaza.callbacks.SwitchCallback
import app.selectcard.support.CardListViewModel
import ui.pin.ConfirmCallback
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.evdaza.refahplus.ui.MainActivity
import com.evdaza.refahplus.R
import com.evdaza.refahplus.utils.hideKeyboard
import com.evdaza.refahplus.utils.OTPReceiver
import com.evdaza.refahplus.utils.successPopup
import databinding.FragmentFastingBinding
import donation.DonationViewModel
import fasting.FastingBaseFragment
import javax.inject.Inject
import kotlinx.coroutines.launch
import shared.SharedViewModel

class FastingFragment : FastingBaseFragment(FragmentFastingBinding::inflate) {
    /**
     * The DonationViewModel belongs to this fragment only, while SharedViewModel and
     * CardListViewModel are shared at activity scope and outlive the screen.
     */
    private val fastingViewModel: DonationViewModel by viewModels()
    val sharedViewModel: SharedViewModel by activityViewModels()
    private val cardListViewModel: CardListViewModel by activityViewModels()

    @Inject
    lateinit var gson: Gson

    /**
     * The same receiver instance is registered when an OTP is requested and unregistered in
     * onDestroyView.
     */
    val otpReceiver = OTPReceiver()

    override fun getViewModel(): DonationViewModel = fastingViewModel

    override fun setupListeners() {
        binding.sourceCardInput.setOnClickListener {
            navigateToCardToCardSourceCards()
        }

        binding.submitButton.setOnClickListener {
            submit()
        }


        // The keyboard is hidden first, then FundTransferConfirmer carries out the confirm step
        // for this fragment.
        binding.pinInput.dPinInteraction = ConfirmCallback {
            val activity = requireActivity()
            activity.hideKeyboard(activity.currentFocus)
            FundTransferConfirmer(this@FastingFragment).onConfirm()
        }
    }


    /**
     * This cleanup runs even if no OTP was ever requested, and it comes before super while the
     * context is still available.
     */
    override fun onDestroyView() {
        otpReceiver.unRegister(requireContext())
        // The activity-scoped shared model would otherwise carry this screen's state into the next
        // screen.
        sharedViewModel.clearState()
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Separate launches are needed because collect suspends until its flow ends; all three
        // stop when the view lifecycle is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            fastingViewModel.sourceCard.collect { card ->
                binding.sourceCard.setText(card)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The receiver is registered on each otpRequested emission, not at view creation.
            fastingViewModel.otpRequested.collect {
                otpReceiver.register(requireContext(), SmsReceiverCallback(this@FastingFragment))
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            fastingViewModel.paymentIntent.collect { intent ->
                resultLauncher.launch(intent)
            }
        }
        // The card picker hands the picked card back through the activity's card list model.
        cardListViewModel.loadingLiveData.observe(viewLifecycleOwner, FunctionObserverAdapter(SwitchCallback(1, this), 3))
        // The three state launchers run in separate view-scoped coroutines and are cancelled with
        // the view.
        viewLifecycleOwner.lifecycleScope.launch { startedStateLauncher() }
        viewLifecycleOwner.lifecycleScope.launch { pinStartedStateLauncher() }
        viewLifecycleOwner.lifecycleScope.launch { receiptStartedStateLauncher() }
        sharedViewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            binding.progressBar.isVisible = isLoading
        }
    }

    /**
     * Registered during construction, as the Activity Result API requires before the fragment
     * starts.
     */
    val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                // Cancelled results, a null Intent or an unknown action fall through without
                // effect.
                when (data?.action) {
                    "FLOW_REDIRECT" -> {
                        // This cast throws if the hosting activity is not MainActivity.
                        val activity = requireActivity() as MainActivity
                        activity.setupSystemUi(R.color.lightGreen)
                        val toastMessage = data?.getStringExtra("message")
                        val messageColor = data?.getStringExtra("message_color")

                        binding.successPopupCompose.setContent {
                            // Any colour other than "Green" or "Red" renders nothing, and a null
                            // message becomes an empty string.
                            when (messageColor) {
                                "Green" -> {
                                    successPopup(
                                        message = toastMessage.orEmpty(),
                                        text = "عملیات موفق",
                                        icon = R.drawable.ic_success1
                                    )
                                }

                                "Red" -> {
                                    successPopup(
                                        message = toastMessage.orEmpty(),
                                        text = "عملیات نا موفق",
                                        icon = R.drawable.ic_failed
                                    )
                                }
                            }
                        }
                    }

                    """com.evdaza.refahplus.MainActivity.WAITING_SCREEN.BACK""" -> {
                        // After the waiting screen reports back, the chosen source card is
                        // cleared.
                        binding.sourceCard.text = null
                    }
                }
            }
        }
}
