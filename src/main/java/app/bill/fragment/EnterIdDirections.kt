/*
 * Navigation action to the bill id entry screen that carries a bill type and a toolbar label.
 * arguments stores the type under "type", as Parcelable if BillType implements it, else as
 * Serializable, else it throws; the label goes under "ToolbarLabel". Equality and hashing use both
 * fields.
 */
package app.bill.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.evdaza.refahplus.R
import com.evdaza.refahplus.utils.BillType
import java.io.Serializable

class EnterIdDirections(@JvmField val type: BillType, @JvmField val toolbarLabel: String) : NavDirections {
    override val actionId: Int get() = R.id.action_to_enterIDFragment

    override val arguments: Bundle get() {
        val result = Bundle()
        // The check is on the class, not the value, so every call takes the same branch; an enum
        // lands in the second branch, since Java enums are Serializable.
        if (Parcelable::class.java.isAssignableFrom(BillType::class.java)) {
            result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BillType::class.java)) {
            result.putSerializable("type", this.type as Serializable)
        } else {
            throw UnsupportedOperationException(BillType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("ToolbarLabel", this.toolbarLabel)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class.java != other::class.java) return false

        other as EnterIdDirections

        if (type != other.type) return false
        if (toolbarLabel != other.toolbarLabel) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        // Multiplying by 31 before adding mixes the two hashes, so equal directions hash alike.
        result = 31 * result + toolbarLabel.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionToEnterIDFragment(type=$type, ToolbarLabel=$toolbarLabel)"
    }

}
