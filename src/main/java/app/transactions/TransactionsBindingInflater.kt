/*
 * Inflates the transactions screen layout through data binding as a SpinnerRecyclerBaseBinding,
 * passing the inflater, optional parent and attach flag straight through with the default binding
 * component.
 */
package app.transactions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.SpinnerRecyclerBaseBinding
import com.evdaza.refahplus.R

object TransactionsBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> SpinnerRecyclerBaseBinding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): SpinnerRecyclerBaseBinding =
        DataBindingUtil.inflate(
            p1,
            R.layout.rrp_fragment_transactions,
            p2,
            p3,
            DataBindingUtil.getDefaultComponent()
        )
}
