/*
 * Handles submit in the add-card dialog. Mode 0 checks connectivity and fields, writes card
 * number, CVV2, PIN and expiry into the token and launches addCardCoroutine. Any other mode also
 * needs a PIN, then runs DeliverAndReplenishment at once or first shows ObmemexTermDialog with a
 * TermsCallback.
 */
package app.addcard

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.terms.TermsCallback
import com.evdaza.refahplus.R
import com.evdaza.refahplus.model.ObmemexToken
import com.evdaza.refahplus.utils.isOnline
import com.evdaza.refahplus.utils.message
import com.evdaza.refahplus.utils.toEnglishNumbers
import kotlinx.coroutines.launch

class SubmitClickListener(
    private val fragment: AddCardDialog,
    private val token: ObmemexToken,
    private val mode: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                with(fragment) {
                    if (!requireContext().isOnline()) message(R.string.please_check_your_internet, type = 3)
                    else if (binding.cardInput.validateCardNumber() && binding.cvvInput.validate() && binding.yearSpinner.validate() && binding.monthSpinner.validate()) {
                        // The token is changed in place, so whoever holds the same object sees
                        // these values.
                        token.apply {
                            cardNumber = binding.cardInput.getCardNumber()
                            cvv2 = binding.cvvInput.cvv2
                            pin = binding.editText.text.toString()
                            // Expiry text is "14" followed by the year id and then the month id,
                            // passed through toEnglishNumbers.
                            expireDate = ("14" + binding.yearSpinner.selectedId + binding.monthSpinner.selectedId).toEnglishNumbers()
                        }
                        lifecycleScope.launch { addCardCoroutine(fragment, token) }
                    }
                }
            }
            else -> {
                with(fragment) {
                    try {
                        if (!requireContext().isOnline()) message(R.string.please_check_your_internet, type = 3)
                        else if (binding.cardInput.validateCardNumber() && binding.cvvInput.validate() && binding.yearSpinner.validate() && binding.monthSpinner.validate() && binding.editText.text.isNotEmpty()) {
                            val pin = binding.editText.text.toString()
                            // A null or empty terms text skips the terms dialog; otherwise the !!
                            // below cannot see null.
                            if (obmemexHelper.termsAndCondition.isNullOrEmpty()) lifecycleScope.launch {
                                DeliverAndReplenishment(
                                    fragment,
                                    pin,
                                    token
                                )()
                            }
                            else ObmemexTermDialog(obmemexHelper.termsAndCondition!!, TermsCallback(fragment, pin, token)).show(
                                childFragmentManager, null
                            )
                        }
                    } catch (e: Exception) {
                        // Any exception from validation or from starting the flow is only printed,
                        // so the click ends with nothing shown.
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
