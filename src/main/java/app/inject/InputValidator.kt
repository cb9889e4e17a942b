/*
 * Checks an input string as a mobile number when type is 0 and as a national code for any other
 * type; the companion keeps one shared instance of each.
 */
package app.inject

import com.evdaza.refahplus.utils.isValidMobileNumber
import com.evdaza.refahplus.utils.isValidNationalCode

public class InputValidator : Function1<Any?, Boolean>{
    public val type: Int

    public constructor(type: Int) {
        this.type = type
    }

    public override operator fun invoke(obj: Any?): Boolean {
        // A null or non-string argument makes this cast throw.
        val str = obj as String
        when (type) {
            0 -> return str.isValidMobileNumber()
            else -> return str.isValidNationalCode()
        }
    }

    public companion object Companion {
        public val mobileNumberValidator: InputValidator = InputValidator(0x0)

        public val nationalCodeValidator: InputValidator = InputValidator(0x1)
    }
}
