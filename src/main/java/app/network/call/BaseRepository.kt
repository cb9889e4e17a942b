/*
 * Holds the shared dependencies for requests and offers two ways to run coroutine work:
 * launchSafely runs a block on IO and only logs its outcome, while launchRequest runs a Retrofit
 * call through ConnectivityRequest into a view model's state flow and passes the completion result
 * to ErrorHandler. observeDestinationCards builds a Room LiveData by hand.
 */
package app.network.call

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.room.RoomSQLiteQuery
import app.db.DestinationCardQueryCallable
import app.network.Resource
import app.network.ApiService
import com.evdaza.refahplus.db.DataBase
import com.evdaza.refahplus.db.DataBase_Impl
import com.evdaza.refahplus.model.DestinationCard
import com.evdaza.refahplus.utils.EventBus
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import retrofit2.Response

class BaseRepository @Inject constructor(
    val context: Context,
    val eventBus: EventBus,
    val apiService: ApiService,
    @JvmField val database: DataBase,
) {

    companion object {
        fun launchSafely(
            scope: CoroutineScope,
            block: suspend () -> Unit
        ) {
            // The handler keeps a failure from reaching the thread's uncaught-exception handler;
            // it is logged once, below.
            scope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> }) {
                block()
            }.invokeOnCompletion { throwable ->
                if (throwable != null) {
                    // Cancellation is expected when the scope ends, so only other failures are
                    // logged as errors.
                    if (throwable !is CancellationException) {
                        Log.e("MySourceRepository", "Exception: $throwable")
                    }
                } else {
                    Log.d("MySourceRepository", "Coroutine completed successfully")
                }
            }
        }
    }

    fun observeDestinationCards(): LiveData<List<DestinationCard>> {
        val dao = database.destinationCardDao
        // Zero bind arguments, since the query has no placeholders.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM DestinationCard", 0)
        // Re-runs the query whenever the DestinationCard table is invalidated; the cast throws if
        // the database is not the generated DataBase_Impl.
        @Suppress("UNCHECKED_CAST")
        return (dao.db as DataBase_Impl).invalidationTracker
            .createLiveData(arrayOf("DestinationCard"), false, DestinationCardQueryCallable(dao, query)) as LiveData<List<DestinationCard>>
    }

    fun launchRequest(
        viewModelScope: CoroutineScope,
        result: MutableStateFlow<Any?>,
        block: suspend () -> Response<*>
    ) {
        // The view models keep untyped flows; the request writes Resource values into them.
        @Suppress("UNCHECKED_CAST")
        val state = result as MutableStateFlow<Resource<Any?>>
        @Suppress("UNCHECKED_CAST")
        val call = block as suspend () -> Response<Any?>
        // Runs on IO; the job's result, null on success, a CancellationException when
        // viewModelScope is cancelled, or the failure, goes to ErrorHandler together with this
        // repository.
        viewModelScope.launch(Dispatchers.IO) {
            ConnectivityRequest(this@BaseRepository, state, call)()
        }.invokeOnCompletion { throwable ->
            ErrorHandler(viewModelScope, state, this).invoke(throwable)
        }
    }
}
