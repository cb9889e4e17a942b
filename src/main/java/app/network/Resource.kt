package app.network

/**
 * errorCode defaults to 0 when omitted and may also be null.
 */
data class Resource<out T>(
    val status: ResultStatus,

    /**
     * false value of isLoading does not mean that the network was successful,
     * you must check the [status] value
     */
    val isLoading: Boolean,
    val data: T? = null,
    val message: String? = null,
    val errorCode: Int? = 0,
)
