/*
 * Rebuilds the balance-details screen's navigation arguments from a Bundle: fromBundle reads an
 * optional balance entry and wraps it, giving a null balance when the key is absent.
 */
package app.balance

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evdaza.refahplus.model.response.BalanceResponse
import java.io.Serializable

data class BalanceDetailsFragmentArgs(
    val balance: BalanceResponse?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BalanceDetailsFragmentArgs {
            // Setting the class loader first lets the bundle unparcel the app's own
            // BalanceResponse class.
            bundle.classLoader = BalanceDetailsFragmentArgs::class.java.classLoader
            val __balance : BalanceResponse?
            if (bundle.containsKey("balance")) {
                // Only Parcelable or Serializable types can be held in a Bundle, and any other
                // type throws here.
                if (Parcelable::class.java.isAssignableFrom(BalanceResponse::class.java) ||
                    Serializable::class.java.isAssignableFrom(BalanceResponse::class.java)
                ) {
                    __balance = bundle.get("balance") as BalanceResponse?
                } else {
                    throw UnsupportedOperationException(BalanceResponse::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __balance = null
            }
            return BalanceDetailsFragmentArgs(__balance)
        }
    }
}
