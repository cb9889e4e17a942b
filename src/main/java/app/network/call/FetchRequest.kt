package app.network.call

import retrofit2.Response

class FetchRequest(private val service: BaseRepository,private val key: String) {
    suspend operator fun invoke(): Response<Unit> {
        // Calls logout with the key; the success body is Unit.
        return service.apiService.logout(key)
    }
}
