package com.evdaza.refahplus.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The id starts as null so Room generates it on insert. Every other column has a default, so an
 * instance can be built with no arguments.
 */
@Entity
data class ObmemexToken(@PrimaryKey(autoGenerate = true)
                        var id: Int? = null,
                        var cardNumber: String = "",
                        var pin: String = "",
                        var cvv2: String = "",
                        var expireDate: String = "",
                        var artWork: String = "",
                        var img: String = "",
                        var tokenStatus: String = "",
                        var issuer: String = "",
                        var lastService: String = "",
                        var isFavourite: Boolean = false,

                        var termsAndConditions: String = "",
                        var ipar: String = "",
                        var tokenUniqueReference: String = "",
                        var panUniqueReference: String = "",
                        var paymentAppInstanceId: String = "",
                        var dataValidUntilTimestamp: Long = 0)
