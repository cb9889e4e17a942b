package com.evdaza.refahplus.utils

/**
 * Told when the request for the SMS code (the SMS retriever's task) has started.
 */
interface OtpRequestListener {
    fun onTaskSuccess(result: Any?)
}
