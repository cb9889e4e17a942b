/*
 * A bottom-sheet form that collects a card number, expiry month and year, CVV2 and one free-text
 * field. Each result from ObmemexHelper comes back through an override below, which hands the UI
 * work to a coroutine in lifecycleScope. onViewCreated wires the fields and creates one
 * ObmemexToken that the cancel and submit listeners share. onDestroyView unregisters the OTP
 * receiver and cancels the timer before the view goes away.
 */
package app.addcard

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.LocaleList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import app.binding.CardFormBinding
import app.listeners.ClickDispatcher
import app.balance.SmsPinResultCallback
import app.hilt.MultiCountDownTimer
import app.ui.actions.ReceiptCallback
import com.evdaza.refahplus.R
import com.evdaza.refahplus.model.ObmemexToken
import com.evdaza.refahplus.model.event.ScanCardEvent
import com.evdaza.refahplus.utils.EventBus
import com.evdaza.refahplus.utils.ObmemexHelper
import com.evdaza.refahplus.utils.ObmemexHelper.IObmemexCallback
import com.evdaza.refahplus.utils.OTPReceiver
import com.evdaza.refahplus.utils.ProgressDialog
import com.evdaza.refahplus.utils.SpinnerHelper
import com.evdaza.refahplus.utils.mediumFont
import com.evdaza.refahplus.utils.regularFont
import com.evdaza.refahplus.utils.toPersianNumbers
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Bottom sheet for adding a card; it is also the ObmemexHelper callback, so helper results come
 * back through the overrides below.
 */
class AddCardDialog(
    private val callback: ServiceCallback
): ActiveCacheDelegate(), IObmemexCallback {

    /**
     * Injected, so it is set only after injection runs. The DeliverAndReplenishment classes call
     * it with this dialog as the callback.
     */
    @Inject
    lateinit var obmemexHelper: ObmemexHelper

    /**
     * Assigned in onViewCreated. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var progressDialog: ProgressDialog


    /**
     * Inflated in onCreateView and used for all view access after that.
     */
    lateinit var binding: CardFormBinding
    @Inject
    lateinit var eventBus: EventBus

    /**
     * Unregistered in onDestroyView with the dialog's context.
     */
    val otpReceiver = OTPReceiver()
    /**
     * AndroidX only accepts registerForActivityResult before the fragment is created, which is why
     * this is a property initializer.
     */
    val startForResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            SmsPinResultCallback(this, 3)
        )
    /**
     * Cancelled in onDestroyView so the timer stops with the view.
     */
    val activeJob = MultiCountDownTimer(this)

    override fun onUnauthorized() {
        // With no dispatcher given, lifecycleScope runs this on Dispatchers.Main.immediate.
        lifecycleScope.launch { tokenExpiredCoroutine(this@AddCardDialog) }
    }

    override fun onInitSuccess() {}
    override fun onInitFail() {}

    override fun onProgress(b: Boolean) {
        // The explicit Main dispatcher keeps the progress change on the UI thread whatever thread
        // the helper reports from.
        lifecycleScope.launch(Dispatchers.Main) { setProgressStatusCoroutine(this@AddCardDialog, b) }
    }

    override fun onFailReplenishment() {}

    override fun onSuccessReplenishment() {
        // The caller is told before dismiss, while this dialog still holds the callback.
        callback.onSuccessReplenishment()
        dismiss()
    }

    override fun onFailDeliverAndReplenishment() {}

    override fun onAppDeleteFail() {}
    override fun onAppDeleteSuccess() {}
    override fun onTokenDeleted() {}
    override fun onTokenDeleteFail() {}
    override fun onExceptionMessage(exception: Int) {
        // The int is handed on as a message resource id.
        lifecycleScope.launch(Dispatchers.Main) { showMessageResCoroutine(this@AddCardDialog, exception) }
    }

    override fun onAddCardFail(message: String?) {
        lifecycleScope.launch(Dispatchers.Main) { showMessageCoroutine(message, this@AddCardDialog) }
    }

    override fun onAddCardDuplicate() {
        lifecycleScope.launch(Dispatchers.Main) { duplicateCardMessageCoroutine(this@AddCardDialog) }
    }

    override fun onSuccessSendRequestActivation() {
        lifecycleScope.launch(Dispatchers.Main) { activationRequestCoroutine(this@AddCardDialog) }
    }

    override fun onFailSendRequestActivation() {}
    override fun onSuccessPaymentRequest() {}
    override fun onFailPaymentRequest() {}

    override fun getTheme(): Int = R.style.BottomSheetDialogStyle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CardFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // This runs before super.onDestroyView, while requireContext still returns the attached
        // context.
        otpReceiver.unRegister(requireContext())

        activeJob.cancel()

        super.onDestroyView()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressDialog = ProgressDialog(requireContext(), false)

        binding.titleText.typeface = requireContext().mediumFont()
        binding.subtitleText.typeface = requireContext().mediumFont()
        binding.editText.typeface = requireContext().regularFont()

        // The collector lives in the fragment's lifecycleScope. Every event other than
        // ScanCardEvent is ignored.
        eventBus.subscribe(lifecycleScope) {
            when (it) {
                is ScanCardEvent -> {
                    // The scanned number goes through toPersianNumbers only when the first default
                    // locale's language is "fa". Otherwise it is shown unchanged.
                    binding.cardInput.setCardNumber(
                        if (LocaleList.getDefault().get(0).language == "fa")
                            it.debitCard.number.toPersianNumbers()
                        else it.debitCard.number
                    )
                }
                else -> {}
            }
        }

        // This one instance is passed to both SubmitClickListeners below, so anything one of them
        // writes into it the other sees.
        var obmemexToken = ObmemexToken()

        val years = SpinnerHelper.cardExpYear
        binding.yearSpinner.setItemList(years)

        val months = SpinnerHelper.cardExpMonth
        binding.monthSpinner.setItemList(months)

        // Each time the view is created, the card number, CVV2 and text fields start empty.
        binding.cardInput.setScanCardText(getString(R.string.scan_card))
        binding.cardInput.setCardNumber("")
        binding.cvvInput.cvv2 = ""
        binding.editText.setText("")
        binding.cardInput.getScanCardText().setOnClickListener(
            ClickDispatcher(22, this)
        )

        binding.cardInput.setSelectCardVisibility(true)
        binding.cardInput.onButtonsClickListener = ReceiptCallback(this)
        // Cancel and submit use the same listener class. Only the mode argument differs: 0 for
        // cancel, 1 for submit.
        binding.cancelButton.setOnClickListener(
            SubmitClickListener(this, obmemexToken, 0)
        )
        binding.submitButton.setOnClickListener(
            SubmitClickListener(this, obmemexToken, 1)
        )
    }

}
