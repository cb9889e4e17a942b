/*
 * Each decoded barcode is passed, with the fragment, to ScanQrCoroutine inside the fragment's
 * lifecycle scope, so the work is cancelled when that lifecycle is destroyed.
 */
package app.drabetix

import androidx.lifecycle.lifecycleScope
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.evdaza.refahplus.databinding.FragmentObmemexScanQrBinding
import kotlinx.coroutines.launch

// Continuous-scan callback: hands each scan result to Obmemex and pauses the camera preview.
class CallbackDispatcher(
    private val fragment: ObmemexScanQrFragment,
    private val binding: FragmentObmemexScanQrBinding
) : BarcodeCallback {
    override fun barcodeResult(result: BarcodeResult) {
        fragment.lifecycleScope.launch {
            ScanQrCoroutine(
                fragment = fragment,
                scanCallback = result
            )
        }
        // The pause is called right after the launch and does not wait for the scan call to
        // finish, so no further results are decoded while that call is in flight.
        binding.barcodeScanner.barcodeView.pause()
    }
}
