package com.evdaza.refahplus.ui.transactions

import com.evdaza.refahplus.model.ErrorMessage

/**
 * A state of the transactions list as the screen reads it: nothing asked yet, a page loading, a
 * page of transactions, or the error the server gave.
 */
sealed class Result<out T> {
    class Idle<out T> : Result<T>()
    object Loading : Result<Nothing>()
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val error: ErrorMessage) : Result<Nothing>()
}

/** The error's text, empty when the server gave none. */
fun ErrorMessage.getString(): String = message ?: ""
