/*
 * Shows or hides the dialog's progress indicator according to status.
 */
package app.addcard

suspend fun setProgressStatusCoroutine(fragment: AddCardDialog, status: Boolean) {
    with(fragment) {
        progressDialog.setStatus(status)
    }
}
