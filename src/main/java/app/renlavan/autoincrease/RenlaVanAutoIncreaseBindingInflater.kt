/*
 * Inflates the auto-increase fragment's data-binding layout through a function object, so it can
 * be passed wherever a (LayoutInflater, ViewGroup?, Boolean) -> binding factory is expected. The
 * companion holds one shared instance of it.
 */
package app.renlavan.autoincrease

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.evdaza.refahplus.R
import com.evdaza.refahplus.databinding.RrpFragmentRenlaVanAutoIncreaseBinding

class RenlaVanAutoIncreaseBindingInflater(
) : (LayoutInflater, ViewGroup?, Boolean) -> RrpFragmentRenlaVanAutoIncreaseBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): RrpFragmentRenlaVanAutoIncreaseBinding {
        return DataBindingUtil.inflate(
            inflater,
            R.layout.rrp_fragment_ramz_rial_auto_increase,
            container,
            attachToParent,
            DataBindingUtil.getDefaultComponent()
        )
    }

    companion object {
        /**
         * The class keeps no state, so this one instance can be reused for every inflation instead
         * of creating a new one each time.
         */
        val INFLATER: (LayoutInflater, ViewGroup?, Boolean) -> RrpFragmentRenlaVanAutoIncreaseBinding =
            RenlaVanAutoIncreaseBindingInflater()
    }
}
