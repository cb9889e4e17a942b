/*
 * A three-argument function object that inflates PaymentMethodsBinding from a LayoutInflater, an
 * optional parent and an attach flag, and is shared as a single INSTANCE. The
 * FunctionReferenceImpl base holds the arity, owner class, name and signature of the inflate
 * method it stands for.
 */
package app.hilt

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.PaymentMethodsBinding
import app.functions.TernaryFunction
import kotlin.jvm.internal.FunctionReferenceImpl

class ObmemexPaymentBindingInflater(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, owner, name, signature, flags), TernaryFunction, Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        val inflater = p0 as LayoutInflater
        // The parent may be null; a null p2 makes the Boolean cast below throw.
        val group = p1 as ViewGroup?
        val attachToParent = p2 as Boolean
        return PaymentMethodsBinding.inflate(inflater, group, attachToParent)
    }

    companion object {

        @JvmField
        val INSTANCE = ObmemexPaymentBindingInflater(3, PaymentMethodsBinding::class.java, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/evdaza/refahplus/databinding/FragmentObmemexPaymentBinding;", 0)
    }

}
