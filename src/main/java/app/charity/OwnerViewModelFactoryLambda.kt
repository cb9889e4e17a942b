/*
 * Supplies a view model factory for an owner that is resolved lazily. It uses the owner's default
 * factory when the owner has one, and otherwise the charity fragment's own default factory.
 */
package app.charity

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.functions.NullaryFunction
import com.evdaza.refahplus.ui.charity.CharityFragment

internal class OwnerViewModelFactoryLambda(
	private val fragment: CharityFragment,
	private val owner: Lazy<ViewModelStoreOwner>
) : NullaryFunction {
	override fun invoke(): ViewModelProvider.Factory =
		(owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
			?: fragment.defaultViewModelProviderFactory
}
