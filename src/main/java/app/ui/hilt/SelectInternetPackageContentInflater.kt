/*
 * Inflates rrp_fragment_select_internet_package_content through data binding with the default
 * binding component and returns it as RecyclerBaseBinding. The parent may be null, and
 * attachToRoot decides whether the view is added to it.
 */
package app.ui.hilt

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.RecyclerBaseBinding
import com.evdaza.refahplus.R

object SelectInternetPackageContentInflater : (LayoutInflater, ViewGroup?, Boolean) -> RecyclerBaseBinding {
    operator override fun invoke(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToRoot: Boolean
    ): RecyclerBaseBinding =
        DataBindingUtil.inflate(
            inflater,
            R.layout.rrp_fragment_select_internet_package_content,
            viewGroup,
            attachToRoot,
            DataBindingUtil.getDefaultComponent()
        )
}
