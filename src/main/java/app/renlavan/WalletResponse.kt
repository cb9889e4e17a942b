package app.renlavan

/**
 * The answer of the wallet calls: the wallet's id and balance after the operation, the message the
 * server gives with it and the trace number of the operation (null where there was none).
 */
class WalletResponse(
    val walletId: String? = null,
    val balance: Long = 0,
    val message: String? = null,
    val traceNo: String? = null
)
