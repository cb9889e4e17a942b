/*
 * Reads the destination's typed operator argument out of a Bundle. A present key must hold a
 * non-null SIMOperator or fromBundle throws IllegalArgumentException, while an absent key yields
 * SIMOperator.NONE.
 */
package app.ui.hilt

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evdaza.refahplus.model.SIMOperator
import java.io.Serializable

data class SelectInternetPackageFragmentArgs(
    val operator: SIMOperator
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectInternetPackageFragmentArgs {
            // Setting the class loader first lets the bundle unparcel SIMOperator values using
            // this module's classes.
            bundle.classLoader = SelectInternetPackageFragmentArgs::class.java.classLoader
            val __operator : SIMOperator?
            if (bundle.containsKey("operator")) {
                if (Parcelable::class.java.isAssignableFrom(SIMOperator::class.java) ||
                        Serializable::class.java.isAssignableFrom(SIMOperator::class.java)) {
                    // The cast only succeeds when the stored value really is a SIMOperator; any
                    // other stored type makes it throw ClassCastException.
                    __operator = bundle.get("operator") as SIMOperator?
                } else {
                    throw UnsupportedOperationException(SIMOperator::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__operator == null) {
                    throw IllegalArgumentException("Argument \"operator\" is marked as non-null but was passed a null value.")
                }
            } else {
                __operator = SIMOperator.NONE
            }
            return SelectInternetPackageFragmentArgs(__operator)
        }
    }
}
