/*
 * Passes untyped events from emitters to subscribers through one shared flow with no replay, so a
 * value emitted while nobody is subscribed is lost.
 */
package com.evdaza.refahplus.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class EventBus {
    private val _eventFlow = MutableSharedFlow<Any?>()

    suspend fun emit(value: Any?) {
        _eventFlow.emit(value)
    }

    fun subscribe(scope: CoroutineScope, block: suspend (Any?) -> Unit) =
        _eventFlow
            .onEach { block(it) }
            .launchIn(scope)
}
