package app.util

/**
 * The wait, in milliseconds, that ReceiptCallback's kind 4 holds between two accepted actions.
 */
class Debouncer(val delayMillis: Long)
