/*
 * Card number, PIN, CVV2 and expiry date for a card request.
 */
package com.evdaza.refahplus.model

data class RequestCardObmemex(var cardNumber: String = "",
                              var pin: String = "",
                              var cvv2: String = "",
                              var expireDate: String = "")
