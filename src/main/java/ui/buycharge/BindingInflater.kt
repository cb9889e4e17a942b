package ui.buycharge

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.PaymentFormBaseBinding
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Adapts the three-argument inflate(inflater, parent, attachToParent) to a three-argument function.
 * Arguments are cast unchecked, so wrong types throw ClassCastException.
 */
object BindingInflater :
    FunctionReferenceImpl(3, PaymentFormBaseBinding::class.java, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/evdaza/refahplus/databinding/RrpFragmentBuyChargeBinding;", 0),
    (Any?, Any?, Any?) -> Any? {
    override fun invoke(
        adaptee: Any?,
        receiver: Any?,
        arguments: Any?
    ): Any {
        return PaymentFormBaseBinding.inflate(
            adaptee as LayoutInflater,
            receiver as ViewGroup?, arguments as Boolean
        )
    }
}
