/*
 * Adapts the generated binding's three-argument inflate method to a function value, so it can be
 * passed wherever a (LayoutInflater, ViewGroup?, Boolean) binding factory is expected.
 */
package app.payinstallment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.evdaza.refahplus.databinding.RrpFragmentPayInstallmentBinding

object PayInstallmentBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> RrpFragmentPayInstallmentBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): RrpFragmentPayInstallmentBinding {
        val inflated = RrpFragmentPayInstallmentBinding.inflate(inflater, parent, attachToParent)
        return inflated
    }
}
