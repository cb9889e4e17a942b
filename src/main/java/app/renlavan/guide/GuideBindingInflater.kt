/*
 * Untyped three-argument function that casts its arguments to a LayoutInflater, an optional parent
 * ViewGroup and an attach flag, then inflates a CancelConfirmBindingBase with them.
 */
package app.renlavan.guide

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.CancelConfirmBindingBase

internal object GuideBindingInflater : (Any, Any?, Any) -> Any {

    override fun invoke(inflater: Any, parent: Any?, attach: Any): Any {
        val layoutInflater = inflater as LayoutInflater
        val viewGroup = parent as ViewGroup?
        val shouldAttach = attach as Boolean

        return CancelConfirmBindingBase.inflate(layoutInflater, viewGroup, shouldAttach)
    }
}
