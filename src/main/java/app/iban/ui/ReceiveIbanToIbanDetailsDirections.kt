/*
 * Describes navigation from the receive-IBAN screen to IBAN details, carrying the IbanResponse to
 * show. The arguments bundle stores the response under the "iban" key, where
 * IbanDetailsFragmentArgs.fromBundle reads it back.
 */
package app.iban.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.evdaza.refahplus.R
import com.evdaza.refahplus.model.response.IbanResponse
import java.io.Serializable

data class ReceiveIbanToIbanDetailsDirections(
    val iban: IbanResponse
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_receiveIban_to_ibanDetailsFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is tried before Serializable, so it wins when the type implements both;
            // the exception is thrown only when the type implements neither.
            if (Parcelable::class.java.isAssignableFrom(IbanResponse::class.java)) {
                result.putParcelable("iban", this.iban as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(IbanResponse::class.java)) {
                result.putSerializable("iban", this.iban as Serializable)
            } else {
                throw UnsupportedOperationException(
                    IbanResponse::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

    override fun toString(): String = "ActionReceiveIbanToIbanDetailsFragment(iban=" + iban + ")"
}
