/*
 * Card-and-PIN form for creating the wallet. Tapping the card field opens card selection, and the
 * PIN keyboard's submit checks the form before moving to the OTP step with navFlag. The outcome
 * arrives through viewModel.createWallet, which is collected while the view is at least STARTED.
 * On success the fragment goes on to the guide-verify screen. On error it re-enables submit and
 * shows an error dialog, and any other state only hides the keyboard. Leaving the view unregisters
 * the OTP receiver and clears the activity-scoped card list state.
 */
package com.evdaza.refahplus.ui.renlaVanWallet.create

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.evdaza.refahplus.utils.OTPReceiver
import com.evdaza.refahplus.utils.PinInteraction
import com.evdaza.refahplus.utils.RResponse
import com.evdaza.refahplus.utils.activateButton
import com.evdaza.refahplus.utils.hideKeyboard
import app.binding.CardFormBaseBinding
import createwallet.CreateWalletBaseFragment
import app.renlavan.guide.CreateWalletFragmentArgs
import kotlinx.coroutines.launch
import app.renlavan.CardViewModel
import app.selectcard.support.CardListViewModel

class CreateRenlaVanWalletFragment : CreateWalletBaseFragment(CardFormBaseBinding::inflate) {

    override val viewModel: CardViewModel by viewModels()
    /**
     * Scoped to the activity, so its state outlives this fragment. onDestroyView clears it so that
     * a later visit starts fresh.
     */
    private val walletViewModel: CardListViewModel by activityViewModels()
    private val navArgs: CreateWalletFragmentArgs by navArgs()
    /**
     * Copied from the isFromGuideFragment navigation argument at the end of onViewCreated and
     * passed to navigateToOTP. Until then it is false.
     */
    var navFlag: Boolean = false
    val otpReceiver = OTPReceiver()
    val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    override fun setupListeners() = with(binding) {
        // Card input click listener
        cardInput.setOnClickListener {
            navigateToSelectCard()
        }

        // Submit button click listener
        submitButton.setOnClickListener {
            handleSubmitButtonClick()
        }

        pinInput.setDPinInteraction(object : PinInteraction {
            override fun onPinSubmit(pin: String?) {
                requireContext().hideKeyboard(pinInput)
                // Submit is disabled on every branch here. An error from createWallet re-enables
                // it through activateButton.
                binding.submitButton.isEnabled = false
                if (checkFormValidity()) {
                    binding.submitButton.isEnabled = false
                    navigateToOTP(navFlag)
                } else {
                    binding.submitButton.isEnabled = false
                }
            }

            override fun onPinNextClick(pin: String?) {

            }
        })
    }

    override fun onDestroyView() {
        otpReceiver.unRegister(requireContext())
        walletViewModel.clearState()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        walletViewModel.loadingLiveData.observe(viewLifecycleOwner, ::showLoading)
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the view drops below STARTED and restarts
            // it on return, so results are not handled while the screen is hidden.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.createWallet.collect {
                    when (it) {
                        is RResponse.Success -> {
                            requireContext().hideKeyboard(binding.pinInput)
                            val action =
                                CreateRenlaVanWalletFragmentDirections.actionCreateWalletFragmentToGuideVerifyFragment()
                            navigateTo(action)

                        }

                        is RResponse.Error -> {

                            binding.submitButton.activateButton()
                            showErrorDialog()
                        }

                        else -> {
                            requireContext().hideKeyboard(binding.pinInput)
                        }
                    }
                }
            }
        }
        navFlag = navArgs.isFromGuideFragment
    }
}
