/*
 * Calling an instance passes code and index to apiService.getAccountForCard.
 */
package app.network.call

class NumberedCall(private val service: BaseRepository, private val code: String, private val index: Int) {

    suspend operator fun invoke() = service.apiService.getAccountForCard(code, index)
}
