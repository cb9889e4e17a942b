package app.bill.fragment

import android.content.Intent
import com.evdaza.refahplus.ui.bill.BillPayFragment
import com.evdaza.refahplus.utils.OTPReceiver

/** Passes the intent received by [OTPReceiver] to the fragment's result launcher. */
class OtpSmsForwarder(
    private val fragment: BillPayFragment,
) : OTPReceiver.ISmsCallback {

    override fun onSmsReceived(intent: Intent) {
        // Each received SMS launches the intent once through the fragment's resultLauncher.
        fragment.resultLauncher.launch(intent)
    }
}
