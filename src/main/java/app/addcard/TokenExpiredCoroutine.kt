/*
 * Emits a TokenExpiredEvent on the dialog's eventBus.
 */
package app.addcard

import com.evdaza.refahplus.model.event.TokenExpiredEvent

suspend fun tokenExpiredCoroutine(fragment: AddCardDialog) {
    with(fragment) {
        eventBus.emit(TokenExpiredEvent())
    }
}
