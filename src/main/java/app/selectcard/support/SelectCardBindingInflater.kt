/*
 * Wraps RrpFragmentSelectCardBinding.inflate in a three-argument function object, so it can go
 * where a binding-inflater lambda is expected.
 */
package app.selectcard.support

import android.view.LayoutInflater
import android.view.ViewGroup
import com.evdaza.refahplus.databinding.RrpFragmentSelectCardBinding

object SelectCardBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> RrpFragmentSelectCardBinding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): RrpFragmentSelectCardBinding {
        return RrpFragmentSelectCardBinding.inflate(p1,p2,p3)
    }
}
