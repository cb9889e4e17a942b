/*
 * Shows the duplicate card number warning as a type 2 message.
 */
package app.addcard

import com.evdaza.refahplus.R
import com.evdaza.refahplus.utils.message

suspend fun duplicateCardMessageCoroutine(fragment: AddCardDialog) {
    with(fragment) {
        message(R.string.duplicate_card_number, type = 2)
    }
}
