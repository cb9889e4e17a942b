/*
 * Shows a bottom-sheet form where the user enters a card's CVV2 and asks for a dynamic PIN, then
 * reflects the outcome of that request. It must be built through the secondary constructor, which
 * supplies the card; onCreate closes any instance the system re-creates. On confirm, the CVV2 is
 * validated, and then either a ChooseOtpDialog handles the request or the view model submits a
 * DPinBody. The view model's dPinState flow then drives the form: loading, success with countdown
 * and an optional SMS listener, or an error message. The SMS listener registered on success is
 * released in onDestroyView.
 */
package app.pin.request

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.balance.SmsPinResultCallback
import app.binding.CvvPinFormBinding
import app.listeners.ClickDispatcher
import app.network.Resource
import app.network.ResultStatus
import app.network.call.PaymentViewModel
import app.otp.ChooseOtpDialog
import app.state.PinEntryCallback
import com.evdaza.refahplus.R
import com.evdaza.refahplus.model.Card
import com.evdaza.refahplus.model.request.DPinBody
import com.evdaza.refahplus.ui.MainActivity
import com.evdaza.refahplus.utils.OTPReceiver
import com.evdaza.refahplus.utils.message
import io.sentry.Sentry
import kotlinx.coroutines.launch
import ui.pin.ConfirmCallback

internal class PinRequestFragment() : EmptyCacheDelegate() {
    /**
     * Set only by the secondary constructor; after system re-creation the no-argument constructor
     * leaves it unset, and reading it would throw, so onCreate dismisses first.
     */
    private lateinit var card: Card
    lateinit var service: PinEntryCallback

    constructor(card: Card, service: PinEntryCallback) : this() {
        this.card = card
        this.service = service
    }

    /**
     * Scoped to this fragment, so dPinState and isLoading live only as long as this sheet.
     */
    private val viewModel: PaymentViewModel by viewModels()
    lateinit var binding: CvvPinFormBinding
    /**
     * One receiver instance serves both the view-model success path and the ChooseOtpDialog path.
     */
    private val otpReceiver = OTPReceiver()

    /**
     * Registered in a field initializer because the Activity Result API requires registration
     * before the fragment is created; the SMS intent from otpReceiver is launched through it.
     */
    private val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        SmsPinResultCallback(this, 4)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The system re-creates a shown sheet without its constructor's values, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogStyle
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.rrp_dialog_card_pin_request,
            container,
            false
        )

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // repeatOnLifecycle restarts collection on each STARTED and cancels it on stop, so binding
        // is only touched while the view is visible.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.dPinState.collect {
                    // Emissions that are not a Resource are ignored.
                    if (it !is Resource<*>) return@collect
                    when (it.status) {
                        ResultStatus.LOADING -> {
                            // The loading flag is mirrored into the view model; when it turns
                            // false the request button stays hidden until an ERROR arrives.
                            viewModel.isLoading.value = it.isLoading
                            if (it.isLoading)
                                // The button is hidden here and shown again after an error.
                                binding.dPinInput.binding.requestButton.visibility = View.GONE
                        }

                        ResultStatus.SUCCESS -> {

                            // Success starts the resend countdown on the PIN field and shows a
                            // confirmation message.
                            binding.dPinInput.startCountdown()

                            message(R.string.message_dyn_pin_success_send, type = 3)

                            // Cards with this prefix get their dynamic PIN read from the incoming SMS
                            if (card.cardNumber.startsWith("589463")) {

                                otpReceiver.register(requireContext(),
                                    object : OTPReceiver.ISmsCallback {
                                        override fun onSmsReceived(intent: Intent) {
                                            if (intent != null) launcher.launch(intent)
                                        }
                                    }
                                )
                            }

                        }

                        ResultStatus.ERROR -> {
                            binding.dPinInput.binding.requestButton.visibility = View.VISIBLE
                            if (it.message != null)
                                binding.submit.showError(it.message.toString())
                            else
                                binding.submit.showError(getString(R.string.problem_try_again))

                        }

                        else -> {}
                    }
                }
            }
        }


        // Handed to the PIN input view, which calls onConfirm when the user asks for a dynamic
        // PIN.
        val dPinCallback = object : ConfirmCallback {
            override fun onConfirm() {

                try {
                    // If the CVV2 is invalid nothing is sent.
                    if (binding.cvvInput.validate())

                        // Cards known to MainActivity go through ChooseOtpDialog; a host of any
                        // other type throws here, which the catch below reports.
                        if ((requireActivity() as MainActivity).containsCardNumber(card.cardNumber)) {

                            ChooseOtpDialog(
                                card.id.toString(),
                                card.expireDate,
                                binding.cvvInput.cvv2,
                                DPinBody.PinRequestType.MiniStatement.get()
                            ) { otpCode ->
                                if (otpCode != null) {
                                    // A non-null code fills the PIN field directly, with no
                                    // countdown.
                                    binding.dPinInput.pin = otpCode
                                } else {

                                    // A null code mirrors the SUCCESS branch above: countdown,
                                    // message, and the SMS listener for the matching card prefix.
                                    binding.dPinInput.startCountdown()

                                    message(R.string.message_dyn_pin_success_send, type = 3)

                                    if (card.cardNumber.startsWith("589463")) {

                                        otpReceiver.register(requireContext(),
                                            object : OTPReceiver.ISmsCallback {
                                                override fun onSmsReceived(intent: Intent) {
                                                    if (intent != null) launcher.launch(intent)
                                                }
                                            }
                                        )
                                    }
                                }

                            }.show(childFragmentManager, null)
                        } else {

                            // This path reports back only through dPinState, which the collector
                            // above handles.
                            viewModel.submitDPin(
                                DPinBody(
                                    card.id.toString(),
                                    card.expireDate,
                                    binding.cvvInput.cvv2,
                                    dynPinRequestType = DPinBody.PinRequestType.MiniStatement.get()
                                )
                            )

                        }
                } catch (e: Exception) {
                    // Failures are logged and sent to Sentry; the user sees no error, and the
                    // sheet stays open.
                    e.printStackTrace()
                    Sentry.captureException(e)
                }
            }

        }

        binding.dPinInput.dPinInteraction = dPinCallback
        // The submit button hands the entered CVV2 and PIN on (ClickDispatcher 26).
        binding.submit.setOnClickListener(ClickDispatcher(26, this))

    }

    override fun onDestroyView() {
        // Unregistering before the view goes away keeps the SMS listener from outliving the form
        // that launches its result.
        otpReceiver.unRegister(requireContext())
        super.onDestroyView()
    }

}
