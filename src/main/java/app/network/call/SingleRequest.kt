/*
 * Calls getMobileCards with the key and returns the Retrofit response, whose body is a list of
 * strings.
 */
package app.network.call

import retrofit2.Response

class SingleRequest(
    private val service: BaseRepository,
    private val key: String
) {
    suspend operator fun invoke(): Response<List<String>> {
        return service.apiService.getMobileCards(key)
    }
}
