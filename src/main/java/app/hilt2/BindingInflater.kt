package app.hilt2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.evdaza.refahplus.R
import databinding.TransferBinding

/** Inflates the [TransferBinding] of TransferRenlaVanWalletFragment. */
object BindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, TransferBinding> {

    /**
     * With a null container, the root gets no parent layout params and attachToParent is ignored.
     */
    override operator fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean,
    ): TransferBinding = DataBindingUtil.inflate(
        inflater,
        R.layout.rrp_fragment_ramz_rial_transfer,
        container,
        attachToParent
    )
}
