/*
 * Inflates the bill id entry screen's view binding as a function object, forwarding the inflater,
 * the optional parent and the attach flag to the generated inflate call.
 */
package app.bill.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.evdaza.refahplus.databinding.RrpFragmentBillEnterIdBinding

object EnterIdBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> RrpFragmentBillEnterIdBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): RrpFragmentBillEnterIdBinding = RrpFragmentBillEnterIdBinding.inflate(inflater, parent, attachToParent)
}
