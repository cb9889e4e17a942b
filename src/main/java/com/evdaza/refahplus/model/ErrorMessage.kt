package com.evdaza.refahplus.model

/**
 * One entry of Error.errors; ApiCaller shows its message.
 */
data class ErrorMessage(
    val message: String?
)
