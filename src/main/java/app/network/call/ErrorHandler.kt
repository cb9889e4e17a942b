package app.network.call

import app.network.Resource
import app.network.ResultStatus
import com.evdaza.refahplus.model.event.ErrorMessageEvent
import com.evdaza.refahplus.model.event.TokenExpiredEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ErrorHandler<T>(private val scope: CoroutineScope, private val state: MutableStateFlow<Resource<T?>>,val service: BaseRepository) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        // Queued on the main looper, never run at once: a request that ended before this handler was
        // added calls it on the main thread, and the reset must still follow the collectors' turn at
        // the result.
        scope.launch(Dispatchers.Main) {
            state.value?.let {
                // A 401 emits TokenExpiredEvent whatever the status; a null code falls to else.
                when (it.errorCode) {
                    401 -> {
                        service.eventBus.emit(
                            TokenExpiredEvent()
                        )
                    }
                    else -> {
                        // Other codes raise a message event only when the state is ERROR.
                        if (it.status == ResultStatus.ERROR) {
                            service.eventBus.emit(
                                ErrorMessageEvent(null)
                            )
                        }
                    }
                }
            }
            // Runs after the events in the same coroutine, clearing the loading flag.
            state.value = Resource(ResultStatus.LOADING, isLoading = false)
        }
    }
}
