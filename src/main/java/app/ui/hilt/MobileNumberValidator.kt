/*
 * Wraps the isValidMobileNumber extension as a String predicate object that can be passed as a
 * validator.
 */
package app.ui.hilt

import com.evdaza.refahplus.utils.isValidMobileNumber

object MobileNumberValidator : (String) -> Boolean {
    operator override fun invoke(number: String): Boolean =
        number.isValidMobileNumber()
}
