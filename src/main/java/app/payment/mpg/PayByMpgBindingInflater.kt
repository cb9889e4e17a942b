package app.payment.mpg

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.CardPaymentBinding
import com.evdaza.refahplus.R

/**
 * Function reference (3-arity) consumed by the view binding delegate to inflate
 * RrpFragmentPayByMpgBinding.
 */
object PayByMpgBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> CardPaymentBinding {
    /**
     * Inflates R.layout.rrp_fragment_pay_by_mpg with DataBindingUtil's default component. p2 may
     * be null, and p3 is the attach-to-parent flag.
     */
    override operator fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): CardPaymentBinding =
        DataBindingUtil.inflate<CardPaymentBinding>(p1, R.layout.rrp_fragment_pay_by_mpg, p2, p3, DataBindingUtil.getDefaultComponent())
}
