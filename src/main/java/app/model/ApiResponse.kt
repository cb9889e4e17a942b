package app.model

import org.json.JSONObject

/**
 * A card call's JSON answer read by field name, such as the account of a card
 * (card/GetAccountForCard answers {"accountNumber": "..."}).
 */
class ApiResponse(private val json: JSONObject) {

    constructor(body: String) : this(JSONObject(body))

    /** The account number as the answer gives it; a JSON null reads as the text "null". */
    fun accountNumber(): String = json.optString("accountNumber")
}
