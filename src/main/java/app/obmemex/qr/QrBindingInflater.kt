package app.obmemex.qr

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.PriceInputBaseBinding
import com.evdaza.refahplus.R

/**
 * Passed to Chunk as its binding factory; inflates fragment_obmemex_generate_qr with the default
 * data-binding component.
 */
object QrBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> PriceInputBaseBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): PriceInputBaseBinding {
        return DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_obmemex_generate_qr,
            parent,
            attachToRoot,
            DataBindingUtil.getDefaultComponent()
        )
    }
}
