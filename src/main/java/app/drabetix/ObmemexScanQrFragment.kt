/*
 * The fragment takes a token from its navigation arguments, sets up a QR-only continuous scanner
 * and starts the camera preview. Each scan result goes through CallbackDispatcher and
 * ScanQrCoroutine to obmemexHelper.scanQr, with this fragment passed as the callback. The helper
 * reports back through IObmemexCallback, and only the payment success, payment failure and
 * progress callbacks do anything here. Each of those switches to the main dispatcher before
 * touching the UI, and both outcomes end by navigating up. The token must be set before scanning
 * starts, because every scan reads it.
 */
package app.drabetix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.DefaultDecoderFactory
import com.evdaza.refahplus.R
import com.evdaza.refahplus.databinding.FragmentObmemexScanQrBinding
import com.evdaza.refahplus.utils.DialogHelper
import com.evdaza.refahplus.utils.ObmemexHelper
import com.evdaza.refahplus.utils.ProgressDialog
import com.evdaza.refahplus.utils.mediumFont
import com.evdaza.refahplus.utils.message
import dagger.hilt.android.AndroidEntryPoint
import io.sentry.Sentry
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import viewbinding.DialogMessageBinding

/**
 * Obmemex scan QR fragment. Reads the [tokenUniqueReference] from the navigation arguments,
 * scans a QR code and forwards the result to Obmemex via [ObmemexHelper].
 */
@AndroidEntryPoint
class ObmemexScanQrFragment :
    BaseScanFragment<FragmentObmemexScanQrBinding>(ScanQrInflater),
    ObmemexHelper.IObmemexCallback {

    /**
     * This is assigned in onViewCreated before decodeContinuous is called. Reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var tokenUniqueReference: String

    @Inject
    lateinit var obmemexHelper: ObmemexHelper

    /**
     * Because it is lazy, requireContext is only called on first use, once the fragment is
     * attached. onDestroyView creates the dialog here if no progress callback has arrived yet.
     */
    private val progressDialog: ProgressDialog by lazy { ProgressDialog(requireContext(), false) }

    override val viewModel: Hasher by viewModels()

    override fun onScanStarted() {}

    override fun onSuccessPaymentRequest() {
        // The work runs on Dispatchers.Main so the dialog and navigation happen on the main
        // thread, whichever thread the helper calls from.
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                DialogMessageBinding.inflate(LayoutInflater.from(requireActivity())).apply {
                    title.typeface = requireContext().mediumFont()
                    val builder = DialogHelper.Builder(requireActivity()).setCustomView(root)
                    // The -1 and -2 values are ViewGroup.LayoutParams.MATCH_PARENT and
                    // WRAP_CONTENT, giving a full-width, content-height dialog.
                    root.layoutParams = ViewGroup.LayoutParams(-1, -2)
                    builder.setCustomView(root)
                    title.text = getString(R.string.continue_operation_in_device)
                    icon.setImageResource(R.drawable.success)
                    // When build returns null, no dialog is shown and execution falls through to
                    // navigation.
                    builder.build()?.show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Sentry.captureException(e)
            }
            // This runs after the try/catch, so the user returns to the previous screen whether or
            // not the dialog appeared.
            findNavController().navigateUp()
        }
    }

    override fun onAddCardDuplicate() {}

    override fun onFailPaymentRequest() {
        lifecycleScope.launch(Dispatchers.Main) {
            // An error message is shown, then the screen is left in the same way as on success.
            message(getString(R.string.problem_in_operation), type = 3)
            findNavController().navigateUp()
        }
    }

    override fun onInitSuccess() {}

    override fun onInitFail() {}

    override fun onExceptionMessage(run: Int) {}

    override fun onAddCardFail(exceptionMessage: String?) {}

    override fun onUnauthorized() {}

    override fun onProgress(clickLoading: Boolean) {
        // The progress dialog is shown or hidden according to the flag, always from the main
        // thread.
        lifecycleScope.launch(Dispatchers.Main) { progressDialog.setStatus(clickLoading) }
    }

    override fun onFailSendRequestActivation() {}

    override fun onSuccessSendRequestActivation() {}

    override fun onSuccessReplenishment() {}

    override fun onFailReplenishment() {}

    override fun onAppDeleteSuccess() {}

    override fun onAppDeleteFail() {}

    override fun onTokenDeleted() {}

    override fun onTokenDeleteFail() {}

    override fun onFailDeliverAndReplenishment() {}

    override fun onPause() {
        super.onPause()
        // This stops the decorated scanner while the fragment is not in the foreground.
        binding.barcodeScanner.pause()
    }

    override fun onDestroyView() {
        // Hiding the progress dialog before teardown keeps it from staying on screen after the
        // view is gone.
        progressDialog.setStatus(false)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws a NullPointerException when the arguments or the "token" entry are
        // missing. This assignment must stay ahead of decodeContinuous.
        tokenUniqueReference = arguments?.getString("token")!!
        with(binding) {
            barcodeScanner.apply {
                setStatusText("")
                setDecoderFactory(
                    DefaultDecoderFactory(listOf(BarcodeFormat.QR_CODE)),
                )
                // Here this@with is the binding, which lets the dispatcher pause the same scanner
                // view it is registered on.
                decodeContinuous(CallbackDispatcher(this@ObmemexScanQrFragment, this@with))
                // Inner camera preview of the decorated scanner view
                barcodeView.resume()
            }
        }
    }
}
