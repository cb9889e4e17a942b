package addcard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evdaza.refahplus.model.Card
import java.io.Serializable

/**
 * Arguments of the add-card screen: the card to edit, or null to add a new one.
 */
data class AddCardFragmentArgs(val card: Card? = null) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddCardFragmentArgs {
            bundle.classLoader = AddCardFragmentArgs::class.java.classLoader
            // A missing key gives null, as does a present null value.
            if (!bundle.containsKey("card")) return AddCardFragmentArgs(null)
            if (!Parcelable::class.java.isAssignableFrom(Card::class.java) && !Serializable::class.java.isAssignableFrom(Card::class.java)) {
                throw UnsupportedOperationException(Card::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            @Suppress("DEPRECATION")
            return AddCardFragmentArgs(bundle.get("card") as Card?)
        }
    }
}
