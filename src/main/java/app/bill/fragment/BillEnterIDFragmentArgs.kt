/*
 * Rebuilds the arguments of the bill ID entry screen from a Bundle, reading one BillType under the
 * key "type".
 */
package app.bill.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evdaza.refahplus.utils.BillType
import java.io.Serializable

/** Navigation arguments of BillEnterIDFragment. */
data class BillEnterIDFragmentArgs(
    val type: BillType,
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): BillEnterIDFragmentArgs {
            // Setting the class loader first lets the bundle unmarshal the app's own Parcelable or
            // Serializable classes when get is called.
            bundle.classLoader = BillEnterIDFragmentArgs::class.java.classLoader
            val type: BillType?
            if (bundle.containsKey("type")) {
                if (Parcelable::class.java.isAssignableFrom(BillType::class.java) ||
                    Serializable::class.java.isAssignableFrom(BillType::class.java)
                ) {
                    // A stored value of another class fails this cast with ClassCastException. An
                    // absent key falls back to BillType.General below, while a key that is present
                    // but holds null throws.
                    type = bundle.get("type") as BillType?
                    if (type == null) {
                        throw IllegalArgumentException(
                            "Argument \"type\" is marked as non-null but was passed a null value."
                        )
                    }
                } else {
                    throw UnsupportedOperationException(
                        BillType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else type = BillType.General
            return BillEnterIDFragmentArgs(type)
        }
    }
}
