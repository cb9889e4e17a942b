/*
 * Calling an instance passes code and the stored fields map to apiService.getIbanForCard.
 */
package app.network.call

import java.util.HashMap

class MapPayloadCall(private val service: BaseRepository, private val code: String, private val fields: HashMap<String, String>) {

    suspend operator fun invoke() = service.apiService.getIbanForCard(code, fields)
}
