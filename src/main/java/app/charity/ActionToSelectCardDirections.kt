/*
 * Navigation directions for the action to the card selection destination, carrying one string
 * argument under the key "type" in its Bundle.
 */
package app.charity

import android.os.Bundle
import androidx.navigation.NavDirections
import com.evdaza.refahplus.R

internal class ActionToSelectCardDirections : NavDirections {

    // This stored value will be available in the Bundle
    private val type: String? = null
    /**
     * A constant hash keeps equal instances hashing alike, because equality compares only type.
     */
    override fun hashCode(): Int {
        return 0
    }

    override fun toString(): String {
        return "ActionToSelectCardFragment(type=$type)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionToSelectCardDirections) return false

        return type == other.type
    }

    override val actionId: Int get() {
        return R.id.action_to_selectCardFragment
    }

    override val arguments: Bundle get() {
        return Bundle().apply {
            putString("type", type)
        }
    }
}
