package app.common

/**
 * The target a callback holds when it is built without one (TransferReceiptActions()); no cast of
 * it succeeds, so none of the callback's actions can run on it.
 */
class DefaultTarget private constructor() {
    companion object {
        @JvmField
        val instance = DefaultTarget()
    }
}
