/*
 * Rebuilds the IBAN details screen's navigation arguments from a Bundle by reading the optional
 * IbanResponse stored under the "iban" key. A missing key yields null rather than an error, which
 * matches the constructor's default.
 */
package app.iban.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evdaza.refahplus.model.response.IbanResponse
import java.io.Serializable

data class IbanDetailsFragmentArgs(
    val iban: IbanResponse? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IbanDetailsFragmentArgs {
            // The class loader is set first so that the bundle can unparcel IbanResponse, an app
            // class that the framework's loader may not know.
            bundle.classLoader = IbanDetailsFragmentArgs::class.java.classLoader
            val __iban : IbanResponse?
            if (bundle.containsKey("iban")) {
                // The read is refused with an exception only when IbanResponse is neither
                // Parcelable nor Serializable.
                if (Parcelable::class.java.isAssignableFrom(IbanResponse::class.java) ||
                    Serializable::class.java.isAssignableFrom(IbanResponse::class.java)
                ) {
                    __iban = bundle.get("iban") as IbanResponse?
                } else {
                    throw UnsupportedOperationException(
                        IbanResponse::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                __iban = null
            }
            return IbanDetailsFragmentArgs(__iban)
        }
    }
}
