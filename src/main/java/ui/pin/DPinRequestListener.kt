package ui.pin

/**
 * Listener type of the dynamic PIN input's request property.
 */
interface DPinRequestListener
