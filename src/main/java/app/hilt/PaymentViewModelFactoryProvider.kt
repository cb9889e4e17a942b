/*
 * Gives a ViewModel factory for a lazily resolved owner: the owner's default factory when it
 * provides one, otherwise the fragment's own default factory.
 */
package app.hilt

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.functions.NullaryFunction
import androidx.lifecycle.ViewModelStoreOwner
import com.evdaza.refahplus.ui.obmemex.payment.ObmemexPaymentFragment
import kotlin.jvm.internal.Lambda

class PaymentViewModelFactoryProvider(
    private val fragment: ObmemexPaymentFragment,
    private val ownerProvider: Lazy<ViewModelStoreOwner>,
) : Lambda<Any?>(0), NullaryFunction {

    override fun invoke(): Any {
        // The owner is resolved from the Lazy on each call; the fallback uses the fragment itself,
        // not the owner.
        val owner = ownerProvider.value
        return (owner as? HasDefaultViewModelProviderFactory)?.run {
            defaultViewModelProviderFactory
        } ?: fragment.defaultViewModelProviderFactory
    }

}
