/*
 * Supplies view model creation extras from an owner that is resolved lazily.
 */
package app.charity

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.functions.NullaryFunction

internal class OwnerCreationExtrasLambda(
	private val owner: Lazy<ViewModelStoreOwner>
) : NullaryFunction {
	override fun invoke(): CreationExtras {
		// The owner is resolved only here, when extras are needed; an owner without a default
		// factory gives CreationExtras.Empty.
		val provider = (owner.value as? HasDefaultViewModelProviderFactory)
		return provider?.defaultViewModelCreationExtras
			?: CreationExtras.Empty
	}
}
