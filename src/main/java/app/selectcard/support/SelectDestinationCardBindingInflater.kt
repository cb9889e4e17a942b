/*
 * Wraps RrpFragmentSelectDestinationCardBinding.inflate in a function object, so it can be passed
 * wherever a (LayoutInflater, ViewGroup?, Boolean) function is expected.
 */
package app.selectcard.support

import android.view.LayoutInflater
import android.view.ViewGroup
import com.evdaza.refahplus.databinding.RrpFragmentSelectDestinationCardBinding

object SelectDestinationCardBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> RrpFragmentSelectDestinationCardBinding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): RrpFragmentSelectDestinationCardBinding {
        return RrpFragmentSelectDestinationCardBinding.inflate(p1, p2, p3)
    }
}
