/*
 * Adapts data-binding inflation to an untyped three-argument function. invoke casts its arguments
 * to a LayoutInflater, an optional parent ViewGroup and an attach flag, inflates
 * R.layout.rrp_fragment_ramz_rial_decrease through DataBindingUtil, and returns the result as
 * RrpFragmentRenlaVanDecreaseBinding. INSTANCE is a shared instance carrying the
 * function-reference metadata: arity 3, name "inflate" and the JVM signature.
 */
package app.renlavan.decrease

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.binding.RrpFragmentRenlaVanDecreaseBinding
import com.evdaza.refahplus.R
import kotlin.jvm.internal.FunctionReferenceImpl

class DecreaseBindingInflater(
    arity: Int, owner: Class<*>, name: String, signature: String, flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), (Any?, Any?, Any?) -> Any? {
    override operator fun invoke(p1:Any?, p2:Any?, p3:Any?):Any? {
        // p1 must be non-null because of the !! below, and p3 must be a non-null Boolean, or the
        // cast throws.
        val layoutInflater = p1 as LayoutInflater?
        val viewGroup = p2 as ViewGroup?
        val booleanValue = p3 as Boolean
        val i = RrpFragmentRenlaVanDecreaseBinding.INCLUDE_ID
        val inflateInternal: ViewDataBinding = DataBindingUtil.inflate(
            layoutInflater!!,
            R.layout.rrp_fragment_ramz_rial_decrease,
            viewGroup,
            booleanValue,
            DataBindingUtil.getDefaultComponent()
        )
        // The cast assumes the layout's generated binding class is
        // RrpFragmentRenlaVanDecreaseBinding; any other class throws ClassCastException.
        return inflateInternal as RrpFragmentRenlaVanDecreaseBinding
    }

    companion object {
        /**
         * One shared instance; its constructor arguments only describe the reference (3
         * parameters, JVM signature) and do not change what invoke does.
         */
        @JvmField
        val INSTANCE = DecreaseBindingInflater(3,
            RrpFragmentRenlaVanDecreaseBinding::class.java,  "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/evdaza/refahplus/databinding/RrpFragmentRenlaVanDecreaseBinding;",
            0
        )
    }
}
