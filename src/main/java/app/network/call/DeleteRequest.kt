package app.network.call

import retrofit2.Response

class DeleteRequest(private val service: BaseRepository,private val key: String) {
    suspend operator fun invoke(): Response<MutableList<LoginBean>> {
        // Calls getLoginHistory with the key and returns the login list.
        return service.apiService.getLoginHistory(key)
    }
}
