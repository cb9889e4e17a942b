/*
 * Shows text as a type 1 message; a null message shows nothing.
 */
package app.addcard

import com.evdaza.refahplus.utils.message

suspend fun showMessageCoroutine(message: String?, fragment: AddCardDialog) {
    with(fragment) {
        message?.let {
            message(it, type = 1)
        }
    }
}
