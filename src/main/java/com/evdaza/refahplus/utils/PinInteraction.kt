package com.evdaza.refahplus.utils

/**
 * What a screen does with a dynamic PIN input: onPinSubmit when its request button is pressed,
 * onPinNextClick when the keyboard's next action leaves it; both get the PIN as typed.
 */
interface PinInteraction {
    fun onPinSubmit(pin: String?)

    fun onPinNextClick(pin: String?)
}
