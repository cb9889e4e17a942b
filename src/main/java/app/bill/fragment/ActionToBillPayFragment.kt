/*
 * Describes one navigation action to the bill pay screen. Each read of arguments builds a fresh
 * Bundle with the bill type under "type", the nullable toolbar label under "ToolbarLabel" and the
 * bill response under "response", so the receiving screen must read those same keys.
 */
package app.bill.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.evdaza.refahplus.R
import com.evdaza.refahplus.model.response.BillResponse
import com.evdaza.refahplus.utils.BillType
import java.io.Serializable

data class ActionToBillPayFragment(
    val type: BillType,
    val ToolbarLabel: String?,
    val response: BillResponse,
) : NavDirections {

    override val actionId: Int
        get() = R.id.action_to_billPayFragment

    override val arguments: Bundle
        get() {
            val bundle = Bundle()

            // The Parcelable check runs first, so a class that is both Parcelable and Serializable
            // is stored with putParcelable; a class that is neither makes every read of arguments
            // throw.
            if (Parcelable::class.java.isAssignableFrom(BillType::class.java)) {
                bundle.putParcelable("type", type as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BillType::class.java)) {
                bundle.putSerializable("type", type as Serializable)
            } else {
                throw UnsupportedOperationException(
                    BillType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }

            bundle.putString("ToolbarLabel", ToolbarLabel)

            // Same rule as for type; if this throws, the half-filled bundle is never returned.
            if (Parcelable::class.java.isAssignableFrom(BillResponse::class.java)) {
                bundle.putParcelable("response", response as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BillResponse::class.java)) {
                bundle.putSerializable("response", response as Serializable)
            } else {
                throw UnsupportedOperationException(
                    BillResponse::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return bundle
        }
}
