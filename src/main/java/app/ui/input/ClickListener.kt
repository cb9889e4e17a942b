package app.ui.input

/**
 * Receives the action click of a component, such as the retry button of TryAgainView.
 */
fun interface ClickListener {
    fun onClick()
}
