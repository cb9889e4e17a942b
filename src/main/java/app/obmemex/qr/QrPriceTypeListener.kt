/*
 * Reacts to the price-type radio choice on the QR screen. The no-price option hides the price
 * input and builds a QR from the fragment's token with a null second argument. The price option
 * shows the price input and wires the submit button to ClickDispatcher kind 3. Exceptions in
 * either branch are printed and sent to Sentry.
 */
package app.obmemex.qr

import android.view.View
import android.widget.RadioGroup
import app.binding.PriceInputBaseBinding
import app.cardselect.ClickDispatcher
import com.evdaza.refahplus.R
import io.sentry.Sentry

class QrPriceTypeListener(private val binding: PriceInputBaseBinding, private val fragment: ObmemexGenerateQrFragment) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val qrBinding = binding
        val qrFragment = fragment
        try {
            // Cleared first, so an unmatched checkedId, such as -1 when onStart runs with nothing
            // checked, leaves the image empty.
            qrBinding.icon.setImageBitmap(null)
            when (checkedId) {
                R.id.rd_no_price -> {
                    try {
                        qrBinding.priceLayout.visibility = View.GONE
                        val viewModel = qrFragment.viewModel
                        val token = qrFragment.tokenUniqueReference
                        // The bitmap goes straight to Glide; a null result leaves the icon blank.
                        QrBitmapConsumer(qrBinding, 0).invoke(viewModel.obmemexHelper.generateQR(token, null))
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Sentry.captureException(e)
                    }
                }
                R.id.rd_price -> {
                    try {
                        qrBinding.priceLayout.visibility = View.VISIBLE
                        qrBinding.submitButton.setOnClickListener(ClickDispatcher(3, qrBinding, qrFragment))
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Sentry.captureException(e)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Sentry.captureException(e)
        }
    }
}
