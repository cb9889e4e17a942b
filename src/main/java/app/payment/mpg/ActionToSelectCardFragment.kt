/*
 * Navigation action to the card-selection destination with an optional type argument.
 */
package app.payment.mpg

import android.os.Bundle
import androidx.navigation.NavDirections
import com.evdaza.refahplus.R

internal data class ActionToSelectCardFragment(
  val type: String? = null,
) : NavDirections {

  override val actionId: Int
    get() = R.id.action_to_selectCardFragment

  override val arguments: Bundle
    get() {
      val bundle = Bundle()
      // A null type is still stored, leaving the key present but null.
      bundle.putString("type", type)
      return bundle
    }
}
