/*
 * Runs a donation screen: the user picks a source card, submits, and confirms with a PIN, and the
 * view model's flows then send back the card text, an OTP request and a payment Intent. Each flow
 * is collected in its own view-lifecycle coroutine. An OTP request registers otpReceiver, which
 * onDestroyView unregisters. The payment Intent goes out through resultLauncher, whose RESULT_OK
 * callback either shows a green or red result popup or clears the source card field. The
 * activity-scoped SharedViewModel's loading state toggles the progress bar, and that state is
 * cleared when the view goes.
 */
package com.evdaza.refahplus.ui.charity

import app.charity.OtpIntentForwarder
import app.charity.ChargeStateLauncher
import app.charity.PinFlowLauncher
import app.charity.StartedLifecycleLauncher
import app.charity.TransferSubmitAction
import app.evdaza.callbacks.SwitchCallback
import app.fasting.callbacks.FunctionObserverAdapter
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
import charity.CharityBaseFragment
import com.google.gson.Gson
import com.evdaza.refahplus.ui.MainActivity
import com.evdaza.refahplus.R
import com.evdaza.refahplus.utils.hideKeyboard
import com.evdaza.refahplus.utils.OTPReceiver
import com.evdaza.refahplus.utils.successPopup
import databinding.FragmentCharityBinding
import donation.DonationViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import shared.SharedViewModel

class CharityFragment : CharityBaseFragment(FragmentCharityBinding::inflate) {
    /**
     * This model is scoped to the fragment, so it is recreated with it; the two activity-scoped
     * models below outlive this screen and are shared with the others that use them.
     */
    val charityViewModel: DonationViewModel by viewModels()
    private val sharedViewModel: SharedViewModel by activityViewModels()
    private val cardListViewModel: CardListViewModel by activityViewModels()

    lateinit var charityText: String

    @Inject
    lateinit var gson: Gson

    /**
     * One receiver per fragment instance, so the instance registered in onViewCreated is the same
     * one unregistered in onDestroyView.
     */
    val otpReceiver = OTPReceiver()

    override fun getViewModel(): DonationViewModel = charityViewModel

    override fun setupListeners() {
        binding.sourceCardInput.setOnClickListener {
            navigateToCardToCardSourceCards()
        }

        binding.submitButton.setOnClickListener {
            submit()
        }

        // The keyboard is hidden before TransferSubmitAction takes over the confirm step, so it is
        // not left open over whatever that step shows.
        binding.dPinInput.dPinInteraction = ConfirmCallback {
            val activity = requireActivity()
            activity.hideKeyboard(activity.currentFocus)
            TransferSubmitAction(this@CharityFragment).onConfirm()
        }

    }


    /**
     * unRegister is called whether or not otpRequested ever emitted, and it runs before super
     * while requireContext is still valid.
     */
    override fun onDestroyView() {
        otpReceiver.unRegister(requireContext())
        // The shared model lives as long as the activity, so without this the next screen would
        // see this screen's state.
        sharedViewModel.clearState()
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each collect suspends for as long as its flow runs, so every flow needs its own launch;
        // a second collect in the same coroutine would never start.
        viewLifecycleOwner.lifecycleScope.launch {
            charityViewModel.sourceCard.collect { card ->
                binding.sourceCard.setText(card)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Registration happens only when the model asks for an OTP, on each emission, not when
            // the view is created.
            charityViewModel.otpRequested.collect {
                otpReceiver.register(requireContext(), OtpIntentForwarder(this@CharityFragment))
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            charityViewModel.paymentIntent.collect { intent ->
                resultLauncher.launch(intent)
            }
        }
        // The card picker hands the picked card back through the activity's card list model.
        cardListViewModel.loadingLiveData.observe(viewLifecycleOwner, FunctionObserverAdapter(SwitchCallback(26, this), 3))
        // Each launcher gets its own coroutine in the view scope, so all three are cancelled when
        // the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { StartedLifecycleLauncher(this@CharityFragment).start() }
        viewLifecycleOwner.lifecycleScope.launch { PinFlowLauncher(this@CharityFragment).start() }
        viewLifecycleOwner.lifecycleScope.launch { ChargeStateLauncher(this@CharityFragment).start() }
        sharedViewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            binding.progressBar.isVisible = isLoading
        }
    }

    /**
     * Registered while the property is initialised, during construction, because the Activity
     * Result API requires registration before the fragment is started.
     */
    val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                // Results other than RESULT_OK, and a null Intent or action, match no branch and
                // do nothing.
                when (data?.action) {
                    "FLOW_REDIRECT" -> {
                        // The cast throws ClassCastException if this fragment is hosted by any
                        // activity other than MainActivity.
                        val activity = requireActivity() as MainActivity
                        activity.setupSystemUi(R.color.lightGreen)
                        val toastMessage = data?.getStringExtra("message")
                        val messageColor = data?.getStringExtra("message_color")

                        binding.successPopupCompose.setContent {
                            // Only "Green" and "Red" draw a popup; any other or missing colour
                            // leaves the compose view empty, and a missing message shows as empty
                            // text.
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
                        // Returning back from the waiting screen clears the previously chosen
                        // source card.
                        binding.sourceCard.text = null
                    }
                }
            }
        }
}
