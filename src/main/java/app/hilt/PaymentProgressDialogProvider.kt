/*
 * A zero-argument function whose kind picks what it returns: a new ProgressDialog on the
 * fragment's context for 0, the fragment's arguments Bundle for 1, and the fragment itself for any
 * other value.
 */
package app.hilt

import app.functions.NullaryFunction
import com.evdaza.refahplus.ui.obmemex.payment.ObmemexPaymentFragment
import com.evdaza.refahplus.utils.ProgressDialog
import kotlin.jvm.internal.Lambda

class PaymentProgressDialogProvider(private val fragment: ObmemexPaymentFragment, private val kind: Int) : Lambda<Any?>(0), NullaryFunction {

    override fun invoke(): Any {
        when (kind) {
            0 -> return ProgressDialog(fragment.requireContext(), false)
            // Throws when arguments were never set, rather than returning null.
            1 -> return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
            else -> return fragment
        }
    }

}
