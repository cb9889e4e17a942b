/*
 * Calls the given suspend block once in the caller's coroutine; its exceptions propagate
 * unchanged.
 */
package app.network.call

suspend fun runBlockContinuation(function: suspend () -> Unit,) {
    function()
}
