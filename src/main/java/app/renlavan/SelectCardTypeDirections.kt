package app.renlavan

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * A wallet screen's action to the card picker, with the picker's "type" argument (read as a
 * string by SelectCardFragmentArgs).
 */
data class SelectCardTypeDirections(override val actionId: Int, val type: Int) : NavDirections {
    override val arguments: Bundle
        get() = Bundle().apply { putString("type", type.toString()) }
}
