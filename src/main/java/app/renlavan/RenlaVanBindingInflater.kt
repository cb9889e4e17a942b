/*
 * Wraps RrpFragmentRenlaVanBinding.inflate as a three-argument function value, so code expecting a
 * (LayoutInflater, ViewGroup?, Boolean) factory can create the binding, with attached forwarded as
 * the attach-to-parent flag.
 */
package app.renlavan

import android.view.LayoutInflater
import android.view.ViewGroup
import com.evdaza.refahplus.databinding.RrpFragmentRenlaVanBinding

object RenlaVanBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> RrpFragmentRenlaVanBinding {
    override operator fun invoke (
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attached: Boolean
    ): RrpFragmentRenlaVanBinding {
        // Inflates R.layout.rrp_fragment_ramz_rial with the default binding component.
        return RrpFragmentRenlaVanBinding.inflate(
            inflater,
            parent,
            attached
        )
    }
}
