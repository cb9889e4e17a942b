package app.renlavan.decrease

import androidx.lifecycle.MutableLiveData
import app.network.call.PaymentViewModel
import spinner.SpinnerItem

/**
 * The decrease screen's layout model: the accounts the wallet's money may go to and the progress
 * flag; the decrease itself goes through the wallet's CardViewModel.
 */
class AccountViewModel : PaymentViewModel() {

    @JvmField
    val progressVisible = MutableLiveData(false)

    /** The destination accounts, as the layout's spinner reads them. */
    @JvmField
    val accounts = MutableLiveData<ArrayList<SpinnerItem>>()

    /** The screen posts its accounts here; they are copied into accounts. */
    val spinnerItems = object : MutableLiveData<List<SpinnerItem>>() {
        override fun setValue(value: List<SpinnerItem>?) {
            super.setValue(value)
            accounts.value = value?.let { ArrayList(it) }
        }
    }
}
