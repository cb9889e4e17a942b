/*
 * Picks a view model factory for a lazily resolved owner: the owner's own default factory when it
 * provides one, otherwise the fragment's default factory. The cast throws ClassCastException if
 * the lazy value is not a ViewModelStoreOwner.
 */
package ui.buycharge

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import com.evdaza.refahplus.ui.buyCharge.BuyChargeFragment
import kotlin.jvm.internal.Lambda

class ViewModelFactoryFallbackLambda(
    private val fragment: BuyChargeFragment,
    private val lazyOwner: Lazy<*>
): Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        val owner = lazyOwner.value as ViewModelStoreOwner
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelProviderFactory
        else fragment.defaultViewModelProviderFactory
    }
}
