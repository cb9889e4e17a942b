package com.evdaza.refahplus.ui.renlaVanWallet.create

import com.evdaza.refahplus.component.dPin.DPinInput
import com.evdaza.refahplus.utils.PinInteraction
import ui.pin.ConfirmCallback

/**
 * Hands the input's request button (its dPinInteraction) to a PinInteraction's onPinSubmit, with
 * the PIN as typed.
 */
fun DPinInput.setDPinInteraction(interaction: PinInteraction) {
    dPinInteraction = ConfirmCallback { interaction.onPinSubmit(pin) }
}
