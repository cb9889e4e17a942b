package app.otp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.binding.PinOptionsBaseBinding
import app.listeners.ConfirmBottomSheet
import app.network.Resource
import app.network.ResultStatus
import app.network.call.PaymentViewModel
import com.evdaza.refahplus.R
import com.evdaza.refahplus.model.request.DPinBody
import com.evdaza.refahplus.model.request.UssdPinBody
import com.evdaza.refahplus.model.response.UssdPinResponse
import com.evdaza.refahplus.utils.message
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch

/**
 * Asks how the dynamic PIN of a card is to be had: by SMS (the server sends it, the callback gets
 * null) or by USSD PIN (asked for with the card's PIN; the server returns it, the callback gets
 * the PIN).
 */
class ChooseOtpDialog() : BottomSheetDialogFragment() {
    private lateinit var id: String
    private lateinit var expDate: String
    lateinit var cvv2: String
    private var pinType = 0
    private var fee = 0L
    private var metaData: String? = null
    private lateinit var callback: (String?) -> Unit

    constructor(
        id: String,
        expDate: String,
        cvv2: String,
        pinType: Int,
        fee: Long = 0,
        metaData: String? = null,
        callback: (String?) -> Unit,
    ) : this() {
        this.id = id
        this.expDate = expDate
        this.cvv2 = cvv2
        this.pinType = pinType
        this.fee = fee
        this.metaData = metaData
        this.callback = callback
    }

    // A view model of its own, built by the parent screen's factory, which injects it.
    val viewModel: PaymentViewModel by viewModels(factoryProducer = { requireParentFragment().defaultViewModelProviderFactory })
    private lateinit var binding: PinOptionsBaseBinding

    /** The card's fields under the names the USSD PIN callback (SwitchCallback) reads. */
    val cardId get() = id
    val cardExpire get() = expDate
    val retryCount get() = pinType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The system re-creates a shown sheet without its constructor's values, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogStyle

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PinOptionsBaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnOtp.setOnClickListener {
            viewModel.submitDPin(DPinBody(id, expDate, cvv2, fee, pinType, additionalInformation = metaData))
        }
        // The USSD PIN is issued against the card's own PIN, asked for as in the cards screen.
        binding.btnUssdPin.setOnClickListener {
            ConfirmBottomSheet { pin ->
                viewModel.submitUssdPin(UssdPinBody(expDate, id, pinType, cvv2, pin))
            }.show(childFragmentManager, null)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.dPinState.collect { onResult(it as Resource<*>?, false) } }
                launch { viewModel.ussdPinState.collect { onResult(it as Resource<*>?, true) } }
            }
        }
    }

    /**
     * Loading disables both choices. A sent SMS PIN gives null, a USSD PIN with status "0" gives
     * the PIN; any other answer shows its message and keeps the dialog open.
     */
    private fun onResult(resource: Resource<*>?, ussd: Boolean) {
        resource ?: return
        when (resource.status) {
            ResultStatus.LOADING -> {
                binding.btnOtp.isEnabled = !resource.isLoading
                binding.btnUssdPin.isEnabled = !resource.isLoading
            }
            ResultStatus.SUCCESS -> {
                if (!ussd) {
                    callback(null)
                    dismiss()
                } else {
                    val response = resource.data as UssdPinResponse?
                    if (response != null && response.statusCode == "0") {
                        callback(response.password)
                        dismiss()
                    } else {
                        message(response?.statusDescription ?: getString(R.string.problem_try_again), type = 3)
                    }
                }
            }
            ResultStatus.ERROR -> {
                val msg = resource.message
                if (msg != null) message(msg.toString(), type = 3) else message(R.string.problem_try_again, type = 3)
            }
            else -> {}
        }
    }
}
