/*
 * Calling an instance invokes apiService.getVersion with no arguments, returning its result.
 */
package app.network.call

class SessionStatusCall(private val service: BaseRepository) {

    suspend operator fun invoke() = service.apiService.getVersion()
}
