/*
 * Inflates the bill pay layout through DataBindingUtil, so the result is a data binding whose
 * views the fragment reads; inflater, container and attachToParent are passed through unchanged.
 */
package app.bill.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.evdaza.refahplus.R
import com.evdaza.refahplus.databinding.RrpFragmentBillPayBinding

/** Inflates the [RrpFragmentBillPayBinding] of BillPayFragment. */
object BillPayBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, RrpFragmentBillPayBinding> {

    override operator fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean,
    ): RrpFragmentBillPayBinding = DataBindingUtil.inflate(
        inflater,
        R.layout.rrp_fragment_bill_pay,
        container,
        attachToParent
    )
}
