/*
 * Shows a payment screen for one item passed in through navigation arguments, filling in its icon,
 * its amount in Rial, its title and its description. The card-select and submit buttons share one
 * listener type, told apart only by an integer, and the PIN input reports to a confirm listener.
 * Once the view exists, three coroutines start in the view's lifecycle scope, and an observer
 * listens to the loading state of a card-list view model shared across the activity. A result
 * launcher is registered when the fragment is constructed. Tearing down the view unregisters the
 * OTP receiver and clears the shared view model's state.
 */
package com.evdaza.refahplus.ui.mpg

import app.evdaza.callbacks.SwitchCallback
import app.fasting.callbacks.CallbackDispatcher
import app.fasting.callbacks.FunctionObserverAdapter
import app.payment.mpg.BaseHiltFragment
import app.payment.mpg.PayByMPGFragmentArgs
import app.payment.mpg.PayByMpgClickListener
import app.payment.mpg.PayByMpgLifecycleLauncher
import app.payment.mpg.PayConfirmListener
import app.payment.mpg.PaymentStateLauncher
import app.payment.mpg.StartedLifecycleLauncher
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.cardtocard.CardToCardViewModel
import app.selectcard.support.CardListViewModel
import com.google.gson.Gson
import com.evdaza.refahplus.model.MpgInfo
import com.evdaza.refahplus.utils.OTPReceiver
import com.evdaza.refahplus.utils.getDecimalFormattedStringWithRial
import com.evdaza.refahplus.utils.mediumFont
import kotlinx.coroutines.launch

class PayByMPGFragment :
    BaseHiltFragment() {
    val viewModel: CardToCardViewModel by viewModels()
    /**
     * activityViewModels() shares this instance with other fragments of the same activity, so
     * onDestroyView clears its state to stop stale results reaching the next screen.
     */
    val paymentViewModel: CardListViewModel by activityViewModels()
    private val navArgs: PayByMPGFragmentArgs by navArgs()
    /**
     * Created together with the fragment, and unregistered in onDestroyView using the
     * still-attached context.
     */
    val otpReceiver = OTPReceiver()
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var gson: Gson
    /**
     * Stays null until onViewCreated copies it from the navigation arguments.
     */
    var mpgInfo: MpgInfo? = null

    override fun createViewModel(): CardToCardViewModel {
        return viewModel
    }

    override fun setupViews() {
        // Both buttons use the same listener class, and only the integer passed with the fragment
        // tells them apart.
        binding.cardSelect.setOnClickListener(PayByMpgClickListener(this, 0))
        binding.submit.setOnClickListener(PayByMpgClickListener(this, 1))
        binding.dpinInput.dPinInteraction = PayConfirmListener(this)
    }

    /**
     * Cleanup runs before super so that requireContext() and the binding-era state are still
     * valid.
     */
    override fun onDestroyView() {
        otpReceiver.unRegister(requireContext())
        paymentViewModel.clearState()
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.titleText.typeface = requireContext().mediumFont()
        binding.descriptionText.typeface = requireContext().mediumFont()
        binding.amountText.typeface = requireContext().mediumFont()
        // navArgs reads the fragment's arguments lazily and throws if the fragment has none.
        mpgInfo = navArgs.info
        // Tied to the view lifecycle, so the coroutine is cancelled when the view is destroyed and
        // started again if the view is recreated.
        viewLifecycleOwner.lifecycleScope.launch { PayByMpgLifecycleLauncher(this@PayByMPGFragment).launch() }

        // Bound to viewLifecycleOwner, so updates stop after onDestroyView and a recreated view
        // never has two observers attached.
        paymentViewModel.loadingLiveData.observe(
            viewLifecycleOwner,
            FunctionObserverAdapter(SwitchCallback(7, this@PayByMPGFragment), 3)
        )

        viewLifecycleOwner.lifecycleScope.launch { StartedLifecycleLauncher(this@PayByMPGFragment).start() }

        viewLifecycleOwner.lifecycleScope.launch { PaymentStateLauncher(this@PayByMPGFragment).start() }

        // When the arguments carry no info, the views keep whatever the layout defines.
        mpgInfo?.let {
            binding.image.setImageResource(it.icon)
            binding.amountText.text = it.amount.getDecimalFormattedStringWithRial()
            binding.titleText.text = it.title
            binding.descriptionText.text = it.description
        }

    }

    /**
     * registerForActivityResult must run before the fragment reaches STARTED, and initialising it
     * as a property satisfies that because it runs during construction.
     */
    val paymentLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        CallbackDispatcher(6, this) as ActivityResultCallback<ActivityResult>
    )

}
