/*
 * Reads the select-card screen's navigation arguments from a Bundle into a typed holder with a
 * nullable type string.
 */
package app.selectcard.support

import android.os.Bundle
import androidx.navigation.NavArgs

data class SelectCardFragmentArgs(val type: String?) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectCardFragmentArgs {
            bundle.setClassLoader(SelectCardFragmentArgs::class.java.classLoader)
            val result = bundle.run {
                // The key must be present, but a stored null value is accepted and gives type =
                // null.
                if (!containsKey("type")) {
                    throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
                } else {
                    getString("type")
                }
            }
            return SelectCardFragmentArgs(result)
        }
    }
}
