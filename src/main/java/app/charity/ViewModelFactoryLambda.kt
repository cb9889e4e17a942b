/*
 * Supplies the hosting activity's default view model factory; requireActivity throws if the
 * fragment is not attached.
 */
package app.charity

import app.functions.NullaryFunction
import com.evdaza.refahplus.ui.charity.CharityFragment

internal class ViewModelFactoryLambda(
	private val fragment: CharityFragment
) : NullaryFunction {
	override fun invoke(): Any = fragment.requireActivity().defaultViewModelProviderFactory
}
