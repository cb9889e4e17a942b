/*
 * Inflates the select-internet-package layout into its generated data-binding class, taking the
 * (inflater, parent, attach) arguments a binding factory is called with.
 */
package app.ui.hilt

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.evdaza.refahplus.R
import com.evdaza.refahplus.databinding.RrpFragmentSelectInternetPackageBinding

object InternetPackageBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, RrpFragmentSelectInternetPackageBinding> {
    override fun invoke(
        i: LayoutInflater,
        root: ViewGroup?,
        inflate: Boolean
    ): RrpFragmentSelectInternetPackageBinding {
        // The boolean is passed as attachToParent, so true adds the inflated view to root; the
        // default binding component is used.
        return DataBindingUtil.inflate(
            i,
            R.layout.rrp_fragment_select_internet_package,
            root,
            inflate,
            DataBindingUtil.getDefaultComponent()
        )
    }
}
