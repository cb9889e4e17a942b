package app.ui.input

/**
 * Receives the text of a SearchInput each time it changes.
 */
fun interface ChangeListener {
    fun onTextChanged(text: String)
}
