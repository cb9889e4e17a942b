package com.evdaza.refahplus.utils

/**
 * Callbacks of a PIN input: the PIN was submitted, or the user asked to go on to the next field.
 */
interface PinInteraction {
    fun onPinSubmit(pin: String?)

    fun onPinNextClick(pin: String?)
}
