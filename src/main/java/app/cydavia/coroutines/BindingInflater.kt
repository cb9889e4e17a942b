/*
 * Inflates the rrp_fragment_cydavia layout into its generated binding class, as a function object
 * shared through one companion instance.
 */
package app.cydavia.coroutines

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.evdaza.refahplus.R
import com.evdaza.refahplus.databinding.RrpFragmentCydaviaBinding

internal class BindingInflater private constructor() : Function3<LayoutInflater, ViewGroup?, Boolean, RrpFragmentCydaviaBinding> {

    /**
     * Arguments map to inflater, parent and attach-to-parent flag, in that order.
     */
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): RrpFragmentCydaviaBinding {
        return DataBindingUtil.inflate(
            p1, R.layout.rrp_fragment_cydavia, p2, p3, DataBindingUtil.getDefaultComponent()
        )
    }

    companion object {
        val INFLATOR: BindingInflater = BindingInflater()
    }
}
