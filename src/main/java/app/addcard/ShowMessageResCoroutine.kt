/*
 * Shows the string resource resId as a type 3 message.
 */
package app.addcard

import androidx.annotation.StringRes
import com.evdaza.refahplus.utils.message

suspend fun showMessageResCoroutine(fragment: AddCardDialog, @StringRes resId: Int) {
    with(fragment) {
        message(resId, type = 3)
    }
}
