package spinner

/**
 * Told which item the user chose in a Spinner component.
 */
fun interface SpinnerInteraction {
    fun onItemSelected(item: SpinnerItem)
}
