/*
 * Receives the result of an SMS retrieval activity and fills a verification code into the screen
 * chosen by caseId. Each case checks for RESULT_OK, reads the SMS text from the result's extras,
 * extracts a code with a regular expression and writes it into that fragment's input. The fragment
 * must be of the type its case casts to, or the cast throws.
 */
package app.balance

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import app.addcard.AddCardDialog
import app.pin.request.PinRequestFragment
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.evdaza.refahplus.ui.cardBalance.CardBalanceFragment
import com.evdaza.refahplus.ui.cardToCard.CardToCardFragment
import com.evdaza.refahplus.ui.charity.CharityFragment
import io.sentry.Sentry

class SmsPinResultCallback(
    private val fragment: Fragment, private val caseId: Int
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(activityResult: ActivityResult) {
        // Cases 0, 1, 2 and the default look for the same five-digit pattern and differ only in
        // the target fragment, while case 3 looks for an eight-character code.
        when (caseId) {
            0 -> {
                val fragment = fragment as CardBalanceFragment
                // Any other result code leaves the PIN input unchanged.
                if (activityResult?.resultCode == Activity.RESULT_OK) {
                    val message: String? =
                        activityResult?.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)

                    if (message != null) {
                        try {
                            // Group 1 captures exactly five digits after a fixed word and a space.
                            // For a message holding that word followed by " 12345", code is
                            // "12345", and only the first match is used.
                            val regex = Regex("""رمز (\d{5})""")
                            val matchResult = regex.find(message)
                            // When nothing matches, code stays null and the PIN is not
                            // overwritten.
                            val code = matchResult?.groupValues?.get(1)
                            if (code != null)
                                fragment.binding!!.dPinInput.pin = code
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            1 -> {
                val fragment = fragment as CardToCardFragment
                if (activityResult?.resultCode == Activity.RESULT_OK) {
                    val message: String? =
                        activityResult?.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)

                    if (message != null) {
                        try {
                            val regex = Regex("""رمز (\d{5})""")
                            val matchResult = regex.find(message)
                            val code = matchResult?.groupValues?.get(1)
                            if (code != null)
                                fragment.binding!!.dPinInput.pin = code
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            2 -> {
                val fragment = fragment as CharityFragment
                if (activityResult?.resultCode == Activity.RESULT_OK) {
                    val message: String? =
                        activityResult?.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)

                    if (message != null) {
                        try {
                            val regex = Regex("""رمز (\d{5})""")
                            val matchResult = regex.find(message)
                            val code = matchResult?.groupValues?.get(1)
                            if (code != null)
                                fragment.binding!!.dPinInput.pin = code
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // Only this case also reports the failure to Sentry.
                            Sentry.captureException(e)
                        }
                    }
                }
            }
            3 -> {
                val fragment = fragment as AddCardDialog
                if (activityResult?.resultCode == Activity.RESULT_OK) {
                    val message: String? =
                        activityResult?.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)

                    if (message != null) {
                        try {
                            // Takes the first run of eight letters or digits. In "Code ab12CD34"
                            // the four-letter "Code" is too short, so "ab12CD34" is used, and a
                            // longer run such as "abcdefghij" yields "abcdefgh".
                            val regex = Regex("""[A-Za-z0-9]{8}""")
                            val matchResult = regex.find(message)
                            val code = matchResult?.value
                            fragment.binding.editText.setText(code)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            else -> {
                // The default case serves PinRequestFragment for any caseId above 3 or below 0.
                val fragment = fragment as PinRequestFragment
                if (activityResult?.resultCode == Activity.RESULT_OK) {
                    val message: String? =
                        activityResult?.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)

                    if (message != null) {
                        try {
                            val regex = Regex("""رمز (\d{5})""")
                            val matchResult = regex.find(message)
                            val code = matchResult?.groupValues?.get(1)
                            if (code != null)
                                fragment.binding.dPinInput.pin = code
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }
}
