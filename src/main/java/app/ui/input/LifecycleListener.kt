package app.ui.input

/**
 * Told by MobileNumberWithOperatorsInput which operator the number belongs to, so that the screen
 * can set the fee limits of that operator.
 */
fun interface LifecycleListener {
    fun setFeeLimits(operator: Int)
}
