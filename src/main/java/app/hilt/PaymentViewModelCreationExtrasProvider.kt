package app.hilt

import androidx.fragment.app.`_access$viewModels$lambda_1`
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import app.functions.NullaryFunction
import app.lazy.LazyValue
import kotlin.jvm.internal.Lambda

class PaymentViewModelCreationExtrasProvider(private val ownerProvider: LazyValue) : Lambda<Any>(0), NullaryFunction {

    /**
     * Falls back to CreationExtras.Empty when the owner has no default factory, so callers always
     * get non-null extras.
     */
    override fun invoke(): Any {
        val owner = `_access$viewModels$lambda_1`(ownerProvider)
        return (owner as? HasDefaultViewModelProviderFactory)?.run {
            defaultViewModelCreationExtras
        } ?: CreationExtras.Empty
    }

}
