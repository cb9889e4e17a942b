/*
 * Loads a generated QR bitmap into binding.icon through Glide and does nothing for a null bitmap;
 * both mode branches run the same code.
 */
package app.obmemex.qr

import android.graphics.Bitmap
import app.binding.PriceInputBaseBinding
import com.bumptech.glide.Glide

class QrBitmapConsumer(private val binding: PriceInputBaseBinding, private val mode: Int) : (Bitmap?) -> Unit {
    override fun invoke(bitmap: Bitmap?) {
        when (mode) {
            0 -> {
                if (bitmap != null) {
                    Glide.with(binding.icon.context).load(bitmap).into(binding.icon)
                }
            }
            else -> {
                if (bitmap != null) {
                    Glide.with(binding.icon.context).load(bitmap).into(binding.icon)
                }
            }
        }
    }
}
