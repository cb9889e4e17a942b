/*
 * Navigation action to the bill-entry destination, carrying a BillType and a toolbar label as
 * Bundle arguments under the keys "type" and "ToolbarLabel". equals and hashCode compare both
 * fields, so instances with the same values count as the same action.
 */
package ui.base.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.evdaza.refahplus.R
import com.evdaza.refahplus.utils.BillType

class ToBillEnterIdDirections(val type: BillType, val toolbarLabel:String) : NavDirections {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToBillEnterIdDirections) return false
        if (type != other.type) return false
        if (toolbarLabel != other.toolbarLabel) return false
        return true
    }

    override val actionId: Int get() {
        return R.id.action_to_billEnterIDFragment
    }

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle get() {
        val result = Bundle()
        // BillType is stored as Parcelable when it implements that interface, and otherwise as
        // Serializable, which covers enums. If it is neither, reading arguments throws.
        if (Parcelable::class.java.isAssignableFrom(BillType::class.java)) {
            result.putParcelable("type", this.type as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(BillType::class.java)) {
            result.putSerializable("type", this.type as java.io.Serializable)
        } else {
            throw UnsupportedOperationException(BillType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("ToolbarLabel", this.toolbarLabel)
        return result
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        // Example: the hash is 31 times the type hash plus the label hash, so instances that are
        // equal always hash equally.
        result = 31 * result + toolbarLabel.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionToBillEnterIDFragment(type=$type, ToolbarLabel=$toolbarLabel)"
    }
}
