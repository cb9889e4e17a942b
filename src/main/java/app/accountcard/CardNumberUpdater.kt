/*
 * Turns a card-info Resource into the dialog's text. The raw body is parsed into an ApiResponse
 * and its account number is shown; otherwise a not-found message is shown and the dialog is
 * closed. Any failure is printed and sent to Sentry, and the dialog is left as it is.
 */
package app.accountcard

import android.os.LocaleList
import app.model.ApiResponse
import app.network.Resource
import com.evdaza.refahplus.R
import com.evdaza.refahplus.utils.message
import com.evdaza.refahplus.utils.toEnglishNumbers
import com.evdaza.refahplus.utils.toPersianNumbers
import io.sentry.Sentry
import kotlinx.coroutines.CoroutineScope
import okhttp3.ResponseBody

class CardNumberUpdater(private val cardHolder: Resource<*>, private val dialog: AccountCardDialog) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = update()

    fun update() {
        try {
            (cardHolder.data as ResponseBody?)?.let { ApiResponse(it.string()) }?.let {
                val accountNumber = it.accountNumber()
                // The literal text "null" counts as missing, just like an empty number.
                if (accountNumber.isEmpty() || accountNumber == "null") {
                    dialog.message(dialog.getString(R.string.card_info_not_found), type = 3)
                    dialog.dismissNow()
                } else {
                    // Digits follow the device language
                    dialog.binding.accountText.text =
                        "حساب متصل کارت: ${if (LocaleList.getDefault()[0].language == "fa") accountNumber.toPersianNumbers() else accountNumber.toEnglishNumbers()}"
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Sentry.captureException(e)
        }
    }
}
