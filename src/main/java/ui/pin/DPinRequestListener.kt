package ui.pin

/**
 * The dynamic-pin request listener that a DPinInput accepts; DPinInput keeps none.
 */
interface DPinRequestListener
