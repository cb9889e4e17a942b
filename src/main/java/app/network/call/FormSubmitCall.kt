/*
 * Calling an instance passes code, the nullable flag and value, and the stored fields map to
 * apiService.getFilteredCards.
 */
package app.network.call

import java.util.HashMap

class FormSubmitCall(private val service: BaseRepository, private val code: String, private val flag: Boolean?, private val value: String?, private val fields: HashMap<String, String>) {

    suspend operator fun invoke() = service.apiService.getFilteredCards(code, flag, value, fields)
}
