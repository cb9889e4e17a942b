/*
 * Navigation directions that carry a card number and a token reference to the payment destination.
 * Equality and hashing use both values.
 */
package app.obmemex

import android.os.Bundle
import androidx.navigation.NavDirections
import com.evdaza.refahplus.R

public class ActionToPaymentDirections(
  public val cardNumber: String,
  public val tokenUniqueReference: String,
) : NavDirections {
  /**
   * Names the navigation action taken from the generated resources.
   */
  public override val actionId: Int = R.id.action_to_payment

  /**
   * A new Bundle is built on every read, so changing a returned Bundle does not affect later
   * reads.
   */
  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("card_number", this.cardNumber)
      result.putString("token_unique_reference", this.tokenUniqueReference)
      return result
    }

  public override fun hashCode(): Int {
    var result = cardNumber.hashCode()
    // Combines the two hashes as 31 * h(card) + h(token). Two directions that are equal by
    // equals() therefore always hash the same.
    result = 31 * result + (tokenUniqueReference.hashCode())
    return result
  }

  public override fun toString(): String {
    var str = "ActionToPayment("
    str += "cardNumber=" + cardNumber + ", "
    str += "tokenUniqueReference=" + tokenUniqueReference + ")"
    return str
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionToPaymentDirections) return false

    if (this.cardNumber != other.cardNumber) {
      return false
    }
    if (this.tokenUniqueReference != other.tokenUniqueReference) {
      return false
    }
    return true
  }
}
