/*
 * Adapts the generated fasting-screen binding's static inflate into a function value, passing the
 * inflater, parent group and attach flag through unchanged.
 */
package app.fasting.callbacks

import android.view.LayoutInflater
import android.view.ViewGroup
import com.evdaza.refahplus.databinding.RrpFragmentFastingBinding

object FastingBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> RrpFragmentFastingBinding {
    override fun invoke(
        inflater: LayoutInflater, group: ViewGroup?, attach: Boolean
    ): RrpFragmentFastingBinding =
        RrpFragmentFastingBinding.inflate(inflater, group, attach)
}
