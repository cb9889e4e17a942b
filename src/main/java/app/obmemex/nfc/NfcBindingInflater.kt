package app.obmemex.nfc

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.IconTextBaseBinding
import com.evdaza.refahplus.R

/**
 * Passed to Chunk as its binding factory; inflates fragment_obmemex_nfc with the default
 * data-binding component.
 */
object NfcBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> IconTextBaseBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): IconTextBaseBinding {
        return DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_obmemex_nfc,
            parent,
            attachToRoot,
            DataBindingUtil.getDefaultComponent()
        )
    }
}
