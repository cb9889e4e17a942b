package app.obmemex.nfc

import app.network.call.PaymentViewModel

/**
 * View model of the NFC payment screen; the screen only hands it to its binding.
 */
class ObmemexNfcViewModel : PaymentViewModel()
