package app.obmemex.qr

import app.network.call.PaymentViewModel
import com.evdaza.refahplus.utils.ObmemexHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Exposes obmemexHelper so QrPriceTypeListener can generate QR bitmaps.
 */
@HiltViewModel
class ObmemexQrViewModel @Inject constructor(
    val obmemexHelper: ObmemexHelper
) : PaymentViewModel() {
}
