/*
 * Inflates the rrp_fragment_mobile_info_for_internet layout through data binding with the default
 * component and returns it as ImageGridBinding.
 */
package app.ui.hilt

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.ImageGridBinding
import com.evdaza.refahplus.R

object MobileInfoInflater : (LayoutInflater, ViewGroup?, Boolean) -> ImageGridBinding {
    /**
     * The generic result is inferred as ImageGridBinding, so that layout's generated binding must
     * be of that type.
     */
    operator override fun invoke(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToRoot: Boolean
    ): ImageGridBinding =
        DataBindingUtil.inflate(
            inflater,
            R.layout.rrp_fragment_mobile_info_for_internet,
            viewGroup,
            attachToRoot,
            DataBindingUtil.getDefaultComponent()
        )
}
