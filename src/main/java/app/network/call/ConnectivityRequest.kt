/*
 * Runs one request into a shared state flow. When the context is offline, it emits Disconnected on
 * the event bus and leaves the state untouched. Otherwise it sets a LOADING resource, awaits
 * ApiCaller, and replaces the state with the SUCCESS or ERROR result.
 */
package app.network.call

import app.network.Resource
import app.network.ResultStatus
import com.evdaza.refahplus.model.event.Disconnected
import com.evdaza.refahplus.utils.isOnline
import kotlinx.coroutines.flow.MutableStateFlow
import retrofit2.Response

class ConnectivityRequest<T>(private val service: BaseRepository, private val state: MutableStateFlow<Resource<T?>>,
                                 private val function: suspend () -> Response<T>) {
    suspend operator fun invoke() {
        if(!service.context.isOnline()) {
            service.eventBus.emit(
                Disconnected()
            )
            return
        }
        state.value = Resource(ResultStatus.LOADING, isLoading = true)
        val response = ApiCaller(function).execute()

        state.value = response
    }
}
