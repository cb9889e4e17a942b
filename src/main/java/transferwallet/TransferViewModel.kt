package transferwallet

import androidx.lifecycle.MutableLiveData
import app.network.call.PaymentViewModel

/**
 * The wallet transfer screen's view model, bound to its layout; the transfer itself goes through
 * the wallet's CardViewModel.
 */
class TransferViewModel : PaymentViewModel() {

    @JvmField
    val progressVisible = MutableLiveData(false)
}
