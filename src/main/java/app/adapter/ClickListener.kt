package app.adapter

/**
 * What the Iran insurance result dialog holds as its qrBinding: the inquiry response (first) and
 * the inquiry screen that asked for it (second), read back by BimeIranDialogClickListener.
 */
class ClickListener(val first: Any?, val second: Any?)
