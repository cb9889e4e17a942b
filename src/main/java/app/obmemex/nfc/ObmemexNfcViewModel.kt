package app.obmemex.nfc

import app.network.call.PaymentViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The NFC payment page's view model; the page reads nothing from it beyond what PaymentViewModel
 * holds.
 */
@HiltViewModel
class ObmemexNfcViewModel @Inject constructor() : PaymentViewModel()
