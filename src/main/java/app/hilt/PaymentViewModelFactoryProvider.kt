package app.hilt

import androidx.fragment.app.`_access$viewModels$lambda_1`
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.functions.NullaryFunction
import app.lazy.LazyValue
import com.evdaza.refahplus.ui.obmemex.payment.ObmemexPaymentFragment
import kotlin.jvm.internal.Lambda

class PaymentViewModelFactoryProvider(
    private val fragment: ObmemexPaymentFragment,
    private val ownerProvider: LazyValue,
) : Lambda<Any>(0), NullaryFunction {

    /**
     * Owner is resolved on each invoke; its default factory wins, otherwise the fragment's own
     * factory is used.
     */
    override fun invoke(): Any {
        val owner = `_access$viewModels$lambda_1`(ownerProvider)
        return (owner as? HasDefaultViewModelProviderFactory)?.run {
            defaultViewModelProviderFactory
        } ?: fragment.defaultViewModelProviderFactory
    }

}
