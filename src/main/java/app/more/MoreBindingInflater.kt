/*
 * Wraps MoreFragmentBinding.inflate as a function object that takes an inflater, an optional
 * parent and an attach flag, for code that expects that lambda type.
 */
package app.more

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.MoreFragmentBinding

object MoreBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> MoreFragmentBinding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): MoreFragmentBinding {
        return MoreFragmentBinding.inflate(p1, p2, p3)
    }

}
