/*
 * Handles clicks on the IBAN details screen; the action code picks the behaviour. Action 0 passes
 * the IBAN, with a copied-successfully message, to copyText. Any other value shares the holder's
 * first name, last name and formatted IBAN as text. Both branches read ibanResponse from the
 * fragment at click time and do nothing when it is null.
 */
package app.iban.ui

import android.view.View
import com.evdaza.refahplus.R
import com.evdaza.refahplus.ui.iban.IbanDetailsFragment
import com.evdaza.refahplus.utils.copyText
import com.evdaza.refahplus.utils.shareText
import com.evdaza.refahplus.utils.toIbanFormat
import io.sentry.Sentry

class IbanActionClickListener(
    val fragment: IbanDetailsFragment,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                with(fragment) {
                    this.ibanResponse?.let {
                        copyText(
                            it.iban?.replace("", ""),
                            getString(R.string.copied_successfully)
                        )
                    }
                }
            }
            else -> {
                with(fragment) {
                    // If sharing fails, for example when requireContext throws because the
                    // fragment is detached, the error is logged and reported to Sentry rather than
                    // crashing the click.
                    try {
                        this.ibanResponse?.let {
                            this.requireContext().shareText(
                                it.firstName + " " + it.lastName + "\n" + it.iban?.toIbanFormat()
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Sentry.captureException(e)
                    }
                }
            }
        }
    }
}
