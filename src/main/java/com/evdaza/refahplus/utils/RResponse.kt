package com.evdaza.refahplus.utils

/**
 * Result of a request that a screen only checks for success or failure.
 */
sealed class RResponse {
    class Success : RResponse()

    class Error : RResponse()
}
