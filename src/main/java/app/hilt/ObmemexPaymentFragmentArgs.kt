/*
 * Reads the payment screen's navigation arguments from a Bundle into a card number and a token
 * reference, both required and non-null. fromBundle is the only way shown to build one from a
 * Bundle, and it throws IllegalArgumentException instead of filling in defaults.
 */
package app.hilt

import android.os.Bundle
import androidx.navigation.NavArgs

data class ObmemexPaymentFragmentArgs(val cardNumber: String, val tokenUniqueReference: String) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ObmemexPaymentFragmentArgs {
            // The class loader is set before any value is read from the Bundle.
            bundle.setClassLoader(ObmemexPaymentFragmentArgs::class.java.getClassLoader())
            // card_number is checked before token_unique_reference, so when both are absent the
            // error names card_number.
            if (bundle.containsKey("card_number")) {
                val cardNumber: String?
                cardNumber = bundle.getString("card_number")
                // A key that is present but holds null gets its own message, separate from a
                // missing key.
                if (cardNumber == null) {
                    throw IllegalArgumentException("Argument \"card_number\" is marked as non-null but was passed a null value.")
                } else {
                    if (bundle.containsKey("token_unique_reference")) {
                        val tokenUniqueReference: String?
                        tokenUniqueReference = bundle.getString("token_unique_reference")
                        if (tokenUniqueReference == null) {
                            throw IllegalArgumentException("Argument \"token_unique_reference\" is marked as non-null but was passed a null value.")
                        } else {
                            // The only path that returns; every other branch throws.
                            return ObmemexPaymentFragmentArgs(cardNumber, tokenUniqueReference)
                        }
                    } else {
                        throw IllegalArgumentException("Required argument \"token_unique_reference\" is missing and does not have an android:defaultValue")
                    }
                }
            } else {
                throw IllegalArgumentException("Required argument \"card_number\" is missing and does not have an android:defaultValue")
            }
        }
    }

}
