/*
 * Navigation directions that send a SIM operator to the select-internet-package destination. The
 * arguments bundle is built fresh on every read and holds the operator under the "operator" key.
 * Equality and hash code depend only on the operator.
 */
package app.ui.hilt

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.evdaza.refahplus.R
import com.evdaza.refahplus.model.SIMOperator
import java.io.Serializable

class SelectInternetPackageAction(val operator: SIMOperator) : NavDirections {

    override val actionId: Int get() = R.id.action_to_selectInternetPackageFragment

    override val arguments: Bundle get() {
        val result = Bundle()
        // Decided at run time from the SIMOperator class. An enum passes the Serializable check
        // because Java enums are Serializable. A class that is neither Parcelable nor Serializable
        // makes reading arguments throw UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(SIMOperator::class.java)) {
            result.putParcelable("operator", this.operator as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SIMOperator::class.java)) {
            result.putSerializable("operator", this.operator as Serializable?)
        } else {
            throw UnsupportedOperationException(
                SIMOperator::class.java.name +
                        " must implement Parcelable or Serializable or must be an" +
                        " Enum."
            )
        }

        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact classes, so a subclass instance is never equal to this one.
        if (other == null || this::class.java != other::class.java) return false

        other as SelectInternetPackageAction

        return operator == other.operator
    }

    override fun hashCode(): Int = operator.hashCode()

    override fun toString(): String = "ActionToSelectInternetPackageFragment(operator=" + this.operator + ")"
}
