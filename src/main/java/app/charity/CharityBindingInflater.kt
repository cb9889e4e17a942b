/*
 * Adapts AmountFormBinding.inflate to an untyped three-argument function by casting the inflater,
 * parent container and attach flag back to their real types.
 */
package app.charity

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.AmountFormBinding
import app.functions.TernaryFunction

internal object CharityBindingInflater : TernaryFunction {
	override operator fun invoke(
		inflater: Any?, container: Any?, attachToParent: Any?
	): Any {
		return AmountFormBinding.inflate(inflater as LayoutInflater,
			container as ViewGroup?,
			attachToParent as Boolean)
	}
}
