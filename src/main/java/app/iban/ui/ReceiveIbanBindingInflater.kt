/*
 * Inflates the receive-IBAN layout binding and serves as a function of (inflater, parent,
 * attachToParent), so it can stand in for a binding-factory lambda.
 */
package app.iban.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.evdaza.refahplus.databinding.RrpFragmentReceiveIbanBinding

object ReceiveIbanBindingInflater : (
    LayoutInflater, ViewGroup?, Boolean
) -> RrpFragmentReceiveIbanBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): RrpFragmentReceiveIbanBinding {
        return RrpFragmentReceiveIbanBinding.inflate(inflater, parent, attachToParent)
    }
}
