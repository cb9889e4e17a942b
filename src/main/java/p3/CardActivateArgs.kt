/*
 * Navigation arguments for the card activation screen, rebuilt from a Bundle with defaults for
 * absent keys. beActive falls back to true, the toolbar label to an empty string and card to null.
 */
package p3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evdaza.refahplus.model.Card
import java.io.Serializable

data class CardActivateArgs(
  val beActive: Boolean,
  val toolbarLabel: String,
  val card: Card?
) : NavArgs {

  companion object {

    @JvmStatic
    fun fromBundle(bundle: Bundle): CardActivateArgs {
      bundle.classLoader = CardActivateArgs::class.java.classLoader
      return CardActivateArgs(
        if (bundle.containsKey("beActive")) bundle.getBoolean("beActive") else true,
        if (bundle.containsKey("ToolbarLabel")) (bundle.getString("ToolbarLabel")
          ?: throw IllegalArgumentException(
            "Argument \"ToolbarLabel\" is marked as non-null but was passed a null value."
          )) else "",
        when {
          !bundle.containsKey("card") -> null
          // If the key is absent the card is null; if it is present, it is read only when Card is
          // Parcelable or Serializable, and otherwise this throws.
          Parcelable::class.java.isAssignableFrom(Card::class.java) || Serializable::class.java.isAssignableFrom(Card::class.java) -> bundle.get(
            "card"
          ) as Card?
          else -> throw UnsupportedOperationException(
            "${Card::class.java.name} must implement Parcelable or Serializable or must be an Enum."
          )
        }
      )
    }
  }

  override fun toString() =
    "CardActivateFragmentArgs(beActive=$beActive, ToolbarLabel=$toolbarLabel, card=$card)"
}
