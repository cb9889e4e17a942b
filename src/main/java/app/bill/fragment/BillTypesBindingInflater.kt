/*
 * Inflates the bill types screen's view binding as a function object, passing the inflater, the
 * optional parent and the attach flag straight to the generated inflate call.
 */
package app.bill.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.evdaza.refahplus.databinding.RrpFragmentBillTypesBinding

object BillTypesBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> RrpFragmentBillTypesBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): RrpFragmentBillTypesBinding = RrpFragmentBillTypesBinding.inflate(inflater, parent, attachToParent)
}
