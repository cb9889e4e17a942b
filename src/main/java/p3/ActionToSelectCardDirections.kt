/*
 * Navigation directions that carry the action id for the select-card destination and a nullable
 * type string in the argument bundle; equality and hashing depend only on that string.
 */
package p3

import android.os.Bundle
import androidx.navigation.NavDirections
import com.evdaza.refahplus.R

class ActionToSelectCardDirections : NavDirections {

  override val actionId: Int get() = R.id.action_to_selectCardFragment

  val type: String? = null

  override val arguments: Bundle get() {

    val result = Bundle()

    result.putString("type", type)

    return result
  }

  override fun hashCode(): Int {

    var result = 0

    // Uses the usual 31-multiplier hash step; a null type adds 0, so two instances with null type
    // get equal hashes.
    result = 0x1f * result + if (type != null) type.hashCode() else 0
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    if (other !is ActionToSelectCardDirections) {
      return false
    }

    if (type != other.type) {
      return false
    }

    return true
  }

  override fun toString() = "ActionToSelectCardFragment(type=$type)"
}
