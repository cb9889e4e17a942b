/*
 * Describes navigation to the card selection destination as NavDirections, with one optional
 * string argument stored under the key "type".
 */
package app.renlavan.guide

import android.os.Bundle
import androidx.navigation.NavDirections
import com.evdaza.refahplus.R

internal class ActionToSelectCardDirections : NavDirections {
    private val type: String? = null

    override val actionId: Int
        get() = R.id.action_to_selectCardFragment

    override val arguments: Bundle
        get() {
            // A new Bundle is built on every read, so changing it does not affect later
            // navigations.
            val result = Bundle()
            result.putString("type", this.type)
            return result
        }

    /**
     * Two instances are equal when their type values match, including when both are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionToSelectCardDirections) return false
        return if (this.type != other.type) false else true
    }

    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ActionToSelectCardFragment(type=$type)"
    }
}
