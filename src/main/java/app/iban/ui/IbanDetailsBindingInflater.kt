/*
 * Inflates the IBAN details layout binding and serves as a plain function value of (inflater,
 * parent, attachToParent), so it can be passed wherever a binding-factory lambda is expected.
 */
package app.iban.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.evdaza.refahplus.databinding.RrpFragmentIbanDetailsBinding

object IbanDetailsBindingInflater : (
    LayoutInflater, ViewGroup?, Boolean
) -> RrpFragmentIbanDetailsBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): RrpFragmentIbanDetailsBinding {
        return RrpFragmentIbanDetailsBinding.inflate(inflater, parent, attachToParent)
    }
}
