/*
 * Navigation arguments for the MPG payment screen, rebuilt from a Bundle that may hold an MpgInfo
 * under the key info.
 */
package app.payment.mpg

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evdaza.refahplus.model.MpgInfo
import java.io.Serializable

data class PayByMPGFragmentArgs(
    val info: MpgInfo?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PayByMPGFragmentArgs {
            // Setting the class loader lets the Bundle unparcel the app's MpgInfo class.
            bundle.classLoader = PayByMPGFragmentArgs::class.java.classLoader
            return PayByMPGFragmentArgs(
                if (bundle.containsKey("info")) {
                    // This check depends only on the MpgInfo class and not on the stored value; a
                    // missing key skips it and yields null.
                    if (Parcelable::class.java.isAssignableFrom(MpgInfo::class.java) || Serializable::class.java.isAssignableFrom(
                            MpgInfo::class.java
                        )
                    ) {
                        bundle.get("info") as MpgInfo?
                    } else {
                        throw UnsupportedOperationException(MpgInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                } else {
                    null
                }
            )
        }
    }
}
